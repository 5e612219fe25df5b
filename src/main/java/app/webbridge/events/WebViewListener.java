/*
 * Receives dialog device events and bridge transfer requests; JsBridge forwards its requests here.
 */
package app.webbridge.events;

import devices.DeviceEvent;

import bridge.BridgeRequest;

public interface WebViewListener extends AppEventListener {
    void onDialogEvent(DeviceEvent deviceEvent);

    void onTransferRequest(BridgeRequest bridgeRequest);
}
