package com.app.docnow.models.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to a team code, token or notification update. error is a String: "false" on success.
 */
class UpdateTeamCode {
    @SerializedName("error")
    @Expose
    var error: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null
}
