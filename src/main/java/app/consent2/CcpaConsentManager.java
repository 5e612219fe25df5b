package app.consent2;

import com.tealium.core.consent.ConsentCategory;
import com.tealium.core.consent.ConsentStatus;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * CCPA: tracking runs until the user opts out, for all categories at once. The decision is asked for
 * again once it is older than the expiry.
 */
public final class CcpaConsentManager implements ConsentManager {
   private final ConsentExpiry expiry = new ConsentExpiry(365, TimeUnit.DAYS);
   private UserConsentPreferences preferences;
   private long decidedAt;

   public CcpaConsentManager(UserConsentPreferences userConsentPreferences) {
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
