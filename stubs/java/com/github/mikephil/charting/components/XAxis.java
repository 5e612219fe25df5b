// Stand-in for MPAndroidChart's XAxis (com.github.mikephil.charting, not served by the registry): the
// horizontal axis of a chart, drawn along the top or the bottom of the plot.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition {
        TOP, BOTTOM
    }

    private XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
