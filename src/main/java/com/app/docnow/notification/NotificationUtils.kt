package com.app.docnow.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.app.docnow.R
import com.app.docnow.utils.Constants.NotificationActions
import com.app.docnow.utils.Constants.NotificationIds

/**
 * The call notifications, on the channels AppController registers: a ringing one for an incoming
 * call (Accept / Reject) and an ongoing one while a call runs (Hang Up). Both use
 * CALL_NOTIFICATION_ID, so one replaces the other; the actions go to CallNotificationReceiver.
 */
class NotificationUtils(private val context: Context) {

    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun notificationIncomingCallVoice(title: String, name: String, intent: Intent) {
        incomingCall(NotificationIds.INCOMING_CALL_CHANNEL_ID, title, name, intent)
    }

    fun notificationIncomingCallVideo(title: String, name: String, intent: Intent) {
        incomingCall(NotificationIds.INCOMING_CALL_CHANNEL_ID_NOSOUND, title, name, intent)
    }

    fun notificationEndCall(name: String) {
        val builder = builder(NotificationIds.HANGUP_CALL_CHANNEL_ID, name)
            .setContentText(NotificationActions.HANGUP_CALL)
            .addAction(0, NotificationActions.HANGUP_CALL, action(NotificationActions.HANGUP_CALL, 3))
        manager.notify(NotificationIds.CALL_NOTIFICATION_ID, builder.build())
    }

    fun removeCallNotifications() {
        manager.cancel(NotificationIds.CALL_NOTIFICATION_ID)
    }

    private fun incomingCall(channel: String, title: String, name: String, intent: Intent) {
        val content = PendingIntent.getActivity(context, 0, intent, flags())
        val builder = builder(channel, title)
            .setContentText(name)
            .setContentIntent(content)
            .addAction(0, NotificationActions.ACCEPT_CALL, action(NotificationActions.ACCEPT_CALL, 1))
            .addAction(0, NotificationActions.REJECT_CALL, action(NotificationActions.REJECT_CALL, 2))
        manager.notify(NotificationIds.CALL_NOTIFICATION_ID, builder.build())
    }

    private fun builder(channel: String, title: String) = NotificationCompat.Builder(context, channel)
        .setSmallIcon(R.mipmap.ic_launcher)
        .setContentTitle(title)
        .setCategory(NotificationCompat.CATEGORY_CALL)
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setOngoing(true)

    private fun action(action: String, requestCode: Int): PendingIntent = PendingIntent.getBroadcast(
        context, requestCode, Intent(context, CallNotificationReceiver::class.java).setAction(action), flags()
    )

    private fun flags() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    else PendingIntent.FLAG_UPDATE_CURRENT
}
