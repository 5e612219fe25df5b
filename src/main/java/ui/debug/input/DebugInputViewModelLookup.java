/*
 * Provides the debug input view model class name, and throws if the provided name is null.
 */
package ui.debug.input;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class DebugInputViewModelLookup implements Provider {

   public static String getViewModelName() {
      return (String) Preconditions.checkNotNullFromProvides(DebugInputViewModelNames.getViewModelClassName());
   }
}
