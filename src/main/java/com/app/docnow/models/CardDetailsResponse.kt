/*
 * Gson model of the saved-cards reply. Gson builds it through its no-arg constructor, so a reply
 * without a data key leaves data as an empty list.
 */
package com.app.docnow.models

import com.google.gson.annotations.SerializedName

/**
 * Saved cards of the user.
 */
class CardDetailsResponse {

    @SerializedName("error")
    var error: Boolean = false

    @SerializedName("message")
    var message: String = ""

    @SerializedName("data")
    var data = ArrayList<CardDetailsData>()
}
