package com.app.docnow.models.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ProfileDetails : Serializable {

    @SerializedName("userName")
    @Expose
    var userName: String? = null

    @SerializedName("gender")
    @Expose
    var gender: String? = null

    @SerializedName("bloodGroup")
    @Expose
    var bloodGroup: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("DOB")
    @Expose
    var DOB: String? = null

    @SerializedName("userAddress")
    @Expose
    var userAddress: String? = null

    @SerializedName("userState")
    @Expose
    var userState: String? = null

    @SerializedName("userCity")
    @Expose
    var userCity: String? = null

    @SerializedName("zipcode")
    @Expose
    var zipcode: String? = null

    @SerializedName("image")
    @Expose
    var image: String? = null
}
