package com.app.docnow.models.hospital_list

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Hospitals matching a search. error is a String: "false" on success.
 */
class SearchHospitalResponse {
    @SerializedName("error")
    @Expose
    var error: String = ""

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var data: ArrayList<Hospital> = ArrayList()
}
