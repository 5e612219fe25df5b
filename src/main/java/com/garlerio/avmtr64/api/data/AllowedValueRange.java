/*
 * Maps an element with optional minimum, maximum and step children onto three Long values.
 */
package com.garlerio.avmtr64.api.data;

import androidx.annotation.Keep;

import org.simpleframework.xml.Element;

@org.simpleframework.xml.Root(strict = false)
@Keep
public final class AllowedValueRange {

    /**
     * Boxed Long rather than long: an absent child leaves its field null, so unboxing without a
     * check throws NullPointerException.
     */
    private Long maximum;
    private Long minimum;
    private Long step;

    /**
     * Each getter and setter pair repeats the same name and required flag, which method-based
     * Simple XML properties need in order to match. For example,
     * <minimum>0</minimum><maximum>100</maximum> with no step yields 0, 100 and null.
     */
    @Element(
            name = "maximum",
            required = false
    )
    public final Long getMaximum() {
        return this.maximum;
    }

    @Element(
            name = "minimum",
            required = false
    )
    public final Long getMinimum() {
        return this.minimum;
    }

    @Element(
            name = "step",
            required = false
    )
    public final Long getStep() {
        return this.step;
    }

    @Element(
            name = "maximum",
            required = false
    )
    public final void setMaximum(Long maximum) {
        this.maximum = maximum;
    }

    @Element(
            name = "minimum",
            required = false
    )
    public final void setMinimum(Long minimum) {
        this.minimum = minimum;
    }

    @Element(
            name = "step",
            required = false
    )
    public final void setStep(Long step) {
        this.step = step;
    }
}
