/*
 * Lets a component inject dependencies into an EditDeviceFragment; EditDeviceHiltFragment casts
 * its component to this type.
 */
package app.device.edit;

import com.garlerio.smarthome.ui.device.edit.device.EditDeviceFragment;

public interface EditDeviceInjector {
  void inject(EditDeviceFragment editDeviceFragment);
}
