/*
 * Maps the groupinfo block of a group, holding the master device id and the member list.
 */
package com.garlerio.avmha.api.data;

import androidx.annotation.Keep;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
@Keep
public final class GroupInfo {

    /**
     * This field defaults to 0, so a missing masterdeviceid element reads as 0 rather than null.
     * The members field stays an unparsed string and is not split into ids here.
     */
    @Element(name = "masterdeviceid", required = false)
    private Integer masterDeviceId = 0;

    @Element(name = "members", required = false)
    private String members;

    public final Integer getMasterDeviceId() {
        return masterDeviceId;
    }

    public final String getMembers() {
        return members;
    }

    public final void setMasterDeviceId(final Integer masterDeviceId) {
        this.masterDeviceId = masterDeviceId;
    }

    public final void setMembers(final String members) {
        this.members = members;
    }
}
