/*
 * Serves as the root of a devicelist response and splits its entries into devices and groups by
 * element name. Both lists are inline, so device and group tags appear directly under the root.
 * Each list is null when no tag of its kind appears.
 */
package com.garlerio.avmha.api.data;

import androidx.annotation.Keep;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "devicelist", strict = false)
@Keep
public final class DeviceList {

    @ElementList(inline = true, name = "device", required = false)
    private List<Device> devices;

    @ElementList(inline = true, name = "group", required = false)
    private List<Group> groups;

    public final List<Device> getDevices() {
        return devices;
    }

    public final List<Group> getGroups() {
        return groups;
    }

    public final void setDevices(final List<Device> devices) {
        this.devices = devices;
    }

    public final void setGroups(final List<Group> groups) {
        this.groups = groups;
    }
}
