/*
 * Tests the hospital and children's hospital locators: map markers and their info windows, the
 * nearest-first list, search and share. Each test gets the dashboard from Locators.dashboard at a
 * given place, taps into a locator screen and waits until its hospitals have loaded. The user
 * returned for the hospital map is kept in user so that favourites can be checked in server state.
 * Markers are tapped through Locators.tapMarker, and the buttons of the info window through
 * tapInWindow, which takes the map, the marker's position and the button. The server is a
 * property, created anew for each test because JUnit makes a new instance per test method.
 */
package com.app.docnow.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.docnow.AppStart
import com.app.docnow.AppStart.Companion.text
import com.app.docnow.R
import com.app.docnow.jobs.Locators.app
import com.app.docnow.utils.MapWrapperLayout
import com.app.docnow.view.activity.FilterActivity
import com.app.docnow.view.activity.HospitalLocatorListActivity
import com.app.docnow.view.activity.LocateHospitalActivity
import com.app.docnow.view.activity.SearchChildHospitalActivity
import com.app.docnow.view.activity.SearchHospitalActivity
import com.app.docnow.view.activity.SearchHospitalsActivity
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HospitalJobsTest {
    /**
     * The marker position used by the map, call and share checks, and the place the search test
     * starts from.
     */
    private val riverside = LatLng(30.305, -97.7404)
    private val server = AppStart.startServer()

    @org.junit.After
    fun stop() = server.stop()

    /**
     * Set by hospitalMap, so the favourite check can read this user's favHospitals on the server.
     */
    private var user: stubs.server.State.User? = null

    private fun hospitalMap(at: LatLng): SearchHospitalActivity {
        val (user, dash) = Locators.dashboard(server, at)
        this.user = user
        AppStart.tap(dash, app.getString(R.string.hospital_locator))
        val screen = AppStart.next() as SearchHospitalActivity
        // responseModel is non-null once the hospitals have loaded.
        AppStart.waitFor { screen.responseModel != null }
        return screen
    }

    @Test
    fun mapMarkerWindowCallShareFavourite() {
        val screen = hospitalMap(LatLng(30.3052, -97.7402))
        val map = screen.googleMap!!
        val wrapper = screen.findViewById<MapWrapperLayout>(R.id.mapWrapperHosLayout)
        Locators.tapMarker(wrapper, map, riverside)
        val window = Locators.window(wrapper)
        assertEquals("Riverside General Hospital", window.findViewById<TextView>(R.id.header).text.toString())

        // Each info-window button is tapped at its place inside the window; the opening-time line
        // adds hospital 1 to favourites and changes its label.
        Locators.tapInWindow(wrapper, map, riverside, window.findViewById(R.id.call))
        assertEquals(Uri.parse("tel:5125550201"), shadowOf(app).nextStartedActivity.data)
        Locators.tapInWindow(wrapper, map, riverside, window.findViewById(R.id.share))
        // The share text must begin with the deeplink label, followed directly by a link on the
        // links host.
        assertTrue(Locators.sharedText().startsWith(app.getString(R.string.deeplink_hospital) + "https://links.clinicapp.example/"))
        Locators.tapInWindow(wrapper, map, riverside, window.findViewById(R.id.openingTime))
        AppStart.waitFor { 1 in user!!.favHospitals && window.findViewById<TextView>(R.id.openingTime).text == app.getString(R.string.medical_team_added) }
    }

    /** Also the distance rule: the list runs nearest first from the chosen place. */
    @Test
    fun listNearestFirstFilterCallFavouriteLocate() {
        // Starting from 30.50,-97.69, the northern hospitals come first, which gives the expected
        // order.
        val screen = hospitalMap(LatLng(30.50, -97.69))
        screen.findViewById<TextView>(R.id.hospitalList).performClick()
        val list = AppStart.next() as HospitalLocatorListActivity
        assertEquals(listOf("Hill Country Hospital", "Northgate Medical Center", "Riverside General Hospital",
            "Lakeside Community Hospital", "Eastview Regional Hospital"), rows(list).map { it.text(R.id.header) })

        AppStart.tap(list, app.getString(R.string.filter))
        // Only the started intent's class is checked; the filter screen itself is not driven.
        assertEquals(FilterActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        val first = rows(list)[0]
        // The call uses the number of the first row's hospital.
        first.findViewById<android.view.View>(R.id.call).performClick()
        assertEquals(Uri.parse("tel:5125550205"), shadowOf(app).nextStartedActivity.data)
        first.findViewById<TextView>(R.id.openingTime).performClick()
        AppStart.waitFor { first.text(R.id.openingTime) == app.getString(R.string.medical_team_added) }

        // The row opens the locate screen centred on that hospital's position, 30.51,-97.68, and
        // its marker window already shows it as added to favourites.
        first.performClick()
        val locate = AppStart.next() as LocateHospitalActivity
        AppStart.waitFor { locate.googleMap != null }
        val place = LatLng(30.51, -97.68)
        assertEquals(place, locate.googleMap!!.cameraPosition.target)
        val wrapper = locate.findViewById<MapWrapperLayout>(R.id.mapWrapperLayout)
        Locators.tapMarker(wrapper, locate.googleMap!!, place)
        assertEquals(app.getString(R.string.medical_team_added), Locators.window(wrapper).findViewById<TextView>(R.id.openingTime).text)
    }

    @Test
    fun searchHospitalsThenShare() {
        val screen = hospitalMap(riverside)
        AppStart.tap(screen, app.getString(R.string.rb_search_hospitals))
        val search = AppStart.next() as SearchHospitalsActivity
        // The lowercase query finds exactly one hospital.
        search.findViewById<EditText>(R.id.searchText).setText("north")
        AppStart.waitFor { rows(search, R.id.recyclerHospitals).isNotEmpty() }
        val row = rows(search, R.id.recyclerHospitals).single()
        assertEquals("Northgate Medical Center", row.text(R.id.header))
        row.findViewById<android.view.View>(R.id.share).performClick()
        assertTrue(Locators.sharedText().contains("https://links.clinicapp.example/"))
    }

    @Test
    fun childrensHospitalsMapListSearch() {
        // Only the dashboard is needed here, so the user is not kept.
        val dash = Locators.dashboard(server, riverside).second
        AppStart.tap(dash, app.getString(R.string.children_hospital_locator))
        val screen = AppStart.next() as SearchChildHospitalActivity
        AppStart.waitFor { screen.googleMap != null && screen.responseModel != null }
        val map = screen.googleMap!!
        val wrapper = screen.findViewById<MapWrapperLayout>(R.id.mapWrapperChildLayout)
        // The camera fits every children's hospital on the map.
        for (h in screen.responseModel!!) {
            // Each hospital's position is projected to screen pixels and must fall inside the
            // wrapper's width and height.
            val p = map.projection.toScreenLocation(LatLng(h.hospitalLat, h.hospitalLong))
            assertTrue(h.hospitalName, p.x in 0 until wrapper.width && p.y in 0 until wrapper.height)
        }
        val sunrise = LatLng(30.24, -97.77)
        Locators.tapMarker(wrapper, map, sunrise)
        assertEquals("Sunrise Children's Medical Center", Locators.window(wrapper).findViewById<TextView>(R.id.header).text.toString())

        screen.findViewById<android.view.View>(R.id.hospitalLocatorList).performClick()
        val list = AppStart.next() as HospitalLocatorListActivity
        // The same list screen shows the children's locator title and three rows.
        assertEquals(app.getString(R.string.children_hospital_locator), list.findViewById<TextView>(R.id.header).text)
        assertEquals(3, rows(list).size)
        list.finish()

        AppStart.tap(screen, app.getString(R.string.search_children_hospital))
        val search = AppStart.next()!!
        search.findViewById<EditText>(R.id.searchText).setText("little")
        AppStart.waitFor { rows(search, R.id.recyclerHospitals).isNotEmpty() }
        assertEquals(listOf("Little Stars Pediatric Hospital"), rows(search, R.id.recyclerHospitals).map { it.text(R.id.header) })
    }

    companion object {
        /**
         * Waits until the list has an adapter, then returns its child views through AppStart.rows;
         * the list id defaults to the locator list.
         */
        fun rows(a: Activity, list: Int = R.id.hospitalLocatorList): List<android.view.View> {
            AppStart.waitFor { a.findViewById<RecyclerView>(list).adapter != null }
            return AppStart.rows(a.findViewById(list))
        }
    }
}
