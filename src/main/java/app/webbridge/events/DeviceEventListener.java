/*
 * Receives device events; one of the interfaces that EventRouter combines.
 */
package app.webbridge.events;

import devices.DeviceEvent;

public interface DeviceEventListener extends AppEventListener {
    void onDeviceEvent(DeviceEvent deviceEvent);
}
