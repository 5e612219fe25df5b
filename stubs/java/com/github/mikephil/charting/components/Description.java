// Stand-in for MPAndroidChart's Description (com.github.mikephil.charting, not served by the
// registry): the chart's description text, which the statistics screens switch off; the stand-in
// chart draws no description, it keeps the flag only.
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
