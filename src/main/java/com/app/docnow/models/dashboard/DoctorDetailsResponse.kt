package com.app.docnow.models.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A doctor's profile, slots and reviews. error is a String: "false" on success.
 */
class DoctorDetailsResponse {
    @SerializedName("error")
    @Expose
    var error: String = ""

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var data: DoctorDetailsData? = null
}
