// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.AxisBase: axis line colour,
// dashed grid lines and the axis range LineChart computes from its data.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

public abstract class AxisBase extends ComponentBase {
    private int axisLineColor = Color.GRAY;
    private DashPathEffect gridDashPathEffect;
    protected float mSpacePercent;
    private float axisMinimum;
    private float axisMaximum;

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDashPathEffect;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    /** Sets the range from the data's bounds, widened by the axis' spacing (by 1 each way if empty). */
    public void calculate(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        if (range == 0f) {
            dataMax += 1f;
            dataMin -= 1f;
            range = 2f;
        }
        axisMinimum = dataMin - range * mSpacePercent;
        axisMaximum = dataMax + range * mSpacePercent;
    }
}
