package app.consent2;

import com.tealium.core.consent.ConsentCategory;
import com.tealium.core.consent.ConsentStatus;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * GDPR: tracking needs the user's consent first (opt-in), per category. The decision expires as
 * ExpiringConsentManager says.
 */
public final class GdprConsentManager extends ExpiringConsentManager {
   public GdprConsentManager(UserConsentPreferences userConsentPreferences) {
      super(userConsentPreferences);
   }

   @Override
   public boolean isActive() {
      return preferences.getConsentStatus() == ConsentStatus.CONSENTED;
   }

   @Override
   public String getName() {
      return ConsentPolicy.GDPR.getKey();
   }

   @Override
   public String getDescription() {
      return "Tracking starts only after the user has consented, and only for the categories chosen.";
   }

   @Override
   public boolean isRequired() {
      return true;
   }

   /**
    * Each category's value mapped to whether the user has consented to it.
    */
   @Override
   public Map getCategories() {
      Set consented = preferences.getConsentCategories();
      Map<String, Boolean> categories = new LinkedHashMap<>();
      for (ConsentCategory category : ConsentCategory.values()) {
         categories.put(category.getValue(), isActive() && consented != null && consented.contains(category));
      }
      return categories;
   }

   @Override
   public boolean isOptOutAllowed() {
      return false;
   }
}
