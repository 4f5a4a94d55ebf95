/*
 * Holds a single doctor's full profile from the detail response, with coordinates, prices, contact
 * data, an insurance list and feature flags. Most fields are nullable, but the flag ints have
 * defaults, so a missing key leaves a known value.
 */
package com.app.docnow.models.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DoctorProfileDetail {
    @SerializedName("docnowStream")
    @Expose
    var docnowStream: String? = null

    /**
     * Latitude and longitude arrive as JSON numbers mapped to Double; either one is null when its
     * key is absent.
     */
    @SerializedName("doctorLat")
    @Expose
    var doctorLat: Double? = null

    @SerializedName("doctorsImage")
    @Expose
    var doctorsImage: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("telehealthPrice")
    @Expose
    var telehealthPrice: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("doctorLong")
    @Expose
    var doctorLong: Double? = null

    @SerializedName("doctorsName")
    @Expose
    var doctorsName: String? = null

    @SerializedName("longDescription")
    @Expose
    var longDescription: String? = null

    @SerializedName("doctorAddress")
    @Expose
    var doctorAddress: String? = null

    /**
     * This is a non-null Int with a default of 0, so a missing or null key keeps 0.
     */
    @SerializedName("isChatEnabled")
    @Expose
    var isChatEnabled = 0

    @SerializedName("mobileNumber")
    @Expose
    var mobileNumber: String? = null

    @SerializedName("experience")
    @Expose
    var experience: String? = null

    @SerializedName("favStatus")
    @Expose
    var favStatus: Int? = null

    @SerializedName("education")
    @Expose
    var education: String? = null

    @SerializedName("waitingList")
    @Expose
    var waitingList: String? = null

    @SerializedName("averageRating")
    @Expose
    var averageRating: String? = null

    @SerializedName("doctorType")
    @Expose
    var doctorType: String? = null

    /**
     * Defaults to -1, so an absent key can be told apart from any status the server sends, such as
     * 0.
     */
    @SerializedName("doctorVerifiedStatus")
    @Expose
    var doctorVerifiedStatus = -1

    /**
     * Held as raw text, so any parsing is left to the caller.
     */
    @SerializedName("categoryJSON")
    @Expose
    var categoryJSON: String? = null

    @SerializedName("servicesJSON")
    @Expose
    var servicesJSON: String? = null

    /**
     * The JSON key is insuranceJSONArr, while the property drops the Arr suffix.
     */
    @SerializedName("insuranceJSONArr")
    @Expose
    var insuranceJSON: List<Insurance>? = null

    @SerializedName("plusEnabled")
    @Expose
    var plusEnabled = 0
}
