/*
 * Application subclass that keeps a process-wide reference to itself, lazily builds one shared
 * Volley request queue, and registers the call notification channels at startup. attachBaseContext
 * stores the instance before onCreate runs, so the queue getter and channel creation can both use
 * it. getInstance and the queue therefore depend on that start-up order.
 */
package com.app.docnow.app

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.multidex.MultiDexApplication

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley

class AppController : MultiDexApplication() {



    companion object {
        private var instance: AppController? = null
        @Synchronized
        fun getInstance(): AppController {
            // The cast throws if this is called before attachBaseContext has set the instance.
            return instance as AppController
        }

        private val TAG = AppController::class.java.simpleName
        /**
         * Resolved once, when the companion is first used, to the device's default ringtone URI as
         * a string.
         */
        private val callTone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE).toString()
        private var requestQueue: RequestQueue? = null

    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        instance = this
    }


    // Lazily creates the shared queue kept in the companion object
    val requestQueue: RequestQueue?
        get() {
            // The first call builds the queue from the stored instance, and later calls return
            // that same queue.
            if (AppController.requestQueue == null) {
                AppController.requestQueue = Volley.newRequestQueue(instance)
            }

            return AppController.requestQueue
        }

    fun <T> addrequestToQueue(request: Request<T>) {
        // Every request queued here gets the same tag, so Volley can cancel all of them together
        // by that tag.
        request.tag = TAG
        requestQueue?.add(request)
    }

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            createNotificationChannel()


    }

    private fun createNotificationChannel() {
        val uri = Uri.parse(callTone)
        val attributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .build()
        val manager =
        instance?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val  CallChannel = NotificationChannel(
                "IncomingCall", "IncomingCall", NotificationManager.IMPORTANCE_HIGH)
        val  CallChannelVideo = NotificationChannel(
                "IncomingCallVideo", "IncomingCallVideo", NotificationManager.IMPORTANCE_HIGH)

        val  HangupChannel = NotificationChannel(
                "HangupCall", "HangupCall", NotificationManager.IMPORTANCE_HIGH)

        // Only the audio call channel plays the ringtone; the hangup and video channels are
        // created with no sound.
        CallChannel.setSound(uri, attributes)
        HangupChannel.setSound(null,null)
        CallChannelVideo.setSound(null,null)
        manager.createNotificationChannel(CallChannel)
        manager.createNotificationChannel(HangupChannel)
        manager.createNotificationChannel(CallChannelVideo)
    }

}
