/*
 * Models a booking reply: an error flag, a message and a Data payload, each with a default value.
 */
package com.app.docnow.models.booking_response

import com.google.gson.annotations.SerializedName

data class BookingResponse(
    @SerializedName("data")
    var `data`: Data = Data(),
    @SerializedName("error")
    var error: Boolean = false,
    @SerializedName("message")
    var message: String = ""
)
