/*
 * Supplies the registration dialog view model's class name as a non-null key string.
 */
package app.registration;

import dagger.internal.Preconditions;

public abstract class RegistrationViewModelKey {
   public static String getViewModelKey() {
      // checkNotNullFromProvides throws if the name provider returns null.
      return (String)Preconditions.checkNotNullFromProvides(RegistrationViewModelName.getViewModelName());
   }
}
