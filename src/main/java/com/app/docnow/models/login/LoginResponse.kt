/*
 * Wraps a login reply as a Data payload, an error flag and a message.
 */
package com.app.docnow.models.login

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin gives a no-argument constructor and absent keys keep
 * these values.
 */
data class LoginResponse(
    @SerializedName("data")
    var data: Data =  Data(),
    @SerializedName("error")
    var error: Boolean = false,
    @SerializedName("message")
    var message: String = ""
)
