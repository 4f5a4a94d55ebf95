/*
 * Checks that links shared from a doctor's profile or from a hospital list lead back to the same
 * screen when the app is opened with them. Each test logs in and saves a chosen place, then opens
 * the source screen directly with its intent extras. It taps share and takes the text from the
 * chooser the app started. The https part of that text goes to Locators.openLink, which starts the
 * splash screen with the link.
 */
package com.app.docnow.jobs

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.app.docnow.AppStart
import com.app.docnow.AppStart.Companion.text
import com.app.docnow.R
import com.app.docnow.jobs.HospitalJobsTest.Companion.rows
import com.app.docnow.jobs.Locators.app
import com.app.docnow.view.activity.DoctorProfileActivity
import com.app.docnow.view.activity.HospitalLocatorListActivity
import com.google.android.gms.maps.model.LatLng
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LinkJobsTest {
    /**
     * Built with the instance, so a new server starts for each test because JUnit makes a new
     * instance per test; stop shuts it down.
     */
    private val server = AppStart.startServer()

    @After
    fun stop() = server.stop()

    private fun loggedIn() {
        AppStart.logIn(server)
        Locators.choosePlace(LatLng(30.27, -97.74))
    }

    /**
     * Builds and sets up the activity with an explicit intent whose string extras are copied from
     * the pairs, for example doctorsId=3.
     */
    private fun <T : android.app.Activity> open(type: Class<T>, vararg extras: Pair<String, String>): T =
        Robolectric.buildActivity(type, Intent(app, type).apply { extras.forEach { putExtra(it.first, it.second) } }).setup().get()

    private fun linkIn(shared: String) = shared.substring(shared.indexOf("https://"))

    @Test
    fun sharedDoctorLinkOpensTheDoctorsProfile() {
        loggedIn()
        val profile = open(DoctorProfileActivity::class.java, "doctorsId" to "3")
        // A filled categoryID marks the profile as loaded before share is tapped.
        AppStart.waitFor { profile.viewModel.categoryID.isNotEmpty() }
        profile.findViewById<View>(R.id.shareIcon).performClick()
        val shared = Locators.sharedText()
        // The shared text is the deeplink_doctor string followed directly by the link.
        assertEquals(app.getString(R.string.deeplink_doctor), shared.substringBefore("https://"))

        val opened = Locators.openLink(linkIn(shared)) as DoctorProfileActivity
        AppStart.waitFor { opened.viewModel.categoryID.isNotEmpty() }
        assertEquals("3", opened.viewModel.doctorsId)
    }

    @Test
    fun sharedChildrensHospitalLinkOpensThatHospitalsList() {
        loggedIn()
        val list = open(HospitalLocatorListActivity::class.java, "hospital_id" to "102", "type" to "children")
        rows(list)[0].findViewById<View>(R.id.share).performClick()
        val reopened = Locators.openLink(linkIn(Locators.sharedText())) as HospitalLocatorListActivity
        assertEquals(app.getString(R.string.children_hospital_locator), reopened.findViewById<TextView>(R.id.header).text)
        // Only the children's hospital with id 102 is listed again, under the children's locator
        // header, so both the id and the type passed through the link.
        assertEquals(listOf("Sunrise Children's Medical Center"), rows(reopened).map { it.text(R.id.header) })
    }

    /** The keys are tried as doctor, children, hospital; "0" or "false" reads as no such key. */
    @Test
    fun linkKeysAreTriedInOrder() {
        loggedIn()
        // doctor=0 is skipped, so children=101 is tried before hospital=1 and the children's list
        // opens with that single hospital; the deep link travels encoded in the outer link's link
        // parameter.
        val deep = "https://www.clinicapp.example?hospital=1&doctor=0&children=101"
        val opened = Locators.openLink("https://links.clinicapp.example/?link=" + android.net.Uri.encode(deep))
        assertEquals(listOf("Bluebonnet Children's Hospital"), rows(opened as HospitalLocatorListActivity).map { it.text(R.id.header) })
        assertEquals(app.getString(R.string.children_hospital_locator), opened.findViewById<TextView>(R.id.header).text)
    }
}
