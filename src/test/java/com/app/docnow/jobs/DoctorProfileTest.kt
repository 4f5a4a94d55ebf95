/*
 * Drives a doctor's profile screen through Robolectric against a local server whose state the
 * tests read and edit through server.state(). Before each test a new server starts, a user logs in
 * and a fixed Austin location is stored, and after each test the server stops. One test follows
 * the profile out to its side screens (reviews with a Critical filter, insurances, the call and
 * map intents, a similar doctor). The other pins the server clock to today's midnight and checks
 * how today's slots that have begun are flagged, dimmed and refused.
 */
package com.app.docnow.jobs

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.app.docnow.AppStart
import com.app.docnow.AppStart.Companion.tap
import com.app.docnow.R
import com.app.docnow.jobs.DoctorJobScreen.list
import com.app.docnow.jobs.DoctorJobScreen.loaded
import com.app.docnow.jobs.DoctorJobScreen.openCategory
import com.app.docnow.jobs.DoctorJobScreen.texts
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.view.activity.AppointmentReviewActivity
import com.app.docnow.view.activity.MoreInsuranceActivity
import com.app.docnow.view.activity.MoreReviewActivity
import com.app.docnow.view.adapter.SearchDoctorAdapter
import com.google.gson.JsonArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneId

/** A doctor's profile, its reviews, insurances, similar doctors, call and map; the past-slot rule. */
@RunWith(RobolectricTestRunner::class)
class DoctorProfileTest {
    /**
     * A new server is started in start before each test and stopped in stop after it.
     */
    private lateinit var server: StubServer
    /**
     * A getter, so each use reads the application of the Robolectric environment that is running
     * now.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = AppStart.startServer()
        AppStart.logIn(server)
        // Coordinates are stored as strings; the map test later expects these same values,
        // 30.27,-97.74, inside the address intent's data.
        SharedHelper(app).apply { latitude = "30.27"; longitude = "-97.74"; hasLocation = true }
    }

    /**
     * JUnit runs this after each test, including one that failed.
     */
    @After
    fun stop() = server.stop()

    /** The General Physicians list (its first doctor Dr. Maria Alvarez, the nearest). */
    private fun generalPhysicians() = openCategory("Find a practitioner", "General Physician")

    /**
     * Pops the next intent recorded by Robolectric's shadow application, so each call uses up one
     * started activity; the call check and the map check depend on this order.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun profileShowsReviewsInsurancesSimilarDoctorsAndCallsOrMaps() {
        val doctors = generalPhysicians()
        // The first row is the nearest doctor; loaded then waits until the profile's loading
        // dialog is no longer showing.
        list(doctors, R.id.doctorList).getChildAt(0).performClick()
        val profile = loaded(AppStart.next()!!)
        val shown = texts(profile)
        assertTrue(shown.containsAll(listOf("Dr. Maria Alvarez", "3 reviews", "Lone Star Health Plan", "Dr. Peter Novak")))

        // The reviews screen must first hold three reviews, and the Critical filter must cut them
        // to one.
        tap(profile, "View more reviews")
        val reviews = AppStart.next()!!
        assertTrue(reviews is MoreReviewActivity)
        list(reviews, R.id.reviews, 3)
        tap(reviews, "Critical")
        AppStart.waitFor { reviews.findViewById<RecyclerView>(R.id.reviews).adapter!!.itemCount == 1 }
        AppStart.settle()
        assertTrue(texts(reviews).contains("Appointment started 40 minutes late."))

        // Taps go straight to the profile's views, so the reviews screen does not have to be
        // closed first.
        tap(profile, "View all insurances")
        val insurances = AppStart.next()!!
        assertTrue(insurances is MoreInsuranceActivity)
        assertEquals(2, list(insurances, R.id.insuranceList).adapter!!.itemCount)

        // The dial intent carries the doctor's number; the next started intent, from the address,
        // is the map one.
        profile.findViewById<ImageView>(R.id.callImg).performClick()
        assertEquals("tel:5125550101", started().dataString)
        tap(profile, "100 Congress Ave, Austin, TX")
        assertTrue(started().dataString!!.contains("loc:30.27,-97.74"))

        tap(profile, "Dr. Peter Novak")
        val similar = loaded(AppStart.next()!!)
        assertTrue(texts(similar).contains("Internal medicine"))
    }

    @Test
    fun slotsOfTodayThatHaveBegunShowAsPastTheOthersCanBeBooked() {
        // Dr. Alvarez sees patients every day at 00:01 and 23:59; the list was loaded at midnight.
        server.state().doctors[1]!!.apply {
            // Days 1 to 7 take in every weekday, so today always has both slots whatever day the
            // test runs.
            add("days", JsonArray().apply { (1..7).forEach { add(it) } })
            add("morning", JsonArray().apply { add("00:01") })
            add("evening", JsonArray().apply { add("23:59") })
        }
        // Pinned to the start of today in the system zone; the review screen later expects today's
        // date on the booked slot.
        val midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant()
        server.state().clock = Clock.fixed(midnight, ZoneId.systemDefault())

        val doctors = generalPhysicians()
        val row = list(doctors, R.id.doctorList).getChildAt(0)
        val slots = row.findViewById<RecyclerView>(R.id.timeSlotsSelector)
        val first = (doctors.findViewById<RecyclerView>(R.id.doctorList).adapter as SearchDoctorAdapter).itemList!![0]
        // Flags come in server order: the 00:01 slot is marked past and the 23:59 slot is not.
        assertEquals(listOf(true, false), first.doctorAvailableTimeslots!!.map { it.isPastTime })
        // Past slots are drawn at half opacity and open ones at full opacity, so alpha shows the
        // flag on screen.
        assertEquals(listOf(0.5f, 1f), (0 until slots.childCount).map { slots.getChildAt(it).alpha })
        // The slot still to come books straight from the list.
        slots.getChildAt(1).performClick()
        // Clicking the open slot skips the profile and goes straight to the review screen with
        // today's date and 11:59 PM.
        val review = AppStart.next()!!
        assertTrue(review is AppointmentReviewActivity)
        assertTrue(texts(review).containsAll(listOf("Dr. Maria Alvarez", "${LocalDate.now()}, 11:59 PM")))

        // A click on the row outside its slot list opens the profile instead, whose morning list
        // holds the 00:01 slot.
        row.performClick()
        val profile = loaded(AppStart.next()!!)
        val morning = profile.findViewById<RecyclerView>(R.id.timeSlotSelector)
        assertEquals(0.5f, morning.getChildAt(0).alpha)
        // Selecting a past slot leaves no slot chosen, so the booking button answers with the
        // toast and opens nothing.
        tap(profile, "12:01 AM")
        profile.findViewById<View>(R.id.bookAppointment).performClick()
        assertEquals("Please choose timeslot", ShadowToast.getTextOfLatestToast())
        // The morning list now shows the evening slots, so its first child holds 23:59 and is
        // drawn fully opaque.
        tap(profile, "Evening")
        assertEquals(1f, morning.getChildAt(0).alpha)
    }
}
