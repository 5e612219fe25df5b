/*
 * Collects a device's icon elements into a list of Icon objects.
 */
package com.garlerio.avmtr64.api.data;

import androidx.annotation.Keep;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;

@org.simpleframework.xml.Root(strict = false)
@Keep
public final class IconList {

    /**
     * Starts empty. Inline means icon elements sit directly under iconList, and required=false
     * lets an iconList with no icon children parse.
     */
    private ArrayList<Icon> icons = new ArrayList();

    @ElementList(
            inline = true,
            name = "icon",
            required = false
    )
    @Namespace(prefix = "urn:dslforum-org:device-1-0")
    public final ArrayList<Icon> getIcons() {
        return this.icons;
    }

    @ElementList(
            inline = true,
            name = "icon",
            required = false
    )
    public final void setIcons(ArrayList<Icon> icons) {
        this.icons = icons;
    }
}
