/*
 * Gson data class for the nearby-hospitals reply. Every parameter has a default, so missing keys
 * still give a non-null data with an empty hospital list.
 */
package com.app.docnow.models.hospital_list

import com.google.gson.annotations.SerializedName

/**
 * Hospitals near the user, for the map.
 */
data class HospitalListResponseModel(
    @SerializedName("data")
    var `data`: Data = Data(),
    @SerializedName("error")
    var error: Boolean = false,
    @SerializedName("message")
    var message: String = ""
) {
    /**
     * Wraps the hospital key. An absent key gives an empty list, not null.
     */
    data class Data(
        @SerializedName("hospital")
        var hospital: List<Hospital> = listOf()
    )
}
