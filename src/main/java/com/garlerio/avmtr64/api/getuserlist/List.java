/*
 * Collects repeated Username elements into a list of strings. inline = true means the entries sit
 * directly in the enclosing element with no wrapper, and required = false allows there to be none.
 */
package com.garlerio.avmtr64.api.getuserlist;

import androidx.annotation.Keep;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;

@Keep
public final class List {
    private ArrayList<String> users;

    /**
     * Starts empty, so with no Username elements the getter returns an empty list rather than
     * null.
     */
    public List() {
        this.users = new ArrayList<String>();
    }

    @ElementList(name = "Username", entry = "Username", required = false, inline = true)
    @Namespace(prefix = "urn:dslforum-org:device-1-0")
    public final ArrayList<String> getUsers() {
        return this.users;
    }

    @ElementList(name = "Username", entry = "Username", required = false, inline = true)
    public final void setUsers(final ArrayList<String> users) {
        this.users = users;
    }
}
