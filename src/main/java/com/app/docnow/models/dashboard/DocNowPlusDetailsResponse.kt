package com.app.docnow.models.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Plus card image and the participating urgent cares. error is a String: "false" on success.
 */
class DocNowPlusDetailsResponse {
    @SerializedName("error")
    @Expose
    var error: String = ""

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var data: DocNowDetailsData? = null
}
