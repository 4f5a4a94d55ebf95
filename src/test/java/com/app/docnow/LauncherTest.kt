/*
 * Checks where the splash screen started from the launcher intent routes a user: to the
 * walkthrough on a fresh install, to login once the walkthrough has been seen, and to the
 * dashboard once logged in. Each test gets its own StubServer, started before it and stopped after
 * it.
 */
package com.app.docnow

import android.os.Looper
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.view.activity.DashboardActivity
import com.app.docnow.view.activity.LoginActivity
import com.app.docnow.view.activity.SplashActivity
import com.app.docnow.view.activity.WalkthroughActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LauncherTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = AppStart.startServer()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun freshInstallLandsOnTheWalkthrough() {
        assertTrue(AppStart.launch() is WalkthroughActivity)
    }

    @Test
    fun backFromTheLoginLeavesTheApp() {
        // Marking the walkthrough as seen makes the splash route to login instead of the
        // walkthrough.
        SharedHelper(RuntimeEnvironment.getApplication()).walkThrough = "1"
        // Built by hand rather than through AppStart.launch so that the splash instance stays in
        // hand for the isFinishing check.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, AppStart.launcherIntent()).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertTrue(AppStart.next() is LoginActivity)
        // With the splash finished, Back on the login screen has no earlier screen of the app to
        // return to.
        assertTrue(splash.isFinishing)
    }

    @Test
    fun loggedInUserLandsOnTheDashboard() {
        AppStart.logIn(server)
        assertTrue(AppStart.launch() is DashboardActivity)
    }
}
