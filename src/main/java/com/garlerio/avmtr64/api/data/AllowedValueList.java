/*
 * Reads each allowedValue child as a plain string into one list.
 */
package com.garlerio.avmtr64.api.data;

import androidx.annotation.Keep;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

@org.simpleframework.xml.Root(strict = false)
@Keep
public final class AllowedValueList {

    /**
     * The annotation sits on the field rather than on the accessors, so the serializer fills the
     * field directly. Inline entries sit directly under this element, and none are required.
     */
    @ElementList(
            entry = "allowedValue",
            inline = true,
            required = false
    )
    private ArrayList<String> allowedValues = new ArrayList();

    public final ArrayList<String> getAllowedValues() {
        return this.allowedValues;
    }

    public final void setAllowedValues(ArrayList<String> allowedValues) {
        this.allowedValues = allowedValues;
    }
}
