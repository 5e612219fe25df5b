/*
 * Maps a SetEnable response element to its NewPort text through Simple XML annotations. Non-strict
 * parsing skips unknown children, and port starts as an empty string.
 */
package com.garlerio.avmtr64.api.setenabled;

import androidx.annotation.Keep;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
@Keep
public final class SetEnabledResponse {

    private String port = "";

    @Element(name = "NewPort")
    public final String getPort() {
        return this.port;
    }

    @Element(name = "NewPort")
    public final void setPort(String port) {
        this.port = port;
    }
}
