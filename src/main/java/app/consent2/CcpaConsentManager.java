package app.consent2;

import com.tealium.core.consent.ConsentCategory;
import com.tealium.core.consent.ConsentStatus;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * CCPA: tracking runs until the user opts out, for all categories at once. The decision expires as
 * ExpiringConsentManager says.
 */
public final class CcpaConsentManager extends ExpiringConsentManager {
   public CcpaConsentManager(UserConsentPreferences userConsentPreferences) {
      super(userConsentPreferences);
   }

   @Override
   public boolean isActive() {
      return preferences.getConsentStatus() != ConsentStatus.NOT_CONSENTED;
   }

   @Override
   public String getName() {
      return ConsentPolicy.CCPA.getKey();
   }

   @Override
   public String getDescription() {
      return "Tracking runs unless the user has opted out.";
   }

   @Override
   public boolean isRequired() {
      return false;
   }

   /**
    * Every category's value mapped to whether tracking runs; an opt-out turns all of them off.
    */
   @Override
   public Map getCategories() {
      Map<String, Boolean> categories = new LinkedHashMap<>();
      for (ConsentCategory category : ConsentCategory.values()) {
         categories.put(category.getValue(), isActive());
      }
      return categories;
   }

   @Override
   public boolean isOptOutAllowed() {
      return true;
   }
}
