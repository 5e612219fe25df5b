/*
 * Holds the body's GetInfoResponse element, the same name that GetInfoResponseBody uses, but maps
 * it to RemoteAccessInfoResponse. Which mapping applies depends on the envelope class the reply is
 * read with.
 */
package com.garlerio.avmtr64.api.remoteAccessInfo;

import androidx.annotation.Keep;

import org.simpleframework.xml.Element;

@Keep
public final class RemoteAccessInfoResponseBody {
    private RemoteAccessInfoResponse getInfoResponse;

    @Element(name = "GetInfoResponse")
    public final RemoteAccessInfoResponse getGetInfoResponse() {
        return this.getInfoResponse;
    }

    @Element(name = "GetInfoResponse")
    public final void setGetInfoResponse(final RemoteAccessInfoResponse getInfoResponse) {
        this.getInfoResponse = getInfoResponse;
    }
}
