/*
 * Maps the X_AVM-DE_GetUserListResponse element inside the reply body to GetUserListResponse. It
 * is required by default, so a body lacking it fails to deserialize.
 */
package com.garlerio.avmtr64.api.getuserlist;

import androidx.annotation.Keep;

import org.simpleframework.xml.Element;

@Keep
public final class GetUserListResponseBody {
    private GetUserListResponse getUserListResponse;

    @Element(name = "X_AVM-DE_GetUserListResponse")
    public final GetUserListResponse getGetUserListResponse() {
        return this.getUserListResponse;
    }

    @Element(name = "X_AVM-DE_GetUserListResponse")
    public final void setGetUserListResponse(final GetUserListResponse getUserListResponse) {
        this.getUserListResponse = getUserListResponse;
    }
}
