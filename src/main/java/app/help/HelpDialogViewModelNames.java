/*
 * Supplies the fully qualified class name of the help dialog's view model.
 */
package app.help;

public abstract class HelpDialogViewModelNames {
   public static String getViewModelClassName() {
      return "com.garlerio.smarthome.ui.device.shared.WebGuiButtonHelpDialogViewModel";
   }
}
