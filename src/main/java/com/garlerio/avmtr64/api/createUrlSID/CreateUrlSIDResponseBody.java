/*
 * Middle layer of the createUrlSID reply: maps the named response element inside the SOAP Body
 * onto CreateUrlSIDResponse.
 */
package com.garlerio.avmtr64.api.createUrlSID;

import androidx.annotation.Keep;

import org.simpleframework.xml.Element;

@Keep
public final class CreateUrlSIDResponseBody {

    /**
     * Null until parsing sets it. The element is required by default, so a reply that lacks it
     * fails to parse.
     */
    private CreateUrlSIDResponse getCreateUrlSIDResponse;

    @Element(name = "X_AVM-DE_CreateUrlSIDResponse")
    public final CreateUrlSIDResponse getGetCreateUrlSIDResponse() {
        return this.getCreateUrlSIDResponse;
    }

    @Element(name = "X_AVM-DE_CreateUrlSIDResponse")
    public final void setGetCreateUrlSIDResponse(CreateUrlSIDResponse getCreateUrlSIDResponse) {
        this.getCreateUrlSIDResponse = getCreateUrlSIDResponse;
    }
}
