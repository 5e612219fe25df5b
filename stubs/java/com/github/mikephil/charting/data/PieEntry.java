// Stand-in for MPAndroidChart's PieEntry (com.github.mikephil.charting, not served by the registry): a
// slice value; only its y value is read (app.chart.format.ValueFormatter.getPieLabel).
package com.github.mikephil.charting.data;

public class PieEntry extends BaseEntry {
    public PieEntry(float value) {
        super(value, null);
    }
}
