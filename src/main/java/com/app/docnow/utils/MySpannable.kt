/*
 * Clickable text span drawn in one fixed color, underlined only when isUnderline is true; onClick
 * does nothing unless a subclass overrides it.
 */
package com.app.docnow.utils

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

open class MySpannable(val isUnderline: Boolean) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = isUnderline
        ds.setColor(Color.parseColor("#1b76d3"))
    }

    override fun onClick(widget: View) {

    }
}
