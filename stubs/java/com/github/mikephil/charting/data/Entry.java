// Stand-in for MPAndroidChart's Entry (com.github.mikephil.charting, not served by the registry): one
// point of a data set, an x and a y value and an optional object (the statistics screens attach the
// time label), as the view models build and read it.
package com.github.mikephil.charting.data;

public class Entry extends BaseEntry {
    private final float x;

    public Entry(float x, float y) {
        this(x, y, null);
    }

    public Entry(float x, float y, Object data) {
        super(y, data);
        this.x = x;
    }

    public float getX() {
        return x;
    }

    @Override
    public String toString() {
        return "Entry, x: " + x + " y: " + getY();
    }
}
