/*
 * Told when a device is updated, with the matching device event.
 */
package app.webbridge.events;

import devices.DeviceEvent;

public interface DeviceUpdateListener extends AppEventListener {
    void onDeviceUpdated(DeviceEvent deviceEvent);
}
