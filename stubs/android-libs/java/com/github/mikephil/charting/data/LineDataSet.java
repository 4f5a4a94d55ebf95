// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.LineDataSet: the entries of one line
// and how LineChart draws them (line, circles, values, fill). Legend-form and highlight settings are kept
// only: the stand-in chart draws no legend and highlights nothing.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {

    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private static final int DEFAULT_COLOR = Color.rgb(140, 234, 255);

    private List<Entry> values;
    private final String label;
    private float xMin, xMax, yMin, yMax;
    private int color = DEFAULT_COLOR;
    private int circleColor = DEFAULT_COLOR;
    private int fillColor = DEFAULT_COLOR;
    private int fillAlpha = 85;
    private float lineWidth = 2.5f;
    private float circleRadius = 8f;
    private boolean drawCircleHole = true;
    private boolean drawIcons = true;
    private boolean drawFilled;
    private boolean drawValues = true;
    private DashPathEffect dashPathEffect;
    private DashPathEffect highlightDashPathEffect;
    private float formLineWidth = Float.NaN;
    private float formSize = Float.NaN;
    private DashPathEffect formLineDashEffect;
    private float valueTextSize = 17f;
    private int valueTextColor = Color.BLACK;
    private IFillFormatter fillFormatter;
    private Drawable fillDrawable;
    private Mode mode = Mode.LINEAR;

    public LineDataSet(List<Entry> values, String label) {
        this.label = label;
        setValues(values);
    }

    public List<Entry> getValues() {
        return values;
    }

    public void setValues(List<Entry> values) {
        this.values = values == null ? new ArrayList<Entry>() : values;
        notifyDataSetChanged();
    }

    /** Recomputes the bounds of the entries. */
    public void notifyDataSetChanged() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (Entry e : values) {
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
        }
    }

    @Override public int getEntryCount() { return values.size(); }
    @Override public Entry getEntryForIndex(int index) { return values.get(index); }
    @Override public float getXMin() { return xMin; }
    @Override public float getXMax() { return xMax; }
    @Override public float getYMin() { return yMin; }
    @Override public float getYMax() { return yMax; }
    @Override public String getLabel() { return label; }

    @Override public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }

    @Override public float getLineWidth() { return lineWidth; }
    /**
     * Clamped to 0.2–10 as in the library, but kept in dp, where the library converts the width to
     * pixels.
     */
    public void setLineWidth(float width) { lineWidth = Math.max(0.2f, Math.min(width, 10f)); }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        dashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }
    @Override public DashPathEffect getDashPathEffect() { return dashPathEffect; }

    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        highlightDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void setDrawIcons(boolean enabled) { drawIcons = enabled; }

    @Override public int getCircleColor() { return circleColor; }
    /**
     * One circle color for all entries, where the library keeps a list that this setter resets to
     * one.
     */
    public void setCircleColor(int color) { circleColor = color; }

    @Override public float getCircleRadius() { return circleRadius; }
    /**
     * Kept in dp, where the library converts to pixels; a radius below 1 is dropped silently,
     * where the library logs an error.
     */
    public void setCircleRadius(float radius) { if (radius >= 1f) circleRadius = radius; }

    @Override public boolean isDrawCircleHoleEnabled() { return drawCircleHole; }
    public void setDrawCircleHole(boolean enabled) { drawCircleHole = enabled; }

    public float getFormLineWidth() { return formLineWidth; }
    public void setFormLineWidth(float width) { formLineWidth = width; }

    public DashPathEffect getFormLineDashEffect() { return formLineDashEffect; }
    public void setFormLineDashEffect(DashPathEffect effect) { formLineDashEffect = effect; }

    public float getFormSize() { return formSize; }
    public void setFormSize(float size) { formSize = size; }

    @Override public float getValueTextSize() { return valueTextSize; }
    /**
     * Stored as given, where the library converts the size from dp to pixels.
     */
    public void setValueTextSize(float size) { valueTextSize = size; }

    @Override public int getValueTextColor() { return valueTextColor; }
    @Override public boolean isDrawValuesEnabled() { return drawValues; }

    @Override public boolean isDrawFilledEnabled() { return drawFilled; }
    public void setDrawFilled(boolean filled) { drawFilled = filled; }

    @Override public IFillFormatter getFillFormatter() { return fillFormatter; }
    public void setFillFormatter(IFillFormatter formatter) { fillFormatter = formatter; }

    @Override public Drawable getFillDrawable() { return fillDrawable; }
    public void setFillDrawable(Drawable drawable) { fillDrawable = drawable; }

    @Override public int getFillColor() { return fillColor; }
    public void setFillColor(int color) { fillColor = color; fillDrawable = null; }

    @Override public int getFillAlpha() { return fillAlpha; }

    @Override public Mode getMode() { return mode; }
    public void setMode(Mode mode) { this.mode = mode; }

    /**
     * Always 0.2, the library's default, which the library lets a setter change; this stub has
     * none.
     */
    @Override public float getCubicIntensity() { return 0.2f; }
}
