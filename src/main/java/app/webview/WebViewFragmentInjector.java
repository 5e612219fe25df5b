/*
 * Declares the component entry point that WebViewFragmentHiltBase.injectIfNeeded casts to and
 * calls.
 */
package app.webview;

import com.garlerio.smarthome.ui.webview.WebViewFragment;

public interface WebViewFragmentInjector {
   void injectWebViewFragment(WebViewFragment fragment);
}
