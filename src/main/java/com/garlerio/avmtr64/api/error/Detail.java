/*
 * Wraps the optional UPnPError element inside a fault's detail element; the field stays null when
 * the fault carries no such error.
 */
package com.garlerio.avmtr64.api.error;

import androidx.annotation.Keep;

import org.simpleframework.xml.Element;

@Keep
public final class Detail {

    private UPnPError upnpError;

    @Element(name = "UPnPError", required = false)
    public final UPnPError getUpnpError() {
        return this.upnpError;
    }

    @Element(name = "UPnPError", required = false)
    public final void setUpnpError(UPnPError upnpError) {
        this.upnpError = upnpError;
    }
}
