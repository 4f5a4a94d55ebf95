/*
 * Feedback screen that shows the current RatingBar value as text in the ratingValue view, and goes
 * back when onBackPress is invoked.
 */
package com.app.docnow.view.activity

import android.os.Bundle
import android.view.View
import android.widget.RatingBar
import android.widget.TextView

import com.app.docnow.R

class FeedbackActivity() : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_feedback)

        initView()

    }

    private fun initView() {

        // Fires on every rating change, whether from the user or from code, so the label always
        // mirrors the bar, for example 3.5 becomes "3.5".
        findViewById<RatingBar>(R.id.ratingBar).setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            findViewById<TextView>(R.id.ratingValue).setText(rating.toString())
        }
    }

    fun onBackPress(view: View) {
        onBackPressed()
    }


}
