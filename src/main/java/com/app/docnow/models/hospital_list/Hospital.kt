/*
 * Gson model of a hospital that is also Parcelable, so it can be passed between screens. A Parcel
 * holds values without names, so writeToParcel and the parcel constructor must keep the same field
 * order. id is a nullable Int, so it goes through writeValue and readValue, which record a null.
 * The coordinates and favStatus are non-null and use fixed-width writes; every other field is a
 * string.
 */
package com.app.docnow.models.hospital_list

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A hospital of the locator. favStatus 1 means it is in the user's medical team; distance is text
 * in km.
 */
class Hospital() : Parcelable {

    /**
     * Nullable, unlike the Parcel's readInt path. That is why the parcel code stores it with
     * writeValue.
     */
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("hospitalName")
    @Expose
    var hospitalName: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("hospitalAddress")
    @Expose
    var hospitalAddress: String? = null

    @SerializedName("hospitalImage")
    @Expose
    var hospitalImage: String? = null

    /**
     * A non-null Double: a missing key leaves 0.0, and the value can be written with writeDouble.
     */
    @SerializedName("hospitalLat")
    @Expose
    var hospitalLat: Double = 0.0

    @SerializedName("hospitalLong")
    @Expose
    var hospitalLong: Double = 0.0

    @SerializedName("mobileNumber")
    @Expose
    var mobileNumber: String? = null

    /**
     * Non-null Int, so a missing key reads as 0, the not-in-team state.
     */
    @SerializedName("favStatus")
    @Expose
    var favStatus: Int = 0

    @SerializedName("distance")
    @Expose
    var distance: String? = null

    constructor(parcel: Parcel) : this() {
        // readValue returns Any?, and the as? cast turns a stored null, or any non-Int, back into
        // a null id.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        hospitalName = parcel.readString()
        description = parcel.readString()
        hospitalAddress = parcel.readString()
        hospitalImage = parcel.readString()
        // Latitude then longitude, in the same order as writeToParcel's two writeDouble calls.
        hospitalLat = parcel.readDouble()
        hospitalLong = parcel.readDouble()
        mobileNumber = parcel.readString()
        favStatus = parcel.readInt()
        distance = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue records the value's type along with it, so a null id can be written, which
        // writeInt could not do.
        parcel.writeValue(id)
        parcel.writeString(hospitalName)
        parcel.writeString(description)
        parcel.writeString(hospitalAddress)
        parcel.writeString(hospitalImage)
        parcel.writeDouble(hospitalLat)
        parcel.writeDouble(hospitalLong)
        parcel.writeString(mobileNumber)
        parcel.writeInt(favStatus)
        parcel.writeString(distance)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Hospital> {
        override fun createFromParcel(parcel: Parcel): Hospital {
            return Hospital(parcel)
        }

        override fun newArray(size: Int): Array<Hospital?> {
            // Used when an array of hospitals is unparcelled; its slots start as null.
            return arrayOfNulls(size)
        }
    }
}
