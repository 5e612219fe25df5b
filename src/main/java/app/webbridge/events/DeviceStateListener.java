/*
 * Told when a device's state changes, with the matching device event.
 */
package app.webbridge.events;

import devices.DeviceEvent;

public interface DeviceStateListener extends AppEventListener {
    void onDeviceStateChanged(DeviceEvent deviceEvent);
}
