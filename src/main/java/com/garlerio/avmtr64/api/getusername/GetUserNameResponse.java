/*
 * Reads an optional NewUserName element, and strict = false ignores any other child elements.
 */
package com.garlerio.avmtr64.api.getusername;

import androidx.annotation.Keep;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
@Keep
public final class GetUserNameResponse {
    private String newUserName;

    /**
     * This default survives when NewUserName is absent, because the setter is then never called,
     * so callers get "" instead of null.
     */
    public GetUserNameResponse() {
        this.newUserName = "";
    }

    @Element(name = "NewUserName", required = false)
    public final String getNewUserName() {
        return this.newUserName;
    }

    @Element(name = "NewUserName", required = false)
    public final void setNewUserName(final String newUserName) {
        this.newUserName = newUserName;
    }
}
