/*
 * Maps the avmbutton child element and keeps only its humidity reading. The non-strict root lets
 * Simple XML skip any other children, and humidity is null when it is absent.
 */
package com.garlerio.avmha.api.data;

import androidx.annotation.Keep;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
@Keep
public final class AvmButton {

    @Element(name = "humidity", required = false)
    private Integer humidity;

    public final Integer getHumidity() {
        return humidity;
    }

    public final void setHumidity(final Integer humidity) {
        this.humidity = humidity;
    }
}
