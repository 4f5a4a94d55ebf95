/*
 * Stateless view helpers for Glide image loading with a fallback drawable, whole-string color
 * spans, a short Snackbar and debug logging.
 */
package com.app.docnow.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.app.docnow.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar

object UiUtils {

    /**
     * Does nothing when either argument is null. Otherwise Glide loads the URL asynchronously and
     * shows R.drawable.doctor both while loading and on failure.
     */
    fun loadImage(imageView: ImageView?, imageUrl: String?) {
        if (null != imageUrl && null != imageView) {
            Glide.with(imageView.context)
                .load(imageUrl)
                .apply(RequestOptions().placeholder(R.drawable.doctor).error(R.drawable.doctor))
                .into(imageView)
        }
    }

    /**
     * Works like the other overload, but the caller's drawable is shown both while loading and on
     * error.
     */
    fun loadImage(imageView: ImageView?, imageUrl: String?, placeHolder: Drawable) {
        if (null != imageUrl && null != imageView) {
            Glide.with(imageView.context)
                .load(imageUrl)
                .apply(RequestOptions().placeholder(placeHolder).error(placeHolder))
                .into(imageView)
        }
    }

    /**
     * Colors the whole content black over 0 to content.length, with the end exclusive, so "Dr"
     * spans 0 to 2; only a color span is set, not a typeface style.
     */
    fun getBoldString(context: Context, content: String): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        val str1 = SpannableString(content)
        str1.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)),
            0,
            content.length,
            0
        )
        spannableStringBuilder.append(str1)
        return spannableStringBuilder
    }

    /**
     * Same approach as getBoldString but uses colorPrimary; an empty content gives an empty
     * builder.
     */
    fun getColoredSting(context: Context, content: String): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        val str1 = SpannableString(content)
        str1.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)),
            0,
            content.length,
            0
        )
        spannableStringBuilder.append(str1)
        return spannableStringBuilder
    }

    /**
     * LENGTH_SHORT means the message dismisses itself; view is used to find a parent to attach the
     * Snackbar to.
     */
    fun showSnack(view: View, content: String) {
        Snackbar.make(view, content, Snackbar.LENGTH_SHORT)
            .show()
    }

    fun showLog(TAG: String, content: String) {
        Log.d(TAG, content)
    }

}
