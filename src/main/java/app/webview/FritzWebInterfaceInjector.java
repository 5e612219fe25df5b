/*
 * Declares the component entry point that FritzWebInterfaceFragmentHiltBase.injectIfNeeded casts
 * to and calls.
 */
package app.webview;

import com.garlerio.smarthome.ui.webview.FritzWebInterfaceFragment;

public interface FritzWebInterfaceInjector {
   void injectFritzWebInterfaceFragment(FritzWebInterfaceFragment fragment);
}
