/*
 * Wraps the colour default blocks, holding one nested object for the hsdefaults element and one
 * for the temperaturedefaults element. Each is optional and null when its element is missing, and
 * each nested object is parsed through its own mapped class.
 */
package com.garlerio.avmha.api.data;

import androidx.annotation.Keep;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
@Keep
public final class ColorDefaults {

    @Element(name = "hsdefaults", required = false)
    private HsDefaults hsDefaults;

    @Element(name = "temperaturedefaults", required = false)
    private TemperatureDefaults temperatureDefaults;

    public final HsDefaults getHsDefaults() {
        return hsDefaults;
    }

    public final TemperatureDefaults getTemperatureDefaults() {
        return temperatureDefaults;
    }

    public final void setHsDefaults(final HsDefaults hsDefaults) {
        this.hsDefaults = hsDefaults;
    }

    public final void setTemperatureDefaults(final TemperatureDefaults temperatureDefaults) {
        this.temperatureDefaults = temperatureDefaults;
    }
}
