/*
 * Maps one morning slot, which adds a date to the fields of the evening slot.
 */
package com.app.docnow.models.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DoctorAvailableMorningTimeslot {
    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("timeslotId")
    @Expose
    var timeslotId: Int? = null

    @SerializedName("timeslotName")
    @Expose
    var timeslotName: String? = null

    @SerializedName("date")
    @Expose
    var date: String? = null

    @SerializedName("fromTime")
    @Expose
    var fromTime: String? = null

    /**
     * Has no annotation and starts false rather than null, so it stays false until code sets it or
     * a key with this name is sent.
     */
    var isPastTime: Boolean? = false
}
