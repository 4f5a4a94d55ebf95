/*
 * Exercises the medical team against a stub server whose user record holds the favourite doctors,
 * favourite hospitals and team code. Setup logs a user in and stores a location before any screen
 * opens. A doctor or hospital is added from its own screen, then reached through the added dialog
 * on the team screen. It is removed by tapping the toggled label again, after which the server's
 * list must be empty. The scan test grants the camera, sends a decoded QR result to the scanner's
 * callback, returns the code to the team screen and applies it.
 */
package com.app.docnow.jobs

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.widget.EditText
import com.app.docnow.AppStart
import com.app.docnow.AppStart.Companion.tap
import com.app.docnow.R
import com.app.docnow.jobs.DoctorJobScreen.list
import com.app.docnow.jobs.DoctorJobScreen.loaded
import com.app.docnow.jobs.DoctorJobScreen.openCategory
import com.app.docnow.jobs.DoctorJobScreen.tapInDialog
import com.app.docnow.jobs.DoctorJobScreen.texts
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.view.activity.MyDoctorsMenuActivity
import com.app.docnow.view.activity.ScannerActivity
import com.budiyev.android.codescanner.CodeScanner
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import stubs.server.State
import stubs.server.StubServer

/** My medical team of favourite doctors and hospitals, and its team code, typed or scanned. */
@RunWith(RobolectricTestRunner::class)
class MedicalTeamTest {
    /**
     * Set in start before each test, together with user.
     */
    private lateinit var server: StubServer
    /**
     * The server-side record that the assertions read after the UI acts.
     */
    private lateinit var user: State.User

    @Before
    fun start() {
        server = AppStart.startServer()
        user = AppStart.logIn(server)
        // Stored before any screen opens, so screens that read the location find one already set.
        SharedHelper(RuntimeEnvironment.getApplication()).apply { latitude = "30.27"; longitude = "-97.74"; hasLocation = true }
    }

    @After
    fun stop() = server.stop()

    /** The medical team screen the "added" dialog leads to, once it shows [member]. */
    private fun viewMedicalTeam(member: String): Activity {
        // Waits until the latest dialog contains a View medical team entry before tapping it.
        AppStart.waitFor { ShadowDialog.getLatestDialog()?.let { AppStart.find(it.window!!.decorView, "View medical team") } != null }
        tapInDialog("View medical team")
        val team = AppStart.next()!!
        assertTrue(team is MyDoctorsMenuActivity)
        // The team list fills after the screen opens, so the wait ends only when [member] appears.
        AppStart.waitFor { texts(team).contains(member) }
        return team
    }

    @Test
    fun aDoctorAddedFromTheProfileIsInMyTeamUntilRemoved() {
        // Opens the first doctor under General Physician; loaded returns the profile once its data
        // is in.
        list(openCategory("Find a practitioner", "General Physician"), R.id.doctorList).getChildAt(0).performClick()
        val profile = loaded(AppStart.next()!!)
        tap(profile, "Add to medical team")
        val team = viewMedicalTeam("Dr. Maria Alvarez")

        tap(team, "Dr. Maria Alvarez")
        val again = loaded(AppStart.next()!!)
        // The button label flips between Add and Added. Tapping Added removes the doctor, the wait
        // for Add confirms the screen updated, and the server's favDoctors is then empty.
        tap(again, "Added to medical team")
        AppStart.waitFor { AppStart.find(again.window.decorView, "Add to medical team") != null }
        assertTrue(user.favDoctors.isEmpty())
    }

    @Test
    fun aHospitalAddedFromTheHospitalListIsInMyTeamUntilRemoved() {
        val dashboard = AppStart.launch()
        dashboard.findViewById<EditText>(R.id.seachdoctor_edtTxt).setText("Riverside")
        tap(dashboard, "Search")
        val results = AppStart.next()!!
        AppStart.waitFor { AppStart.find(results.window.decorView, "Riverside General Hospital") != null }
        tap(results, "Riverside General Hospital")
        val hospitals = AppStart.next()!!
        AppStart.waitFor { AppStart.find(hospitals.window.decorView, "Add to medical team") != null }
        tap(hospitals, "Add to medical team")
        viewMedicalTeam("Riverside General Hospital")

        // The hospital screen is still open behind the team screen and is reused here to remove
        // the hospital.
        tap(hospitals, "Added to medical team")
        AppStart.waitFor { texts(hospitals).contains("Add to medical team") }
        assertTrue(user.favHospitals.isEmpty())
    }

    @Test
    fun aScannedTeamCodeBringsItsDoctorsAndHospitals() {
        val dashboard = AppStart.launch()
        DoctorJobScreen.openDrawer(dashboard)
        tap(dashboard, "My medical team")
        val team = AppStart.next() as MyDoctorsMenuActivity
        AppStart.waitFor { !team.isFinishing && texts(team).contains("Scan QR") }

        tap(team, "Scan QR")
        // The user allows the camera when asked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // The permission result is delivered by hand after granting, because no permission dialog
        // runs in the test.
        team.onRequestPermissionsResult(3, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        val scanner = AppStart.next()!!
        assertTrue(scanner is ScannerActivity)
        // codeScanner is private on ScannerActivity and is reached by reflection. Calling its
        // decodeCallback delivers the QR result AUSTINCARE without a camera.
        val camera = ScannerActivity::class.java.getDeclaredField("codeScanner").apply { isAccessible = true }.get(scanner) as CodeScanner
        camera.decodeCallback!!.onDecoded(Result("AUSTINCARE", null, null, BarcodeFormat.QR_CODE))
        AppStart.settle()
        // A decoded code finishes the scanner, and its result fills the team code box on the team
        // screen.
        assertTrue(scanner.isFinishing)
        AppStart.returnResult(team, scanner)
        assertEquals("AUSTINCARE", team.findViewById<EditText>(R.id.promoCodeEdtTxt).text.toString())

        tap(team, "Apply")
        AppStart.waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // The positive button of the confirm dialog applies the code. The team list then fills
        // with the doctor and hospitals tied to that code on the server.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.waitFor { texts(team).contains("Riverside General Hospital") }
        // settle lets the remaining rows appear after the first expected hospital shows, before
        // the rest are checked.
        AppStart.settle()
        assertTrue(texts(team).containsAll(listOf("Dr. Maria Alvarez", "Northside Urgent Care", "Bluebonnet Children's Hospital")))
        assertEquals("AUSTINCARE", user.teamCode)
    }
}
