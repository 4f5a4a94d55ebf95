/*
 * Payload of the booking reply, holding one Boolean parsed from inSufficientAmount, false by
 * default.
 */
package com.app.docnow.models.booking_response

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("inSufficientAmount")
    var inSufficientAmount: Boolean = false
)
