/*
 * Draws a set of filled circles centred in the layout and animates each one growing and fading in
 * an endless loop, with the layout's own children on top. The constructor builds every circle and
 * its three animators up front and collects them into one AnimatorSet. startRippleAnimation shows
 * the circles and starts that set once. After that call, detaching and attaching cancel and
 * restart the set, so the running flag is the state these methods share.
 */
package com.app.docnow.customview

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.app.docnow.R

/**
 * The "searching" radar: circles that grow from the centre and fade out, one after another, for
 * as long as the screen shows. The layout's own children are drawn over them.
 */
class RippleBackground @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.colorPrimary)
    }
    private val ripples = ArrayList<View>()
    private val animatorSet = AnimatorSet()
    private var running = false

    init {
        // Diameter in pixels. With RADIUS_DP 32 and a density of 2.0 this gives 128 px, and SCALE
        // 6 lets a circle reach 768 px across.
        val size = (2 * RADIUS_DP * resources.displayMetrics.density).toInt()
        val params = LayoutParams(size, size).apply { addRule(CENTER_IN_PARENT, TRUE) }
        val animators = ArrayList<Animator>()
        // Evenly spaced starts, so a new circle leaves the centre every DURATION / COUNT ms.
        for (i in 0 until COUNT) {
            val ripple = RippleView(context)
            addView(ripple, params)
            ripples.add(ripple)
            // With COUNT 4 and DURATION 3000 the delays are 0, 750, 1500 and 2250 ms.
            val delay = i * DURATION / COUNT
            animators.add(repeating(ripple, "scaleX", 1f, SCALE, delay))
            animators.add(repeating(ripple, "scaleY", 1f, SCALE, delay))
            animators.add(repeating(ripple, "alpha", 1f, 0f, delay))
        }
        // Setting the interpolator on the AnimatorSet applies it to each child animator, so growth
        // and fade both ease in and out.
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.playTogether(animators)
    }

    private fun repeating(view: View, property: String, from: Float, to: Float, delay: Long) =
        ObjectAnimator.ofFloat(view, property, from, to).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            startDelay = delay
            duration = DURATION
        }

    fun startRippleAnimation() {
        // Starting the set again would restart every animator from its first frame, so a second
        // call does nothing.
        if (running) return
        ripples.forEach { it.visibility = View.VISIBLE }
        animatorSet.start()
        running = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detaching cancels the set, so this resumes the loop when the view returns to a window,
        // but only if startRippleAnimation has already run.
        if (running && !animatorSet.isStarted) animatorSet.start()
    }

    override fun onDetachedFromWindow() {
        if (running) animatorSet.cancel()
        super.onDetachedFromWindow()
    }

    private inner class RippleView(context: Context) : View(context) {
        init {
            // Hidden until startRippleAnimation, so the circles don't show at scale 1 before the
            // loop begins.
            visibility = INVISIBLE
        }

        override fun onDraw(canvas: Canvas) {
            // Taking the shorter side keeps the circle inside the view if width and height differ;
            // the centre is at (radius, radius).
            val radius = minOf(width, height) / 2f
            canvas.drawCircle(radius, radius, radius, paint)
        }
    }

    private companion object {
        const val RADIUS_DP = 32f
        const val COUNT = 4
        const val DURATION = 3000L
        const val SCALE = 6f
    }
}
