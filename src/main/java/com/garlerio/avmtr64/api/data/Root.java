/*
 * Top-level object for the root description fetched by Api.getRootXML. The element must be named
 * root and holds the main device, the spec version and an optional system version; other children
 * are ignored.
 */
package com.garlerio.avmtr64.api.data;

import androidx.annotation.Keep;

import org.simpleframework.xml.Element;

@org.simpleframework.xml.Root(
        name = "root",
        strict = false
)
@Keep
public final class Root {

    /**
     * Required; holds the top device, whose deviceList reaches any embedded devices.
     */
    private Device device;
    /**
     * Required, so a document without specVersion fails to parse.
     */
    private DeviceSpecVersion specVersion;
    /**
     * Null when the document has no systemVersion element, because that element is optional.
     */
    private SystemVersion systemVersion;

    @Element(name = "device")
    public final Device getDevice() {
        return this.device;
    }

    @Element(name = "specVersion")
    public final DeviceSpecVersion getSpecVersion() {
        return this.specVersion;
    }

    @Element(
            name = "systemVersion",
            required = false
    )
    public final SystemVersion getSystemVersion() {
        return this.systemVersion;
    }

    @Element(name = "device")
    public final void setDevice(Device device) {
        this.device = device;
    }

    @Element(name = "specVersion")
    public final void setSpecVersion(DeviceSpecVersion specVersion) {
        this.specVersion = specVersion;
    }

    @Element(
            name = "systemVersion",
            required = false
    )
    public final void setSystemVersion(SystemVersion systemVersion) {
        this.systemVersion = systemVersion;
    }
}
