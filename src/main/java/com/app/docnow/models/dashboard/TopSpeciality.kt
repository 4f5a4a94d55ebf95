/*
 * Speciality model filled by Gson and passed as a Parcelable, for example inside
 * HomeDashBoardData. The Parcel constructor and writeToParcel handle the same four fields in the
 * same order, and CREATOR builds instances through that constructor.
 */
package com.app.docnow.models.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class TopSpeciality() : Parcelable, Serializable {

    @SerializedName("categoryId")
    @Expose
    var categoryId: Int? = null

    @SerializedName("categoryName")
    @Expose
    var categoryName: String? = null

    @SerializedName("categoryImage")
    @Expose
    var categoryImage: String? = null

    @SerializedName("count")
    @Expose
    var count: String? = null



    constructor(parcel: Parcel) : this() {
        // readValue pairs with writeValue below, so a null categoryId survives the round trip; as?
        // Int gives null rather than throwing if the value read is not an Int.
        categoryId = parcel.readValue(Int::class.java.classLoader) as? Int
        categoryName = parcel.readString()
        categoryImage = parcel.readString()
        count = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(categoryId)
        parcel.writeString(categoryName)
        parcel.writeString(categoryImage)
        parcel.writeString(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopSpeciality> {
        override fun createFromParcel(parcel: Parcel): TopSpeciality {
            return TopSpeciality(parcel)
        }

        override fun newArray(size: Int): Array<TopSpeciality?> {
            return arrayOfNulls(size)
        }
    }


}
