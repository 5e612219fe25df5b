package app.help;

/**
 * Key derived from the help dialog's view model class name.
 */
public abstract class ViewModelKeys implements ce.a_2 {
   public static String getViewModelKey() {
      String className = HelpDialogViewModelNames.getViewModelClassName();
      return (String)zc.d_2.d(className);
   }
}
