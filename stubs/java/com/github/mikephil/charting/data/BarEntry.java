// Stand-in for MPAndroidChart's BarEntry (com.github.mikephil.charting, not served by the registry):
// one bar, at x with height y, as the consumption view model builds it.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
