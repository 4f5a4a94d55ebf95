/*
 * Question model read from JSON by Gson that also passes through Parcels and Java serialization.
 * Only the three JSON-backed strings travel in the Parcel. selected and otherAnswer are local
 * answer state with no SerializedName mapping. The Parcel constructor delegates to the no-argument
 * constructor before it reads.
 */
package com.app.docnow.models.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class OnCallQuestions : Parcelable, Serializable {

    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("questions")
    @Expose
    var questions: String? = null

    @SerializedName("opt")
    @Expose
    var opt: String? = null


    /**
     * Starts true, and is back to true with otherAnswer empty on every instance rebuilt from a
     * Parcel.
     */
    var selected = true

    var otherAnswer = ""



    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        questions = parcel.readString()
        opt = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(questions)
        parcel.writeString(opt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OnCallQuestions> {
        override fun createFromParcel(parcel: Parcel): OnCallQuestions {
            return OnCallQuestions(parcel)
        }

        override fun newArray(size: Int): Array<OnCallQuestions?> {
            return arrayOfNulls(size)
        }
    }




    constructor() : super()
}
