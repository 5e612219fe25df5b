/*
 * Injection helper that stores a PageTracker in the fragment's tracker field.
 */
package app.selectdevices;

import com.garlerio.smarthome.ui.floorplan.selectdevices.SelectDevicesFragment;

import app.navigation3.PageTracker;

public abstract class SelectDevicesInjection {
  public static void setHandler(SelectDevicesFragment target, PageTracker handler) {
    target.tracker = handler;
  }
}
