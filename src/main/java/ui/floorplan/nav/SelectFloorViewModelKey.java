/*
 * Returns the select-floor view model's class name as a key, failing if that value is null.
 */
package ui.floorplan.nav;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public abstract class SelectFloorViewModelKey implements Provider {
  public static String getViewModelKey() {
    return (String) Preconditions.checkNotNullFromProvides(SelectFloorViewModelName.getClassName());
  }
}
