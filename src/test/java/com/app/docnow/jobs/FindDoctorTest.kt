/*
 * Tests the path from a specialities list to a category's doctor list: search text, the gender
 * filter, the sort dialog, the telehealth listing, top specialities and paging. Before each test a
 * server starts, a user logs in and Austin coordinates are stored, so the distance order is fixed;
 * the server stops after each test. The doctor names are read from SearchDoctorAdapter's item
 * list, not from the screen, and waitFor polls that list until it matches, since search, filter,
 * sort and paging each update it asynchronously.
 */
package com.app.docnow.jobs

import android.app.Activity
import android.widget.EditText
import com.app.docnow.AppStart
import com.app.docnow.AppStart.Companion.returnResult
import com.app.docnow.AppStart.Companion.tap
import com.app.docnow.R
import com.app.docnow.jobs.DoctorJobScreen.list
import com.app.docnow.jobs.DoctorJobScreen.openCategory
import com.app.docnow.jobs.DoctorJobScreen.tapInDialog
import com.app.docnow.jobs.DoctorJobScreen.texts
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.view.activity.DoctorSearchActivity
import com.app.docnow.view.activity.FilterActivity
import com.app.docnow.view.adapter.SearchDoctorAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/** From the dashboard's specialities to the doctor list of a category. */
@RunWith(RobolectricTestRunner::class)
class FindDoctorTest {
    /**
     * Started in start for each test and stopped in stop.
     */
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = AppStart.startServer()
        AppStart.logIn(server)
        // In Austin, so the General Physicians sort by distance as Alvarez, Novak, Chen, Rossi.
        SharedHelper(RuntimeEnvironment.getApplication()).apply { latitude = "30.27"; longitude = "-97.74"; hasLocation = true }
    }

    @After
    fun stop() = server.stop()

    /**
     * Gives an empty list while the adapter has no items yet, so a wait can poll it safely before
     * the first page arrives.
     */
    private fun names(doctors: Activity) =
        (doctors.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.doctorList).adapter as SearchDoctorAdapter)
            .itemList.orEmpty().map { it.doctorsName }

    @Test
    fun practitionersOfASpecialitySearchedFilteredAndSorted() {
        val doctors = openCategory("Find a practitioner", "General Physician")
        assertTrue(doctors is DoctorSearchActivity)
        // The first page holds three doctors; the fourth of the distance order comes only with the
        // next page, as the paging test shows.
        list(doctors, R.id.doctorList, 3)
        assertEquals(listOf("Dr. Maria Alvarez", "Dr. Peter Novak", "Dr. James Chen"), names(doctors))
        assertTrue(texts(doctors).contains("Dr. Maria Alvarez"))

        // The lowercase query matches the capitalized name, so the match ignores case; clearing
        // the box must bring back all three doctors of the first page.
        doctors.findViewById<EditText>(R.id.searchBox).setText("novak")
        AppStart.waitFor { names(doctors) == listOf("Dr. Peter Novak") }
        doctors.findViewById<EditText>(R.id.searchBox).setText("")
        AppStart.waitFor { names(doctors).size == 3 }

        tap(doctors, "Filter")
        val filter = AppStart.next()!!
        assertTrue(filter is FilterActivity)
        // Male keeps two of the three; returnResult hands the filter screen's result back to the
        // doctor list before the wait.
        tap(filter, "Male")
        tap(filter, "Apply")
        returnResult(doctors, filter)
        AppStart.waitFor { names(doctors) == listOf("Dr. Peter Novak", "Dr. James Chen") }

        // Name A-Z reorders the filtered pair and keeps it filtered, so the sort works on the
        // filtered list and not on all doctors.
        tap(doctors, "Sort")
        tapInDialog("Name A-Z")
        AppStart.waitFor { names(doctors) == listOf("Dr. James Chen", "Dr. Peter Novak") }
    }

    @Test
    fun telehealthListsOnlyTelehealthSpecialitiesAndDoctors() {
        // Telehealth opens its own list of specialities; Cardiology must not appear there, while
        // the doctor count of General Physician is shown.
        tap(AppStart.launch(), "Telehealth")
        val specialities = AppStart.next()!!
        list(specialities, R.id.searchPract)
        val shown = texts(specialities)
        assertTrue(shown.containsAll(listOf("General Physician", "3 Doctors", "Pediatrics", "Dermatology")))
        assertFalse(shown.contains("Cardiology"))
        tap(specialities, "General Physician")
        val doctors = AppStart.next()!!
        AppStart.waitFor { names(doctors).size == 3 }
        // Next to the full distance order, the third doctor is left out and the fourth takes its
        // place, so only telehealth doctors are listed.
        assertEquals(listOf("Dr. Maria Alvarez", "Dr. Peter Novak", "Dr. Sofia Rossi"), names(doctors))
    }

    @Test
    fun topSpecialitiesOpenTheDoctorsOfOne() {
        val dashboard = AppStart.launch()
        // The top specialities must have arrived before View all is tapped.
        AppStart.waitFor { AppStart.find(dashboard.window.decorView, "General Physician") != null }
        tap(dashboard, "View all")
        val top = AppStart.next()!!
        tap(top, "Pediatrics")
        val doctors = AppStart.next()!!
        AppStart.waitFor { names(doctors).isNotEmpty() }
        assertEquals(listOf("Dr. Aisha Patel", "Dr. Robert Miller"), names(doctors))
        assertTrue(texts(doctors).contains("Pediatrics"))
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPageUntilTheLast() {
        val doctors = openCategory("Find a practitioner", "General Physician")
        val rows = list(doctors, R.id.doctorList, 3)
        // Scrolling far past the end asks for the next page, which adds the fourth and farthest
        // doctor at the end.
        rows.scrollBy(0, 100_000)
        AppStart.waitFor { names(doctors).size == 4 }
        assertEquals("Dr. Sofia Rossi", names(doctors).last())
        // A second scroll past the end must add nothing, so that page was the last; settle
        // replaces a wait because no change is expected.
        rows.scrollBy(0, 100_000)
        AppStart.settle()
        assertEquals(4, names(doctors).size)
    }
}
