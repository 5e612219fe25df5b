/*
 * Maps an element whose colour components all arrive as attributes rather than child elements.
 * Each component is an optional boxed Integer that stays null when its attribute is missing, and
 * the non-strict root lets Simple XML skip anything else.
 */
package com.garlerio.avmha.api.data;

import androidx.annotation.Keep;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(strict = false)
@Keep
public final class Color {

    @Attribute(name = "hue", required = false)
    private Integer hue;

    /**
     * The Java field names differ from the XML names: sat maps to saturation, sat_index to
     * saturationIndex and val to value. Renaming a field is harmless, but the names inside the
     * annotations must stay as they are.
     */
    @Attribute(name = "sat", required = false)
    private Integer saturation;

    @Attribute(name = "sat_index", required = false)
    private Integer saturationIndex;

    @Attribute(name = "val", required = false)
    private Integer value;

    public final Integer getHue() {
        return hue;
    }

    public final Integer getSaturation() {
        return saturation;
    }

    public final Integer getSaturationIndex() {
        return saturationIndex;
    }

    public final Integer getValue() {
        return value;
    }

    public final void setHue(final Integer hue) {
        this.hue = hue;
    }

    public final void setSaturation(final Integer saturation) {
        this.saturation = saturation;
    }

    public final void setSaturationIndex(final Integer saturationIndex) {
        this.saturationIndex = saturationIndex;
    }

    public final void setValue(final Integer value) {
        this.value = value;
    }
}
