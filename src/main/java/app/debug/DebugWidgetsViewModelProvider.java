/*
 * Returns the debug widgets view-model class name, passed through Dagger's check that a provided
 * value is not null.
 */
package app.debug;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public abstract class DebugWidgetsViewModelProvider implements Provider {
  public static String resolveViewModelName() {
    return (String) Preconditions.checkNotNullFromProvides(DebugWidgetsViewModelNames.viewModelClassName());
  }
}
