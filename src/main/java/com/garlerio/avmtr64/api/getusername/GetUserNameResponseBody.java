/*
 * Maps the GetUserNameResponse element of the reply body to GetUserNameResponse. It is required by
 * default, so a body without it fails the read.
 */
package com.garlerio.avmtr64.api.getusername;

import androidx.annotation.Keep;

import org.simpleframework.xml.Element;

@Keep
public final class GetUserNameResponseBody {
    private GetUserNameResponse getUserNameResponse;

    @Element(name = "GetUserNameResponse")
    public final GetUserNameResponse getGetUserNameResponse() {
        return this.getUserNameResponse;
    }

    @Element(name = "GetUserNameResponse")
    public final void setGetUserNameResponse(final GetUserNameResponse getUserNameResponse) {
        this.getUserNameResponse = getUserNameResponse;
    }
}
