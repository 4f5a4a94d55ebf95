// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.LineChart: a View that draws the
// entries of its LineData as lines (linear, stepped or cubic), with their fill, circles and values,
// dashed grid lines, the left/right value axis and, on the x axis, the labels of
// SessionManager.getInstance().getHistory() (label i under x = i). Touch, drag and zoom settings are
// kept only (it does not scroll or zoom); description and legend are not drawn; animateX reveals the
// entries from left to right.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.SessionManager;

import java.util.List;
import java.util.Locale;

public class LineChart extends View implements LineDataProvider {
    private static final int Y_LABEL_COUNT = 6;

    private LineData data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private MarkerView marker;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    /** Widest x range shown at once (0: all), from the left end of the data. */
    private float visibleXRange;
    /** Share of the entries drawn, 0..1 (animateX). */
    private float phaseX = 1f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public boolean isDragEnabled() { return dragEnabled; }
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    public MarkerView getMarker() { return marker; }
    /**
     * The marker is only stored: this chart never highlights an entry or draws it, while the
     * library draws it over a highlighted entry.
     */
    public void setMarker(MarkerView marker) { this.marker = marker; }

    /** As in the library, the limit is taken against the x range of the data already set (none: no limit). */
    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRange = data == null || data.getEntryCount() == 0 ? 0f : maxXRange;
    }

    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        phaseX = 0f;
        animator.start();
    }

    public LineData getData() { return data; }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public LineData getLineData() { return data; }

    /** Recomputes the axes from the data (call after the data changed). */
    public void notifyDataSetChanged() {
        if (data != null && data.getEntryCount() > 0) {
            xAxis.calculate(data.getXMin(), data.getXMax());
            axisLeft.calculate(data.getYMin(), data.getYMax());
            axisRight.calculate(data.getYMin(), data.getYMax());
        }
        invalidate();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private String xLabel(float x) {
        List<String> history = SessionManager.getInstance().getHistory();
        int index = Math.round(x);
        if (index == x && index >= 0 && index < history.size()) return history.get(index);
        return format(x, 0);
    }

    private static String format(float value, int digits) {
        return String.format(Locale.US, "%." + digits + "f", value);
    }

    /** The value rounded to one significant digit, as the library rounds label intervals. */
    private static double roundToSignificant(float value) {
        double r = Math.abs(value);
        if (r == 0 || Double.isInfinite(r) || Double.isNaN(r)) return 1;
        double magnitude = Math.pow(10, 1 - Math.ceil(Math.log10(r)));
        return Math.round(r * magnitude) / magnitude;
    }

    /** Decimal digits of the values drawn over the entries (the library's default value formatter). */
    private static int valueDigits(float reference) {
        return Math.max(0, (int) Math.ceil(-Math.log10(roundToSignificant(reference))) + 2);
    }

    /** Decimal digits of axis labels this far apart. */
    private static int intervalDigits(float interval) {
        double rounded = roundToSignificant(interval);
        return rounded < 1 ? (int) Math.ceil(-Math.log10(rounded)) : 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        if (data == null || data.getEntryCount() == 0) {
            textPaint.setTextSize(dp(12f));
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        float pad = dp(8f);
        textPaint.setTextSize(dp(10f));
        float xMin = xAxis.getAxisMinimum();
        float xMax = visibleXRange > 0f ? Math.min(xAxis.getAxisMaximum(), xMin + visibleXRange) : xAxis.getAxisMaximum();
        // Every data set is scaled to the left axis' range, and the right axis only mirrors its
        // labels; the library scales each set to the axis it depends on.
        float yMin = axisLeft.getAxisMinimum();
        float yMax = axisLeft.getAxisMaximum();
        int yDigits = intervalDigits((yMax - yMin) / (Y_LABEL_COUNT - 1));

        float yLabelWidth = Math.max(textPaint.measureText(format(yMin, yDigits)), textPaint.measureText(format(yMax, yDigits)));
        float labelHeight = textPaint.getFontSpacing();
        float xLabelWidth = 0f;
        for (int x = (int) Math.ceil(xMin); x <= xMax; x++) xLabelWidth = Math.max(xLabelWidth, textPaint.measureText(xLabel(x)));
        xAxis.mLabelWidth = (int) xLabelWidth;
        xAxis.mLabelHeight = (int) labelHeight;
        boolean xTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        float xLabelHalf = xAxis.isEnabled() ? xLabelWidth / 2 : 0f;
        content.set(pad + Math.max(axisLeft.isEnabled() ? yLabelWidth + pad : 0f, xLabelHalf),
                pad + (xAxis.isEnabled() && xTop ? labelHeight + pad : labelHeight / 2),
                getWidth() - pad - Math.max(axisRight.isEnabled() ? yLabelWidth + pad : 0f, xLabelHalf),
                getHeight() - pad - (xAxis.isEnabled() && xBottom ? labelHeight + pad : labelHeight / 2));
        if (content.width() <= 0f || content.height() <= 0f) return;
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setPathEffect(null);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1f));
        // value axes: dashed grid lines and labels
        if (axisLeft.isEnabled() || axisRight.isEnabled()) {
            // Labels here sit at five equal steps between the axis ends; the library rounds the
            // interval and puts labels at its multiples.
            for (int i = 0; i < Y_LABEL_COUNT; i++) {
                float value = yMin + (yMax - yMin) * i / (Y_LABEL_COUNT - 1);
                float py = py(value, yMin, yMax);
                paint.setColor(Color.LTGRAY);
                paint.setPathEffect(axisLeft.getGridDashPathEffect());
                canvas.drawLine(content.left, py, content.right, py, paint);
                textPaint.setTextAlign(Paint.Align.RIGHT);
                if (axisLeft.isEnabled()) canvas.drawText(format(value, yDigits), content.left - pad, py + labelHeight / 3, textPaint);
                textPaint.setTextAlign(Paint.Align.LEFT);
                if (axisRight.isEnabled()) canvas.drawText(format(value, yDigits), content.right + pad, py + labelHeight / 3, textPaint);
            }
        }
        // x axis: a grid line and a label per whole x, fewer when they would overlap
        if (xAxis.isEnabled()) {
            int step = Math.max(1, (int) Math.ceil((xMax - xMin + 1) * (xLabelWidth + pad) / content.width()));
            textPaint.setTextAlign(Paint.Align.CENTER);
            for (int x = (int) Math.ceil(xMin); x <= xMax; x += step) {
                float px = px(x, xMin, xMax);
                paint.setColor(Color.LTGRAY);
                paint.setPathEffect(xAxis.getGridDashPathEffect());
                canvas.drawLine(px, content.top, px, content.bottom, paint);
                if (xBottom) canvas.drawText(xLabel(x), px, content.bottom + pad + labelHeight * 0.8f, textPaint);
                if (xTop) canvas.drawText(xLabel(x), px, content.top - pad, textPaint);
            }
        }
        paint.setPathEffect(null);
        if (xAxis.isEnabled()) {
            paint.setColor(xAxis.getAxisLineColor());
            float y = xTop && !xBottom ? content.top : content.bottom;
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
        if (axisLeft.isEnabled()) {
            paint.setColor(axisLeft.getAxisLineColor());
            canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        }
        if (axisRight.isEnabled()) {
            paint.setColor(axisRight.getAxisLineColor());
            canvas.drawLine(content.right, content.top, content.right, content.bottom, paint);
        }

        canvas.save();
        canvas.clipRect(content.left - pad, 0, content.right + pad, content.bottom);
        for (ILineDataSet set : data.getDataSets()) drawDataSet(canvas, set, xMin, xMax, yMin, yMax);
        canvas.restore();
    }

    private float px(float x, float xMin, float xMax) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private float py(float y, float yMin, float yMax) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set, float xMin, float xMax, float yMin, float yMax) {
        int count = (int) Math.ceil(set.getEntryCount() * phaseX);
        if (count == 0) return;
        float[] xs = new float[count];
        float[] ys = new float[count];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            xs[i] = px(e.getX(), xMin, xMax);
            ys[i] = py(e.getY(), yMin, yMax);
        }
        Path line = new Path();
        line.moveTo(xs[0], ys[0]);
        float intensity = set.getCubicIntensity();
        for (int j = 1; j < count; j++) {
            switch (set.getMode()) {
                case STEPPED:
                    line.lineTo(xs[j], ys[j - 1]);
                    line.lineTo(xs[j], ys[j]);
                    break;
                case CUBIC_BEZIER: {
                    int pp = Math.max(j - 2, 0), n = Math.min(j + 1, count - 1);
                    line.cubicTo(xs[j - 1] + (xs[j] - xs[pp]) * intensity, ys[j - 1] + (ys[j] - ys[pp]) * intensity,
                            xs[j] - (xs[n] - xs[j - 1]) * intensity, ys[j] - (ys[n] - ys[j - 1]) * intensity, xs[j], ys[j]);
                    break;
                }
                case HORIZONTAL_BEZIER: {
                    float mid = xs[j - 1] + (xs[j] - xs[j - 1]) / 2;
                    line.cubicTo(mid, ys[j - 1], mid, ys[j], xs[j], ys[j]);
                    break;
                }
                default:
                    line.lineTo(xs[j], ys[j]);
            }
        }
        if (set.isDrawFilledEnabled() && count > 1) {
            float fillY;
            if (set.getFillFormatter() != null) fillY = set.getFillFormatter().getFillLinePosition(set, this);
            else if (set.getYMax() > 0 && set.getYMin() < 0) fillY = 0f;
            else fillY = set.getYMin() >= 0 ? yMin : yMax;
            Path fill = new Path(line);
            fill.lineTo(xs[count - 1], py(fillY, yMin, yMax));
            fill.lineTo(xs[0], py(fillY, yMin, yMax));
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setPathEffect(null);
                paint.setColor(set.getFillColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(dp(set.getLineWidth()));
        paint.setPathEffect(set.getDashPathEffect());
        canvas.drawPath(line, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        float radius = dp(set.getCircleRadius());
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(dp(set.getValueTextSize()));
        textPaint.setColor(set.getValueTextColor());
        int digits = valueDigits(Math.max(Math.abs(set.getYMin()), Math.abs(set.getYMax())));
        for (int i = 0; i < count; i++) {
            paint.setColor(set.getCircleColor());
            canvas.drawCircle(xs[i], ys[i], radius, paint);
            if (set.isDrawCircleHoleEnabled()) {
                paint.setColor(Color.WHITE);
                canvas.drawCircle(xs[i], ys[i], radius / 2, paint);
            }
            if (set.isDrawValuesEnabled()) {
                canvas.drawText(format(set.getEntryForIndex(i).getY(), digits), xs[i], ys[i] - radius - dp(2f), textPaint);
            }
        }
    }
}
