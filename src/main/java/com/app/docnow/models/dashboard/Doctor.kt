/*
 * Describes one doctor in a paged listing as Gson reads it, including the doctor's available
 * timeslots. Every JSON-backed field is nullable and starts null, so an absent key leaves it null.
 */
package com.app.docnow.models.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Doctor {
    /**
     * The key strings keep the server's spelling, and changing one stops its field from being
     * filled; renaming only the Kotlin property is harmless.
     */
    @SerializedName("availablityTimeslots")
    @Expose
    var doctorAvailableTimeslots: List<DoctorAvailableTimeslot>? = null

    @SerializedName("docnowStream")
    @Expose
    var docnowStream: String? = null

    @SerializedName("availablityTimeslotId")
    @Expose
    var availablityTimeslotId: String? = null

    @SerializedName("doctorAddress")
    @Expose
    var doctorAddress: String? = null

    @SerializedName("averageRating")
    @Expose
    var averageRating: String? = null

    @SerializedName("speciality")
    @Expose
    var speciality: String? = null

    @SerializedName("totalReview")
    @Expose
    var totalReview: String? = null

    @SerializedName("experience")
    @Expose
    var experience: String? = null

    @SerializedName("isVIP")
    @Expose
    var isVIP: Int? = null

    @SerializedName("distance")
    @Expose
    var distance: String? = null

    @SerializedName("doctorsImage")
    @Expose
    var doctorsImage: String? = null

    @SerializedName("mobileNumber")
    @Expose
    var mobileNumber: String? = null

    @SerializedName("review")
    @Expose
    var review: String? = null

    @SerializedName("doctorId")
    @Expose
    var doctorId: Int? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("doctorVerifiedStatus")
    @Expose
    var doctorVerifiedStatus: String? = null

    /**
     * Typed Any, so Gson keeps whatever JSON arrives here: an object becomes a map, an array
     * becomes a list and a number becomes a Double.
     */
    @SerializedName("googleReview")
    @Expose
    var googleReview: Any? = null

    @SerializedName("doctorsName")
    @Expose
    var doctorsName: String? = null

    /**
     * Has no JSON annotation and starts false, so it changes only when app code sets it or a key
     * with this exact name arrives.
     */
    var hasGoogleReviewGot = false
}
