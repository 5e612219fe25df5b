/*
 * Returns the view-model class name, failing if the provided value is null.
 */
package app.help;

public abstract class ViewModelKeys {
   public static String getViewModelKey() {
      String className = HelpDialogViewModelNames.getViewModelClassName();
      return (String)dagger.internal.Preconditions.checkNotNullFromProvides(className);
   }
}
