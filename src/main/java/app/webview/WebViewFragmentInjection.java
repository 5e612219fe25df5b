/*
 * Sets the given PageTracker on the web-view fragment's tracker field, overwriting any earlier
 * value.
 */
package app.webview;

import com.garlerio.smarthome.ui.webview.WebViewFragment;

import app.navigation3.PageTracker;

public abstract class WebViewFragmentInjection {
   public static void injectViewModelFactory(WebViewFragment fragment, PageTracker tracker) {
      fragment.tracker = tracker;
   }
}
