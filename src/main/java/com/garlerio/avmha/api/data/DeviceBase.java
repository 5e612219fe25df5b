/*
 * Provides the shared mapping for entries in a device list. Device and Group both inherit every
 * field, so a device tag and a group tag parse into the same set of attributes and optional child
 * blocks. Identity and descriptive data come from attributes on the tag, while status values and
 * capability blocks come from child elements. A capability block is absent when an entry does not
 * report that element. Simple XML sets the annotated fields directly, so parsing does not go
 * through these getters and setters.
 */
package com.garlerio.avmha.api.data;

import androidx.annotation.Keep;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * The class is abstract, so only the concrete Device and Group subclasses are instantiated. Simple
 * XML reads the inherited annotated fields when it parses either one.
 */
@Root(strict = false)
@Keep
public abstract class DeviceBase {

    @Attribute(name = "identifier", required = false)
    private String identifier;

    @Attribute(name = "id", required = false)
    private String id;

    /**
     * The bitmask is kept as the raw attribute string and is not converted to a number or decoded
     * into flags here. Any bit test must parse it first.
     */
    @Attribute(name = "functionbitmask", required = false)
    private String functionBitMask;

    @Attribute(name = "fwversion", required = false)
    private String fwVersion;

    @Attribute(name = "manufacturer", required = false)
    private String manufacturer;

    @Attribute(name = "productname", required = false)
    private String productName;

    @Element(name = "name", required = false)
    private String name;

    /**
     * The status counters default to 0 rather than null. When the present or txbusy element is
     * missing, the field keeps its initial 0, so a caller cannot tell an absent element from an
     * explicit 0.
     */
    @Element(name = "present", required = false)
    private Integer present = 0;

    @Element(name = "txbusy", required = false)
    private Integer txBusy = 0;

    /**
     * The trailing underscore avoids the reserved word switch. The annotation supplies the XML
     * name, and the getter and setter drop the underscore.
     */
    @Element(name = "switch", required = false)
    private Switch switch_;

    /**
     * Each capability block from here on is a separate nested object that stays null when the
     * entry reports no such element. A null getter result therefore means the element was absent.
     */
    @Element(name = "simpleonoff", required = false)
    private SimpleOnOff simpleOnOff;

    @Element(name = "levelcontrol", required = false)
    private LevelControl levelControl;

    @Element(name = "colorcontrol", required = false)
    private ColorControl colorControl;

    @Element(name = "powermeter", required = false)
    private PowerMeter powerMeter;

    /**
     * The temperature element here is a nested Temperature object. It is distinct from the
     * temperature list in BasicDeviceStats and from the integer temperature in ColorControl.
     */
    @Element(name = "temperature", required = false)
    private Temperature temperature;

    @Element(name = "avmbutton", required = false)
    private AvmButton avmButton;

    /**
     * This is an inline list: repeated button elements sit directly under the entry tag with no
     * wrapper element. The list stays null when no button appears.
     */
    @ElementList(inline = true, name = "button", required = false)
    private List<Button> buttons;

    @Element(name = "hkr", required = false)
    private Hkr hkr;

    @Element(name = "alert", required = false)
    private Alert alert;

    @Element(name = "humidity", required = false)
    private Humidity humidity;

    @Element(name = "etsiunitinfo", required = false)
    private EtsiUnitInfo etsiUnitInfo;

    /**
     * The battery fields share the zero default of present and txbusy, so a missing battery or
     * batterylow element reads as 0, not null.
     */
    @Element(name = "battery", required = false)
    private Integer battery = 0;

    @Element(name = "batterylow", required = false)
    private Integer batteryLow = 0;

    public final String getIdentifier() {
        return identifier;
    }

    public final String getId() {
        return id;
    }

    public final String getFunctionBitMask() {
        return functionBitMask;
    }

    public final String getFwVersion() {
        return fwVersion;
    }

    public final String getManufacturer() {
        return manufacturer;
    }

    public final String getProductName() {
        return productName;
    }

    public final String getName() {
        return name;
    }

    /**
     * The value is 0 by default but becomes null if setPresent(null) is called. Callers that unbox
     * it still need a null check.
     */
    public final Integer getPresent() {
        return present;
    }

    public final Integer getTxBusy() {
        return txBusy;
    }

    public final Switch getSwitch() {
        return switch_;
    }

    public final SimpleOnOff getSimpleOnOff() {
        return simpleOnOff;
    }

    public final LevelControl getLevelControl() {
        return levelControl;
    }

    public final ColorControl getColorControl() {
        return colorControl;
    }

    public final PowerMeter getPowerMeter() {
        return powerMeter;
    }

    public final Temperature getTemperature() {
        return temperature;
    }

    public final AvmButton getAvmButton() {
        return avmButton;
    }

    public final List<Button> getButtons() {
        return buttons;
    }

    public final Hkr getHkr() {
        return hkr;
    }

    public final Alert getAlert() {
        return alert;
    }

    public final Humidity getHumidity() {
        return humidity;
    }

    public final EtsiUnitInfo getEtsiUnitInfo() {
        return etsiUnitInfo;
    }

    public final Integer getBattery() {
        return battery;
    }

    public final Integer getBatteryLow() {
        return batteryLow;
    }

    public final void setIdentifier(final String identifier) {
        this.identifier = identifier;
    }

    public final void setId(final String id) {
        this.id = id;
    }

    public final void setFunctionBitMask(final String functionBitMask) {
        this.functionBitMask = functionBitMask;
    }

    public final void setFwVersion(final String fwVersion) {
        this.fwVersion = fwVersion;
    }

    public final void setManufacturer(final String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public final void setProductName(final String productName) {
        this.productName = productName;
    }

    public final void setName(final String name) {
        this.name = name;
    }

    public final void setPresent(final Integer present) {
        this.present = present;
    }

    public final void setTxBusy(final Integer txBusy) {
        this.txBusy = txBusy;
    }

    public final void setSwitch(final Switch switch_) {
        this.switch_ = switch_;
    }

    public final void setSimpleOnOff(final SimpleOnOff simpleOnOff) {
        this.simpleOnOff = simpleOnOff;
    }

    public final void setLevelControl(final LevelControl levelControl) {
        this.levelControl = levelControl;
    }

    public final void setColorControl(final ColorControl colorControl) {
        this.colorControl = colorControl;
    }

    public final void setPowerMeter(final PowerMeter powerMeter) {
        this.powerMeter = powerMeter;
    }

    public final void setTemperature(final Temperature temperature) {
        this.temperature = temperature;
    }

    public final void setAvmButton(final AvmButton avmButton) {
        this.avmButton = avmButton;
    }

    public final void setButtons(final List<Button> buttons) {
        this.buttons = buttons;
    }

    public final void setHkr(final Hkr hkr) {
        this.hkr = hkr;
    }

    public final void setAlert(final Alert alert) {
        this.alert = alert;
    }

    public final void setHumidity(final Humidity humidity) {
        this.humidity = humidity;
    }

    public final void setEtsiUnitInfo(final EtsiUnitInfo etsiUnitInfo) {
        this.etsiUnitInfo = etsiUnitInfo;
    }

    public final void setBattery(final Integer battery) {
        this.battery = battery;
    }

    public final void setBatteryLow(final Integer batteryLow) {
        this.batteryLow = batteryLow;
    }
}
