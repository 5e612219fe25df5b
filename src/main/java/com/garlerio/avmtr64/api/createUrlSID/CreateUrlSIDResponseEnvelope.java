/*
 * Top layer of the createUrlSID reply: matches the SOAP Envelope root element and ignores
 * everything but Body, which CreateUrlSIDResponseBody reads; Api.createUrlSID returns this type.
 */
package com.garlerio.avmtr64.api.createUrlSID;

import androidx.annotation.Keep;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(
        name = "Envelope",
        strict = false
)
@Keep
public final class CreateUrlSIDResponseEnvelope {

    private CreateUrlSIDResponseBody body;

    @Element(name = "Body")
    public final CreateUrlSIDResponseBody getBody() {
        return this.body;
    }

    @Element(name = "Body")
    public final void setBody(CreateUrlSIDResponseBody body) {
        this.body = body;
    }
}
