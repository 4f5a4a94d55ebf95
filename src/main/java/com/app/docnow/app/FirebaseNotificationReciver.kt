/*
 * Receives push messages, turns their data payload into a JSON object and routes it by its "type"
 * field to a handler that posts a notification or, for calls, starts the call screen. Review,
 * booking, chat and other messages each build an intent for a target screen and wrap it in a
 * one-shot pending intent keyed by a time-based id. Each then posts a high-priority notification
 * on a channel it creates on Android O and later. Call messages carry a nested JSON string whose
 * callType chooses between ending a call and starting the incoming video call flow. New messaging
 * tokens are stored in shared preferences.
 */
package com.app.docnow.app

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat

import com.app.docnow.R
import com.app.docnow.notification.NotificationUtils
import com.app.docnow.rxbus.RxBusNotification
import com.app.docnow.utils.UiUtils
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.view.activity.BookingDetailActivity
import com.app.docnow.view.activity.ChatActivity
import com.app.docnow.view.activity.DashboardActivity
import com.app.docnow.view.activity.RatingActivity
import com.app.docnow.view.activity.VideoCallActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import org.json.JSONObject

class FirebaseNotificationReciver : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        UiUtils.showLog("FirebaseNotificationReciver", remoteMessage.data.toString())

        // The data map holds only string values, so every get below returns a String and the ==
        // checks compare strings. get throws JSONException when a key is absent, so a message
        // missing any key its branch reads throws out of onMessageReceived.
        val jsonObject = JSONObject(remoteMessage.data)

        when {
            jsonObject.get("type") == "review_notification" -> {
                setNotification(
                    jsonObject.get("title").toString(),
                    jsonObject.get("doctor_id").toString(),
                    jsonObject.get("booking_id").toString()
                )

            }
            jsonObject.get("type") == "upcoming_booking_notification" -> {
                setBookingNotification(
                    jsonObject.get("title").toString(),
                    jsonObject.get("id").toString()
                )

            }
            jsonObject.get("type") == "call_notification" -> {
                // For calls and chats the details travel as a JSON string under this key, and that
                // string is parsed a second time into its own object.
                val dataType =
                    JSONObject(jsonObject.get("your_custom_data_key").toString())

                // An endcall clears call notifications and broadcasts the end, video starts the
                // call screen, and any other callType is ignored.
                if (dataType.get("callType") == "endcall") {
                    endCall(dataType)
                } else if (dataType.get("callType") == "video") {

                    incomingCall(dataType)

                }
            }
            jsonObject.get("type") == "chat_notification" -> {
                val dataType =
                    JSONObject(jsonObject.get("your_custom_data_key").toString())

                // senderID must be an integer string, or parseInt throws NumberFormatException;
                // the parsed value becomes the doctorsId extra on the chat screen.
                chatNotification(Integer.parseInt(dataType.get("senderID").toString())
                    , dataType.get("content").toString(),
                    dataType.get("doctorsImage").toString(),
                    dataType.get("doctorsName").toString()
                )

            }

            else -> {
                // Any type not matched above falls here and needs title and body keys.
                setNormalNotification(
                    jsonObject.get("title").toString(),
                    jsonObject.get("body").toString()
                )
            }

        }


    }

    /**
     * Posts a notification that opens BookingDetailActivity with the booking id under the bundle
     * key bookingId.
     */
    fun setBookingNotification(title: String, id: String) {

        val intent = Intent(this, BookingDetailActivity::class.java)
        val notifyBundle = Bundle()

        notifyBundle.putString("bookingId", id)

        intent.putExtras(notifyBundle)
        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a service context, which has
        // no task of its own.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // FLAG_ONE_SHOT lets this pending intent fire once. Its request code is the notification
        // id, so each notification keeps its own pending intent and extras.
        val notificationId = System.currentTimeMillis().toInt()
        val pendingIntent = PendingIntent.getActivity(
            this,
            notificationId, intent, PendingIntent.FLAG_ONE_SHOT
        )

        // The builder gets no content text, so only the title shows.
        val builder = NotificationCompat.Builder(this)
            .setContentTitle(title)
            .setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE or NotificationCompat.DEFAULT_LIGHTS)
            .setPriority(NotificationCompat.PRIORITY_HIGH)

            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setSmallIcon(R.mipmap.ic_launcher_foreground)

        // Channels exist from API 26. Creating the docNow channel again with the same id leaves an
        // existing channel's importance as it is, so the settings here take effect only the first
        // time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val NOTIFICATION_CHANNEL_ID = "docNow"
            val notificationChannel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID, "DocNow",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.enableLights(true)

            notificationChannel.lightColor = Color.WHITE

            builder.setChannelId(NOTIFICATION_CHANNEL_ID)

            //Set notification channel for android O
            notificationManager.createNotificationChannel(notificationChannel)

        }

        //build notification

        val notification = builder.build()
        //notify notification
        notificationManager.notify(notificationId, notification)


    }


    /**
     * Posts a notification that opens RatingActivity with the doctor and booking ids from a review
     * message; the id and channel handling match setBookingNotification.
     */
    fun setNotification(title: String, doctorId: String, userBookingId: String) {


        val intent = Intent(this, RatingActivity::class.java)
        intent.putExtra("doctorId", doctorId)
        intent.putExtra("usersBookingId", userBookingId)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The id is the current time in milliseconds cut to its low 32 bits, so it can be
        // negative. It also serves as the pending intent's request code, which keeps each
        // notification's extras separate.
        val notificationId = System.currentTimeMillis().toInt()
        val pendingIntent = PendingIntent.getActivity(
            this,
            notificationId, intent, PendingIntent.FLAG_ONE_SHOT
        )

        val builder = NotificationCompat.Builder(this)
            .setContentTitle(title)
            .setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE or NotificationCompat.DEFAULT_LIGHTS)
            .setPriority(NotificationCompat.PRIORITY_HIGH)

            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setSmallIcon(R.mipmap.ic_launcher_foreground)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val NOTIFICATION_CHANNEL_ID = "docNow"
            val notificationChannel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID, "DocNow",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.enableLights(true)

            notificationChannel.lightColor = Color.WHITE

            builder.setChannelId(NOTIFICATION_CHANNEL_ID)

            //Set notification channel for android O
            notificationManager.createNotificationChannel(notificationChannel)

        }

        //build notification

        val notification = builder.build()
        //notify notification
        notificationManager.notify(notificationId, notification)


    }


    /**
     * Posts a chat notification titled with the doctor's name and showing the message text, which
     * opens ChatActivity with the sender id, image and name.
     */
    private fun chatNotification(reciverId: Int,content:String,doctorsImage:String,doctorsName:String) {


        val intent = Intent(this, ChatActivity::class.java)
        intent.putExtra("doctorsId", reciverId)
        intent.putExtra("doctorImage", doctorsImage)
        intent.putExtra("doctorsName", doctorsName)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationId = System.currentTimeMillis().toInt()
        val pendingIntent = PendingIntent.getActivity(
            this,
            notificationId, intent, PendingIntent.FLAG_ONE_SHOT
        )
        // The chat channel uses "Chat" as both its id and its user-visible name, and the builder
        // is bound to it at construction.
        val NOTIFICATION_CHANNEL_ID = "Chat"
        val builder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
        builder.setContentTitle(doctorsName)
            .setContentText(content)
            .setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE or NotificationCompat.DEFAULT_LIGHTS)
            .setPriority(NotificationCompat.PRIORITY_HIGH)

            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setSmallIcon(R.mipmap.ic_launcher_foreground)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val notificationChannel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_ID,
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.enableLights(true)

            notificationChannel.lightColor = Color.WHITE

            builder.setChannelId(NOTIFICATION_CHANNEL_ID)

            //Set notification channel for android O
            notificationManager.createNotificationChannel(notificationChannel)

        }

        //build notification

        val notification = builder.build()
        //notify notification
        notificationManager.notify(notificationId, notification)


    }


    fun setNormalNotification(title: String, content: String) {

        val intent = Intent(this, DashboardActivity::class.java)
        intent.putExtra("selectedTab", 0)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationId = System.currentTimeMillis().toInt()
        val pendingIntent = PendingIntent.getActivity(
            this,
            notificationId, intent, PendingIntent.FLAG_ONE_SHOT
        )

        // Built without a channel id; on API 26 and later the id is set below, before build.
        val builder = NotificationCompat.Builder(this)
        builder.setContentTitle(title)
            .setContentText(content)
            .setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE or NotificationCompat.DEFAULT_LIGHTS)
            .setPriority(NotificationCompat.PRIORITY_HIGH)

            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setSmallIcon(R.mipmap.ic_launcher_foreground)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val NOTIFICATION_CHANNEL_ID = "docNow"
            val notificationChannel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID, "DocNow",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.enableLights(true)

            notificationChannel.lightColor = Color.WHITE

            builder.setChannelId(NOTIFICATION_CHANNEL_ID)

            //Set notification channel for android O
            notificationManager.createNotificationChannel(notificationChannel)

        }

        //build notification

        val notification = builder.build()
        //notify notification
        notificationManager.notify(notificationId, notification)


    }

    /**
     * Opens the call screen straight away and also posts a call notification that carries the same
     * intent.
     */
    private fun incomingCall(jsonObject: JSONObject) {

        val intent: Intent = Intent(this, VideoCallActivity::class.java)
            .putExtra("voiceVideo", jsonObject.get("callType").toString())
            .putExtra("incomingOutgoing", "incoming")
            .putExtra("channelid", jsonObject.get("from").toString())
            .putExtra("toid", jsonObject.get("to").toString())
            .putExtra("fromid", jsonObject.get("from").toString())
            .putExtra("docName", jsonObject.get("name").toString())
            .putExtra("docImage", jsonObject.get("imageurl").toString())
            .putExtra("id", jsonObject.get("id").toString())

        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Started from the application context, which also needs the new-task flag set just above.
        applicationContext.startActivity(intent)
        setIncomingNotification(jsonObject,intent)


    }


    /**
     * Chooses the voice or video notification from callType, passing the caller's name and the
     * call intent; other call types post nothing.
     */
    private fun setIncomingNotification(jsonObject: JSONObject, intent: Intent) {

        val mNotificationUtils = NotificationUtils(this)

        if (jsonObject.get("callType").toString() == "audio") {

            mNotificationUtils.notificationIncomingCallVoice("Incoming Voice call", jsonObject.get("name").toString(),intent)

        } else if (jsonObject.get("callType").toString() == "video") {
            mNotificationUtils.notificationIncomingCallVideo("Incoming Video call", jsonObject.get("name").toString(),intent)

        }

    }

    private fun endCall(jsonObject: JSONObject) {
        UiUtils.showLog(" End call ", jsonObject.toString())
        val mNotificationUtils = NotificationUtils(this)
        // Clears call notifications first, then tells listeners on the notification bus that the
        // call ended by sending the string endcall.
        mNotificationUtils.removeCallNotifications()
        RxBusNotification.send("endcall")

    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        saveToken(token)

        UiUtils.showLog("FirebaseNotificationReciver", " key " + token)
    }

    /**
     * Each new token overwrites the one held in SharedHelper's firebaseToken.
     */
    private fun saveToken(token: String) {
        val mSharedPreferences = SharedHelper(this)
        mSharedPreferences.firebaseToken = token
    }


}
