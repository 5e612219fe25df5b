/*
 * Wraps one required List element, so a successful read always yields a List holding any Username
 * entries; without that element the read fails.
 */
package com.garlerio.avmtr64.api.getuserlist;

import androidx.annotation.Keep;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

@Keep
public final class UserList {
    private List list;

    @Element(name = "List", required = true)
    @Namespace(prefix = "urn:dslforum-org:device-1-0")
    public final List getList() {
        return this.list;
    }

    @Element(name = "List", required = true)
    public final void setList(final List list) {
        this.list = list;
    }
}
