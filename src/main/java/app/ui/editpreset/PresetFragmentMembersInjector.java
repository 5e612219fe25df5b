/*
 * Assigns the page tracker straight to the fragment's tracker field during injection.
 */
package app.ui.editpreset;

import app.navigation3.PageTracker;

import com.garlerio.smarthome.ui.device.edit.preset.EditLampPresetFragment;

public abstract class PresetFragmentMembersInjector {
   public static void injectTracker(EditLampPresetFragment instance, PageTracker tracker) {
      instance.tracker = tracker;
   }
}
