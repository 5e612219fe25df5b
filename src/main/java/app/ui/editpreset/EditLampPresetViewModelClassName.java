/*
 * Returns the fixed fully qualified name of the lamp-preset view model class.
 */
package app.ui.editpreset;

public abstract class EditLampPresetViewModelClassName {
   public static String className() {
      return "com.garlerio.smarthome.ui.device.edit.preset.EditLampPresetViewModel";
   }
}
