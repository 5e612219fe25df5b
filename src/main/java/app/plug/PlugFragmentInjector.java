/*
 * Contract a generated component fulfils to inject a PlugFragment's dependencies.
 */
package app.plug;

import com.garlerio.smarthome.ui.device.plug.PlugFragment;

public interface PlugFragmentInjector {
   void inject(PlugFragment fragment);
}
