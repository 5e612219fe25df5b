/*
 * Field-injection helper that writes the given PageTracker into a ButtonFragment's tracker field.
 */
package app.navigation2;

import com.garlerio.smarthome.ui.device.button.ButtonFragment;

import app.navigation3.PageTracker;

public abstract class ButtonFragmentBinder {
  public static void injectPageTracker(ButtonFragment fragment, PageTracker pageTracker) {
    fragment.tracker = pageTracker;
  }
}
