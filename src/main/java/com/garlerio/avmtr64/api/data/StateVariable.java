/*
 * Describes one state variable of a service document: its name and dataType are required elements,
 * while an allowed value list, an allowed value range and a default value are optional children
 * that stay null when absent. sendEvents is read from an attribute of the stateVariable element
 * rather than from a child. The root is non-strict, so other children are skipped.
 */
package com.garlerio.avmtr64.api.data;

import androidx.annotation.Keep;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(strict = false)
@Keep
public final class StateVariable {

    private AllowedValueList allowedValueList;
    private AllowedValueRange allowedValueRange;
    private String dataType;
    private String defaultValue;
    private String name;
    private String sendEvents;

    @Element(name = "allowedValueList", required = false)
    @Namespace(prefix = "urn:dslforum-org:service-1-0")
    public final AllowedValueList getAllowedValueList() {
        return this.allowedValueList;
    }

    /**
     * The list and the range are read independently; nothing here stops a document from supplying
     * both or neither.
     */
    @Element(name = "allowedValueRange", required = false)
    @Namespace(prefix = "urn:dslforum-org:service-1-0")
    public final AllowedValueRange getAllowedValueRange() {
        return this.allowedValueRange;
    }

    /**
     * dataType is kept as text and is not checked against any set of names.
     */
    @Element(name = "dataType", required = true)
    @Namespace(prefix = "urn:dslforum-org:service-1-0")
    public final String getDataType() {
        return this.dataType;
    }

    /**
     * The default value stays text whatever the dataType says; no conversion happens here.
     */
    @Element(name = "defaultValue", required = false)
    @Namespace(prefix = "urn:dslforum-org:service-1-0")
    public final String getDefaultValue() {
        return this.defaultValue;
    }

    @Element(name = "name", required = true)
    @Namespace(prefix = "urn:dslforum-org:service-1-0")
    public final String getName() {
        return this.name;
    }

    /**
     * Kept as the raw attribute text, not converted to a boolean, so callers compare the string
     * themselves; null when the attribute is missing.
     */
    @Attribute(name = "sendEvents", required = false)
    @Namespace(prefix = "urn:dslforum-org:service-1-0")
    public final String getSendEvents() {
        return this.sendEvents;
    }

    @Element(name = "allowedValueList", required = false)
    public final void setAllowedValueList(AllowedValueList allowedValueList) {
        this.allowedValueList = allowedValueList;
    }

    @Element(name = "allowedValueRange", required = false)
    public final void setAllowedValueRange(AllowedValueRange allowedValueRange) {
        this.allowedValueRange = allowedValueRange;
    }

    @Element(name = "dataType", required = true)
    public final void setDataType(String dataType) {
        this.dataType = dataType;
    }

    @Element(name = "defaultValue", required = false)
    public final void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Element(name = "name", required = true)
    public final void setName(String name) {
        this.name = name;
    }

    @Attribute(name = "sendEvents", required = false)
    public final void setSendEvents(String sendEvents) {
        this.sendEvents = sendEvents;
    }
}
