/*
 * Collects a service document's stateVariable entries into a list.
 */
package com.garlerio.avmtr64.api.data;

import androidx.annotation.Keep;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(strict = false)
@Keep
public final class ServiceStateTable {

    private ArrayList<StateVariable> stateVariables = new ArrayList<>();

    /**
     * Inline, so stateVariable elements appear directly under the table with no wrapper; being
     * optional, a table without any keeps the empty list from the field initializer rather than
     * null.
     */
    @ElementList(name = "stateVariable", required = false, inline = true)
    @Namespace(prefix = "urn:dslforum-org:device-1-0")
    public final ArrayList<StateVariable> getStateVariables() {
        return this.stateVariables;
    }

    @ElementList(name = "stateVariable", required = false, inline = true)
    public final void setStateVariables(ArrayList<StateVariable> stateVariables) {
        this.stateVariables = stateVariables;
    }
}
