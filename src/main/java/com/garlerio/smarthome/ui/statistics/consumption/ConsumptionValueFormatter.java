package com.garlerio.smarthome.ui.statistics.consumption;

import app.common.NumberFormatter;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class ConsumptionValueFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        // A zero value is rendered as a single space, so empty bars get no visible label.
        return value == 0.0F ? " " : NumberFormatter.formatNumber$default(NumberFormatter.INSTANCE, value, 0, 0, false, 14, null);
    }

    ConsumptionValueFormatter() {
    }
}
