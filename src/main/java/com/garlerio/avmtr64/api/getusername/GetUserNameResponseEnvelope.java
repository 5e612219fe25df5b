/*
 * Root type for a user-name reply. It matches Envelope, reads Body into GetUserNameResponseBody,
 * and with strict = false skips unmapped elements.
 */
package com.garlerio.avmtr64.api.getusername;

import androidx.annotation.Keep;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Keep
public final class GetUserNameResponseEnvelope {
    private GetUserNameResponseBody body;

    @Element(name = "Body")
    public final GetUserNameResponseBody getBody() {
        return this.body;
    }

    @Element(name = "Body")
    public final void setBody(final GetUserNameResponseBody body) {
        this.body = body;
    }
}
