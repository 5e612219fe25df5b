package bridge;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A request coming from the web side for the app to carry out: the command it names and its
 * arguments.
 */
public final class BridgeRequest {
    private final String commandId;
    private final Map<String, Object> payload;

    public BridgeRequest(String commandId, Map<String, Object> payload) {
        Intrinsics.checkNotNullParameter(commandId, "commandId");
        this.commandId = commandId;
        this.payload = payload == null ? MapsKt.emptyMap() : payload;
    }

    public final String getCommandId() {
        return this.commandId;
    }

    public final Map<String, Object> getPayload() {
        return this.payload;
    }

    public String toString() {
        return "BridgeRequest(commandId=" + this.commandId + ", payload=" + this.payload + ')';
    }
}
