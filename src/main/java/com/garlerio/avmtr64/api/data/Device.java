/*
 * Maps one device element of the root description onto its identifying text, its service list, its
 * icons and any embedded devices. The deviceList child holds further Device objects through
 * DeviceList, so a description forms a tree, and reaching every service means walking that tree.
 * Ten children are required and six are optional. A missing required child fails the whole
 * document, while a missing optional one leaves its field null. The root is non-strict, so unknown
 * children are ignored.
 */
package com.garlerio.avmtr64.api.data;

import androidx.annotation.Keep;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

import kotlin.jvm.internal.DefaultConstructorMarker;

@org.simpleframework.xml.Root(strict = false)
@Keep
public final class Device {

    /**
     * Null when the device embeds no other devices. Otherwise each nested Device may hold its own
     * deviceList, to whatever depth the document has.
     */
    private DeviceList deviceList;

    private String deviceType;

    private String friendlyName;

    /**
     * Optional, so it is null when the device element has no iconList.
     */
    private IconList iconList;

    private String manufacturer;

    private String manufacturerURL;

    private String modelDescription;

    private String modelName;

    private String modelNumber;

    private String modelURL;

    private String originUDN;

    private String presentationURL;

    private String serialNumber;

    /**
     * Required, so after a successful parse every device, nested or not, has a non-null
     * serviceList.
     */
    private ServiceList serviceList;

    /**
     * The fields udn and upc map to the upper-case element names UDN and UPC. The annotation name
     * decides the mapping, so renaming a field leaves parsing unchanged, but changing the
     * annotation breaks it.
     */
    private String udn;

    private String upc;

    /**
     * These are method-based properties: each getter's element name and required flag must equal
     * its setter's, or Simple XML cannot pair them. Only the getters carry the Namespace
     * annotation.
     */
    @Element(
            name = "deviceList",
            required = false
    )
    public final DeviceList getDeviceList() {
        return this.deviceList;
    }

    /**
     * A missing required text element such as this one fails parsing of the whole root document,
     * not just this device.
     */
    @Element(
            name = "deviceType",
            required = true
    )
    @Namespace(prefix = "urn:dslforum-org:device-1-0")
    public final String getDeviceType() {
        return this.deviceType;
    }

    @Element(
            name = "friendlyName",
            required = true
    )
    @Namespace(prefix = "urn:dslforum-org:device-1-0")
    public final String getFriendlyName() {
        return this.friendlyName;
    }

    @Element(
            name = "iconList",
            required = false
    )
    public final IconList getIconList() {
        return this.iconList;
    }

    @Element(
            name = "manufacturer",
            required = true
    )
    @Namespace(prefix = "urn:dslforum-org:device-1-0")
    public final String getManufacturer() {
        return this.manufacturer;
    }

    @Element(
            name = "manufacturerURL",
            required = true
    )
    @Namespace(prefix = "urn:dslforum-org:device-1-0")
    public final String getManufacturerURL() {
        return this.manufacturerURL;
    }

    @Element(
            name = "modelDescription",
            required = true
    )
    @Namespace(prefix = "urn:dslforum-org:device-1-0")
    public final String getModelDescription() {
        return this.modelDescription;
    }

    @Element(
            name = "modelName",
            required = true
    )
    @Namespace(prefix = "urn:dslforum-org:device-1-0")
    public final String getModelName() {
        return this.modelName;
    }

    @Element(
            name = "modelNumber",
            required = true
    )
    @Namespace(prefix = "urn:dslforum-org:device-1-0")
    public final String getModelNumber() {
        return this.modelNumber;
    }

    @Element(
            name = "modelURL",
            required = true
    )
    @Namespace(prefix = "urn:dslforum-org:device-1-0")
    public final String getModelURL() {
        return this.modelURL;
    }

    /**
     * The optional text elements originUDN, presentationURL, serialNumber and UPC may be absent
     * and stay null, so callers must null-check them.
     */
    @Element(
            name = "originUDN",
            required = false
    )
    @Namespace(prefix = "urn:dslforum-org:device-1-0")
    public final String getOriginUDN() {
        return this.originUDN;
    }

    @Element(
            name = "presentationURL",
            required = false
    )
    @Namespace(prefix = "urn:dslforum-org:device-1-0")
    public final String getPresentationURL() {
        return this.presentationURL;
    }

    @Element(
            name = "serialNumber",
            required = false
    )
    @Namespace(prefix = "urn:dslforum-org:device-1-0")
    public final String getSerialNumber() {
        return this.serialNumber;
    }

    /**
     * Required even for nested devices, so an embedded device without a serviceList fails the
     * entire document.
     */
    @Element(
            name = "serviceList",
            required = true
    )
    @Namespace(prefix = "urn:dslforum-org:device-1-0")
    public final ServiceList getServiceList() {
        return this.serviceList;
    }

    @Element(
            name = "UDN",
            required = true
    )
    @Namespace(prefix = "urn:dslforum-org:device-1-0")
    public final String getUdn() {
        return this.udn;
    }

    @Element(
            name = "UPC",
            required = false
    )
    @Namespace(prefix = "urn:dslforum-org:device-1-0")
    public final String getUpc() {
        return this.upc;
    }

    /**
     * The serializer calls the setters while parsing. A later call only reassigns the field and
     * updates nothing else.
     */
    @Element(
            name = "deviceList",
            required = false
    )
    public final void setDeviceList(DeviceList deviceList) {
        this.deviceList = deviceList;
    }

    @Element(
            name = "deviceType",
            required = true
    )
    public final void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    @Element(
            name = "friendlyName",
            required = true
    )
    public final void setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    @Element(
            name = "iconList",
            required = false
    )
    public final void setIconList(IconList iconList) {
        this.iconList = iconList;
    }

    @Element(
            name = "manufacturer",
            required = true
    )
    public final void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    @Element(
            name = "manufacturerURL",
            required = true
    )
    public final void setManufacturerURL(String manufacturerURL) {
        this.manufacturerURL = manufacturerURL;
    }

    @Element(
            name = "modelDescription",
            required = true
    )
    public final void setModelDescription(String modelDescription) {
        this.modelDescription = modelDescription;
    }

    @Element(
            name = "modelName",
            required = true
    )
    public final void setModelName(String modelName) {
        this.modelName = modelName;
    }

    @Element(
            name = "modelNumber",
            required = true
    )
    public final void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    @Element(
            name = "modelURL",
            required = true
    )
    public final void setModelURL(String modelURL) {
        this.modelURL = modelURL;
    }

    @Element(
            name = "originUDN",
            required = false
    )
    public final void setOriginUDN(String originUDN) {
        this.originUDN = originUDN;
    }

    @Element(
            name = "presentationURL",
            required = false
    )
    public final void setPresentationURL(String presentationURL) {
        this.presentationURL = presentationURL;
    }

    @Element(
            name = "serialNumber",
            required = false
    )
    public final void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * Keep this required flag equal to the one on getServiceList; a mismatch breaks the getter and
     * setter pairing.
     */
    @Element(
            name = "serviceList",
            required = true
    )
    public final void setServiceList(ServiceList serviceList) {
        this.serviceList = serviceList;
    }

    @Element(
            name = "UDN",
            required = true
    )
    public final void setUdn(String udn) {
        this.udn = udn;
    }

    @Element(
            name = "UPC",
            required = false
    )
    public final void setUpc(String upc) {
        this.upc = upc;
    }

    /**
     * Has no members besides its constructors. The public constructor does not read its marker
     * argument and delegates to the private one.
     */
    public static final class DeviceCompanion {

        private DeviceCompanion() {
        }

        public DeviceCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Same string as the prefix in this file's Namespace annotations, which write it out as a
     * literal instead of reading this constant, so a change must be made in both places.
     */
    public static final String DEVICE_NAMESPACE = "urn:dslforum-org:device-1-0";
    /**
     * Created once, when Device is initialized, with null for the unread marker.
     */
    public static final Device.DeviceCompanion Companion = new Device.DeviceCompanion((DefaultConstructorMarker) null);
}
