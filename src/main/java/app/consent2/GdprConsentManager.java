package app.consent2;

import com.tealium.core.consent.ConsentCategory;
import com.tealium.core.consent.ConsentStatus;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * GDPR: tracking needs the user's consent first (opt-in), per category. The decision is asked for
 * again once it is older than the expiry.
 */
public final class GdprConsentManager implements ConsentManager {
   private final ConsentExpiry expiry = new ConsentExpiry(365, TimeUnit.DAYS);
   private UserConsentPreferences preferences;
   private long decidedAt;

   public GdprConsentManager(UserConsentPreferences userConsentPreferences) {
      applyPreferences(userConsentPreferences);
   }

   @Override
   public void applyPreferences(UserConsentPreferences preferences) {
      Intrinsics.checkNotNullParameter(preferences, "preferences");
      this.preferences = preferences;
      this.decidedAt = System.currentTimeMillis();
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

   /**
    * Only a decision can expire; while the status is unknown this is false.
    */
   @Override
   public boolean isExpired() {
      return preferences.getConsentStatus() != ConsentStatus.UNKNOWN
              && System.currentTimeMillis() - decidedAt > expiry.getUnit().toMillis(expiry.getTime());
   }

   @Override
   public ConsentExpiry getExpiry() {
      return expiry;
   }
}
