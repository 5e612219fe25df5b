/*
 * Returns the button view model's class name as a key, failing if that value is null.
 */
package app.navigation2;


import dagger.internal.Preconditions;

public abstract class ButtonViewModelKey {
  public static String getViewModelKey() {
    return (String) Preconditions.checkNotNullFromProvides(ButtonViewModelName.getClassName());
  }
}
