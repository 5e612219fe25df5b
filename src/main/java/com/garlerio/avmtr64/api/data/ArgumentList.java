/*
 * Gathers the argument elements under an action's argumentList into a list of Argument objects.
 */
package com.garlerio.avmtr64.api.data;

import androidx.annotation.Keep;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;

@org.simpleframework.xml.Root(strict = false)
@Keep
public final class ArgumentList {

    /**
     * Starts as an empty list. Inline means each argument element sits directly under argumentList
     * without another wrapper, and required=false lets an argumentList with no argument children
     * parse.
     */
    private ArrayList<Argument> arguments = new ArrayList();

    @ElementList(
            inline = true,
            name = "argument",
            required = false
    )
    @Namespace(prefix = "urn:dslforum-org:device-1-0")
    public final ArrayList<Argument> getArguments() {
        return this.arguments;
    }

    @ElementList(
            inline = true,
            name = "argument",
            required = false
    )
    public final void setArguments(ArrayList<Argument> arguments) {
        this.arguments = arguments;
    }
}
