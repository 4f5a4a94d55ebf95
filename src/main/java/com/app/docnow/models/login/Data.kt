/*
 * Holds the login payload's new-user flag as an integer and the seconds until expiry.
 */
package com.app.docnow.models.login

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("isNewUser")
    var isNewUser: Int = 0,
    @SerializedName("seconds_to_expire")
    var secondsToExpire: Int = 0
)
