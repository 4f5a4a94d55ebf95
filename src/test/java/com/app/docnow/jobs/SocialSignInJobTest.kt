/*
 * Tests social sign-in from the login screen under Robolectric, against a stub server started
 * before each test and stopped after it. Each test clicks a provider button and lets the SDK's own
 * screen finish unanswered (sdkGivesUp). It then gives the app the account the SDK would deliver:
 * for Google, a sign-in result intent; for Facebook, a Graph "me" JSON passed to the login
 * screen's private handler by reflection. A Google id already attached to a server user goes
 * straight to the dashboard with the session stored. An unknown Facebook id must pass the
 * registration form and an OTP first, and the server's user state is then checked.
 */
package com.app.docnow.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.os.Looper
import com.app.docnow.AppStart
import com.app.docnow.R
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.view.activity.DashboardActivity
import com.app.docnow.view.activity.LoginActivity
import com.app.docnow.view.fragment.OTPFragment
import com.app.docnow.view.fragment.RegisterOneFragment
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * The sign-in SDKs can't reach their servers, so their attempts end unanswered; then the app's path
 * once the SDK has told it the account (Google: the sign-in result intent; Facebook: the Graph "me" answer).
 */
@RunWith(RobolectricTestRunner::class)
class SocialSignInJobTest {
    /**
     * Created anew in start() for each test; it is lateinit, so reading it before start() runs
     * throws.
     */
    private lateinit var server: StubServer
    /**
     * A getter rather than a stored value, so each read returns the Application of the test now
     * running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // Started before any screen launches, so tests can seed users on it and read its state
        // after the flow.
        server = AppStart.startServer()
        // Set before every launch; the Google test clears preferences and has to set it again
        // before it launches.
        SharedHelper(app).walkThrough = "1"
    }

    @After
    fun stop() = server.stop()

    /**
     * Runs the sign-in screen the SDK started (it can't reach its server and gives up) and hands its answer back
     * to the login screen, which stays as it was.
     */
    private fun sdkGivesUp(login: LoginActivity) {
        // Takes the login screen's started-for-result record, so its request intent can be paired
        // with the SDK screen's result.
        val started = shadowOf(login).nextStartedActivityForResult
        // The SDK screen must already be finishing, because it gave up when it couldn't reach its
        // server.
        val sdk = AppStart.next()!!
        assertTrue(sdk.isFinishing)
        // Delivers that screen's result code and intent to the login screen, as the system would
        // on return.
        shadowOf(login).receiveResult(started.intent, shadowOf(sdk).resultCode, shadowOf(sdk).resultIntent)
        // Runs whatever the login screen posted in response before the checks below.
        shadowOf(Looper.getMainLooper()).idle()
        // No new screen and no fragment in the container means the failed attempt left the login
        // screen as it was.
        assertNull(shadowOf(app).peekNextStartedActivity())
        assertNull(login.supportFragmentManager.findFragmentById(R.id.container))
    }

    @Test
    fun knownGoogleAccountLandsOnTheDashboard() {
        // The seeded server user gets the Google id used below, so the later sign-in matches an
        // existing account.
        val user = AppStart.logIn(server, mobile = "5550155")
        user.socialIds.add("g-155")
        // Wiping local preferences drops the session that logIn stored, so the launch opens the
        // login screen; this also removes the walkthrough flag, hence the reset.
        SharedHelper(app).clearPref()
        SharedHelper(app).walkThrough = "1"
        // The cast fails the test if the app opens any screen other than login.
        val login = AppStart.launch() as LoginActivity
        login.findViewById<View>(R.id.googleLogin).performClick()
        sdkGivesUp(login)

        // the result the sign-in screen returns once Google has answered (zaa: the SDK's own factory)
        login.findViewById<View>(R.id.googleLogin).performClick()
        // The second click's for-result intent is the one the Google result is addressed to.
        val started = shadowOf(login).nextStartedActivityForResult
        // Consumes the plain started-activity record of that click, so the later peek sees only
        // the screen opened after sign-in.
        shadowOf(app).nextStartedActivity
        // The id "g-155" matches the social id attached to the seeded user.
        val account = GoogleSignInAccount.zaa("g-155", null, "pat@example.org", "Pat Doe", "Pat", "Doe", null,
            Long.MAX_VALUE / 2000, "g-155", emptySet<Scope>())
        // RESULT_OK with the account in the extras stands for a sign-in screen that Google
        // answered.
        shadowOf(login).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        // Polls because the app's lookup of the account on the server finishes asynchronously.
        AppStart.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertTrue(AppStart.next() is DashboardActivity)
        // The stored login flag and the seeded user's id show the session belongs to the matched
        // account.
        assertEquals("1", SharedHelper(app).login)
        assertEquals(user.id, SharedHelper(app).userId)
    }

    @Test
    fun newFacebookAccountSignsUpWithItsPhoneAndOtp() {
        // No user carries "fb-77", so the server treats this Facebook account as new.
        val login = AppStart.launch() as LoginActivity
        login.findViewById<View>(R.id.facebookLogin).performClick()
        sdkGivesUp(login)

        // the app's handler of the Graph "me" answer, which the SDK would call
        val me = JSONObject().put("id", "fb-77").put("first_name", "Ann").put("last_name", "Lee")
            .put("email", "ann@example.org")
        // The handler is private, so it is fetched by reflection and made accessible; the
        // GraphResponse wraps the same JSON, so both arguments agree.
        LoginActivity::class.java.getDeclaredMethod("handleFacebookSuccessResponse", JSONObject::class.java,
            GraphResponse::class.java).apply { isAccessible = true }
            .invoke(login, me, GraphResponse(GraphRequest(), null, me.toString(), me))
        val fm = login.supportFragmentManager
        // An unknown account is routed to the first registration fragment in the login screen's
        // container.
        AppStart.waitFor { fm.findFragmentById(R.id.container) is RegisterOneFragment }
        val form = fm.findFragmentById(R.id.container)!!.requireView()
        // The email field is prefilled from the Graph answer.
        assertEquals("ann@example.org", form.findViewById<EditText>(R.id.emailEditText).text.toString())
        form.findViewById<EditText>(R.id.mobileEditText).setText("5550178")
        // view9 has to be shown before it is clicked; next then submits the form with the typed
        // mobile number.
        assertTrue(form.findViewById<View>(R.id.view9).isShown)
        form.findViewById<View>(R.id.view9).performClick()
        form.findViewById<View>(R.id.next).performClick()
        AppStart.waitFor { fm.findFragmentById(R.id.container) is OTPFragment }
        // Enters the code the server last issued, which completes registration.
        LoginJobsTest.enterOtp(login, fm.findFragmentById(R.id.container) as OTPFragment, server.lastOtp())
        assertTrue(AppStart.next() is DashboardActivity)
        assertEquals("1", SharedHelper(app).login)
        // single() fails unless exactly one server user carries the Facebook id, so a duplicate
        // registration fails the test too.
        val user = server.state().users.values.single { "fb-77" in it.socialIds }
        // The stored name joins the Graph first_name and last_name with a space.
        assertEquals("Ann Lee", user.userName)
        assertEquals("5550178", user.mobile)
    }
}
