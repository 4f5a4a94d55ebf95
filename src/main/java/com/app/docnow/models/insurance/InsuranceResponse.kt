package com.app.docnow.models.insurance

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Insurance networks matching a search. error is a String: "false" on success.
 */
class InsuranceResponse {
    @SerializedName("error")
    @Expose
    var error: String = ""

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var data: InsuranceDetailsData? = null
}
