package app.ui.main;

import providers.ViewModelClassProvider;

import reflection.Reflection;

public abstract class MainViewModelKeyProvider implements ViewModelClassProvider {
  public static String resolveMainViewModelName() {
    // The resolved value is cast to String; any other result type throws ClassCastException.
    return (String) Reflection.resolve(MainViewModelNames.mainViewModelClassName());
  }
}
