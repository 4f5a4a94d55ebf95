/*
 * Gson maps a booking-detail reply onto these classes: an envelope with an error flag, a message
 * and a list of Data records holding booking, doctor and contact fields. Every property has a
 * default, so Kotlin emits a no-argument constructor Gson can call, and keys absent from the JSON
 * keep their defaults.
 */
package com.app.docnow.models.booking_detail

import com.google.gson.annotations.SerializedName

/**
 * The error flag starts as true, so a body without an error key reads as failed, and a missing
 * data key leaves an empty list whose entries may themselves be null.
 */
data class BookingDetailResponseModel(
    @SerializedName("data")
    var `data`: List<Data?> = listOf(),
    @SerializedName("error")
    var error: Boolean = true,
    @SerializedName("message")
    var message: String = ""
) {
    /**
     * Ids and isChatEnabled are Ints defaulting to 0, and averageRating is a Double at 0.0. Every
     * other field, including dates, times and isTelemateBooking, stays a raw String defaulting to
     * empty and is not parsed here.
     */
    data class Data(
        @SerializedName("averageRating")
        var averageRating: Double = 0.0,
        @SerializedName("bookingDate")
        var bookingDate: String = "",
        @SerializedName("bookingId")
        var bookingId: Int = 0,
        @SerializedName("bookingStatus")
        var bookingStatus: String = "",
        @SerializedName("bookingType")
        var bookingType: String = "",
        @SerializedName("countryCode")
        var countryCode: String = "",
        @SerializedName("current")
        var current: String = "",
        @SerializedName("doctorAddress")
        var doctorAddress: String = "",
        @SerializedName("doctorType")
        var doctorType: String = "",
        @SerializedName("doctorsId")
        var doctorsId: Int = 0,
        @SerializedName("doctorsImage")
        var doctorsImage: String = "",
        @SerializedName("doctorsName")
        var doctorsName: String = "",
        @SerializedName("email")
        var email: String = "",
        @SerializedName("experience")
        var experience: String = "",
        @SerializedName("fromTime")
        var fromTime: String = "",
        @SerializedName("gender")
        var gender: String = "",
        @SerializedName("isTelemateBooking")
        var isTelemateBooking: String = "",
        @SerializedName("mobileNumber")
        var mobileNumber: String = "",
        @SerializedName("speciality")
        var speciality: String = "",
        @SerializedName("timeslotName")
        var timeslotName: String = "",
        @SerializedName("isChatEnabled")
        var isChatEnabled: Int = 0,
        @SerializedName("doctorVerifiedStatus")
        var doctorVerifiedStatus: String = "",
        @SerializedName("categoryId")
        var categoryId: String = "",
    )
}
