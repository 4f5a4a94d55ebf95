package com.app.docnow.jobs

import android.app.Activity
import android.os.Looper
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.app.docnow.AppStart
import com.app.docnow.R
import com.app.docnow.view.activity.DoctorProfileActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Screen helpers of the find-a-doctor, booking, rating and medical-team tests. */
internal object DoctorJobScreen {
    /** Taps [text] in the dialog shown last. */
    fun tapInDialog(text: String) = AppStart.tap(ShadowDialog.getLatestDialog().window!!.decorView, text)

    /** Taps Menu and lets the drawer slide open, drawing its frames as the screen would. */
    fun openDrawer(dashboard: Activity) {
        AppStart.tap(dashboard, "Menu")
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
        AppStart.settle()
        return list
    }

    /** The doctors of [category], opened from the dashboard's [tile] through its list of specialities. */
    fun openCategory(tile: String, category: String): Activity {
        AppStart.tap(AppStart.launch(), tile)
        val specialities = AppStart.next()!!
        list(specialities, R.id.searchPract)
        AppStart.tap(specialities, category)
        return AppStart.next()!!
    }

    /** [profile] once its details have loaded. */
    fun loaded(profile: Activity): DoctorProfileActivity {
        profile as DoctorProfileActivity
        AppStart.waitFor { !profile.dialog.isShowing }
        AppStart.settle()
        return profile
    }
}
