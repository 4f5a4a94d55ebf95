package com.app.docnow.jobs

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.app.docnow.AppStart
import com.app.docnow.R
import com.app.docnow.utils.MapWrapperLayout
import com.app.docnow.utils.prefhandler.SharedHelper
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.CreatorImpl
import com.google.android.gms.maps.model.LatLng
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.server.State
import stubs.server.StubServer
import java.util.concurrent.TimeUnit

/** Helpers of the locator, share and link tests. */
object Locators {
    val app get() = RuntimeEnvironment.getApplication()

    /** A logged-in user on the dashboard, with a chosen place [at] (as the location screen saves it). */
    fun dashboard(server: StubServer, at: LatLng): Pair<State.User, Activity> {
        CreatorImpl.install()
        val user = AppStart.logIn(server)
        choosePlace(at)
        return user to AppStart.dashboard()
    }

    fun choosePlace(at: LatLng) = SharedHelper(app).apply {
        latitude = at.latitude.toString(); longitude = at.longitude.toString(); hasLocation = true; selectedLocationName = "Here"
    }

    /** A tap at (x, y) of [v], then the 150 ms an info-window button waits before it acts. */
    fun tap(v: View, x: Int, y: Int) {
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val e = MotionEvent.obtain(0, 0, action, x.toFloat(), y.toFloat(), 0)
            v.dispatchTouchEvent(e)
            e.recycle()
        }
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
    }

    private val markerHeight get() = app.resources.getDrawable(R.drawable.locator_marker, null).intrinsicHeight

    /** Taps the marker at [place] on the map that [wrapper] holds. */
    fun tapMarker(wrapper: MapWrapperLayout, map: GoogleMap, place: LatLng) {
        val p = map.projection.toScreenLocation(place)
        tap(wrapper, p.x, p.y - markerHeight / 2)
    }

    /** The info window shown over the map (as the map screen handed it to its MapWrapperLayout). */
    fun window(wrapper: MapWrapperLayout): ViewGroup =
        MapWrapperLayout::class.java.getDeclaredField("infoWindow").apply { isAccessible = true }.get(wrapper) as ViewGroup

    /** Taps [button] of the info window drawn above the marker at [place]. */
    fun tapInWindow(wrapper: MapWrapperLayout, map: GoogleMap, place: LatLng, button: View) {
        val window = window(wrapper)
        var x = button.width / 2; var y = button.height / 2; var v: View = button
        while (v !== window) { x += v.left; y += v.top; v = v.parent as View }
        val p = map.projection.toScreenLocation(place)
        tap(wrapper, p.x - window.width / 2 + x, p.y - markerHeight - window.height + y)
    }

    /** The app opened with [link] (as a browser hands a link to the app), then the screen it routes to. */
    fun openLink(link: String): Activity {
        val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link))
            .setClass(app, com.app.docnow.view.activity.SplashActivity::class.java)
            .putExtra(android.provider.Browser.EXTRA_APPLICATION_ID, "com.android.chrome")
        org.robolectric.Robolectric.buildActivity(com.app.docnow.view.activity.SplashActivity::class.java, intent).setup()
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS)
        AppStart.waitFor { started() != null }
        return AppStart.next()!!
    }

    /** The next activity the app asked for, without starting it. */
    fun started(): Intent? = shadowOf(app).peekNextStartedActivity()

    fun sharedText(): String {
        AppStart.waitFor { started()?.action == Intent.ACTION_CHOOSER }
        val chooser = shadowOf(app).nextStartedActivity
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }
}
