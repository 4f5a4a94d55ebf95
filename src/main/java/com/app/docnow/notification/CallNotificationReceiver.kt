/*
 * Turns taps on call-notification actions into string messages on RxBusNotification, so listeners
 * on that bus handle the call while this receiver stays stateless.
 */
package com.app.docnow.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.app.docnow.rxbus.RxBusNotification

class CallNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        getIntentAction(intent)
    }

    private fun getIntentAction(intent: Intent?) {
        if (intent != null) {
            // Matching is exact and case-sensitive, including the space in "Hang Up". A null
            // intent or any other action sends nothing.
            when (intent.action) {

                "Accept" -> {
                    RxBusNotification.send("acceptcall")
                }

                "Reject" -> {
                    RxBusNotification.send("rejectCall")
                }

                "Hang Up" -> {
                    RxBusNotification.send("hangupcall")
                }

                "End Call" -> {
                    RxBusNotification.send("endcall")
                }
                else -> {

                }
            }
        }
    }

}
