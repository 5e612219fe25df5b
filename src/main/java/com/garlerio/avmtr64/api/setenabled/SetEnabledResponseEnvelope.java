/*
 * Root of the SetEnable reply, matched to the Envelope element. Non-strict parsing ignores unknown
 * children, and Body binds to SetEnabledResponseBody, which leads on to SetEnableResponse and its
 * NewPort.
 */
package com.garlerio.avmtr64.api.setenabled;

import androidx.annotation.Keep;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Keep
public final class SetEnabledResponseEnvelope {

    private SetEnabledResponseBody body;

    @Element(name = "Body")
    public final SetEnabledResponseBody getBody() {
        return this.body;
    }

    @Element(name = "Body")
    public final void setBody(SetEnabledResponseBody setEnabledResponseBody) {
        this.body = setEnabledResponseBody;
    }
}
