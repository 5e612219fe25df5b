// Stand-in for MPAndroidChart's ValueFormatter (com.github.mikephil.charting, not served by the
// registry): turns a value into the text a chart draws for a data value or an axis label.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public abstract String getFormattedValue(float value);
}
