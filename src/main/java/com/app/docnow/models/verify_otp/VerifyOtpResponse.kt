/*
 * Verify-OTP response envelope wrapping Data; error defaults to true when the JSON omits it.
 */
package com.app.docnow.models.verify_otp

import com.google.gson.annotations.SerializedName

data class VerifyOtpResponse(
    @SerializedName("data") var `data`: Data = Data(),
    @SerializedName("error") var error: Boolean = true,
    @SerializedName("message") var message: String = ""
)
