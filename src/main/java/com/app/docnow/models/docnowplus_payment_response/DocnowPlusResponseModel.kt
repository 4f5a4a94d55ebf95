package com.app.docnow.models.docnowplus_payment_response

import com.google.gson.annotations.SerializedName

/**
 * Reply to a plan payment.
 */
data class DocnowPlusResponseModel(
    @SerializedName("error")
    var error: Boolean = false,
    @SerializedName("message")
    var message: String = ""
)
