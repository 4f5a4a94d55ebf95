/*
 * Gson model for an urgent-care doctor. doctorsImageUrl is filled from the "doctorsImage" JSON
 * key, and doctorId is kept as a string here.
 */
package com.app.docnow.models.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UrgentCare {
    @SerializedName("doctorId")
    @Expose
    var doctorId: String? = null

    @SerializedName("doctorsName")
    @Expose
    var doctorsName: String? = null

    @SerializedName("doctorsImage")
    @Expose
    var doctorsImageUrl: String? = null

}
