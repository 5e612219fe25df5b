/*
 * Maps one service entry of a device description to five text values, each read from and written
 * to a child element through a matching getter and setter. The root is non-strict, so other
 * children are ignored.
 */
package com.garlerio.avmtr64.api.data;

import androidx.annotation.Keep;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(strict = false)
@Keep
public final class Service {

    private String serviceType;
    private String serviceId;
    private String controlURL;

    private String eventSubURL;

    private String scpdurl;

    @Element(name = "controlURL", required = true)
    @Namespace(prefix = "urn:dslforum-org:device-1-0")
    public final String getControlURL() {
        return this.controlURL;
    }

    @Element(name = "eventSubURL", required = true)
    @Namespace(prefix = "urn:dslforum-org:device-1-0")
    public final String getEventSubURL() {
        return this.eventSubURL;
    }

    /**
     * The upper-case XML element SCPDURL maps to the scpdurl property; the getter and setter must
     * name the same element for Simple to pair them.
     */
    @Element(name = "SCPDURL", required = true)
    @Namespace(prefix = "urn:dslforum-org:device-1-0")
    public final String getScpdurl() {
        return this.scpdurl;
    }

    @Element(name = "serviceId", required = true)
    @Namespace(prefix = "urn:dslforum-org:device-1-0")
    public final String getServiceId() {
        return this.serviceId;
    }

    @Element(name = "serviceType", required = true)
    @Namespace(prefix = "urn:dslforum-org:device-1-0")
    public final String getServiceType() {
        return this.serviceType;
    }

    /**
     * Setters omit required, and the annotation default is required, so all five elements must be
     * present when reading; values stay as raw strings, with no URL resolution.
     */
    @Element(name = "controlURL")
    public final void setControlURL(String controlURL) {
        this.controlURL = controlURL;
    }

    @Element(name = "eventSubURL")
    public final void setEventSubURL(String eventSubURL) {
        this.eventSubURL = eventSubURL;
    }

    @Element(name = "SCPDURL")
    public final void setScpdurl(String scpdurl) {
        this.scpdurl = scpdurl;
    }

    @Element(name = "serviceId")
    public final void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    @Element(name = "serviceType")
    public final void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }
}
