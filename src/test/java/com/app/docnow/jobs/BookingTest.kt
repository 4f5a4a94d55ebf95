/*
 * Books a visit end to end against StubServer for a logged-in user with a location set. The flow
 * opens the General Physician list, then the first doctor's profile, picks a weekday and the 09:00
 * AM slot, presses Book, accepts the Plus membership offer and lands on the review screen. There
 * it confirms the booking. The helpers are meant to run in that order: slotChosen, then review,
 * then book. Tests then check what the server's state recorded, the waiting-list flag the profile
 * passes on, and the refusals. Those are a day changed after choosing a slot, a slot taken
 * meanwhile, and a telehealth visit the wallet can't cover.
 */
package com.app.docnow.jobs

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.app.docnow.AppStart
import com.app.docnow.AppStart.Companion.tap
import com.app.docnow.R
import com.app.docnow.jobs.DoctorJobScreen.list
import com.app.docnow.jobs.DoctorJobScreen.loaded
import com.app.docnow.jobs.DoctorJobScreen.openCategory
import com.app.docnow.jobs.DoctorJobScreen.tapInDialog
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.view.activity.AppointmentReviewActivity
import com.app.docnow.view.activity.DashboardActivity
import com.app.docnow.view.activity.DoctorProfileActivity
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.State
import stubs.server.StubServer
import java.time.LocalDate
import java.time.LocalTime

/** Book a visit from the doctor's profile, for me or a family member; the refusals. */
@RunWith(RobolectricTestRunner::class)
class BookingTest {
    private lateinit var server: StubServer
    /**
     * The server-side record of the logged-in user, so tests can change its family and wallet
     * balance directly.
     */
    private lateinit var user: State.User
    // Dr. Maria Alvarez sees patients on weekdays: the next one within three days is chosen.
    private val day = weekdayAfter(LocalDate.now())

    /**
     * Takes the first of the next three days with an ISO weekday of 1 to 5. From a Friday,
     * Saturday (6) and Sunday (7) are skipped and Monday, three days on, is chosen. From any date
     * one of those three days is a weekday, so first always finds one.
     */
    private fun weekdayAfter(date: LocalDate) = (1L..3L).map { date.plusDays(it) }.first { it.dayOfWeek.value <= 5 }

    @Before
    fun start() {
        server = AppStart.startServer()
        user = AppStart.logIn(server)
        // Replaces the coordinates logIn wrote; which doctor is nearest, and so first in the list,
        // depends on them.
        SharedHelper(RuntimeEnvironment.getApplication()).apply { latitude = "30.27"; longitude = "-97.74"; hasLocation = true }
    }

    @After
    fun stop() = server.stop()

    /** Dr. Alvarez's profile (the nearest General Physician) on [day], its 09:00 AM slot chosen. */
    private fun slotChosen(): DoctorProfileActivity {
        list(openCategory("Find a practitioner", "General Physician"), R.id.doctorList).getChildAt(0).performClick()
        // loaded waits for the profile's data before a date is picked.
        val profile = loaded(AppStart.next()!!)
        pick(profile, day)
        tap(profile, "09:00 AM")
        return profile
    }

    /** Taps [date] in the profile's row of dates and waits for that day's details. */
    private fun pick(profile: DoctorProfileActivity, date: LocalDate) {
        // The position is the number of days from today, for example 1 for tomorrow; this relies
        // on the date row starting at today.
        val position = date.toEpochDay().minus(LocalDate.now().toEpochDay()).toInt()
        val dates = profile.findViewById<RecyclerView>(R.id.dateSelectorView)
        // The holder for a position exists only once it is laid out, so the row is scrolled there
        // and the screen laid out before the lookup.
        dates.scrollToPosition(position)
        AppStart.layOut(profile.window.decorView)
        dates.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.cardItem).performClick()
        loaded(profile)
    }

    /**
     * The review screen the profile's Book button opens, its patients loaded and a phone number given. Dr. Alvarez
     * takes Plus and the user is no member: Book first offers the sign-up, and booking goes on from it.
     */
    private fun review(profile: DoctorProfileActivity): Activity {
        profile.findViewById<View>(R.id.bookAppointment).performClick()
        // The first press of Book shows the Plus membership dialog instead of opening the review.
        assertTrue(AppStart.texts(ShadowDialog.getLatestDialog().window!!.decorView)
            .contains(profile.getString(R.string.not_subscribe_member_docNowPlus)))
        assertFalse("no loading dialog behind the popup", profile.dialog.isShowing)
        // The dialog's book button continues to the review screen.
        tapInDialog(profile.getString(R.string.bd_book_appointment))
        val review = AppStart.next()!!
        assertTrue(review is AppointmentReviewActivity)
        list(review, R.id.patientListRecycler, 2)
        // A phone number is filled in before booking.
        review.findViewById<EditText>(R.id.mobileNumber).setText("5550199")
        return review
    }

    private fun book(review: Activity) {
        review.findViewById<View>(R.id.bookAppointment).performClick()
        // The review's loading dialog closes once the server has answered, success or refusal;
        // settle then lets the resulting dialog or toast appear.
        AppStart.waitFor { !(review as AppointmentReviewActivity).dialog.isShowing }
        AppStart.settle()
    }

    @Test
    fun bookAVisitForAFamilyMemberWithANote() {
        // A child with id 77 is added straight into the server's state, so it is listed among the
        // patients on the review screen.
        user.family.add(JsonObject().apply { addProperty("id", 77); addProperty("name", "Sam Doe"); addProperty("type", "children") })
        val review = review(slotChosen())
        tap(review, "Sam Doe")
        review.findViewById<EditText>(R.id.notesEditTxt).setText("Fever since Monday")
        book(review)

        assertTrue(AppStart.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Your booking has been\nsuccessful"))
        tapInDialog("Go to home")
        assertTrue(AppStart.next() is DashboardActivity)
        val booking = server.state().bookings.single()
        // memberId is the string "77", and the date and time are the day and slot chosen;
        // telehealth is false because video was never chosen.
        assertEquals(listOf("77", day, LocalTime.of(9, 0), false), listOf(booking.memberId, booking.date, booking.time, booking.telehealth))
    }

    @Test
    fun theWaitingListSwitchIsWhatTheBookingSends() {
        val profile = slotChosen()
        // Reads waitingList from the JSON string the profile passes to the review screen in the
        // booking_details extra.
        fun sent(review: Activity) = org.json.JSONObject(review.intent.getStringExtra("booking_details")!!).getString("waitingList")
        assertEquals("0", sent(review(profile)))
        // The switch is toggled, then a new day and slot are chosen before Book is pressed again.
        profile.findViewById<View>(R.id.switch_button).performClick()
        pick(profile, weekdayAfter(day))
        tap(profile, "09:00 AM")
        // the Plus offer shows once: Book now opens the review straight away
        profile.findViewById<View>(R.id.bookAppointment).performClick()
        // With the switch on, the booking carries "1".
        assertEquals("1", sent(AppStart.next()!!))
    }

    @Test
    fun anotherDayPickedAfterASlotAsksForASlotAgain() {
        val profile = slotChosen()
        // Picking another day after a slot drops the chosen slot, so Book only shows the toast
        // below.
        pick(profile, weekdayAfter(day))
        profile.findViewById<View>(R.id.bookAppointment).performClick()
        assertEquals("Please choose timeslot", ShadowToast.getTextOfLatestToast())
        assertNull(AppStart.next())
    }

    @Test
    fun aSlotBookedMeanwhileByAnotherPatientIsRefused() {
        val profile = slotChosen()
        val review = review(profile)
        // Another patient's booking for the same doctor, timeslot id, day and time is inserted
        // after the review opened and before Book.
        server.state().bookings.add(State.Booking().apply {
            id = 500; userId = "someone else"; doctorId = 1; timeslotId = profile.viewModel.timeSlot.toInt()
            date = day; time = LocalTime.of(9, 0)
        })
        book(review)
        assertEquals("This time slot is already booked, please choose another one", ShadowToast.getTextOfLatestToast())
        // Only the inserted booking is stored; the user's booking was refused.
        assertEquals(1, server.state().bookings.size)
    }

    @Test
    fun aTelehealthVisitIsRefusedUntilTheWalletCoversItsPrice() {
        val profile = slotChosen()
        tap(profile, "Video consultation")
        // Choosing video consultation brings up an alert, accepted with its positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val review = review(profile)
        book(review)
        // The first attempt is refused and nothing is stored.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("is too low for this \$25 telehealth visit"))
        assertTrue(server.state().bookings.isEmpty())

        // With the wallet set to exactly the $25 price, the same review screen books again; the
        // visit is stored as telehealth and the balance drops to 0.
        user.walletBalance = 25
        book(review)
        assertTrue(server.state().bookings.single().telehealth)
        assertEquals(0, user.walletBalance)
        assertTrue(AppStart.find(ShadowDialog.getLatestDialog().window!!.decorView, "Go to home") != null)
    }
}
