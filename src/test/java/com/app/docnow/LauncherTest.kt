package com.app.docnow

import com.app.docnow.view.activity.DashboardActivity
import com.app.docnow.view.activity.WalkthroughActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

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
    fun loggedInUserLandsOnTheDashboard() {
        AppStart.logIn(server)
        assertTrue(AppStart.launch() is DashboardActivity)
    }
}
