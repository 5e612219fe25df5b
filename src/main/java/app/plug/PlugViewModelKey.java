/*
 * Supplies the plug view model's class name as a non-null key string.
 */
package app.plug;

import dagger.internal.Preconditions;


public abstract class PlugViewModelKey {
   public static String getViewModelKey() {
      // checkNotNullFromProvides throws if the name provider ever returns null.
      return (String)Preconditions.checkNotNullFromProvides(PlugViewModelName.getViewModelName());
   }
}
