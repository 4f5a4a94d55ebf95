/*
 * Holds the past and upcoming booking lists that Gson parses from one response; either list stays
 * null when its key is absent.
 */
package com.app.docnow.models.booking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BookingResponse {
    @SerializedName("pastBookings")
    @Expose
    var pastBookings: List<UpcomingBooking>? = null

    @SerializedName("upcommingBookings")
    @Expose
    var upcommingBookings: List<UpcomingBooking>? = null
}
