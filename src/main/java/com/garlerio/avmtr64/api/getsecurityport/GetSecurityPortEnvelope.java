/*
 * Root type for a security-port reply. It matches the Envelope element, hands its Body to
 * GetSecurityPortResponseBody, and with strict = false skips elements this class does not map.
 */
package com.garlerio.avmtr64.api.getsecurityport;

import androidx.annotation.Keep;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Keep
public final class GetSecurityPortEnvelope {

    private GetSecurityPortResponseBody body;

    @Element(name = "Body")
    public final GetSecurityPortResponseBody getBody() {
        return this.body;
    }

    @Element(name = "Body")
    public final void setBody(final GetSecurityPortResponseBody body) {
        this.body = body;
    }
}
