/*
 * Enumerates consent policies, each identified by a lowercase key and acting as a factory that
 * turns UserConsentPreferences into a ConsentManager. GDPR and CCPA construct a new manager on
 * every call. CUSTOM instead returns one shared manager, which must first be registered through
 * setCustomPolicy and has the preferences applied to it on each createManager call.
 */
package app.consent2;

import kotlin.jvm.internal.Intrinsics;

public enum ConsentPolicy {
   GDPR("gdpr") {
      @Override
      public ConsentManager createManager(UserConsentPreferences userConsentPreferences) {
         Intrinsics.checkNotNullParameter(userConsentPreferences, "userConsentPreferences");
         return (ConsentManager)(new GdprConsentManager(userConsentPreferences));
      }
   },
   CCPA("ccpa") {
      @Override
      public ConsentManager createManager(UserConsentPreferences userConsentPreferences) {
         Intrinsics.checkNotNullParameter(userConsentPreferences, "userConsentPreferences");
         return (ConsentManager)(new CcpaConsentManager(userConsentPreferences));
      }
   },
   CUSTOM("custom") {
      // Lives on the CUSTOM constant, so it is process-wide state shared by every caller; it stays
      // null until setCustomPolicy runs, and a later call replaces it.
      private ConsentManager customPolicy;

      @Override
      public void setCustomPolicy(ConsentManager customPolicy) {
         this.customPolicy = customPolicy;
      }

      @Override
      public ConsentManager createManager(UserConsentPreferences userConsentPreferences) {
         Intrinsics.checkNotNullParameter(userConsentPreferences, "userConsentPreferences");
         ConsentManager customPolicy = this.customPolicy;
         if (customPolicy == null) {
            // Calling createManager on CUSTOM before setCustomPolicy ends here with a checked
            // Exception that the method signature doesn't declare.
            throw sneakyThrow(new Exception("Custom policy must have a ConsentManagementPolicy assigned. Ensure you have set one using setCustomPolicy(..)"));
         }
         customPolicy.applyPreferences(userConsentPreferences);
         return customPolicy;
      }

      // Throws a checked exception without declaring it.
      private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
   };

   private final String key;

   abstract public ConsentManager createManager(UserConsentPreferences userConsentPreferences);

   // Only CUSTOM keeps the manager given here; GDPR and CCPA always build their own.
   public void setCustomPolicy(ConsentManager customPolicy) {
   }

   public final String getKey() {
      return this.key;
   }

   private ConsentPolicy(String key) {
      this.key = key;
   }

}
