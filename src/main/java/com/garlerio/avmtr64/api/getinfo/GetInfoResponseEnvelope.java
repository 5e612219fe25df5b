/*
 * Top-level type for reading a device-information reply. It matches the Envelope root and descends
 * through Body to GetInfoResponse.
 */
package com.garlerio.avmtr64.api.getinfo;

import androidx.annotation.Keep;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict = false lets elements with no mapping here be skipped instead of failing the read.
 */
@Root(name = "Envelope", strict = false)
@Keep
public final class GetInfoResponseEnvelope {
    private GetInfoResponseBody body;

    @Element(name = "Body")
    public final GetInfoResponseBody getBody() {
        return this.body;
    }

    @Element(name = "Body")
    public final void setBody(final GetInfoResponseBody body) {
        this.body = body;
    }
}
