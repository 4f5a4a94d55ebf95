/*
 * Turns horizontal drags and flings into a scroll offset and reads the value under the centre mark
 * from that offset. A drag moves scrollX directly through the gesture detector. A fling hands the
 * motion to the OverScroller, which computeScroll plays out frame by frame. Either way the gesture
 * ends in settle, which snaps to the nearest whole value and reports it; every scroll change along
 * the way reports the value passing under the mark. onDraw draws only the ticks that fall inside
 * the visible width.
 */
package com.app.docnow.utils.rulerpicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.OverScroller
import androidx.core.content.ContextCompat
import com.app.docnow.R
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * A horizontal ruler that is dragged or flung under a fixed mark in the middle; the value under
 * the mark is [currentValue]. Its range comes from the layout (app:min_value, app:max_value) and
 * it starts at the minimum. One value is INTERVAL_DP wide; every 5th tick is longer and every
 * 10th carries its number.
 */
class RulerValuePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    /**
     * Pixels per value: at density 2, one value is 20 px wide.
     */
    private val intervalPx = INTERVAL_DP * density
    private val minValue: Int
    private val maxValue: Int
    private var listener: RulerValuePickerListener? = null
    private val scroller = OverScroller(context)
    /**
     * Set from onFling until computeScroll sees the scroller stop; while it is set, lifting the
     * finger does not settle, so the fling is not cut short.
     */
    private var flinging = false

    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        strokeWidth = 1.5f * density
    }
    private val notchPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.colorPrimaryDark)
        strokeWidth = 3 * density
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textSize = 12 * density
        textAlign = Paint.Align.CENTER
    }

    private val gestureDetector =
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean {
                // A touch stops any running fling where it is, and returning true lets the
                // detector receive the rest of the gesture.
                scroller.forceFinished(true)
                flinging = false
                return true
            }

            override fun onScroll(
                e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float
            ): Boolean {
                // A sideways drag belongs to the ruler, not to a scrolling parent.
                parent?.requestDisallowInterceptTouchEvent(true)
                // distanceX is the previous finger x minus the current one, so dragging left
                // raises scrollX and the value; the clamp keeps the mark between minValue and
                // maxValue.
                scrollTo((scrollX + distanceX).roundToInt().coerceIn(0, maxScroll()), 0)
                return true
            }

            override fun onFling(
                e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float
            ): Boolean {
                // The velocity is negated because a leftward fling (negative velocity) must raise
                // scrollX; the bounds 0..maxScroll keep the fling inside the range.
                scroller.fling(scrollX, 0, -velocityX.toInt(), 0, 0, maxScroll(), 0, 0)
                flinging = true
                postInvalidateOnAnimation()
                return true
            }
        })

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RulerValuePicker)
        minValue = a.getInt(R.styleable.RulerValuePicker_min_value, 0)
        // A max below min becomes min, so the range shrinks to one value instead of going
        // negative.
        maxValue = a.getInt(R.styleable.RulerValuePicker_max_value, 100).coerceAtLeast(minValue)
        a.recycle()
    }

    /** The value under the mark. */
    val currentValue: Int
        get() = (minValue + (scrollX / intervalPx).roundToInt()).coerceIn(minValue, maxValue)

    fun setValuePickerListener(listener: RulerValuePickerListener) {
        this.listener = listener
    }

    /**
     * The scroll offset at which maxValue sits under the mark: min 30 and max 200 at 20 px per
     * value give 3400.
     */
    private fun maxScroll() = ((maxValue - minValue) * intervalPx).roundToInt()

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector runs first, so on ACTION_UP a fling has already set flinging before the
        // check below.
        val handled = gestureDetector.onTouchEvent(event)
        val action = event.actionMasked
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !flinging) {
            settle()
        }
        return handled || super.onTouchEvent(event)
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            postInvalidateOnAnimation()
        } else if (flinging) {
            flinging = false
            settle()
        }
    }

    /** Lines the nearest value up with the mark and reports it. */
    private fun settle() {
        // At 20 px per value, scrollX 95 reads 5 (4.75 rounded) and snaps to 100; that move fires
        // onIntermediateValueChange before onValueChange, and when nothing moves only
        // onValueChange fires.
        scrollTo(((currentValue - minValue) * intervalPx).roundToInt(), 0)
        listener?.onValueChange(currentValue)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Fires alike for drags, fling frames and the settle snap.
        listener?.onIntermediateValueChange(currentValue)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width follows the parent; the height is 80 dp unless the layout sets or limits it.
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((DEFAULT_HEIGHT_DP * density).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The canvas is already shifted by scrollX: value v sits at half + (v - min) * interval.
        val half = width / 2f
        // The visible content runs from scrollX to scrollX + width; with width 400, scrollX 100
        // and 20 px per value, the range is min - 5 (clamped to min) up to min + 15.
        val first = maxOf(minValue, minValue + floor((scrollX - half) / intervalPx).toInt())
        val last = minOf(maxValue, minValue + ceil((scrollX + half) / intervalPx).toInt())
        val h = height.toFloat()
        for (value in first..last) {
            val x = half + (value - minValue) * intervalPx
            val length = when {
                // Tick lengths are fractions of the view height.
                value % 10 == 0 -> 0.55f
                value % 5 == 0 -> 0.4f
                else -> 0.25f
            }
            canvas.drawLine(x, 0f, x, h * length, tickPaint)
            if (value % 10 == 0) canvas.drawText(value.toString(), x, h * 0.85f, textPaint)
        }
        // The mark is drawn in content coordinates, so adding scrollX keeps it fixed at the view's
        // centre.
        val markX = scrollX + half
        canvas.drawLine(markX, 0f, markX, h * 0.7f, notchPaint)
    }

    private companion object {
        const val INTERVAL_DP = 10f
        const val DEFAULT_HEIGHT_DP = 80f
    }
}
