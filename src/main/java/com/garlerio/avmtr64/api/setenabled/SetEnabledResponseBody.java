/*
 * Middle layer of the SetEnable SOAP reply: binds the SetEnableResponse child to a
 * SetEnabledResponse. Simple XML pairs the getter and setter by element name, so both annotations
 * must change together.
 */
package com.garlerio.avmtr64.api.setenabled;

import androidx.annotation.Keep;

import org.simpleframework.xml.Element;

@Keep
public final class SetEnabledResponseBody {

    private SetEnabledResponse getSetEnabledResponse;

    @Element(name = "SetEnableResponse")
    public final SetEnabledResponse getGetSetEnabledResponse() {
        return this.getSetEnabledResponse;
    }

    @Element(name = "SetEnableResponse")
    public final void setGetSetEnabledResponse(SetEnabledResponse setEnabledResponse) {
        this.getSetEnabledResponse = setEnabledResponse;
    }
}
