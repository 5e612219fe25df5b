/*
 * Holds the error code and description from a UPnP error element, both optional and null when
 * absent.
 */
package com.garlerio.avmtr64.api.error;

import androidx.annotation.Keep;

import org.simpleframework.xml.Element;

@Keep
public final class UPnPError {

    /**
     * Parsed into Integer, so the errorCode element must contain a decimal number or the read
     * fails; a missing element leaves null, not zero.
     */
    private Integer errorCode;
    private String errorDescription;

    @Element(name = "errorCode", required = false)
    public final Integer getErrorCode() {
        return this.errorCode;
    }

    @Element(name = "errorDescription", required = false)
    public final String getErrorDescription() {
        return this.errorDescription;
    }

    @Element(name = "errorCode", required = false)
    public final void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    @Element(name = "errorDescription", required = false)
    public final void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }
}
