/*
 * Gson model of a family member that can also travel in a Parcel. A Parcel stores values without
 * names, so the parcel constructor must read in exactly the order writeToParcel writes: id, name,
 * dob, gender, type. Changing one order without the other shifts values into the wrong fields.
 */
package com.app.docnow.models.family_members

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A family member of the user; type is "spouse", "father", "mother" or "children". Passed between
 * screens as a Parcelable.
 */
class Data() : Parcelable {

    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("dob")
    @Expose
    var dob: String? = null

    @SerializedName("gender")
    @Expose
    var gender: String? = null

    @SerializedName("type")
    @Expose
    var type: String? = null

    /**
     * id is a non-null Int, so readInt is used. A Gson reply without an id key leaves it 0.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        name = parcel.readString()
        dob = parcel.readString()
        gender = parcel.readString()
        type = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(dob)
        parcel.writeString(gender)
        parcel.writeString(type)
    }

    /**
     * 0 means no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion named CREATOR gives the static CREATOR field that Parcelable lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        /**
         * Used when a list of members is unparcelled; every slot starts as null.
         */
        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
