/*
 * Holds the optional Fault element of an error envelope's Body; null when the body contains no
 * fault.
 */
package com.garlerio.avmtr64.api.error;

import androidx.annotation.Keep;

import org.simpleframework.xml.Element;

@Keep
public final class ErrorBody {

    private Fault fault;

    @Element(name = "Fault", required = false)
    public final Fault getFault() {
        return this.fault;
    }

    @Element(name = "Fault", required = false)
    public final void setFault(Fault fault) {
        this.fault = fault;
    }
}
