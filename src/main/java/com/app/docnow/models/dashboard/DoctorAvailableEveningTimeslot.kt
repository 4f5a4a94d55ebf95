/*
 * Maps one evening slot entry to its status, numeric id, name and start time; each field stays
 * null when its key is missing.
 */
package com.app.docnow.models.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DoctorAvailableEveningTimeslot {
    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("timeslotId")
    @Expose
    var timeslotId: Int? = null

    @SerializedName("timeslotName")
    @Expose
    var timeslotName: String? = null

    @SerializedName("fromTime")
    @Expose
    var fromTime: String? = null
}
