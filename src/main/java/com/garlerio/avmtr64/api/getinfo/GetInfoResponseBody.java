/*
 * Wraps the GetInfoResponse element found inside the SOAP Body. That element is required by
 * default, so a body without it fails to deserialize.
 */
package com.garlerio.avmtr64.api.getinfo;

import androidx.annotation.Keep;

import org.simpleframework.xml.Element;

@Keep
public final class GetInfoResponseBody {
    private GetInfoResponse getInfoResponse;

    @Element(name = "GetInfoResponse")
    public final GetInfoResponse getGetInfoResponse() {
        return this.getInfoResponse;
    }

    @Element(name = "GetInfoResponse")
    public final void setGetInfoResponse(final GetInfoResponse getInfoResponse) {
        this.getInfoResponse = getInfoResponse;
    }
}
