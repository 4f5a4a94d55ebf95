/*
 * Shows a one-to-one chat with a single receiver, combining history loaded through CommonViewModel
 * with live messages over a Socket.IO connection. The `data` list is shared by reference with
 * ChatAdapter and kept newest-first: history is reversed on load, and sent or received messages
 * are inserted at index 0. The socket exists only between onResume and onPause. It is rebuilt by
 * initSockets, and sent messages are emitted and shown locally at once without waiting for the
 * server.
 */
package com.app.docnow.view.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.docnow.R
import com.app.docnow.models.ChatData
import com.app.docnow.models.ChatResponse
import com.app.docnow.networks.URLHelper
import com.app.docnow.utils.UiUtils
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.view.adapter.ChatAdapter
import com.app.docnow.viewmodel.CommonViewModel

import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter

import java.net.URISyntaxException

import kotlinx.android.synthetic.main.activity_chat.*

import org.json.JSONObject

class ChatActivity : BaseActivity() {
    var viewmodel: CommonViewModel? = null
    var sharedHelper = SharedHelper(this)
    private var socket: Socket? = null
    /**
     * This is the receiver whose history is fetched and to whom messages are sent. getIntentValues
     * overwrites it from the extras before anything reads it; extras without the doctorsId key
     * give 0 from getInt.
     */
    private var reciverId = 15861
    private var docImage = ""
    /**
     * ChatAdapter holds this same list object, so every change here must be followed by a notify
     * call on the adapter.
     */
    var data: ArrayList<ChatData> = ArrayList()
    var chatAdapter: ChatAdapter? = null

    override fun onNetworkChanged(isConnected: Boolean) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)
        viewmodel = ViewModelProvider(this)[CommonViewModel::class.java]

        // getIntentValues must run first, because setAdapter reads docImage and initobserver reads
        // reciverId, and both come from the extras.
        getIntentValues()
        setAdapter()
        initListener()
        initobserver(reciverId)
    }

    override fun onResume() {
        super.onResume()
        // A fresh connection is built on every return to the screen, matching the teardown in
        // onPause.
        initSockets()
    }

    override fun onPause() {
        super.onPause()
        // off() first drops every listener, including the disconnect handler that calls
        // initSockets, so disconnecting here does not start a new connection.
        socket?.off()
        socket?.disconnect()
        socket = null
    }

    private fun setAdapter() {
        chatAdapter = ChatAdapter(this, data, sharedHelper.profileImage, docImage)
        // A reversed layout draws index 0 at the bottom, so the newest-first list reads with the
        // oldest message at the top.
        chatList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, true)
        chatList.adapter = chatAdapter
    }

    private fun initListener() {
        UiUtils.loadImage(userImage, sharedHelper.profileImage,ContextCompat.getDrawable(this, R.drawable.user_placeholder)!!)
        sendMessage.setOnClickListener {
            // Whitespace-only input is ignored, and the trimmed text is what gets sent.
            if (messageBox.text.toString().trim().isNotEmpty()) {
                sendTextMessage(messageBox.text.toString().trim())
            }
        }
    }

    private fun sendTextMessage(msg: String) {
        // One millisecond timestamp string is shared by the emitted payload and the local copy.
        val timeStamp = System.currentTimeMillis().toString()
        val sendData = JSONObject()
        sendData.put("senderID", sharedHelper.userId)
        sendData.put("receiverID", reciverId)
        sendData.put("content", msg)
        sendData.put("contentType", "text")
        sendData.put("time", timeStamp)
        sendData.put("senderType", "user")

        UiUtils.showLog(" sendMessage ", sendData.toString())
        Log.d("Socket","-> Sending from ${sharedHelper.userId} -- $reciverId")
        // With a null socket the emit is skipped, but the message is still added to the list
        // below.
        socket?.emit("sendmessage", sendData, Ack { args ->
            Log.d("Socket","-> Send Message $args")

        })
        val chat = ChatData()
        chat.id = sharedHelper.userId.toInt()
        chat.content = msg
        chat.contentType = "text"
        chat.receiverID = reciverId
        chat.senderID = sharedHelper.userId!!.toInt()
        chat.senderType = "user"
        chat.time = timeStamp


        // Inserting at 0 keeps the newest-first order. The box is cleared only after its text has
        // been captured in msg.
        data.add(0, chat)
        messageBox.setText("")
        chatAdapter?.notifyDataSetChanged()

    }

    private fun getIntentValues() {
        val bundle = intent.extras
        if (bundle != null) {
            reciverId = bundle.getInt("doctorsId")
            header.text = bundle.getString("doctorsName")
            bundle.getString("doctorImage")?.let {
                docImage = it
                UiUtils.loadImage(doctorImage, it,ContextCompat.getDrawable(this, R.drawable.user_placeholder)!!)
            }
        }
    }

    /**
     * A null receiverId skips observing entirely.
     */
    private fun initobserver(receiverId: Int?) {
        receiverId?.let { id ->
            viewmodel?.getChatDetails(id)?.observe(this,
                Observer<ChatResponse> {
                    // error is compared as a string. Any value other than "true" or "false" leaves
                    // the list untouched.
                    if (it.error == "true")
                        UiUtils.showSnack(findViewById(android.R.id.content), it.message)
                    else if (it.error == "false") {
                        data.clear()
                        // Reversing turns a response [m1, m2, m3] into [m3, m2, m1], putting the
                        // last item at index 0 next to the live inserts.
                        data.addAll(it.data.reversed())
                        chatAdapter?.notifydataSet()
                    }
                })
        }
    }

    private fun initSockets() {
        // Tears down the previous socket, so repeated calls from onResume or the disconnect
        // handler don't leave two connections listening.
        socket?.off()
        socket?.disconnect()
        val opts = IO.Options()
        // forceNew asks for a separate manager rather than a cached one for this URL. Reconnection
        // retries up to 10 times, starting 500 ms apart.
        opts.forceNew = true
        opts.reconnection = true
        opts.reconnectionDelay = 500
        opts.reconnectionAttempts = 10
        opts.query = "authorization=" + sharedHelper.token
        try {
            socket = IO.socket(URLHelper.CHAT_BASEURL, opts)
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }

        /*DisConnect Listener*/
        socket?.on("disconnect", object : Emitter.Listener {
            override fun call(vararg args: Any) {
                Log.d(" Socket ", " DisConnected")
                // A disconnect rebuilds the whole socket through this same method.
                initSockets()
            }
        })
        socket?.on("connect", object : Emitter.Listener {
            override fun call(vararg args: Any) {
                Log.d(" Socket ", " Connected")
            }
        })
        // connect() is requested only when the socket exists and is not already connected.
        if (socket != null && socket?.connected() == false) {
            socket?.connect()
        }
        // end of connect listener

        val sendData = JSONObject()
        sendData.put("id", sharedHelper.userId)
        sendData.put("type", "user")
        // Registers this user as online with type "user" right after connecting is requested.
        socket?.emit("get_online", sendData, Ack { args ->
            Log.e("sendOnline", "ack: $args")
        })
        socket?.on("recievemessage", object : Emitter.Listener {
            override fun call(vararg args: Any) {
                UiUtils.showLog(" REcivedMessage ", args[0].toString())
                // Socket callbacks arrive off the main thread, so the list change and adapter
                // notify are posted to the UI thread.
                runOnUiThread {
                    val data1 = JSONObject(args[0].toString())
                    val messageData = ChatData()
                    messageData.id = sharedHelper.userId.toInt()
                    messageData.content = data1.optString("content")
                    messageData.contentType = data1.optString("contentType")
                    // receiverID is read as text and converted to Int.
                    messageData.receiverID = data1.optString("receiverID").toInt()
                    messageData.senderID = sharedHelper.userId.toInt()
                    messageData.senderType = data1.optString("senderType")
                    messageData.time = data1.optString("time")
                    // Inserted at 0 like sent messages, so the live and loaded order stays
                    // consistent.
                    data.add(0, messageData)
                    chatAdapter?.notifydataSet()
                }

            }
        })

    }


    override fun onBackPressed() {
        val i = Intent(this, DashboardActivity::class.java)
        i.putExtra("selectedTab", 1)
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // This assignment overwrites the CLEAR_TOP added above, leaving NEW_TASK and CLEAR_TASK,
        // so the dashboard opens in a fresh task on tab 1.
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(i)
        overridePendingTransition(R.anim.screen_in, R.anim.screen_out)
        finish()
    }

    fun onBackClicked(view: View) {
        onBackPressed()
    }
}
