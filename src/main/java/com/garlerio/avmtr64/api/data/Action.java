/*
 * Maps one action entry of a service description: its name and an optional argumentList holding
 * the action's Argument entries.
 */
package com.garlerio.avmtr64.api.data;

import androidx.annotation.Keep;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

@org.simpleframework.xml.Root(strict = false)
@Keep
public final class Action {

    /**
     * Null when the action has no argumentList element, since that element is optional; check it
     * before reading the arguments.
     */
    private ArgumentList argumentList;
    private String name;

    @Element(
            name = "argumentList",
            required = false
    )
    @Namespace(prefix = "urn:dslforum-org:service-1-0")
    public final ArgumentList getArgumentList() {
        return this.argumentList;
    }

    /**
     * Required by default, so an action entry without a name makes the whole document fail to
     * parse.
     */
    @Element(name = "name")
    @Namespace(prefix = "urn:dslforum-org:service-1-0")
    public final String getName() {
        return this.name;
    }

    @Element(
            name = "argumentList",
            required = false
    )
    public final void setArgumentList(ArgumentList argumentList) {
        this.argumentList = argumentList;
    }

    @Element(name = "name")
    public final void setName(String name) {
        this.name = name;
    }
}
