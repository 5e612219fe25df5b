/*
 * Represents a group entry in a device list. It carries every DeviceBase field plus an optional
 * groupinfo block, which stays null when absent.
 */
package com.garlerio.avmha.api.data;

import androidx.annotation.Keep;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
@Keep
public final class Group extends DeviceBase {

    @Element(name = "groupinfo", required = false)
    private GroupInfo groupInfo;

    public final GroupInfo getGroupInfo() {
        return groupInfo;
    }

    public final void setGroupInfo(final GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }
}
