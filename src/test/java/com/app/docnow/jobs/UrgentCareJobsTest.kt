/*
 * Drives the urgent-care locators from a dashboard placed at a fixed location, against a stub
 * server. On the map screen, a tap inside a marker's info window opens a doctor profile; the list
 * screen and text search open profiles as well. Each opened profile is identified by its doctorsId
 * extra. The Plus locator is tried twice: first as a non-member, when only a sign-up popup
 * appears, then after the server user gets a Plus member id, when the map holds only the Plus
 * network. profileOpened consumes each started intent, so every check reads only the screen
 * started by the click before it.
 */
package com.app.docnow.jobs

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.app.docnow.AppStart
import com.app.docnow.AppStart.Companion.text
import com.app.docnow.R
import com.app.docnow.jobs.HospitalJobsTest.Companion.rows
import com.app.docnow.jobs.Locators.app
import com.app.docnow.utils.MapWrapperLayout
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.view.activity.DoctorProfileActivity
import com.app.docnow.view.activity.SearchUrgentCareActivity
import com.app.docnow.view.activity.UrgentCareListActivity
import com.app.docnow.view.activity.UrgentCareSearchActivity
import com.google.android.gms.maps.model.LatLng
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class UrgentCareJobsTest {
    /**
     * A field initializer, so each test instance gets its own server; JUnit creates one instance
     * per test, and stop() shuts it down.
     */
    private val server = AppStart.startServer()
    /**
     * Used both as the dashboard's device location and as the position of the marker that is
     * tapped.
     */
    private val eastside = LatLng(30.265, -97.69)
    private val northside = LatLng(30.33, -97.73)

    @After
    fun stop() = server.stop()

    /**
     * Consumes the next started intent, fails unless it targets the profile screen, and returns
     * its doctor id; a missing extra throws.
     */
    private fun profileOpened(): String {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(DoctorProfileActivity::class.java.name, intent.component!!.className)
        return intent.getStringExtra("doctorsId")!!
    }

    @Test
    fun mapWindowListAndSearchOpenTheProfile() {
        val dash = Locators.dashboard(server, eastside).second
        AppStart.tap(dash, app.getString(R.string.urgent_care_locator))
        val screen = AppStart.next() as SearchUrgentCareActivity
        // Markers exist only once the map is ready and the locator data has arrived, so the test
        // waits for both.
        AppStart.waitFor { screen.googleMap != null && screen.responseModel != null }
        val map = screen.googleMap!!
        // The camera opens at zoom level 10.
        assertEquals(10f, map.cameraPosition.zoom)
        val wrapper = screen.findViewById<MapWrapperLayout>(R.id.mapWrapperLayout)
        Locators.tapMarker(wrapper, map, eastside)
        val window = Locators.window(wrapper)
        assertEquals("Eastside Urgent Care", window.text(R.id.header))
        // The tap is aimed at the address view inside the window; the doctor id it opens is "14".
        Locators.tapInWindow(wrapper, map, eastside, window.findViewById(R.id.address))
        assertEquals("14", profileOpened())

        screen.findViewById<View>(R.id.onListClicked).performClick()
        val list = AppStart.next() as UrgentCareListActivity
        // Rows follow the order of the server's answer.
        val names = rows(list, R.id.recyclerUrgentList)
        assertEquals(listOf("Eastside Urgent Care", "Northside Urgent Care", "Lakeway Urgent Care"), names.map { it.text(R.id.header) })
        // The second row opens doctor "13".
        names[1].performClick()
        assertEquals("13", profileOpened())
        // Closing the list returns to the map screen, whose search field is clicked next.
        list.finish()

        screen.findViewById<View>(R.id.searchUrgentCare_edtTxt).performClick()
        val search = AppStart.next() as UrgentCareSearchActivity
        // "lake" matches one place only; single() fails if the search returns more rows or none.
        search.findViewById<EditText>(R.id.searchBox).setText("lake")
        AppStart.waitFor { rows(search, R.id.recyclerHospitals).isNotEmpty() }
        rows(search, R.id.recyclerHospitals).single().performClick()
        assertEquals("15", profileOpened())
    }

    /** The Plus locator is for members only; a member sees the Plus network, marked Plus. */
    @Test
    fun plusLocatorOnlyForMembers() {
        val (user, dash) = Locators.dashboard(server, northside)
        AppStart.tap(dash, app.getString(R.string.docnow_plus_locator))
        // A non-member's tap starts no screen and shows a popup with a sign-up button.
        assertNull(shadowOf(app).nextStartedActivity)
        val popup = ShadowDialog.getLatestDialog()
        assertTrue(popup.isShowing && popup.findViewById<View>(R.id.signupBttn) != null)

        // The membership is granted on the server user, and the app is relaunched so the dashboard
        // fetches it and sets plusEnabled.
        user.plusMemberId = "PLUS-1"
        val again = AppStart.launch()
        AppStart.waitFor { SharedHelper(app).plusEnabled }
        AppStart.tap(again, app.getString(R.string.docnow_plus_locator))
        val screen = AppStart.next() as SearchUrgentCareActivity
        AppStart.waitFor { screen.googleMap != null && screen.responseModel != null }
        // The Plus network holds only doctors 13 and 15, in that order.
        assertEquals(listOf(13, 15), screen.responseModel!!.map { it.doctorId })
        val wrapper = screen.findViewById<MapWrapperLayout>(R.id.mapWrapperLayout)
        Locators.tapMarker(wrapper, screen.googleMap!!, northside)
        // In a Plus entry's info window, plus_layout is visible.
        assertEquals(View.VISIBLE, Locators.window(wrapper).findViewById<View>(R.id.plus_layout).visibility)
    }
}
