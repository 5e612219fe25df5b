/*
 * Collects the service elements of a device description into a list.
 */
package com.garlerio.avmtr64.api.data;

import androidx.annotation.Keep;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(strict = false)
@Keep
public final class ServiceList {

    private ArrayList<Service> services = new ArrayList<>();

    /**
     * Inline means service elements sit directly under this element without a wrapper; being
     * optional, a missing list leaves the empty list from the field initializer in place.
     */
    @ElementList(name = "service", required = false, inline = true)
    @Namespace(prefix = "urn:dslforum-org:device-1-0")
    public final ArrayList<Service> getServices() {
        return this.services;
    }

    @ElementList(name = "service", required = false, inline = true)
    public final void setServices(ArrayList<Service> services) {
        this.services = services;
    }
}
