/*
 * Receives incoming request messages; one of the interfaces EventRouter combines.
 */
package app.webbridge.events;

import messages.RequestMessage;

public interface RequestListener extends AppEventListener {
    void onRequest(RequestMessage requestMessage);
}
