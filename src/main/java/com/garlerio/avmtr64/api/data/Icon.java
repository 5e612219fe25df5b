/*
 * Maps one icon entry of a device's iconList onto its MIME type, its URL and three numeric fields,
 * all five required.
 */
package com.garlerio.avmtr64.api.data;

import androidx.annotation.Keep;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

@org.simpleframework.xml.Root(strict = false)
@Keep
public final class Icon {

    /**
     * Primitive byte fields are 0 before parsing and hold only -128 to 127. A depth of 8 or a size
     * of 48 fits, while text outside that range fails to convert.
     */
    private byte depth;
    private byte height;
    private String mimetype;
    /**
     * Kept exactly as the text of the url element; it is not resolved against any base address
     * here.
     */
    private String url;
    private byte width;

    /**
     * Each element is required by default, so an icon entry missing any of the five makes the root
     * document fail to parse. Each setter repeats its getter's element name so that Simple XML can
     * pair them.
     */
    @Element(name = "depth")
    @Namespace(prefix = "urn:dslforum-org:device-1-0")
    public final byte getDepth() {
        return this.depth;
    }

    @Element(name = "height")
    @Namespace(prefix = "urn:dslforum-org:device-1-0")
    public final byte getHeight() {
        return this.height;
    }

    @Element(name = "mimetype")
    @Namespace(prefix = "urn:dslforum-org:device-1-0")
    public final String getMimetype() {
        return this.mimetype;
    }

    @Element(name = "url")
    @Namespace(prefix = "urn:dslforum-org:device-1-0")
    public final String getUrl() {
        return this.url;
    }

    @Element(name = "width")
    @Namespace(prefix = "urn:dslforum-org:device-1-0")
    public final byte getWidth() {
        return this.width;
    }

    @Element(name = "depth")
    public final void setDepth(byte depth) {
        this.depth = depth;
    }

    @Element(name = "height")
    public final void setHeight(byte height) {
        this.height = height;
    }

    @Element(name = "mimetype")
    public final void setMimetype(String mimetype) {
        this.mimetype = mimetype;
    }

    @Element(name = "url")
    public final void setUrl(String url) {
        this.url = url;
    }

    @Element(name = "width")
    public final void setWidth(byte width) {
        this.width = width;
    }
}
