/*
 * Formats chart bar values through the app-wide number formatter, returning a single space for
 * exactly zero so empty bars show no label.
 */
package com.garlerio.smarthome.ui.statistics.consumption;


import com.github.mikephil.charting.formatter.ValueFormatter;

public final class ConsumptionValueFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        return value == 0.0F ? " " : app.common.ValueFormatter.formatNumber$default(app.common.ValueFormatter.INSTANCE, value, 0, 0, false, 14, null);
    }

    ConsumptionValueFormatter() {
    }
}
