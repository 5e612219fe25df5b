/*
 * Maps the BoxInfo document fetched by Api.getBoxInfoXml onto its Name and Serial text, ignoring
 * every other element.
 */
package com.garlerio.avmtr64.api.data;

import androidx.annotation.Keep;

import org.simpleframework.xml.Element;

@org.simpleframework.xml.Root(
        name = "BoxInfo",
        strict = false
)
@Keep
public final class BoxInfo {

    private String name;
    private String serial;

    /**
     * Name sets required=true explicitly and Serial takes the same default, so both elements must
     * be present or parsing fails.
     */
    @Element(
            name = "Name",
            required = true
    )
    public final String getName() {
        return this.name;
    }

    @Element(name = "Serial")
    public final String getSerial() {
        return this.serial;
    }

    @Element(
            name = "Name",
            required = true
    )
    public final void setName(String name) {
        this.name = name;
    }

    @Element(name = "Serial")
    public final void setSerial(String serial) {
        this.serial = serial;
    }
}
