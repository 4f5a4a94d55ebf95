// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.YAxis: a value axis whose range
// keeps 10% space above and below the data.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public YAxis() {
        mSpacePercent = 0.1f;
    }
}
