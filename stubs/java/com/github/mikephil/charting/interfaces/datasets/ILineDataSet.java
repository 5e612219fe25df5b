// Stand-in for MPAndroidChart's ILineDataSet (com.github.mikephil.charting, not served by the
// registry): the line-set type LineData holds; LineDataSet is its one implementation.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
    float getYMin();

    float getYMax();
}
