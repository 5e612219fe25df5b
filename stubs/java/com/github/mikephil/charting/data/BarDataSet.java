// Stand-in for MPAndroidChart's BarDataSet (com.github.mikephil.charting, not served by the registry):
// the bars of one series, coloured by setColors, as the consumption view model builds it.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }
}
