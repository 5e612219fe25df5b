/*
 * Injects the page tracker into the lamp fragment by writing its tracker field directly.
 */
package app.lamp.navigation;

import com.garlerio.smarthome.ui.device.lamp.LampFragment;

import app.navigation3.PageTracker;

public abstract class LampFragmentMembersInjector {
  public static void injectFactory(LampFragment fragment, PageTracker pageTracker) {
    fragment.tracker = pageTracker;
  }
}
