/*
 * Summarises a doctor for the dashboard lists with id, image, name, education, experience and
 * verification status, all nullable.
 */
package com.app.docnow.models.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable, so the lists of this type inside Data can go through Java serialization along with
 * it.
 */
class DoctorData : Serializable {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("doctorsImage")
    @Expose
    var doctorsImage: String? = null

    @SerializedName("doctorsName")
    @Expose
    var doctorsName: String? = null

    @SerializedName("education")
    @Expose
    var education: String? = null

    @SerializedName("experience")
    @Expose
    var experience: String? = null

    @SerializedName("doctorVerifiedStatus")
    @Expose
    var doctorVerifiedStatus: String? = null
}
