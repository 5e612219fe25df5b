/*
 * Maps the remote-access reply's NewEnabled, NewPort and NewUsername elements. All three are
 * required, and strict = false lets any other child elements pass unread.
 */
package com.garlerio.avmtr64.api.remoteAccessInfo;

import androidx.annotation.Keep;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
@Keep
public final class RemoteAccessInfoResponse {
    /**
     * Boxed Integer, so it is null until the read sets it; the element text must be numeric or
     * conversion fails.
     */
    private Integer enabled;
    private String port;

    private String username;

    /**
     * Only port gets a default, and because NewPort is required, a successful read overwrites it.
     */
    public RemoteAccessInfoResponse() {
        this.port = "";
    }

    @Element(name = "NewEnabled")
    public final Integer getEnabled() {
        return this.enabled;
    }

    @Element(name = "NewPort")
    public final String getPort() {
        return this.port;
    }

    @Element(name = "NewUsername")
    public final String getUsername() {
        return this.username;
    }

    @Element(name = "NewEnabled")
    public final void setEnabled(final Integer enabled) {
        this.enabled = enabled;
    }

    @Element(name = "NewPort")
    public final void setPort(final String port) {
        this.port = port;
    }

    @Element(name = "NewUsername")
    public final void setUsername(final String username) {
        this.username = username;
    }
}
