/*
 * Immutable value holding a consent status and a set of consent categories, which is handed to
 * ConsentPolicy.createManager and ConsentManager.applyPreferences. Equality and hashing cover both
 * fields.
 */
package app.consent2;

import java.util.Set;

import com.tealium.core.consent.ConsentStatus;

import kotlin.jvm.internal.Intrinsics;

public final class UserConsentPreferences {
   private final ConsentStatus consentStatus;
   /**
    * May be null: the constructor checks only the status, and equals, hashCode and toString all
    * accept a null set.
    */
   private final Set consentCategories;

   public final Set getConsentCategories() {
      return this.consentCategories;
   }

   public final ConsentStatus getConsentStatus() {
      return this.consentStatus;
   }

   public UserConsentPreferences(ConsentStatus consentStatus, Set consentCategories) {
      Intrinsics.checkNotNullParameter(consentStatus, "consentStatus");
      this.consentStatus = consentStatus;
      this.consentCategories = consentCategories;
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof UserConsentPreferences) {
            UserConsentPreferences other = (UserConsentPreferences) o;
            // Both fields must match; two instances that each hold a null category set and the
            // same status count as equal.
            if (Intrinsics.areEqual(consentStatus, other.consentStatus) && Intrinsics.areEqual(consentCategories, other.consentCategories)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      ConsentStatus consentStatus = this.consentStatus;
      // The status hash is scaled by 31 and the category set's hash is added, with null counting
      // as 0 for either field.
      int result = (consentStatus != null ? consentStatus.hashCode() : 0) * 31;
      Set consentCategories = this.consentCategories;
      return result + (consentCategories != null ? consentCategories.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "UserConsentPreferences(consentStatus=" + consentStatus + ", consentCategories=" + consentCategories + ")";
   }
}
