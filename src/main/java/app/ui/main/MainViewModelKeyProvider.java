/*
 * Returns the main view model's class name, failing with an error if the supplying method returns
 * null.
 */
package app.ui.main;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public abstract class MainViewModelKeyProvider implements Provider {
  public static String resolveMainViewModelName() {
    return (String) Preconditions.checkNotNullFromProvides(MainViewModelNames.mainViewModelClassName());
  }
}
