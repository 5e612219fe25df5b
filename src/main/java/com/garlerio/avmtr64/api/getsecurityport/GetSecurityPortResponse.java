/*
 * Reads the required NewSecurityPort element as an int; the library converts the text, so
 * non-numeric content fails deserialization.
 */
package com.garlerio.avmtr64.api.getsecurityport;

import androidx.annotation.Keep;

import org.simpleframework.xml.Element;

@Keep
public final class GetSecurityPortResponse {
    private int newSecurityPort;

    /**
     * -1 is only seen on an instance not yet filled, because a successful read always replaces it.
     */
    public GetSecurityPortResponse() {
        this.newSecurityPort = -1;
    }

    @Element(name = "NewSecurityPort")
    public final int getNewSecurityPort() {
        return this.newSecurityPort;
    }

    @Element(name = "NewSecurityPort")
    public final void setNewSecurityPort(final int newSecurityPort) {
        this.newSecurityPort = newSecurityPort;
    }
}
