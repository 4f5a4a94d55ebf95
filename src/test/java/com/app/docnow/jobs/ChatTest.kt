/*
 * Plays a doctor over socket.io against ChatServer, which shares StubServer's state. The doctor
 * writes before the chat is opened. The user opens the chat from the booking's detail screen and
 * sees that message and their own photo. The user then sends a message that arrives trimmed and
 * receives the doctor's reply, and after a pause and resume each new doctor message appears once.
 * The companion helpers put a booking straight into the state and connect the doctor's socket.
 */
package com.app.docnow.jobs

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.app.docnow.AppStart
import com.app.docnow.BuildConfig
import com.app.docnow.R
import com.app.docnow.networks.URLHelper
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.view.activity.BookingDetailActivity
import com.app.docnow.view.activity.ChatActivity
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.ChatServer
import stubs.server.State
import stubs.server.StubServer
import java.io.ByteArrayOutputStream
import java.net.URI
import java.time.LocalDate
import java.time.LocalTime
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** Chat with the doctor of a booking, over the chat server stand-in; the test plays the doctor. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatTest {
    private lateinit var server: StubServer
    private lateinit var chat: ChatServer
    /**
     * Null unless a test connected one, so stop closes it only then.
     */
    private var doctor: Socket? = null

    @Before
    fun start() {
        server = AppStart.startServer()
        // Listens on the port of CHAT_BASEURL and is given StubServer's State, so both see the
        // same users, bookings and tokens.
        chat = ChatServer.start(URI(URLHelper.CHAT_BASEURL).port, server.state())
    }

    @After
    fun stop() {
        doctor?.close()
        chat.stop()
        server.stop()
    }

    @Test
    fun chatWithTheDoctorOfABooking() {
        val user = AppStart.logIn(server)
        val booking = book(server.state(), user, doctorId = 1)
        val received = LinkedBlockingQueue<JSONObject>()
        doctor = connectDoctor(server.state(), 1) { received.add(it) }
        val stored = LinkedBlockingQueue<Any>()
        // The ack's first argument is the server's reply; error false means the message was
        // stored.
        doctor!!.emit("sendmessage", message(user, "Hello, see you tomorrow."), Ack { stored.add(it[0]) })
        assertEquals(false, (stored.poll(10, TimeUnit.SECONDS) as JSONObject).getBoolean("error"))
        // An 8×8 red PNG is served as /images/me.png. The leading slash makes resolve replace any
        // path in API_BASE, keeping only its scheme, host and port.
        val photo = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        server.state().images["me.png"] = photo.toByteArray()
        SharedHelper(RuntimeEnvironment.getApplication()).profileImage = URI(BuildConfig.API_BASE).resolve("/images/me.png").toString()

        // Opened directly with the booking id as a string extra.
        val detail = Robolectric.buildActivity(BookingDetailActivity::class.java,
            Intent().putExtra("bookingId", booking.id.toString())).setup().get()
        val chatIcon = detail.findViewById<View>(R.id.chatIcon)
        // The chat icon only becomes visible once the detail has loaded from the server.
        AppStart.waitFor { chatIcon.visibility == View.VISIBLE }
        chatIcon.performClick()
        val screen = AppStart.next() as ChatActivity
        // The history loaded on opening holds the doctor's one earlier message.
        AppStart.waitFor { screen.data.size == 1 }
        assertEquals("Hello, see you tomorrow.", screen.data[0].content)
        // the user's photo beside the message box
        AppStart.waitFor { (screen.findViewById<ImageView>(R.id.userImage).drawable as? BitmapDrawable)?.bitmap?.run { getPixel(width / 2, height / 2) } == Color.RED }

        // The leading and trailing spaces are trimmed before the message is sent, as the next
        // assert shows.
        screen.findViewById<EditText>(R.id.messageBox).setText(" Can I take ibuprofen? ")
        screen.findViewById<View>(R.id.sendMessage).performClick()
        val sent = received.poll(10, TimeUnit.SECONDS)!!
        assertEquals("Can I take ibuprofen?", sent.getString("content"))
        // senderID is the user's id as a number.
        assertEquals(user.id.toInt(), sent.getInt("senderID"))

        doctor!!.emit("sendmessage", message(user, "Yes, with food."))
        AppStart.waitFor { screen.data.size == 3 }
        // data lists the newest message first; senderType tells the doctor's messages from the
        // user's.
        assertEquals(listOf("Yes, with food." to "doctor", "Can I take ibuprofen?" to "user", "Hello, see you tomorrow." to "doctor"),
            screen.data.map { it.content to it.senderType })
        assertTrue(AppStart.texts(screen.findViewById(R.id.chatList)).contains("Yes, with food."))
        // what was said is in the history the chat screen loads next time
        assertEquals(3, user.chats.size)

        // away from the chat and back: each of the doctor's messages still shows once
        ShadowInstrumentation.getInstrumentation().run { callActivityOnPause(screen); callActivityOnResume(screen) }
        screen.findViewById<EditText>(R.id.messageBox).setText("Thanks")
        screen.findViewById<View>(R.id.sendMessage).performClick()
        // Waits until the doctor has received "Thanks" before replying.
        received.poll(10, TimeUnit.SECONDS)!!
        doctor!!.emit("sendmessage", message(user, "Take care."))
        AppStart.waitFor { screen.data.size >= 5 }
        // After at least five entries are in, a further wait and idle give any second copy of the
        // reply time to reach data before the count.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, screen.data.count { it.content == "Take care." })
    }

    companion object {
        /** An upcoming booking of [user]'s with [doctorId]. */
        fun book(state: State, user: State.User, doctorId: Int): State.Booking = synchronized(state) {
            val b = State.Booking().apply {
                // Ids start at 9000 plus the current count, so the first booking gets 9000;
                // tomorrow at 10:00 makes it upcoming.
                id = 9000 + state.bookings.size; userId = user.id; this.doctorId = doctorId; categoryId = 1
                date = LocalDate.now().plusDays(1); time = LocalTime.of(10, 0); createdAt = state.nowIso()
            }
            state.bookings.add(b)
            b
        }

        /**
         * A text message addressed to the user, its time in epoch milliseconds as a string.
         */
        private fun message(to: State.User, text: String) = JSONObject().put("receiverID", to.id.toInt())
            .put("content", text).put("contentType", "text").put("time", System.currentTimeMillis().toString())

        /** The doctor's socket, signed in with a token of the doctor's and online. */
        fun connectDoctor(state: State, doctorId: Int, onMessage: (JSONObject) -> Unit): Socket {
            // Registers the doctor's token so the chat server accepts this socket's authorization.
            synchronized(state) { state.doctorTokens["doctor-token-$doctorId"] = doctorId }
            // forceNew gives this socket its own connection rather than reusing a cached manager
            // for the same URL; the token travels in the query.
            val socket = IO.socket(URLHelper.CHAT_BASEURL, IO.Options().apply { forceNew = true; query = "authorization=doctor-token-$doctorId" })
            // Every message the server relays to the doctor is handed to onMessage.
            socket.on("recievemessage") { onMessage(it[0] as JSONObject) }
            val online = LinkedBlockingQueue<Any>()
            socket.connect()
            socket.emit("get_online", JSONObject().put("id", doctorId).put("type", "doctor"), Ack { online.add(it[0]) })
            // The socket is returned only after get_online has been acknowledged without error.
            assertEquals(false, (online.poll(10, TimeUnit.SECONDS) as JSONObject).getBoolean("error"))
            return socket
        }
    }
}
