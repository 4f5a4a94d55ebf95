/*
 * Covers the start of the app: the first launch, login by phone number and one-time code, and use
 * without an account. Each test gets a fresh stub server and reads the stored flags through
 * SharedHelper. The walkThrough flag decides whether a launch shows the walkthrough, and login set
 * to "1" after a good code makes the next launch open the dashboard. The companion steps type a
 * number and wait for the OTP fragment, then type a four-digit code and wait for whichever outcome
 * comes first.
 */
package com.app.docnow.jobs

import android.app.Activity
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.app.docnow.AppStart
import com.app.docnow.R
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.view.activity.DashboardActivity
import com.app.docnow.view.activity.LoginActivity
import com.app.docnow.view.activity.WalkthroughActivity
import com.app.docnow.view.fragment.OTPFragment
import com.hbb20.CountryCodePicker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer

/** First run, phone + OTP login, guest use. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    private lateinit var server: StubServer
    /**
     * A getter, so each read builds a new SharedHelper over the application of the running test.
     */
    private val prefs get() = SharedHelper(RuntimeEnvironment.getApplication())

    @Before
    fun start() { server = AppStart.startServer() }

    @After
    fun stop() = server.stop()

    @Test
    fun walkthroughThenSignUpLaterOpensTheDashboardAsGuest() {
        val walkthrough = AppStart.launch()
        assertTrue(walkthrough is WalkthroughActivity)
        walkthrough.findViewById<android.view.View>(R.id.getStarted).performClick()
        val login = AppStart.next()!!
        assertTrue(login is LoginActivity)
        login.findViewById<android.view.View>(R.id.signUpLated).performClick()
        assertTrue(AppStart.next() is DashboardActivity)
        // Skipping sign-up must not mark the user as logged in, yet the relaunch below shows the
        // walkthrough was recorded as seen.
        assertNotEquals("1", prefs.login)
        // the walkthrough is not shown again
        assertTrue(AppStart.launch() is LoginActivity)
    }

    @Test
    fun knownUserLogsInWithTheOtpAndTheNextStartLandsOnTheDashboard() {
        // logIn registers the number on the server. clearPref then wipes the local session so the
        // app starts logged out, and walkThrough=1 makes the launch land on the login screen.
        AppStart.logIn(server, mobile = "5550123")
        prefs.clearPref()
        prefs.walkThrough = "1"
        val login = AppStart.launch()
        val otp = requestOtp(login, "5550123")
        // server.lastOtp() is the code the stub server last issued, so typing it back takes the
        // success path.
        enterOtp(login, otp, server.lastOtp())
        assertTrue(AppStart.next() is DashboardActivity)
        assertEquals("1", prefs.login)
        assertTrue(AppStart.launch() is DashboardActivity)
    }

    @Test
    fun emptyNumberAndWrongOtpAreRefused() {
        prefs.walkThrough = "1"
        val login = AppStart.launch()
        login.findViewById<android.view.View>(R.id.proceed).performClick()
        assertEquals(login.getString(R.string.please_enter_mobile_num), ShadowToast.getTextOfLatestToast())
        // The empty number is refused before any request, so no code was issued.
        assertNull(server.lastOtp())
        val otp = requestOtp(login, "5550124")
        // Chooses a four-digit code that differs from the issued one, whatever that is.
        val wrong = if (server.lastOtp() == "0000") "1111" else "0000"
        enterOtp(login, otp, wrong)
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast())
        // A wrong code starts no activity and leaves login unset.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertNotEquals("1", prefs.login)
    }

    companion object {
        /** Types [mobile] on the login screen and taps proceed; returns the OTP screen it opens. */
        fun requestOtp(login: Activity, mobile: String): OTPFragment {
            // Country code 1 is set explicitly, so the number is always sent with the same prefix.
            login.findViewById<CountryCodePicker>(R.id.countryCodePicker).setCountryForPhoneCode(1)
            login.findViewById<EditText>(R.id.mobileNumber).setText(mobile)
            login.findViewById<android.view.View>(R.id.proceed).performClick()
            val fm = (login as FragmentActivity).supportFragmentManager
            // Returns only once the fragment in R.id.container is the OTP screen.
            AppStart.waitFor { fm.findFragmentById(R.id.container) is OTPFragment }
            return fm.findFragmentById(R.id.container) as OTPFragment
        }

        /** Types [code] into the four boxes and taps proceed; waits for the server's answer. */
        fun enterOtp(login: Activity, otp: OTPFragment, code: String) {
            val boxes = listOf(R.id.otp1, R.id.otp2, R.id.otp3, R.id.otp4)
            // code needs at least four characters, one per box in order, so "1234" puts 1 in otp1
            // and 4 in otp4.
            boxes.forEachIndexed { i, id -> otp.requireView().findViewById<EditText>(id).setText(code[i].toString()) }
            // Cleared first so a toast from an earlier step cannot end the wait below.
            ShadowToast.reset()
            otp.requireView().findViewById<android.view.View>(R.id.proceed).performClick()
            // Ends on any outcome: an error toast, the login screen finishing, a new activity
            // being requested, or the OTP fragment being replaced.
            AppStart.waitFor { ShadowToast.getTextOfLatestToast() != null || login.isFinishing ||
                shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null ||
                otp.parentFragmentManager.findFragmentById(R.id.container) !== otp }
        }
    }
}
