package app.registration;

import checks.Reflection;

import providers.ViewModelClassProvider;

public abstract class RegistrationViewModelKey implements ViewModelClassProvider {
   public static String getViewModelKey() {
      // The key comes from RegistrationViewModelName; renaming there changes this key.
      return (String)Reflection.checkKey(RegistrationViewModelName.getViewModelName());
   }
}
