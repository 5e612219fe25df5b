/*
 * Collects the action elements of a service description into a list of Action objects.
 */
package com.garlerio.avmtr64.api.data;

import androidx.annotation.Keep;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;

@org.simpleframework.xml.Root(strict = false)
@Keep
public final class ActionList {

    /**
     * Starts empty. Inline means the action elements sit directly under this element with no extra
     * wrapper, and required=false lets a list with no action children parse.
     */
    private ArrayList<Action> actions = new ArrayList();

    @ElementList(
            inline = true,
            name = "action",
            required = false
    )
    @Namespace(prefix = "urn:dslforum-org:device-1-0")
    public final ArrayList<Action> getActions() {
        return this.actions;
    }

    @ElementList(
            inline = true,
            name = "action",
            required = false
    )
    public final void setActions(ArrayList<Action> actions) {
        this.actions = actions;
    }
}
