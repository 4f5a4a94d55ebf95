/*
 * Before each check, logs in and waits for the dashboard, then taps entries in the settings screen
 * or the drawer. It then checks the server's user record, the stored preferences or the intents
 * the app started. prefs builds a new SharedHelper on each read, so it always sees the latest
 * stored values, including the page links the dashboard fetched.
 */
package com.app.docnow.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.docnow.AppStart
import com.app.docnow.AppStart.Companion.tap
import com.app.docnow.R
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.view.activity.DashboardActivity
import com.app.docnow.view.activity.LoginActivity
import com.app.docnow.view.activity.PolicyActivity
import com.app.docnow.view.activity.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer

/** Settings, language, help and about. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = SharedHelper(app)

    @Before
    fun start() { server = AppStart.startServer() }

    @After
    fun stop() = server.stop()

    /** The dashboard of a logged-in user, once its server data (page links, notification setting) arrived. */
    private fun dashboard(): Activity {
        AppStart.logIn(server)
        return AppStart.dashboard()
    }

    @Test
    fun settingsNotificationsShareRateTermsPrivacyAndLogout() {
        val dashboard = dashboard()
        tap(dashboard.window.decorView, dashboard.getString(R.string.settings), shownOnly = false)
        val settings = AppStart.next() as SettingsActivity
        val root = settings.window.decorView
        // Notifications start on. The switch change must reach the server, so the test polls until
        // the screen shows them off and then checks that the stored status is "disable".
        assertTrue(settings.isChecked)
        settings.findViewById<View>(R.id.settings).performClick()
        AppStart.waitFor { !settings.isChecked }
        assertEquals("disable", server.state().userByToken(prefs.token).notificationStatus)

        tap(root, settings.getString(R.string.rb_share_app))
        // Share starts a chooser wrapping the intent that carries the share text.
        val share = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals("Welcome to docnow", share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        tap(root, settings.getString(R.string.rb_feedback))
        tap(root, settings.getString(R.string.privacy_policy))
        // Privacy and terms each open the link stored for them in prefs.
        assertEquals(prefs.privacy, shadowOf(app).nextStartedActivity.dataString)
        tap(root, settings.getString(R.string.terms_and_condition))
        assertEquals(prefs.terms, shadowOf(app).nextStartedActivity.dataString)

        // Logout returns to the login screen, with the login flag "0" and an empty token.
        tap(root, settings.getString(R.string.logout))
        assertTrue(AppStart.next() is LoginActivity)
        assertEquals("0", prefs.login)
        assertEquals("", prefs.token)
    }

    @Test
    fun spanishChosenInTheDrawerShowsTheSpanishScreens() {
        val dashboard = dashboard()
        tap(dashboard.window.decorView, "Change language", shownOnly = false)
        // Choosing Spanish in the dialog restarts the dashboard, whose texts must then be Spanish
        // only; the texts list is the failure message.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.spanishTxt).performClick()
        val again = AppStart.next()!!
        assertTrue(again is DashboardActivity)
        val texts = AppStart.texts(again.window.decorView)
        assertTrue(texts.toString(), "Servicios" in texts && "Services" !in texts)
        assertEquals("es", prefs.language)
    }

    @Test
    fun helpAboutAndTheTermsPage() {
        val dashboard = dashboard()
        tap(dashboard.window.decorView, dashboard.getString(R.string.about_us), shownOnly = false)
        assertEquals(prefs.aboutUs, shadowOf(app).nextStartedActivity.dataString)
        tap(dashboard.window.decorView, dashboard.getString(R.string.help), shownOnly = false)
        // Help also starts a chooser; its inner intent carries a mailto Uri.
        val help = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto:support@helpdesk.example", help.dataString)

        // With login cleared and walkThrough "1", launching shows the login screen, whose terms
        // link opens the policy screen.
        prefs.login = "0"
        prefs.walkThrough = "1"
        val login = AppStart.launch()
        login.findViewById<View>(R.id.termsAndCondition).performClick()
        val terms = AppStart.next() as PolicyActivity
        assertTrue(AppStart.texts(terms.window.decorView).contains(terms.getString(R.string.terms_and_condition)))
    }
}
