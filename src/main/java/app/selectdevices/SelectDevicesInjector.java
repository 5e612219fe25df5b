/*
 * Generated component entry point that injects a SelectDevicesFragment.
 */
package app.selectdevices;

import com.garlerio.smarthome.ui.floorplan.selectdevices.SelectDevicesFragment;

public interface SelectDevicesInjector {
  void injectFragment(SelectDevicesFragment fragment);
}
