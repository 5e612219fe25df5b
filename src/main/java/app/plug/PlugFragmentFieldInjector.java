/*
 * Assigns the given PageTracker to the fragment's tracker field; the method name aside, that
 * assignment is all it does.
 */
package app.plug;

import app.navigation3.PageTracker;

import com.garlerio.smarthome.ui.device.plug.PlugFragment;

public abstract class PlugFragmentFieldInjector {
   public static void injectViewModelFactory(PlugFragment fragment, PageTracker tracker) {
      fragment.tracker = tracker;
   }
}
