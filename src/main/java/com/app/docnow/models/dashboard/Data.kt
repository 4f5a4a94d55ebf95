/*
 * Holds the dashboard response that Gson fills: doctor, urgent care and hospital lists plus a team
 * code. It is Serializable, and every field starts null and stays null when its key is absent.
 */
package com.app.docnow.models.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Data : Serializable {
    @SerializedName("doctors")
    @Expose
    var doctorDetails: List<DoctorData>? = null

    @SerializedName("urgentCare")
    @Expose
    var urgentCare: List<DoctorData>? = null

    @SerializedName("hospitals")
    @Expose
    var hospitalDetails: List<HospitalData>? = null

    @SerializedName("myTeamCode")
    @Expose
    var myTeamCode: String? = null
}
