/*
 * Entry points for JavaScript strings and bridge requests; JsBridge implements both.
 */
package app.webbridge.events;

import bridge.BridgeRequest;

public interface JsBridgeCallback {
    void evaluateJs(String js);

    void sendRequest(BridgeRequest request);
}
