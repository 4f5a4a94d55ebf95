/*
 * Checks that the Application Robolectric creates is AppController and that starting it registered
 * the call notification channels. IncomingCall is the only one with a sound and has high
 * importance, while IncomingCallVideo and HangupCall have no sound.
 */
package com.app.docnow.app

import android.app.NotificationManager
import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppControllerTest {

    @Test
    fun startRegistersTheThreeCallChannels() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(AppController::class.java, app.javaClass)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val ringing = manager.getNotificationChannel("IncomingCall")
        assertNotNull(ringing.sound)
        // An unregistered channel comes back as null, so reading its sound would also fail the
        // test.
        assertNull(manager.getNotificationChannel("IncomingCallVideo").sound)
        assertNull(manager.getNotificationChannel("HangupCall").sound)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, ringing.importance)
    }
}
