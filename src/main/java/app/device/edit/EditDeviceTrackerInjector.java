/*
 * Writes the given PageTracker straight into the public tracker field of an EditDeviceFragment,
 * replacing any earlier value.
 */
package app.device.edit;

import app.navigation3.PageTracker;

import com.garlerio.smarthome.ui.device.edit.device.EditDeviceFragment;

public abstract class EditDeviceTrackerInjector {
  public static void injectTracker(EditDeviceFragment editDeviceFragment, PageTracker pageTracker) {
    editDeviceFragment.tracker = pageTracker;
  }
}
