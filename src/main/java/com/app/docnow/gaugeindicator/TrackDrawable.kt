/*
 * Draws a gauge track as three anti-aliased, round-capped arc strokes on a circle around the
 * entity's centre position. Each arc is coloured with one of the first three gradient colours. The
 * constructor fills in default gradient positions when none are given, checks their count against
 * the colours and builds one Paint per arc. draw then only reads that state.
 */
package com.app.docnow.gaugeindicator

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.SweepGradient

class TrackDrawable(
    position: PointF, // center of circle
    private val radiusPx: Float,
    private val margin: Float,
    private val gradientArray: IntArray,
    private val startAngle: Float,
    private val trackWidthPx: Float,
    gradientPositionsArray: FloatArray? = null
) : DrawableEntity(position) {

    private val progressPaint: Paint
    private val progressPaint2: Paint
    private val progressPaint3: Paint
    private val gradientPositionsArray: FloatArray

    init {
        // When no positions are passed, the stops are spread evenly from zero: three colours give
        // 0, 0.333 and 0.667, so the last stop never reaches 1.
        this.gradientPositionsArray =
            if (gradientPositionsArray != null) gradientPositionsArray
            else {
                val size = gradientArray.size
                val array = FloatArray(size)
                for (i in 0 until size) {
                    array[i] = i.toFloat() / this.gradientArray.size
                }
                array
            }
        // Construction fails here if a caller-supplied positions array has a different length from
        // the colour array.
        if (this.gradientArray.size != this.gradientPositionsArray.size) {
            throw IllegalStateException(
                "gradientArray and gradientPositionsArray sizes must be equal."
            )
        }
        // The three paints differ only in colour, so gradientArray needs at least three entries or
        // the indexing below throws.
        progressPaint = Paint().apply {
            strokeWidth = trackWidthPx
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            color = this@TrackDrawable.gradientArray[0]
        }
        progressPaint2 = Paint().apply {
            strokeWidth = trackWidthPx
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            color = this@TrackDrawable.gradientArray[1]
        }
        progressPaint3 = Paint().apply {
            strokeWidth = trackWidthPx
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            color = this@TrackDrawable.gradientArray[2]
        }
    }

    private fun createSweepGradient(): SweepGradient {
        val result = SweepGradient(
            centerPosition.x,
            centerPosition.y,
            gradientArray,
            getGradientPositions()
        )

        val matrix = Matrix()
        matrix.preRotate(startAngle+90f-5, centerPosition.x, centerPosition.y)
        result.setLocalMatrix(matrix)

        return result
    }

    private fun getGradientPositions(): FloatArray {
        val min = startAngle / 360F
        val coefficient = (1F-2* min)
        return FloatArray(gradientArray.size).let {
            for (i in it.indices) {
                it[i] = gradientPositionsArray[i] * coefficient + min
            }
            it
        }
    }

    override fun draw(canvas: Canvas) {
        // The arc bounds are the circle of radiusPx inset by margin on every side, so the stroke
        // centreline lies at radiusPx minus margin from the centre.
        val rectF = RectF(
            centerPosition.x - radiusPx + margin,
            centerPosition.y - radiusPx + margin,
            centerPosition.x + radiusPx - margin,
            centerPosition.y + radiusPx - margin
        )
        // the second and third segments start from a fixed angle
        val startAngle2=80f
        // Canvas angles start at three o'clock and run clockwise, so adding 90 measures from six
        // o'clock. With startAngle 50, this arc spans 140 to 156 degrees.
        canvas.drawArc(rectF, startAngle + 90f, 16F, false, progressPaint)
        // The second arc always covers 170 to 209 degrees, whatever startAngle is.
        canvas.drawArc(rectF, startAngle2+ 90f, 39F, false, progressPaint2)
        // The third arc starts at 220 degrees and sweeps 190, wrapping round to end at 50. This
        // leaves an 11-degree gap after the second arc.
        canvas.drawArc(rectF, startAngle2+50f+ 90f, 190F, false, progressPaint3)
    }

    /**
     * Alpha and colour filter requests are ignored, and opacity always reports translucent.
     */
    override fun setAlpha(alpha: Int) {}

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {}
}
