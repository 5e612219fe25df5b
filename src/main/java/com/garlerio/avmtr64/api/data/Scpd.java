/*
 * Binds a service description document with root element scpd to Java objects through Simple XML,
 * reading and writing its specVersion, serviceStateTable and actionList children through annotated
 * getter and setter pairs. The root is non-strict, so unknown elements are skipped, but each of
 * the three children is required and reading fails if one is missing.
 */
package com.garlerio.avmtr64.api.data;

import androidx.annotation.Keep;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Root(name = "scpd", strict = false)
@Keep
public final class Scpd {

    /**
     * Namespace string for service documents; ServiceSpecVersion and StateVariable repeat the same
     * literal in their annotations instead of referring to this constant.
     */
    public static final String SERVICE_NAMESPACE = "urn:dslforum-org:service-1-0";
    public static final Companion Companion = new Companion(null);
    private ServiceSpecVersion specVersion;

    private ServiceStateTable serviceStateTable;

    private ActionList actionList;

    @Element(name = "actionList", required = true)
    public final ActionList getActionList() {
        return actionList;
    }

    @Element(name = "serviceStateTable", required = true)
    public final ServiceStateTable getServiceStateTable() {
        return serviceStateTable;
    }

    @Element(name = "specVersion", required = true)
    public final ServiceSpecVersion getSpecVersion() {
        return specVersion;
    }

    @Element(name = "actionList", required = true)
    public final void setActionList(ActionList actionList) {
        this.actionList = actionList;
    }

    @Element(name = "serviceStateTable", required = true)
    public final void setServiceStateTable(ServiceStateTable serviceStateTable) {
        this.serviceStateTable = serviceStateTable;
    }

    @Element(name = "specVersion", required = true)
    public final void setSpecVersion(ServiceSpecVersion specVersion) {
        this.specVersion = specVersion;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

    }
}
