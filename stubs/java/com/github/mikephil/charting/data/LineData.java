// Stand-in for MPAndroidChart's LineData (com.github.mikephil.charting, not served by the registry):
// the line sets a LineChart shows, in drawing order.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData extends ChartData<ILineDataSet> {
    public LineData(List<? extends ILineDataSet> dataSets) {
        super(dataSets);
    }
}
