/*
 * Seeds a past booking 40 with doctor 1 for a logged-in user, then delivers the review push naming
 * that booking and doctor and taps the notification it posts, which must start the rating screen.
 * One test submits four stars and a comment, then follows the app to the dashboard and that
 * doctor's profile to find them. The other test leaves with Back and checks that the server kept
 * no booking review.
 */
package com.app.docnow.jobs

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.widget.EditText
import android.widget.RatingBar
import com.app.docnow.AppStart
import com.app.docnow.AppStart.Companion.tap
import com.app.docnow.R
import com.app.docnow.jobs.DoctorJobScreen.loaded
import com.app.docnow.jobs.DoctorJobScreen.texts
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.view.activity.DashboardActivity
import com.app.docnow.view.activity.RatingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.State
import stubs.server.StubServer
import java.time.LocalDate
import java.time.LocalTime

/** A review_notification push opens the rating screen; the review posted shows on the profile. */
@RunWith(RobolectricTestRunner::class)
class RatingTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = AppStart.startServer()
        val user = AppStart.logIn(server)
        SharedHelper(RuntimeEnvironment.getApplication()).hasLocation = true
        // The ids match the push's "booking_id" 40 and "doctor_id" 1, and a date two days back
        // makes the visit a past one.
        server.state().bookings += State.Booking().apply {
            id = 40; userId = user.id; doctorId = 1; categoryId = 1; date = LocalDate.now().minusDays(2); time = LocalTime.of(9, 0)
        }
    }

    @After
    fun stop() = server.stop()

    /** The push as the messaging host delivers it, then a tap on the notification it posted. */
    private fun reviewPushTapped(): Activity {
        Pushes.push("type" to "review_notification", "title" to "How was your visit?", "doctor_id" to "1", "booking_id" to "40")
        val app = RuntimeEnvironment.getApplication()
        // single() fails if the push posted no notification or more than one.
        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        shown.contentIntent.send()
        return AppStart.next()!!
    }

    @Test
    fun ratingFromTheReviewPushShowsOnTheDoctorsProfile() {
        val rating = reviewPushTapped()
        assertTrue(rating is RatingActivity)
        // The bar's value is set directly to 4 rather than by touch.
        rating.findViewById<RatingBar>(R.id.ratingBar).rating = 4f
        rating.findViewById<EditText>(R.id.comments).setText("Clear advice, no waiting.")
        tap(rating, "Submit")
        // The next screen does not start at once after Submit, so the test polls until an activity
        // start is recorded.
        AppStart.waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val dashboard = AppStart.next()!!
        assertTrue(dashboard is DashboardActivity)

        AppStart.waitFor { AppStart.find(dashboard.window.decorView, "Dr. Maria Alvarez") != null }
        tap(dashboard, "Dr. Maria Alvarez")
        val profile = loaded(AppStart.next()!!)
        // Both the review count text and the new comment must show on the doctor's profile.
        assertTrue(texts(profile).containsAll(listOf("4 reviews", "Clear advice, no waiting.")))
    }

    @Test
    fun backLeavesTheRatingScreen() {
        val rating = reviewPushTapped()
        tap(rating, "Back")
        assertTrue(rating.isFinishing)
        // Counts reviews that carry a bookingId; zero means leaving by Back posted nothing for the
        // booking.
        assertEquals(0, server.state().reviews.count { it.has("bookingId") })
    }
}
