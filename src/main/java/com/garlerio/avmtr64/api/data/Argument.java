/*
 * Maps one argument entry of an action onto its name, its direction and the name of its related
 * state variable, all three stored as text.
 */
package com.garlerio.avmtr64.api.data;

import androidx.annotation.Keep;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

@org.simpleframework.xml.Root(strict = false)
@Keep
public final class Argument {

    /**
     * Kept as raw text; no value is checked or converted here.
     */
    private String direction;
    private String name;
    /**
     * Stores only the variable's name as text, not a link to any state variable object.
     */
    private String relatedStateVariable;

    /**
     * Each element is required by default, so an argument missing any of the three makes the
     * document fail to parse. Each setter repeats its getter's element name so that Simple XML can
     * pair the two methods.
     */
    @Element(name = "direction")
    @Namespace(prefix = "urn:dslforum-org:service-1-0")
    public final String getDirection() {
        return this.direction;
    }

    @Element(name = "name")
    @Namespace(prefix = "urn:dslforum-org:service-1-0")
    public final String getName() {
        return this.name;
    }

    @Element(name = "relatedStateVariable")
    @Namespace(prefix = "urn:dslforum-org:service-1-0")
    public final String getRelatedStateVariable() {
        return this.relatedStateVariable;
    }

    @Element(name = "direction")
    public final void setDirection(String direction) {
        this.direction = direction;
    }

    @Element(name = "name")
    public final void setName(String name) {
        this.name = name;
    }

    @Element(name = "relatedStateVariable")
    public final void setRelatedStateVariable(String relatedStateVariable) {
        this.relatedStateVariable = relatedStateVariable;
    }
}
