/*
 * Adapts JavaScript bridge calls to the event router. evaluateJs strings reach onText, and
 * requests reach onTransferRequest. The constructor and both methods reject null arguments.
 */
package app.webbridge.events;

import bridge.BridgeRequest;

import kotlin.jvm.internal.Intrinsics;

public final class JsBridge implements JsBridgeCallback {
    private final EventRouter eventRouter;

    public JsBridge(EventRouter eventRouter) {
        Intrinsics.checkNotNullParameter(eventRouter, "eventRouter");
        this.eventRouter = eventRouter;
    }

    @Override
    public void evaluateJs(String js) {
        Intrinsics.checkNotNullParameter(js, "js");
        this.eventRouter.onText(js);
    }

    @Override
    public void sendRequest(BridgeRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        this.eventRouter.onTransferRequest(request);
    }
}
