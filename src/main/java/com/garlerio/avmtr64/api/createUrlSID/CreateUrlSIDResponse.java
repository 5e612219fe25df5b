/*
 * Innermost layer of the createUrlSID reply, keeping the text of its one mapped element; other
 * children are ignored because the root is non-strict.
 */
package com.garlerio.avmtr64.api.createUrlSID;

import androidx.annotation.Keep;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
@Keep
public final class CreateUrlSIDResponse {

    /**
     * Starts as an empty string, so a fresh instance returns "" rather than null.
     */
    private String sid = "";

    @Element(name = "NewX_AVM-DE_UrlSID")
    public final String getSid() {
        return this.sid;
    }

    @Element(name = "NewX_AVM-DE_UrlSID")
    public final void setSid(String sid) {
        this.sid = sid;
    }
}
