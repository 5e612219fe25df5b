// Stand-in for MPAndroidChart's IndexAxisValueFormatter (com.github.mikephil.charting, not served by
// the registry): labels an x axis whose values are list indices with the label at that index, and
// with nothing between or outside the indices.
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IndexAxisValueFormatter extends ValueFormatter {
    private final List<String> labels = new ArrayList<>();

    public IndexAxisValueFormatter(Collection<?> labels) {
        if (labels != null) {
            for (Object label : labels) this.labels.add(String.valueOf(label));
        }
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        if (index < 0 || index >= labels.size() || Math.abs(value - index) > 0.01f) return "";
        return labels.get(index);
    }
}
