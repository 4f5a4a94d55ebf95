package com.app.docnow

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.view.activity.DashboardActivity
import com.app.docnow.view.activity.SplashActivity
import com.app.docnow.viewmodel.LoginViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.State
import stubs.server.StubServer
import java.io.File
import java.net.URL
import java.time.Duration

/**
 * Starts the app as its host would: the server stand-in, then (Robolectric having created AppController) the
 * manifest's launcher activity; lets the splash route after its 2 s, then prints the texts of the screen it
 * lands on and saves a PNG of it as target/app-start.png.  Run: mvn -B -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val server = startServer()
        try {
            val screen = launch()
            println("Landed on ${screen.javaClass.simpleName}:\n" + texts(screen.window.decorView).joinToString("\n"))
            val view = screen.window.decorView
            layOut(view)
            val bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File("target/app-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } finally {
            server.stop()
        }
    }

    companion object {
        /**
         * The server stand-in on the port that BuildConfig.API_BASE names. Also forgets the Application that
         * AndroidViewModelFactory keeps in a static: Robolectric makes one per test, and an AndroidViewModel of a
         * later test would otherwise read an earlier test's preferences (its session token).
         */
        fun startServer(): StubServer {
            ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
                .apply { isAccessible = true }.set(null, null)
            return StubServer.start(URL(BuildConfig.API_BASE).port)
        }

        /** The launcher activity, started from the launcher's intent, then the screen its splash routes to. */
        fun launch(intent: Intent = launcherIntent()): Activity {
            Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
            return next()!!
        }

        fun launcherIntent(): Intent = RuntimeEnvironment.getApplication().packageManager
            .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().packageName)!!

        /** Follows the next activity the app started, as the system would; null if it started none. */
        fun next(): Activity? {
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            return activity
        }

        /** [screen] as the system brings it back after the app's process was ended in the background. */
        fun <T : Activity> restored(screen: T): T {
            val state = android.os.Bundle().also { android.app.Instrumentation().callActivityOnSaveInstanceState(screen, it) }
            return Robolectric.buildActivity(screen.javaClass, screen.intent).setup(state).get()
        }

        /** Runs the main looper until [condition] holds (the app's server calls answer on other threads). */
        fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMs
            while (!condition()) {
                if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }

        /**
         * A registered user logged in as the app's OTP screen leaves it: the OTP that [server] sent is
         * verified through the app's LoginViewModel, then the same preferences are written as OTPFragment writes.
         */
        fun logIn(server: StubServer, mobile: String = "5550199", name: String = "Pat Doe"): State.User {
            val app = RuntimeEnvironment.getApplication()
            val login = LoginViewModel()
            login.getUserLogin(app, mobile, "1")
            waitFor { login.loginResponse.value != null }
            login.getUserVerify(app, mobile, "1", server.lastOtp())
            waitFor { login.otpResponse.value != null }
            val data = login.otpResponse.value!!.data!!
            val user = server.state().userByToken(data.token).apply { userName = name }
            SharedHelper(app).apply {
                token = data.token; mobileNumber = data.mobile; profileImage = data.image
                userName = name; userId = data.id; this.login = "1"
                latitude = "29.6856929"; longitude = "76.9904825"
            }
            return user
        }

        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        /** [data]'s value, once the app's server call has set it. */
        fun <T> await(data: LiveData<T>): T {
            waitFor { data.value != null }
            return data.value!!
        }

        /** Lets the main looper run [ms] of time, so that lists lay out the rows of data that just arrived. */
        fun settle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

        /** The dashboard of a logged-in user who has chosen a location, once its server data has come in. */
        fun dashboard(): DashboardActivity {
            val prefs = SharedHelper(RuntimeEnvironment.getApplication()).apply { hasLocation = true }
            val dashboard = launch()
            assertTrue("landed on ${dashboard.javaClass.simpleName}", dashboard is DashboardActivity)
            waitFor { prefs.insuranceTypeList != null && !prefs.terms.isNullOrEmpty() }
            return dashboard as DashboardActivity
        }

        /**
         * The first view under [root] (in layout order) that shows [text] and passes [also], or null; only views
         * the user sees, unless not [shownOnly] (the rows of a drawer the test has not slid open, say).
         */
        fun find(root: View, text: String, shownOnly: Boolean = true, also: (View) -> Boolean = { true }): View? {
            if (shownOnly && !root.isShown) return null
            if (root is TextView && root.text?.toString() == text && also(root)) return root
            if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text, shownOnly, also)?.let { return it }
            return null
        }

        /** Taps [text] as a finger would: the innermost clickable view that holds it; then lets the looper [settle]. */
        fun tap(root: View, text: String, shownOnly: Boolean = true) {
            val shown = find(root, text, shownOnly) { clickable(it) != null } ?: throw AssertionError("\"$text\" not shown in ${texts(root)}")
            clickable(shown)!!.performClick()
            settle()
        }

        fun tap(screen: Activity, text: String, shownOnly: Boolean = true) = tap(screen.window.decorView, text, shownOnly)

        private fun clickable(view: View): View? = if (view.isClickable) view else (view.parent as? View)?.let { clickable(it) }

        /** Hands [child]'s result back to [parent], as the system does when a screen started for a result finishes. */
        fun returnResult(parent: Activity, child: Activity) {
            assertTrue("${child.javaClass.simpleName} has not finished", child.isFinishing)
            shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
            settle()
        }

        /** Measures and lays [view] out as a screen of [width] x [height] px would. */
        fun layOut(view: View, width: Int = 480, height: Int = 800) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, width, height)
        }

        /** The rows of [list], laid out tall enough to hold them all. */
        fun rows(list: ViewGroup): List<View> {
            layOut(list, height = 4000)
            return (0 until list.childCount).map { list.getChildAt(it) }
        }

        /** The text of the TextView [id] in this view. */
        fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    }
}
