/*
 * Maps the etsiunitinfo child of a device into three optional fields parsed from child elements,
 * each of which is null when missing.
 */
package com.garlerio.avmha.api.data;

import androidx.annotation.Keep;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
@Keep
public final class EtsiUnitInfo {

    @Element(name = "etsideviceid", required = false)
    private Integer etsiDeviceId;

    /**
     * Interfaces is kept as a single string rather than a list. The device id and unit type, by
     * contrast, are converted to Integer during parsing.
     */
    @Element(name = "interfaces", required = false)
    private String interfaces;

    @Element(name = "unittype", required = false)
    private Integer unitType;

    public final Integer getEtsiDeviceId() {
        return etsiDeviceId;
    }

    public final String getInterfaces() {
        return interfaces;
    }

    public final Integer getUnitType() {
        return unitType;
    }

    public final void setEtsiDeviceId(final Integer etsiDeviceId) {
        this.etsiDeviceId = etsiDeviceId;
    }

    public final void setInterfaces(final String interfaces) {
        this.interfaces = interfaces;
    }

    public final void setUnitType(final Integer unitType) {
        this.unitType = unitType;
    }
}
