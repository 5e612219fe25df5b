/*
 * Root type for a user-list reply. It matches Envelope, reads Body into GetUserListResponseBody,
 * and with strict = false skips unmapped elements.
 */
package com.garlerio.avmtr64.api.getuserlist;

import androidx.annotation.Keep;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Keep
public final class GetUserListResponseEnvelope {

    private GetUserListResponseBody body;

    @Element(name = "Body")
    public final GetUserListResponseBody getBody() {
        return this.body;
    }

    @Element(name = "Body")
    public final void setBody(final GetUserListResponseBody body) {
        this.body = body;
    }
}
