/*
 * Root of an error response, named Envelope and non-strict, whose optional Body leads to Fault,
 * detail and UPnPError; every level may be null, so callers check each step.
 */
package com.garlerio.avmtr64.api.error;

import androidx.annotation.Keep;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Keep
public final class ErrorEnvelope {

    private ErrorBody body;

    @Element(name = "Body", required = false)
    public final ErrorBody getBody() {
        return this.body;
    }

    @Element(name = "Body", required = false)
    public final void setBody(ErrorBody body) {
        this.body = body;
    }
}
