/*
 * Holds the GetSecurityPortResponse element from the reply body. The field and accessors are named
 * getSecurityResponse, but the annotations bind them to GetSecurityPortResponse, which is the name
 * the XML must contain.
 */
package com.garlerio.avmtr64.api.getsecurityport;

import androidx.annotation.Keep;

import org.simpleframework.xml.Element;

@Keep
public final class GetSecurityPortResponseBody {
    private GetSecurityPortResponse getSecurityResponse;

    @Element(name = "GetSecurityPortResponse")
    public final GetSecurityPortResponse getGetSecurityResponse() {
        return this.getSecurityResponse;
    }

    @Element(name = "GetSecurityPortResponse")
    public final void setGetSecurityResponse(final GetSecurityPortResponse getSecurityResponse) {
        this.getSecurityResponse = getSecurityResponse;
    }
}
