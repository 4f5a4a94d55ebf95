/*
 * Gson data class for one hospital's detail reply. Its error is a Boolean, unlike the replies that
 * carry "false" as text.
 */
package com.app.docnow.models

import com.app.docnow.models.hospital_list.Hospital
import com.google.gson.annotations.SerializedName

/**
 * One hospital's details; the hospital comes in data.list.
 */
data class HospitalDetailsResponse(
    @SerializedName("data")
    var `data`: Data? = null,
    @SerializedName("error")
    var error: Boolean = false,
    @SerializedName("message")
    var message: String = ""
) {
    /**
     * Maps the list key. list stays null when the key is missing.
     */
    data class Data(
        @SerializedName("list")
        var list: ArrayList<Hospital>? = null
    )
}
