// Stand-in for MPAndroidChart's OnChartValueSelectedListener (com.github.mikephil.charting, not served
// by the registry): told when the user selects a value of a chart, or clears the selection.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry entry, Highlight highlight);

    void onNothingSelected();
}
