/*
 * Returns the fully qualified class name of the debug input view model.
 */
package ui.debug.input;

public abstract class DebugInputViewModelNames {

   public static String getViewModelClassName() {
      return "com.garlerio.smarthome.ui.debug.input.DebugInputViewModel";
   }
}
