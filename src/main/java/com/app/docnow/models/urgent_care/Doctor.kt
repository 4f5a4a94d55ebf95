/*
 * Gson-mapped record for one doctor in the urgent-care list, carrying identity, contact, location,
 * rating and status flags. Every property has a default, so Kotlin provides a no-argument
 * constructor and keys missing from the JSON keep those defaults.
 */
package com.app.docnow.models.urgent_care

import com.google.gson.annotations.SerializedName

data class Doctor(
    @SerializedName("availablityTimeslotId")
    var availablityTimeslotId: String? = "",
    @SerializedName("availablityTimeslotName")
    var availablityTimeslotName: Int = 0,
    @SerializedName("averageRating")
    var averageRating: String? = "",
    @SerializedName("countryCode")
    var countryCode: String? = "",
    @SerializedName("date")
    var date: String? = "",
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("docnowStream")
    var docnowStream: String? = "",
    @SerializedName("doctorAddress")
    var doctorAddress: String? = "",
    @SerializedName("doctorId")
    var doctorId: Int =0,
    @SerializedName("favStatus")
    var favStatus: Int =0,
    @SerializedName("doctorLat")
    var doctorLat: Double = 0.0,
    @SerializedName("doctorLong")
    var doctorLong: Double = 0.0,
    @SerializedName("doctorVerifiedStatus")
    var doctorVerifiedStatus: Int = 0,
    @SerializedName("doctorsImage")
    var doctorsImage: String? = "",
    @SerializedName("doctorsName")
    var doctorsName: String? = "",
    @SerializedName("experience")
    var experience: String? = "",
    @SerializedName("googleReview")
    var googleReview: String? = "",
    @SerializedName("isVIP")
    var isVIP: Int = 0,
    @SerializedName("mobileNumber")
    var mobileNumber: String? = "",
    @SerializedName("officeNumber")
    var officeNumber: String? = "",
    @SerializedName("review")
    var review: String? = "",
    @SerializedName("plusEnabled")
    var plusEnabled: Int? = 0
)
