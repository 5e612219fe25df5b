/*
 * Returns the lamp view model's class name, failing if the supplying method yields null.
 */
package app.lamp.navigation;


import dagger.internal.Preconditions;

public abstract class LampViewModelKeyProvider {
  public static String resolveLampViewModelName() {
    return (String) Preconditions.checkNotNullFromProvides(LampViewModelNames.lampViewModelClassName());
  }
}
