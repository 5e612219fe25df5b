package app.lamp.navigation;

import providers.ViewModelClassProvider;

import reflection.Reflection;

public abstract class LampViewModelKeyProvider implements ViewModelClassProvider {
  public static String resolveLampViewModelName() {
    // The resolved value is cast to String; any other result type throws ClassCastException.
    return (String) Reflection.resolve(LampViewModelNames.lampViewModelClassName());
  }
}
