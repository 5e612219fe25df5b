// Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting, not served by the registry): the
// chart's legend, which the statistics screens switch off (they show their own); the stand-in chart
// draws no legend, it keeps the flag only.
package com.github.mikephil.charting.components;

public class Legend {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
