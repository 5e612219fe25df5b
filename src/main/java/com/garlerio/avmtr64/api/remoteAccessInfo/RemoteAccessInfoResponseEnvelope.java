/*
 * Root type for a remote-access reply. It matches Envelope, reads Body into
 * RemoteAccessInfoResponseBody, and with strict = false skips unmapped elements.
 */
package com.garlerio.avmtr64.api.remoteAccessInfo;

import androidx.annotation.Keep;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Keep
public final class RemoteAccessInfoResponseEnvelope {
    private RemoteAccessInfoResponseBody body;

    @Element(name = "Body")
    public final RemoteAccessInfoResponseBody getBody() {
        return this.body;
    }

    @Element(name = "Body")
    public final void setBody(final RemoteAccessInfoResponseBody body) {
        this.body = body;
    }
}
