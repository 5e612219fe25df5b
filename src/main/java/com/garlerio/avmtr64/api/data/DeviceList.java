/*
 * Collects a device's embedded device elements into a list of Device objects, which makes the
 * device structure recursive.
 */
package com.garlerio.avmtr64.api.data;

import androidx.annotation.Keep;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;

@org.simpleframework.xml.Root(strict = false)
@Keep
public final class DeviceList {

    /**
     * Starts empty. Inline means each device element sits directly under deviceList, and
     * required=false lets a deviceList with no device children parse.
     */
    private ArrayList<Device> devices = new ArrayList();

    @ElementList(
            inline = true,
            name = "device",
            required = false
    )
    @Namespace(prefix = "urn:dslforum-org:device-1-0")
    public final ArrayList<Device> getDevices() {
        return this.devices;
    }

    @ElementList(
            inline = true,
            name = "device",
            required = false
    )
    public final void setDevices(ArrayList<Device> devices) {
        this.devices = devices;
    }
}
