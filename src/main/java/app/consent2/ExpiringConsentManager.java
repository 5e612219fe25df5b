package app.consent2;

import com.tealium.core.consent.ConsentStatus;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the GDPR and CCPA managers share: the user's preferences, applied with the time of the
 * decision, and a decision that is asked for again once it is older than a year.
 */
abstract class ExpiringConsentManager implements ConsentManager {
   private final ConsentExpiry expiry = new ConsentExpiry(365, TimeUnit.DAYS);
   protected UserConsentPreferences preferences;
   private long decidedAt;

   ExpiringConsentManager(UserConsentPreferences userConsentPreferences) {
      applyPreferences(userConsentPreferences);
   }

   @Override
   public void applyPreferences(UserConsentPreferences preferences) {
      Intrinsics.checkNotNullParameter(preferences, "preferences");
      this.preferences = preferences;
      this.decidedAt = System.currentTimeMillis();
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
