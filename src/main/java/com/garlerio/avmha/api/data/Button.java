/*
 * Maps one button child element of a device. It reads identifier and id from attributes and reads
 * name and the last-press time from child elements. Every field is optional and is null when
 * missing.
 */
package com.garlerio.avmha.api.data;

import androidx.annotation.Keep;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
@Keep
public final class Button {

    /**
     * Identifier and id are separate attributes, and both are kept as raw strings without any
     * parsing.
     */
    @Attribute(name = "identifier", required = false)
    private String identifier;

    @Attribute(name = "id", required = false)
    private String id;

    @Element(name = "name", required = false)
    private String name;

    /**
     * A boxed Long is used so that an absent timestamp stays null instead of reading as zero.
     */
    @Element(name = "lastpressedtimestamp", required = false)
    private Long lastPressedTimestamp;

    public final String getIdentifier() {
        return identifier;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final Long getLastPressedTimestamp() {
        return lastPressedTimestamp;
    }

    public final void setIdentifier(final String identifier) {
        this.identifier = identifier;
    }

    public final void setId(final String id) {
        this.id = id;
    }

    public final void setName(final String name) {
        this.name = name;
    }

    public final void setLastPressedTimestamp(final Long lastPressedTimestamp) {
        this.lastPressedTimestamp = lastPressedTimestamp;
    }
}
