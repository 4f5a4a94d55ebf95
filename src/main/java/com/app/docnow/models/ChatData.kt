/*
 * Serializable Gson model for one chat message: sender and receiver ids, sender type, content and
 * its type, and a time. Numeric fields default to 0 and text fields to empty; only time is
 * nullable.
 */
package com.app.docnow.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Chat data
 */
class ChatData : Serializable {

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("receiverID")
    var receiverID: Int = 0

    @SerializedName("senderID")
    var senderID: Int = 0

    @SerializedName("senderType")
    var senderType: String = ""

    @SerializedName("content")
    var content: String = ""

    @SerializedName("content_type")
    var contentType: String = ""

    @SerializedName("time")
    var time: String? = ""

}
