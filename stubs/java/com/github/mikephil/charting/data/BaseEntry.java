// Stand-in for MPAndroidChart's BaseEntry (com.github.mikephil.charting, not served by the registry),
// written from the statistics view models: a y value with an optional attached object.
package com.github.mikephil.charting.data;

public abstract class BaseEntry {
    private final float y;
    private final Object data;

    protected BaseEntry(float y, Object data) {
        this.y = y;
        this.data = data;
    }

    public float getY() {
        return y;
    }

    public Object getData() {
        return data;
    }
}
