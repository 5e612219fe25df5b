/*
 * Injection entry point that the lamp fragment's component is cast to.
 */
package app.lamp.navigation;

import com.garlerio.smarthome.ui.device.lamp.LampFragment;

public interface LampFragmentInjector {
  void injectLampFragment(LampFragment lampFragment);
}
