// Stand-in for MPAndroidChart's LineDataProvider (com.github.mikephil.charting, not served by the
// registry): what a fill formatter asks of the chart (app.chart.format.DefaultFillFormatter).
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider {
    float getYChartMin();

    float getYChartMax();

    LineData getLineData();
}
