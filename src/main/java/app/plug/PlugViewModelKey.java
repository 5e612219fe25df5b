package app.plug;

import checks.Reflection;

import providers.ViewModelClassProvider;

public abstract class PlugViewModelKey implements ViewModelClassProvider {
   public static String getViewModelKey() {
      // The key comes from PlugViewModelName, so renaming there changes this key.
      return (String)Reflection.checkKey(PlugViewModelName.getViewModelName());
   }
}
