package com.app.docnow.gaugeindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.app.docnow.R
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * A gauge: the coloured track of TrackDrawable, open at the bottom, and a round thumb on it at
 * the progress set through setProgress (0 at the track's lower-left end, 1 at its lower-right).
 */
class GaugeSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val trackWidthPx = TRACK_WIDTH_DP * density
    private val thumbRadiusPx = THUMB_RADIUS_DP * density
    private var progress = 0f
    private var trackDrawable: TrackDrawable? = null
    private val center = PointF()
    private var radiusPx = 0f

    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.colorPrimaryDark)
    }
    private val thumbBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * density
        color = Color.WHITE
    }

    /** [progress] is a fraction of the track, kept within 0..1. */
    fun setProgress(progress: Float) {
        this.progress = progress.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        center.set(w / 2f, h / 2f)
        radiusPx = min(w, h) / 2f
        // Inset by the thumb's radius, so the thumb stays inside the view.
        trackDrawable = TrackDrawable(
            PointF(center.x, center.y), radiusPx, thumbRadiusPx, TRACK_COLORS, START_ANGLE,
            trackWidthPx
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        trackDrawable?.draw(canvas) ?: return
        // Angles run clockwise from three o'clock; the track starts START_ANGLE past six o'clock
        // and ends as far before it.
        val angle = Math.toRadians(
            (START_ANGLE + 90f + progress * (360f - 2 * START_ANGLE)).toDouble()
        )
        val onTrack = radiusPx - thumbRadiusPx
        val x = center.x + onTrack * cos(angle).toFloat()
        val y = center.y + onTrack * sin(angle).toFloat()
        canvas.drawCircle(x, y, thumbRadiusPx, thumbPaint)
        canvas.drawCircle(x, y, thumbRadiusPx, thumbBorderPaint)
    }

    private companion object {
        // The track's last arc ends at 410 degrees, that is 90 + 360 - 40.
        const val START_ANGLE = 40f
        const val TRACK_WIDTH_DP = 10f
        const val THUMB_RADIUS_DP = 10f
        // Underweight, healthy, overweight: the three arcs of TrackDrawable in order.
        val TRACK_COLORS = intArrayOf(
            Color.parseColor("#FFC107"), Color.parseColor("#4CAF50"), Color.parseColor("#F44336")
        )
    }
}
