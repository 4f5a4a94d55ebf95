/*
 * Drives sign-up through the login activity's fragments, from the OTP through both register steps,
 * then the family and insurance screens to the dashboard, and finally reads the user the server
 * saved. Setup grants camera and storage permissions and registers an activity that answers the
 * image-capture intent, so the photo choosers can start one. The answer helper completes the last
 * start-for-result as the called app would: it writes a PNG to the camera's output Uri, or returns
 * a file Uri as a gallery does. The type helper fills fields by id. Other tests cover sign-up with
 * no photo, sign-up across restored login screens and refusal of out-of-range member dates.
 */
package com.app.docnow.jobs

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.app.docnow.AppStart
import com.app.docnow.R
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.view.activity.AddInsuranceActivity
import com.app.docnow.view.activity.AddMembersActivity
import com.app.docnow.view.activity.DashboardActivity
import com.app.docnow.view.activity.ViewMembersActivity
import com.app.docnow.view.fragment.OTPFragment
import com.app.docnow.view.fragment.RegisterOneFragment
import com.app.docnow.view.fragment.RegisterTwoFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import java.awt.image.BufferedImage
import java.io.File
import java.io.OutputStream
import javax.imageio.ImageIO

/** Registration of a new user, from the OTP screen to the dashboard. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RegistrationJobTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = AppStart.startServer()
        // Granted before any screen opens, so the photo choosers' permission checks pass.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // a camera app on the device
        val camera = ComponentName("camera.app", "camera.app.Capture")
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        // The DEFAULT category is needed for the implicit capture intent to resolve to this
        // activity.
        shadowOf(app.packageManager).addIntentFilterForActivity(camera,
            IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    @After
    fun stop() = server.stop()

    @Test
    fun newUserRegistersStepByStepAndLandsOnTheDashboard() {
        // Stored before launch; the launched screen is then expected to host the OTP and register
        // fragments.
        SharedHelper(app).walkThrough = "1"
        val login = AppStart.launch() as FragmentActivity
        LoginJobsTest.enterOtp(login, LoginJobsTest.requestOtp(login, "5550177"), server.lastOtp())
        // After the OTP, the new number must land on register step one in the same container.
        val step1 = login.supportFragmentManager.findFragmentById(R.id.container) as RegisterOneFragment
        val v1 = step1.requireView()
        // photo from the camera
        v1.findViewById<View>(R.id.profile_icon).performClick()
        // On this chooser, item 0 is the camera: answer with no data writes the photo to the
        // capture intent's output Uri.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        answer(login, null)
        type(v1, R.id.firstName to "Ann", R.id.lastName to "Lee", R.id.emailEditText to "ann@example.org")
        v1.findViewById<View>(R.id.view9).performClick()
        // team code: Next waits until its answer was acknowledged
        v1.findViewById<View>(R.id.promoCheckBox).performClick()
        type(v1, R.id.promoCodeEdtTxt to "AUSTINCARE")
        v1.findViewById<View>(R.id.next).performClick()
        // The first Next is refused with a toast because the typed code has not been applied yet.
        assertEquals("Please apply the promo code", ShadowToast.getTextOfLatestToast())
        v1.findViewById<View>(R.id.proceedImage).performClick()
        // The confirmation dialog appears asynchronously, so the test polls for it before pressing
        // its positive button.
        AppStart.waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs the work posted by the dialog button before Next is pressed again.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        v1.findViewById<View>(R.id.next).performClick()
        AppStart.waitFor { login.supportFragmentManager.findFragmentById(R.id.container) is RegisterTwoFragment }

        val v2 = login.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
        type(v2, R.id.addressEdit to "1 Main St", R.id.cityEdit to "Austin", R.id.stateEdit to "TX", R.id.zipCode to "73301")
        // Next on the address step starts the family members screen.
        v2.findViewById<View>(R.id.next).performClick()
        AppStart.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val members = AppStart.next() as ViewMembersActivity
        members.findViewById<View>(R.id.addSpouse).performClick()
        val spouse = AppStart.next() as AddMembersActivity
        // The birth date is typed as separate month, day and year fields.
        type(spouse.window.decorView, R.id.firstName to "Bo", R.id.lastName to "Lee", R.id.month to "3",
            R.id.day to "7", R.id.year to "1980")
        spouse.findViewById<View>(R.id.done).performClick()
        // The spouse screen must finish before its result is handed back to the members screen.
        AppStart.waitFor { spouse.isFinishing }
        AppStart.returnResult(members, spouse)
        members.findViewById<View>(R.id.next).performClick()

        val insurance = AppStart.next() as AddInsuranceActivity
        // front of the card from the camera, back from the gallery
        insurance.findViewById<View>(R.id.view).performClick()
        // This chooser's order differs from step one: item 1 is the camera and item 0 the gallery,
        // as the two answers below show.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        answer(insurance, null)
        // Polls until the front image value becomes an http link instead of the local picture, so
        // the back is picked only after the front has uploaded.
        AppStart.waitFor { insurance.viewModel.frontImage.value!!.startsWith("http") }
        insurance.findViewById<View>(R.id.view2).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        // The back is answered as a gallery would answer, with a file Uri to an 8x8 PNG written
        // into the cache directory.
        answer(insurance, Intent().setData(Uri.fromFile(File(app.cacheDir, "back.png").also { picture(it.outputStream()) })))
        AppStart.waitFor { insurance.viewModel.backImage.value!!.startsWith("http") }
        insurance.findViewById<View>(R.id.done).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // After Done, the card details go into the fragment shown in insuranceContainer.
        val details = insurance.supportFragmentManager.findFragmentById(R.id.insuranceContainer)!!.requireView()
        // type copes with ids that name a wrapper whose first child is the EditText.
        type(details, R.id.firstNameCard to "Acme Health", R.id.stateCard to "M-42", R.id.firstName to "Ann",
            R.id.lastName to "Lee", R.id.month to "12", R.id.day to "31", R.id.year to "2030")
        details.findViewById<View>(R.id.done).performClick()
        AppStart.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertTrue(AppStart.next() is DashboardActivity)

        // The user is looked up by the number registered above.
        val user = server.state().userByMobile("1", "5550177")
        assertEquals("Ann Lee", user.userName)
        assertEquals("AUSTINCARE", user.teamCode)
        assertEquals("Austin", user.city)
        assertEquals("Bo Lee", user.family.single()["name"].asString)
        // The server must hold the same uploaded links that the insurance screen's view model got.
        assertEquals(insurance.viewModel.frontImage.value, user.insurance["insuranceImage1"].asString)
        assertEquals(insurance.viewModel.backImage.value, user.insurance["insuranceImage2"].asString)
        // A non-empty image means step one's camera photo reached the user record.
        assertTrue(user.image.isNotEmpty())
    }

    /**
     * Skips the photo and checks that step one alone stores the full name, last name included.
     */
    @Test
    fun signingUpWithoutAPhotoKeepsTheLastName() {
        SharedHelper(app).walkThrough = "1"
        val login = AppStart.launch() as FragmentActivity
        LoginJobsTest.enterOtp(login, LoginJobsTest.requestOtp(login, "5550166"), server.lastOtp())
        val v1 = login.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
        type(v1, R.id.firstName to "Ann", R.id.lastName to "Lee", R.id.emailEditText to "ann@example.org")
        v1.findViewById<View>(R.id.view9).performClick()
        v1.findViewById<View>(R.id.next).performClick()
        AppStart.waitFor { login.supportFragmentManager.findFragmentById(R.id.container) is RegisterTwoFragment }
        assertEquals("Ann Lee", server.state().userByMobile("1", "5550166").userName)
    }

    /**
     * Recreates the login activity at three points: after the OTP is requested, after it is
     * entered, and once step two shows. Each time the test continues on whichever activity
     * restored returns.
     */
    @Test
    fun theSignUpGoesOnWhenTheSystemRestoresTheLoginScreen() {
        SharedHelper(app).walkThrough = "1"
        var login = AppStart.launch() as FragmentActivity
        LoginJobsTest.requestOtp(login, "5550155")
        login = AppStart.restored(login)
        // The OTP fragment is fetched from the recreated activity, not reused from the one
        // requestOtp returned.
        LoginJobsTest.enterOtp(login, login.supportFragmentManager.findFragmentById(R.id.container) as OTPFragment, server.lastOtp())
        login = AppStart.restored(login)
        val v1 = (login.supportFragmentManager.findFragmentById(R.id.container) as RegisterOneFragment).requireView()
        type(v1, R.id.firstName to "Ann", R.id.lastName to "Lee", R.id.emailEditText to "ann@example.org")
        v1.findViewById<View>(R.id.view9).performClick()
        v1.findViewById<View>(R.id.next).performClick()
        AppStart.waitFor { login.supportFragmentManager.findFragmentById(R.id.container) is RegisterTwoFragment }
        login = AppStart.restored(login)
        val v2 = login.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
        type(v2, R.id.addressEdit to "1 Main St", R.id.cityEdit to "Austin", R.id.stateEdit to "TX", R.id.zipCode to "73301")
        v2.findViewById<View>(R.id.next).performClick()
        AppStart.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertTrue(AppStart.next() is ViewMembersActivity)
        assertEquals("Austin", server.state().userByMobile("1", "5550155").city)
    }

    @Test
    fun memberDatesOutsideTheCalendarAreRefused() {
        AppStart.logIn(server)
        // Opens the member form directly for the logged-in user, with type "father".
        val screen = Robolectric.buildActivity(AddMembersActivity::class.java,
            Intent(app, AddMembersActivity::class.java).putExtra("type", "father")).setup().get()
        val root = screen.window.decorView
        // Month 13, day 0 and year 1799 are all refused. Each loop pass presses Done, expects the
        // refusal for the first bad field in month, day, year order, then fixes that field. The
        // fourth Done therefore succeeds with 12, 31 and 1800.
        type(root, R.id.firstName to "Al", R.id.lastName to "Lee", R.id.month to "13", R.id.day to "0", R.id.year to "1799")
        for ((field, refusal) in listOf(R.id.month to R.string.enter_valid_month, R.id.day to R.string.enter_valid_day,
                R.id.year to R.string.enter_valid_year)) {
            screen.findViewById<View>(R.id.done).performClick()
            assertEquals(screen.getString(refusal), ShadowToast.getTextOfLatestToast())
            type(root, field to mapOf(R.id.month to "12", R.id.day to "31", R.id.year to "1800")[field]!!)
        }
        screen.findViewById<View>(R.id.done).performClick()
        AppStart.waitFor { screen.isFinishing }
        // The saved dob joins year, month and day with slashes.
        assertEquals("1800/12/31", server.state().userByMobile("1", "5550199").family.single()["dob"].asString)
    }

    /** Types into the fields (or the field inside a card) of [root]. */
    private fun type(root: View, vararg fields: Pair<Int, String>) = fields.forEach { (id, text) ->
        val view = root.findViewById<View>(id)
        (((view as? ViewGroup)?.getChildAt(0) ?: view) as EditText).setText(text)
    }

    /**
     * Writes an 8x8 RGB PNG with ImageIO; use closes the stream even when the write throws.
     */
    private fun picture(out: OutputStream) = out.use { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }

    /**
     * Answers the last activity [caller] (or one of its fragments) started for a result, as that activity would:
     * the gallery with [data], the camera (no data) by writing a picture where it was asked to.
     */
    private fun answer(caller: Activity, data: Intent?) {
        // Takes the last start-for-result, whose intent receiveResult must be given back.
        val started = shadowOf(caller).nextStartedActivityForResult
        // The same start also sits in the plain started queue. Popping it keeps later
        // peekNextStartedActivity polls from seeing the camera or gallery intent instead of the
        // next screen.
        shadowOf(caller).nextStartedActivity
        // With no data, this is a camera answer: the picture goes to the EXTRA_OUTPUT Uri the
        // caller put in its intent, and the !! fails if the caller gave none.
        if (data == null) picture(app.contentResolver.openOutputStream(started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!)
        shadowOf(caller).receiveResult(started.intent, Activity.RESULT_OK, data)
        // Idling lets the caller handle the result before the test continues.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }
}
