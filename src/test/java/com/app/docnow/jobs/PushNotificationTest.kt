/*
 * Checks that each data push given to the app's messaging service posts a notification, and that
 * sending that notification's content intent starts the screen the push type names, with the
 * push's ids as extras. The tap helper clears all notifications before pushing, so single() sees
 * only the new one. opened() pops the next activity start the application recorded. Only the
 * booking test starts a server and logs in, because its detail screen must load the booking; the
 * other checks read only the started intents.
 */
package com.app.docnow.jobs

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.app.docnow.AppStart
import com.app.docnow.view.activity.BookingDetailActivity
import com.app.docnow.view.activity.ChatActivity
import com.app.docnow.view.activity.DashboardActivity
import com.app.docnow.view.activity.RatingActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The booking, chat, review and other pushes post a notification that opens their screen. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Delivers the push, then taps the one notification it posts (and returns it). */
    private fun tap(vararg data: Pair<String, String>): Notification {
        // Clearing first makes the single() below fail when this push posts no notification or
        // more than one.
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancelAll()
        Pushes.push(*data)
        // Sending the content intent does what a tap on the notification does, so the screen it
        // names gets started.
        return shadowOf(manager).allNotifications.single().also { it.contentIntent.send() }
    }

    /**
     * Each call pops the intent, so it returns the next start, or null once none is left.
     */
    private fun opened() = shadowOf(app).nextStartedActivity

    @Test
    fun aBookingPushOpensTheBooking() {
        val server = AppStart.startServer()
        try {
            val user = AppStart.logIn(server)
            // The push's "id" carries this booking's id as a string.
            val booking = ChatTest.book(server.state(), user, doctorId = 2)
            val notification = tap("type" to "upcoming_booking_notification", "title" to "Appointment booked", "id" to booking.id.toString())
            assertEquals("Appointment booked", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
            val screen = AppStart.next() as BookingDetailActivity
            // Polls until the detail screen shows the booked doctor's name, which it can only have
            // by loading the booking the id refers to.
            AppStart.waitFor { AppStart.texts(screen.window.decorView).contains("Dr. James Chen") }
        } finally {
            server.stop()
        }
    }

    @Test
    fun twoPushesOfOneKindOpenTheirOwnBookings() {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancelAll()
        for (id in listOf("5", "6")) {
            Pushes.push("type" to "upcoming_booking_notification", "title" to "Booking $id", "id" to id)
            // Runs main-looper work due within the next second, so each push is fully handled
            // before the next one arrives.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(5) // pushes a few milliseconds apart at least, as on a device
        }
        // Taps in reverse order. Each notification, found by its title, must start an intent whose
        // bookingId matches that title, so two pushes of one type must not share one booking id.
        for (id in listOf("6", "5")) {
            shadowOf(manager).allNotifications.single { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() == "Booking $id" }.contentIntent.send()
            assertEquals(id, opened().getStringExtra("bookingId"))
        }
    }

    @Test
    fun eachPushOpensItsScreen() {
        val review = tap("type" to "review_notification", "title" to "How was your visit?", "doctor_id" to "3", "booking_id" to "41")
        assertEquals("How was your visit?", review.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        val rate = opened()
        assertEquals(RatingActivity::class.java.name, rate.component!!.className)
        // The push's doctor_id and booking_id arrive as the doctorId and usersBookingId string
        // extras.
        assertEquals("3" to "41", rate.getStringExtra("doctorId") to rate.getStringExtra("usersBookingId"))

        // The chat push carries its fields as one JSON string: doctorsName becomes the title,
        // content becomes the text, and the string senderID "3" becomes the int extra 3.
        val message = tap("type" to "chat_notification", "your_custom_data_key" to JSONObject().put("senderID", "3")
            .put("content", "Your results are in").put("doctorsImage", "").put("doctorsName", "Dr. Aisha Patel").toString())
        assertEquals("Dr. Aisha Patel", message.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Your results are in", message.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("Chat", message.channelId)
        val chat = opened()
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        // getIntExtra returns the default 0 when the extra is missing or not an int, so either
        // case fails here.
        assertEquals(3, chat.getIntExtra("doctorsId", 0))

        val news = tap("type" to "announcement", "title" to "Flu shots", "body" to "Now at every clinic")
        assertEquals("Now at every clinic", news.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(DashboardActivity::class.java.name, opened().component!!.className)
    }
}
