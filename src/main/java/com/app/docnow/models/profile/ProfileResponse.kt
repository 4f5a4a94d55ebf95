package com.app.docnow.models.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The user's profile. error is a String: "false" on success.
 */
class ProfileResponse {
    @SerializedName("error")
    @Expose
    var error: String = ""

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("profileData")
    @Expose
    var profileData: ProfileData? = null
}
