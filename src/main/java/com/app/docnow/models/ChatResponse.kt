/*
 * Serializable Gson chat reply that holds error and message as strings, with the messages in data,
 * an empty list by default.
 */
package com.app.docnow.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Chat response
 */
class ChatResponse : Serializable {


    @SerializedName("error")
    var error: String = ""

    @SerializedName("message")
    var message: String = ""

    @SerializedName("data")
    var data = ArrayList<ChatData>()


}
