/*
 * Holds a fault's code, message and detail, all optional, so any of them may be null after
 * reading.
 */
package com.garlerio.avmtr64.api.error;

import androidx.annotation.Keep;

import org.simpleframework.xml.Element;

@Keep
public final class Fault {

    private String faultCode;
    private String faultString;
    private Detail detail;

    /**
     * detail leads to the UPnPError, which carries the numeric error code.
     */
    @Element(name = "detail", required = false)
    public final Detail getDetail() {
        return this.detail;
    }

    /**
     * The XML names are lower-case faultcode and faultstring, mapped to camel-case properties;
     * both stay as text.
     */
    @Element(name = "faultcode", required = false)
    public final String getFaultCode() {
        return this.faultCode;
    }

    @Element(name = "faultstring", required = false)
    public final String getFaultString() {
        return this.faultString;
    }

    @Element(name = "detail", required = false)
    public final void setDetail(Detail detail) {
        this.detail = detail;
    }

    @Element(name = "faultcode", required = false)
    public final void setFaultCode(String faultCode) {
        this.faultCode = faultCode;
    }

    @Element(name = "faultstring", required = false)
    public final void setFaultString(String faultString) {
        this.faultString = faultString;
    }
}
