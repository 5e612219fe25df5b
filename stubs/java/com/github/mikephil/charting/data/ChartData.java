// Stand-in for MPAndroidChart's ChartData (com.github.mikephil.charting, not served by the registry):
// the data sets a chart view shows, with the value ranges over all of them or per axis side.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T> {
    private final List<T> dataSets;

    protected ChartData(List<? extends T> dataSets) {
        this.dataSets = dataSets != null ? new ArrayList<T>(dataSets) : new ArrayList<T>();
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    /** The set at index as the common data-set type (every set here is one). */
    public DataSet<?> getSet(int index) {
        return (DataSet<?>) dataSets.get(index);
    }

    public int getEntryCount() {
        int count = 0;
        for (int i = 0; i < dataSets.size(); i++) count += getSet(i).getEntryCount();
        return count;
    }

    public float getYMin() {
        return getYMin(null);
    }

    public float getYMax() {
        return getYMax(null);
    }

    /** Over the sets drawn against the given side (all sets for null). */
    public float getYMin(YAxis.AxisDependency side) {
        float min = Float.MAX_VALUE;
        for (int i = 0; i < dataSets.size(); i++) {
            if (side == null || getSet(i).getAxisDependency() == side) min = Math.min(min, getSet(i).getYMin());
        }
        return min;
    }

    public float getYMax(YAxis.AxisDependency side) {
        float max = -Float.MAX_VALUE;
        for (int i = 0; i < dataSets.size(); i++) {
            if (side == null || getSet(i).getAxisDependency() == side) max = Math.max(max, getSet(i).getYMax());
        }
        return max;
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (int i = 0; i < dataSets.size(); i++) min = Math.min(min, getSet(i).getXMin());
        return min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (int i = 0; i < dataSets.size(); i++) max = Math.max(max, getSet(i).getXMax());
        return max;
    }
}
