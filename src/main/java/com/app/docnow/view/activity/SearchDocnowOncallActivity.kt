/*
 * Opens a Socket.IO connection to the on-call chat server. Once connected, it emits
 * "sendRandomRequest" with the user's id, stored location, today's date and the questions from the
 * intent's "data" extra. Reconnecting is handled by hand: each disconnect calls initSockets again,
 * which builds a new socket whose connect handler sends the request again. Replies on
 * "request_accepted" and "request_completed" are only logged.
 */
package com.app.docnow.view.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import com.app.docnow.R
import com.app.docnow.networks.URLHelper
import com.app.docnow.utils.UiUtils
import com.app.docnow.utils.currentDate
import com.app.docnow.utils.prefhandler.SharedHelper
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import kotlinx.android.synthetic.main.activity_search_docnow_oncall.*
import org.json.JSONObject
import java.net.URISyntaxException

class SearchDocnowOncallActivity : BaseActivity() {

    var sharedHelper = SharedHelper(this)
    private var socket: Socket? = null
    private lateinit var questions: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_docnow_oncall)

        getIntentValues()
        initSockets()
        ripple.startRippleAnimation()
    }

    private fun getIntentValues() {
        intent.extras?.let {
            // If the "data" key is missing, this stores the string "null", because toString is
            // called on the nullable result. The field must be set before the socket connects,
            // since EmitSocket reads it.
            questions = it.getString("data").toString()
        }
    }

    private fun initSockets() {
        val mOptions = IO.Options()
        // forceNew gives each call its own connection instead of reusing a cached manager, so
        // every reconnect starts from a fresh socket.
        mOptions.forceNew = true
        mOptions.reconnection = false
        try {
            socket = IO.socket(URLHelper.CHAT_BASEURL_ONCALL, mOptions)
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }

        // automatic reconnection is off; a new socket is created on every disconnect
        socket?.on(Socket.EVENT_DISCONNECT, object : Emitter.Listener {
            override fun call(vararg args: Any) {
                Log.d(" Socket ", " DisConnected")
                initSockets()
            }
        })

        socket?.on(Socket.EVENT_CONNECT, object : Emitter.Listener {
            override fun call(vararg args: Any) {
                Log.d(" Socket ", " Connected")
                EmitSocket()
            }
        });

        // A socket that was just created is never connected yet, so every call to initSockets
        // connects.
        if (socket != null && !socket!!.connected()) {
            socket?.connect();
        }

        socket?.on("request_accepted", Emitter.Listener{

            UiUtils.showLog(" REcivedMessage ", it[0].toString())
        })

        socket?.on("request_completed", Emitter.Listener{

            UiUtils.showLog(" REcivedMessage ", it[0].toString())
        })

    }

    private fun EmitSocket() {

        var obj = JSONObject()
        obj.put("id", sharedHelper.userId)
        obj.put("specialityId", "1")
        obj.put("latitude", sharedHelper.latitude)
        obj.put("longitude", sharedHelper.longitude)
        obj.put("bookingDate", currentDate())
        obj.put("questions", questions)

        // The ack callback only logs the server's reply; the activity state is left unchanged.
        socket?.emit("sendRandomRequest", obj, Ack {
            UiUtils.showLog(" ack ", it.toString())
        })

    }


    fun onBackPress(view: View) {
        onBackPressed()
    }

    override fun onDestroy() {
        // All listeners are removed before disconnecting, so the disconnect handler cannot start a
        // new socket after the activity is gone.
        socket?.off()
        socket?.disconnect()
        socket = null
        super.onDestroy()
    }
}
