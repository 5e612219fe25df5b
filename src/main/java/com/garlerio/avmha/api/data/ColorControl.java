/*
 * Maps the colorcontrol child of a device, mixing attribute-borne settings with child-element
 * values in one flat object. The mode, support and mapping flags come from attributes on the
 * colorcontrol tag. Hue, saturation, temperature and the unmapped variants come from nested
 * elements. Every field is optional and stays null when missing, so the presence of the block does
 * not mean any given value is set.
 */
package com.garlerio.avmha.api.data;

import androidx.annotation.Keep;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
@Keep
public final class ColorControl {

    /**
     * Both mode attributes are kept as raw strings, and supported_modes is not split or parsed
     * here.
     */
    @Attribute(name = "current_mode", required = false)
    private String currentMode;

    @Attribute(name = "fullcolorsupport", required = false)
    private Integer fullColorSupport;

    /**
     * Here hue and saturation are read from child elements, unlike Color, which takes them from
     * attributes. Changing a field's annotation type between the two changes which part of the XML
     * it matches.
     */
    @Element(name = "hue", required = false)
    private Integer hue;

    @Attribute(name = "mapped", required = false)
    private Integer mapped;

    @Element(name = "saturation", required = false)
    private Integer saturation;

    @Attribute(name = "supported_modes", required = false)
    private String supportedModes;

    @Element(name = "temperature", required = false)
    private Integer temperature;

    /**
     * The unmapped values sit beside the mapped hue and saturation as independent nullable
     * elements, and nothing here checks that the two sets agree.
     */
    @Element(name = "unmapped_hue", required = false)
    private Integer unmappedHue;

    @Element(name = "unmapped_saturation", required = false)
    private Integer unmappedSaturation;

    public final String getCurrentMode() {
        return currentMode;
    }

    public final Integer getFullColorSupport() {
        return fullColorSupport;
    }

    public final Integer getHue() {
        return hue;
    }

    public final Integer getMapped() {
        return mapped;
    }

    public final Integer getSaturation() {
        return saturation;
    }

    public final String getSupportedModes() {
        return supportedModes;
    }

    public final Integer getTemperature() {
        return temperature;
    }

    public final Integer getUnmappedHue() {
        return unmappedHue;
    }

    public final Integer getUnmappedSaturation() {
        return unmappedSaturation;
    }

    public final void setCurrentMode(final String currentMode) {
        this.currentMode = currentMode;
    }

    public final void setFullColorSupport(final Integer fullColorSupport) {
        this.fullColorSupport = fullColorSupport;
    }

    public final void setHue(final Integer hue) {
        this.hue = hue;
    }

    public final void setMapped(final Integer mapped) {
        this.mapped = mapped;
    }

    public final void setSaturation(final Integer saturation) {
        this.saturation = saturation;
    }

    public final void setSupportedModes(final String supportedModes) {
        this.supportedModes = supportedModes;
    }

    public final void setTemperature(final Integer temperature) {
        this.temperature = temperature;
    }

    public final void setUnmappedHue(final Integer unmappedHue) {
        this.unmappedHue = unmappedHue;
    }

    public final void setUnmappedSaturation(final Integer unmappedSaturation) {
        this.unmappedSaturation = unmappedSaturation;
    }
}
