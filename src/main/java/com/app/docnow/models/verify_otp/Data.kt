/*
 * Verify-OTP payload holding the user's id, mobile, token, image and name; defaults fill absent
 * keys, and isNewUser starts true.
 */
package com.app.docnow.models.verify_otp

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("id") var id: String = "",
    @SerializedName("image") var image: String = "",
    @SerializedName("mobile") var mobile: String = "",
    @SerializedName("token") var token: String = "",
    @SerializedName("isNewUser") var isNewUser: Boolean = true,
    @SerializedName("userName") var userName: String = ""
)
