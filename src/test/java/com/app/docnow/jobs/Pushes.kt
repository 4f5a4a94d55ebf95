package com.app.docnow.jobs

import android.os.Looper
import com.app.docnow.app.FirebaseNotificationReciver
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Helpers of the chat, call and push tests. */
object Pushes {
    /** Delivers a data message to the app's messaging service, as the messaging host does. */
    fun push(vararg data: Pair<String, String>) {
        val service = Robolectric.buildService(FirebaseNotificationReciver::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("docnow@fcm.googleapis.com").setData(mapOf(*data)).build())
        shadowOf(Looper.getMainLooper()).idle()
    }
}
