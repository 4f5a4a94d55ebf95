/*
 * Gson model for one suggested doctor, mapping seven JSON keys to nullable properties so that any
 * missing key simply stays null.
 */
package com.app.docnow.models.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetDoctorsSuggesionDetail {

    @SerializedName("doctorId")
    @Expose
    var doctorId: Int? = null

    @SerializedName("doctorsName")
    @Expose
    var doctorsName: String? = null

    @SerializedName("doctorsImage")
    @Expose
    var doctorsImage: String? = null


    @SerializedName("description")
    @Expose
    var description: String? = null

    /**
     * The flag is a nullable Int rather than a Boolean, so it is null when the key is absent.
     */
    @SerializedName("isVIP")
    @Expose
    var isVIP: Int? = null

    @SerializedName("doctorVerifiedStatus")
    @Expose
    var doctorVerifiedStatus: String? = null

    @SerializedName("docnowStream")
    @Expose
    var docnowStream: String? = null

}
