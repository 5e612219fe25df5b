/*
 * Holds the major and minor numbers of a service document's specVersion element.
 */
package com.garlerio.avmtr64.api.data;

import androidx.annotation.Keep;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(strict = false)
@Keep
public final class ServiceSpecVersion {

    /**
     * Stored as Byte, so each number must parse within -128 to 127; both elements default to
     * required, so reading fails when either is absent.
     */
    private Byte major;

    private Byte minor;

    @Element(name = "major")
    @Namespace(prefix = "urn:dslforum-org:service-1-0")
    public final Byte getMajor() {
        return this.major;
    }

    @Element(name = "minor")
    @Namespace(prefix = "urn:dslforum-org:service-1-0")
    public final Byte getMinor() {
        return this.minor;
    }

    @Element(name = "major")
    public final void setMajor(Byte major) {
        this.major = major;
    }

    @Element(name = "minor")
    public final void setMinor(Byte minor) {
        this.minor = minor;
    }
}
