/*
 * Holds the child elements of a device-information reply as plain strings, one field per element,
 * filled by Simple XML through the annotated getter and setter pairs. Each pair names the same
 * element in both annotations, so the text read into a setter is what the matching getter returns
 * when the object is written back. Every element except NewProvisioningCode keeps the default
 * required setting, so a reply lacking any of them fails to deserialize. Instances are reached
 * through GetInfoResponseBody inside GetInfoResponseEnvelope.
 */
package com.garlerio.avmtr64.api.getinfo;

import androidx.annotation.Keep;

import org.simpleframework.xml.Element;

@Keep
public final class GetInfoResponse {
    /**
     * No value here is converted: each field keeps the element text as received, so any parsing is
     * left to callers.
     */
    private String newDescription;

    private String newDeviceLog;

    private String newHardwareVersion;

    private String newManufacturerName;

    private String newManufacturerOUI;

    private String newModelName;

    private String newProductClass;

    private String newProvisioningCode;

    private String newSerialNumber;

    private String newSoftwareVersion;

    private String newSpecVersion;

    private String newUpTime;

    @Element(name = "NewDescription")
    public final String getNewDescription() {
        return this.newDescription;
    }

    @Element(name = "NewDeviceLog")
    public final String getNewDeviceLog() {
        return this.newDeviceLog;
    }

    @Element(name = "NewHardwareVersion")
    public final String getNewHardwareVersion() {
        return this.newHardwareVersion;
    }

    @Element(name = "NewManufacturerName")
    public final String getNewManufacturerName() {
        return this.newManufacturerName;
    }

    @Element(name = "NewManufacturerOUI")
    public final String getNewManufacturerOUI() {
        return this.newManufacturerOUI;
    }

    @Element(name = "NewModelName")
    public final String getNewModelName() {
        return this.newModelName;
    }

    @Element(name = "NewProductClass")
    public final String getNewProductClass() {
        return this.newProductClass;
    }

    /**
     * The only optional element here. When it is absent the setter is not called and the field
     * stays null; data = false writes it as ordinary text rather than a CDATA section.
     */
    @Element(name = "NewProvisioningCode", data = false, required = false)
    public final String getNewProvisioningCode() {
        return this.newProvisioningCode;
    }

    @Element(name = "NewSerialNumber")
    public final String getNewSerialNumber() {
        return this.newSerialNumber;
    }

    @Element(name = "NewSoftwareVersion")
    public final String getNewSoftwareVersion() {
        return this.newSoftwareVersion;
    }

    @Element(name = "NewSpecVersion")
    public final String getNewSpecVersion() {
        return this.newSpecVersion;
    }

    @Element(name = "NewUpTime")
    public final String getNewUpTime() {
        return this.newUpTime;
    }

    /**
     * Setters repeat the getters' annotations because the library pairs the two methods by element
     * name, so renaming one side without the other breaks the mapping.
     */
    @Element(name = "NewDescription")
    public final void setNewDescription(final String newDescription) {
        this.newDescription = newDescription;
    }

    @Element(name = "NewDeviceLog")
    public final void setNewDeviceLog(final String newDeviceLog) {
        this.newDeviceLog = newDeviceLog;
    }

    @Element(name = "NewHardwareVersion")
    public final void setNewHardwareVersion(final String newHardwareVersion) {
        this.newHardwareVersion = newHardwareVersion;
    }

    @Element(name = "NewManufacturerName")
    public final void setNewManufacturerName(final String newManufacturerName) {
        this.newManufacturerName = newManufacturerName;
    }

    @Element(name = "NewManufacturerOUI")
    public final void setNewManufacturerOUI(final String newManufacturerOUI) {
        this.newManufacturerOUI = newManufacturerOUI;
    }

    @Element(name = "NewModelName")
    public final void setNewModelName(final String newModelName) {
        this.newModelName = newModelName;
    }

    @Element(name = "NewProductClass")
    public final void setNewProductClass(final String newProductClass) {
        this.newProductClass = newProductClass;
    }

    @Element(name = "NewProvisioningCode", data = false, required = false)
    public final void setNewProvisioningCode(final String newProvisioningCode) {
        this.newProvisioningCode = newProvisioningCode;
    }

    @Element(name = "NewSerialNumber")
    public final void setNewSerialNumber(final String newSerialNumber) {
        this.newSerialNumber = newSerialNumber;
    }

    @Element(name = "NewSoftwareVersion")
    public final void setNewSoftwareVersion(final String newSoftwareVersion) {
        this.newSoftwareVersion = newSoftwareVersion;
    }

    @Element(name = "NewSpecVersion")
    public final void setNewSpecVersion(final String newSpecVersion) {
        this.newSpecVersion = newSpecVersion;
    }

    @Element(name = "NewUpTime")
    public final void setNewUpTime(final String newUpTime) {
        this.newUpTime = newUpTime;
    }
}
