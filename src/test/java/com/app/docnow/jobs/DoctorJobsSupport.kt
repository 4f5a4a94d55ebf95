package com.app.docnow.jobs

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.app.docnow.AppStart
import com.app.docnow.R
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Screen helpers of the find-a-doctor, booking, rating and medical-team tests (issue 10). */
internal object DoctorJobScreen {
    /** Lets the main looper run a few frames, so lists lay out the rows of data that just arrived. */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** The visible view showing [text] under [root], or null. */
    fun find(root: View, text: String): View? {
        if (!root.isShown) return null
        if (root is TextView && root.text?.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps [text] in [root] as a finger would: the innermost clickable view that holds it. */
    fun tap(root: View, text: String) {
        var v: View = find(root, text) ?: throw AssertionError("\"$text\" not shown in ${AppStart.texts(root)}")
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
        settle()
    }

    fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    /** Taps [text] in the dialog shown last. */
    fun tapInDialog(text: String) = tap(ShadowDialog.getLatestDialog().window!!.decorView, text)

    /** Taps Menu and lets the drawer slide open, drawing its frames as the screen would. */
    fun openDrawer(dashboard: Activity) {
        tap(dashboard, "Menu")
        val drawer = dashboard.findViewById<DrawerLayout>(R.id.drawer)
        repeat(40) {
            drawer.computeScroll()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
    }

    fun texts(activity: Activity) = AppStart.texts(activity.window.decorView)

    /** The list [id] of [activity] once it holds at least [rows] rows, laid out. */
    fun list(activity: Activity, id: Int, rows: Int = 1): RecyclerView {
        val list = activity.findViewById<RecyclerView>(id)
        AppStart.waitFor { (list.adapter?.itemCount ?: 0) >= rows }
        settle()
        return list
    }

    /** Hands [child]'s result back to [parent] as the system does when the child finishes. */
    fun returnResult(parent: Activity, child: Activity) {
        val result = shadowOf(child)
        shadowOf(parent).receiveResult(child.intent, result.resultCode, result.resultIntent)
        settle()
    }
}
