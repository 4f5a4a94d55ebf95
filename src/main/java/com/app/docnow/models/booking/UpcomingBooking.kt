/*
 * Carries one booking parsed by Gson from JSON and lets it be passed between Android components as
 * a Parcelable. Every field is nullable and stays null when its JSON key is missing. The parcel
 * constructor and writeToParcel must visit the fields in the same order, because a Parcel is a
 * flat stream that is read back by position. The two Int fields go through writeValue and
 * readValue so that a null id survives the round trip, while the String fields use writeString and
 * readString, which carry null directly. CREATOR rebuilds instances from a parcel through the
 * secondary constructor.
 */
package com.app.docnow.models.booking

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpcomingBooking() : Parcelable {

    @SerializedName("bookingId")
    @Expose
    var bookingId: Int? = null

    @SerializedName("timeslotName")
    @Expose
    var timeslotName: String? = null

    @SerializedName("fromTime")
    @Expose
    var fromTime: String? = null

    @SerializedName("doctorsId")
    @Expose
    var doctorsId: Int? = null

    @SerializedName("doctorsName")
    @Expose
    var doctorsName: String? = null

    @SerializedName("doctorsImage")
    @Expose
    var doctorsImage: String? = null

    @SerializedName("bookingStatus")
    @Expose
    var bookingStatus: String? = null

    @SerializedName("bookingType")
    @Expose
    var bookingType: String? = null

    @SerializedName("experience")
    @Expose
    var experience: String? = null

    @SerializedName("bookingDate")
    @Expose
    var bookingDate: String? = null

    @SerializedName("doctorAddress")
    @Expose
    var doctorAddress: String? = null

    @SerializedName("countryCode")
    @Expose
    var countryCode: String? = null

    @SerializedName("mobileNumber")
    @Expose
    var mobileNumber: String? = null

    @SerializedName("doctorType")
    @Expose
    var doctorType: String? = null

    @SerializedName("isTelemateBooking")
    @Expose
    var isTelemateBooking: String? = null

    @SerializedName("speciality")
    @Expose
    var speciality: String? = null

    @SerializedName("current")
    @Expose
    var current: String? = null

    @SerializedName("averageRating")
    @Expose
    var averageRating: String? = null

    @SuppressLint("ParcelClassLoader")
    constructor(parcel: Parcel) : this() {
        // readValue returns whatever was written, including null, and the safe cast gives null for
        // a null or non-Int value instead of throwing.
        bookingId = parcel.readValue(Int::class.java.classLoader) as? Int
        timeslotName = parcel.readString()
        fromTime = parcel.readString()
        doctorsId = parcel.readValue(Int::class.java.classLoader) as? Int
        doctorsName = parcel.readString()
        doctorsImage = parcel.readString()
        bookingStatus = parcel.readString()
        bookingType = parcel.readString()
        experience = parcel.readString()
        bookingDate = parcel.readString()
        doctorAddress = parcel.readString()
        countryCode = parcel.readString()
        mobileNumber = parcel.readString()
        doctorType = parcel.readString()
        isTelemateBooking = parcel.readString()
        speciality = parcel.readString()
        current = parcel.readString()
        averageRating = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue stores a type tag before the value, which is what lets readValue restore a
        // null Int.
        parcel.writeValue(bookingId)
        parcel.writeString(timeslotName)
        parcel.writeString(fromTime)
        parcel.writeValue(doctorsId)
        parcel.writeString(doctorsName)
        parcel.writeString(doctorsImage)
        parcel.writeString(bookingStatus)
        parcel.writeString(bookingType)
        parcel.writeString(experience)
        parcel.writeString(bookingDate)
        parcel.writeString(doctorAddress)
        parcel.writeString(countryCode)
        parcel.writeString(mobileNumber)
        parcel.writeString(doctorType)
        parcel.writeString(isTelemateBooking)
        parcel.writeString(speciality)
        parcel.writeString(current)
        parcel.writeString(averageRating)
    }

    /**
     * Zero, because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for a static member named CREATOR, and naming the companion object this way
     * exposes it under that name.
     */
    companion object CREATOR : Parcelable.Creator<UpcomingBooking> {
        override fun createFromParcel(parcel: Parcel): UpcomingBooking {
            return UpcomingBooking(parcel)
        }

        override fun newArray(size: Int): Array<UpcomingBooking?> {
            return arrayOfNulls(size)
        }
    }
}
