/*
 * Tests an incoming video call, received as a push. ring() has a local Agora RtcEngine act as the
 * doctor by joining channel "1" with video, sends the call push, and builds the started
 * VideoCallActivity. It then grants that activity camera and microphone. The doctor engine's
 * handler appends to doctorSaw, so a test can tell whether the user's screen actually entered and
 * left the channel. The stub server records each call's state by id. Notification actions are
 * fired through their PendingIntents with the main looper idled, and each built screen is
 * destroyed in stop() before the engine and the server.
 */
package com.app.docnow.jobs

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.app.docnow.AppStart
import com.app.docnow.R
import com.app.docnow.view.activity.VideoCallActivity
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.StubServer

/** A doctor's video call arrives as a push; the user answers it and hangs up, or rejects it. */
@RunWith(RobolectricTestRunner::class)
class VideoCallTest {
    private lateinit var server: StubServer
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read lists the notifications posted at that moment.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
    /**
     * Events in the order the doctor's engine reported them; an empty list means the user never
     * joined.
     */
    private val doctorSaw = mutableListOf<String>()
    /**
     * Controllers of the built screens, kept so stop() can destroy any screen a test left alive.
     */
    private val screens = mutableListOf<ActivityController<VideoCallActivity>>()

    @Before
    fun start() {
        server = AppStart.startServer()
        AppStart.logIn(server)
    }

    @After
    fun stop() {
        screens.forEach { it.destroy() } // as the system does with a finished screen
        // Releases the engine that ring() created, once the screens are gone.
        RtcEngine.destroy()
        server.stop()
    }

    @Test
    fun answerFromTheNotificationThenHangUp() {
        val call = ring("call-1")
        // single() requires exactly one notification, the ringing one.
        val ringing = notifications.single()
        assertEquals("IncomingCallVideo", ringing.channelId)
        assertEquals("Dr. Maria Alvarez", ringing.extras.getString(Notification.EXTRA_TEXT))

        action(ringing, "Accept")
        // Polls until the server has recorded the answer.
        AppStart.waitFor { server.state().calls["call-1"] == "accepted" }
        assertEquals(listOf("user joined"), doctorSaw)
        // One child in the remote container is the doctor's video view.
        assertEquals(1, call.findViewById<ViewGroup>(R.id.remote_video_view_container).childCount)
        // After answering, the ringing notification is replaced by one whose only action is Hang
        // Up.
        assertEquals(listOf("Hang Up"), notifications.single().actions.map { it.title })

        call.findViewById<View>(R.id.endVideoCall).performClick()
        // Hanging up finishes the screen, ends the call on the server, makes the doctor see the
        // user leave and clears the notification.
        AppStart.waitFor { call.isFinishing }
        assertEquals("ended", server.state().calls["call-1"])
        assertEquals(listOf("user joined", "user left"), doctorSaw)
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun closingTheCallScreenLeavesTheCall() {
        ring("call-4")
        action(notifications.single(), "Accept")
        AppStart.waitFor { server.state().calls["call-4"] == "accepted" }
        // Removed from screens so stop() doesn't destroy it twice; destroying the screen on its
        // own is enough for the doctor to see the user leave.
        screens.removeAt(0).destroy()
        assertEquals(listOf("user joined", "user left"), doctorSaw)
    }

    @Test
    fun rejectFromTheNotification() {
        val call = ring("call-2")
        action(notifications.single(), "Reject")
        AppStart.waitFor { call.isFinishing }
        assertEquals("ended", server.state().calls["call-2"])
        // A rejected call never joined the channel, so the doctor saw nothing.
        assertEquals(emptyList<String>(), doctorSaw)
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun theDoctorHangsUpBeforeTheUserAnswers() {
        val call = ring("call-3")
        // The doctor's endcall push carries no id, yet the ringing screen closes and the server
        // marks call-3 ended.
        Pushes.push("type" to "call_notification", "your_custom_data_key" to JSONObject().put("callType", "endcall").toString())
        AppStart.waitFor { call.isFinishing }
        assertEquals("ended", server.state().calls["call-3"])
        assertTrue(notifications.isEmpty())
    }

    /** The doctor waits in channel "1" with video on and calls: the push arrives and the call screen opens. */
    private fun ring(id: String): VideoCallActivity {
        // The handler records only the user's joins and departures as the doctor sees them.
        RtcEngine.create(app, "", object : IRtcEngineEventHandler() {
            override fun onUserJoined(uid: Int, elapsed: Int) { doctorSaw += "user joined" }
            override fun onUserOffline(uid: Int, reason: Int) { doctorSaw += "user left" }
        }).apply { enableVideo(); joinChannel(null, "1", "", 1) }
        // The payload goes as a JSON string under one data key; its id ties the call to the
        // server's record.
        Pushes.push("type" to "call_notification", "your_custom_data_key" to JSONObject().put("callType", "video").put("from", "1")
            .put("to", "2").put("name", "Dr. Maria Alvarez").put("imageurl", "").put("id", id).toString())
        val started = shadowOf(app).nextStartedActivity
        assertEquals(VideoCallActivity::class.java.name, started.component!!.className)
        // setup() runs the screen through create, start and resume; the controller is kept for
        // stop().
        val call = Robolectric.buildActivity(VideoCallActivity::class.java, started).also { screens += it }.setup().get()
        // the system asks for the camera and microphone, and the user allows both
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        // Answers the screen's own last permission request, with one grant per requested
        // permission.
        val asked = shadowOf(call).lastRequestedPermission
        call.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        return call
    }

    private fun action(notification: Notification, title: String) {
        // Throws unless exactly one action has that title; sending its PendingIntent acts as the
        // user's tap.
        notification.actions.single { it.title == title }.actionIntent.send()
        // Runs the work the action posted before the caller checks.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
