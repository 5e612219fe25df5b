/*
 * Maps the specVersion element of the root description onto its major and minor numbers.
 */
package com.garlerio.avmtr64.api.data;

import androidx.annotation.Keep;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

@org.simpleframework.xml.Root(strict = false)
@Keep
public final class DeviceSpecVersion {

    /**
     * Boxed Byte, so each is null until parsed. Both elements are required, and each value must
     * fit a Java byte, -128 to 127; for example major 1 and minor 0 fit.
     */
    private Byte major;
    private Byte minor;

    @Element(name = "major")
    @Namespace(prefix = "urn:dslforum-org:device-1-0")
    public final Byte getMajor() {
        return this.major;
    }

    @Element(name = "minor")
    @Namespace(prefix = "urn:dslforum-org:device-1-0")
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
