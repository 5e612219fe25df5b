package messages;

import kotlin.jvm.internal.Intrinsics;

/**
 * A message delivered to RequestListener: what kind of request it is and its raw body.
 */
public final class RequestMessage {
    private final String type;
    private final String body;

    public RequestMessage(String type, String body) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.body = body;
    }

    public final String getType() {
        return this.type;
    }

    public final String getBody() {
        return this.body;
    }

    public String toString() {
        return "RequestMessage(type=" + this.type + ", body=" + this.body + ')';
    }
}
