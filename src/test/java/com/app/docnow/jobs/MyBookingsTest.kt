/*
 * Checks the appointments screen against bookings placed straight into the stub server's state
 * before the app launches: one for tomorrow and one from three days ago. The upcoming list must
 * hold only the future booking. Its detail screen shows the date, time, status and doctor's email.
 * Cancelling it from the list empties the upcoming list, marks the booking cancelled on the server
 * and moves it to the past list.
 */
package com.app.docnow.jobs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.docnow.AppStart
import com.app.docnow.AppStart.Companion.tap
import com.app.docnow.R
import com.app.docnow.jobs.DoctorJobScreen.list
import com.app.docnow.jobs.DoctorJobScreen.texts
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.view.activity.BookingDetailActivity
import com.app.docnow.view.activity.ViewAppointmentsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.State
import stubs.server.StubServer
import java.time.LocalDate
import java.time.LocalTime

/** My upcoming and past bookings, a booking's details, cancelling one. */
@RunWith(RobolectricTestRunner::class)
class MyBookingsTest {
    private lateinit var server: StubServer

    @Before
    fun start() { server = AppStart.startServer() }

    @After
    fun stop() = server.stop()

    /**
     * Builds a server booking at 10:30 on [date] for [user] with a fixed categoryId; the status is
     * not set here.
     */
    private fun booking(user: State.User, bookingId: Int, doctor: Int, date: LocalDate) = State.Booking().apply {
        id = bookingId; userId = user.id; doctorId = doctor; categoryId = 1; this.date = date; time = LocalTime.of(10, 30)
    }

    @Test
    fun upcomingAndPastBookingsOneOpenedThenCancelled() {
        val user = AppStart.logIn(server)
        SharedHelper(RuntimeEnvironment.getApplication()).hasLocation = true
        val tomorrow = LocalDate.now().plusDays(1)
        // Booking 41 falls tomorrow and booking 40 three days ago, so each list starts with one
        // row. Both are added before launch, so the first load already includes them.
        server.state().bookings += listOf(booking(user, 41, 2, tomorrow), booking(user, 40, 1, LocalDate.now().minusDays(3)))
        val dashboard = AppStart.launch()
        DoctorJobScreen.openDrawer(dashboard)
        tap(dashboard, "Appointments")
        val bookings = AppStart.next()!!
        assertTrue(bookings is ViewAppointmentsActivity)
        val upcoming = list(bookings, R.id.upcommingAppointment)
        val past = list(bookings, R.id.pastAppointment)
        assertEquals(1, upcoming.adapter!!.itemCount)
        assertEquals("Dr. James Chen", upcoming.getChildAt(0).findViewById<android.widget.TextView>(R.id.name).text)
        assertEquals("Dr. Maria Alvarez", past.getChildAt(0).findViewById<android.widget.TextView>(R.id.name).text)

        upcoming.getChildAt(0).performClick()
        val detail = AppStart.next()!!
        assertTrue(detail is BookingDetailActivity)
        AppStart.waitFor { AppStart.find(detail.window.decorView, "Dr. James Chen") != null }
        // The detail screen shows the date in the dd MMM yyyy pattern with English month names, so
        // the expected text is built with the same pattern and locale.
        val day = tomorrow.format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.ENGLISH))
        assertTrue(texts(detail).containsAll(listOf("$day | 10:30 AM", "booked", "j.chen@clinic.test")))

        upcoming.getChildAt(0).findViewById<View>(R.id.cancelAppoinment).performClick()
        // After cancelling, the upcoming list is empty and errorMessage1 shows. The past list
        // holds both bookings, so the cancelled one has moved there.
        AppStart.waitFor { upcoming.adapter!!.itemCount == 0 }
        AppStart.settle()
        assertEquals("cancelled", server.state().bookings.first { it.id == 41 }.status)
        assertEquals(View.VISIBLE, bookings.findViewById<View>(R.id.errorMessage1).visibility)
        assertEquals(2, bookings.findViewById<RecyclerView>(R.id.pastAppointment).adapter!!.itemCount)
    }
}
