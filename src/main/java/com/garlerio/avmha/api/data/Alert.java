/*
 * Holds the alert child element of a device as Simple XML parses it. Both fields are optional
 * boxed values, so each one stays null when its element is missing from the response, and the
 * non-strict root skips any other children.
 */
package com.garlerio.avmha.api.data;

import androidx.annotation.Keep;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
@Keep
public final class Alert {

    @Element(name = "lastalertchgtimestamp", required = false)
    private Long lastAlertChgTimestamp;

    @Element(name = "state", required = false)
    private Integer state;

    public final Long getLastAlertChgTimestamp() {
        return lastAlertChgTimestamp;
    }

    public final Integer getState() {
        return state;
    }

    public final void setLastAlertChgTimestamp(final Long lastAlertChgTimestamp) {
        this.lastAlertChgTimestamp = lastAlertChgTimestamp;
    }

    public final void setState(final Integer state) {
        this.state = state;
    }
}
