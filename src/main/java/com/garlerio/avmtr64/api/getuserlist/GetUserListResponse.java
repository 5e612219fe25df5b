/*
 * Carries the user-list element of the reply as one unparsed string. The element is required, so a
 * missing value fails the read.
 */
package com.garlerio.avmtr64.api.getuserlist;

import androidx.annotation.Keep;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

@Keep
public final class GetUserListResponse {
    private String userList;

    @Element(name = "NewX_AVM-DE_UserList", required = true)
    @Namespace(prefix = "urn:dslforum-org:device-1-0")
    public final String getUserList() {
        return this.userList;
    }

    @Element(name = "NewX_AVM-DE_UserList", required = true)
    public final void setUserList(final String userList) {
        this.userList = userList;
    }
}
