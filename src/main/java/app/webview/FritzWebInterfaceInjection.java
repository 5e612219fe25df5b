/*
 * Stores the given PageTracker in the web-interface fragment's tracker field, replacing whatever
 * was set before.
 */
package app.webview;

import com.garlerio.smarthome.ui.webview.FritzWebInterfaceFragment;

import app.navigation3.PageTracker;

public abstract class FritzWebInterfaceInjection {
   public static void injectViewModelFactory(FritzWebInterfaceFragment fragment, PageTracker tracker) {
      fragment.tracker = tracker;
   }
}
