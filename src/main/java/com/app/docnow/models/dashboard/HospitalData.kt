/*
 * Serializable Gson model for one hospital. Identity and text fields are nullable, while
 * coordinates, favourite status, description and phone number have non-null defaults that remain
 * when their JSON keys are absent.
 */
package com.app.docnow.models.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class HospitalData : Serializable {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("hospitalName")
    @Expose
    var hospitalName: String? = null

    @SerializedName("hospitalImage")
    @Expose
    var hospitalImage: String? = null

    @SerializedName("experience")
    @Expose
    var experience: String? = null

    @SerializedName("education")
    @Expose
    var education: String? = null

    @SerializedName("hospitalAddress")
    @Expose
    var hospitalAddress: String? = null

    /**
     * 0.0 is also the value when no coordinate was sent, so 0.0 can mean either a real zero or no
     * value.
     */
    @SerializedName("hospitalLat")
    @Expose
    var hospitalLat: Double = 0.0

    @SerializedName("hospitalLong")
    @Expose
    var hospitalLong: Double = 0.0

    /**
     * Favourite state is an Int, 0 by default.
     */
    @SerializedName("favStatus")
    @Expose
    var favStatus: Int = 0

    @SerializedName("description")
    @Expose
    var description: String = ""

    @SerializedName("mobileNumber")
    @Expose
    var mobileNumber: String = ""
}
