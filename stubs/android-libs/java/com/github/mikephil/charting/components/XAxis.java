// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.XAxis: where the x labels go.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    /** Width and height of the widest label, as the chart last measured them (pixels). */
    public int mLabelWidth = 1;
    public int mLabelHeight = 1;

    private XAxisPosition position = XAxisPosition.TOP;

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
