/*
 * Injection entry point that fills an EditLampPresetFragment's dependencies.
 */
package app.ui.editpreset;

import com.garlerio.smarthome.ui.device.edit.preset.EditLampPresetFragment;

public interface EditLampPresetFragmentComponent {
   void inject(EditLampPresetFragment fragment);
}
