/*
 * Holds a slot name and id nested in a doctor listing, plus an unannotated isPastTime flag that
 * starts false.
 */
package com.app.docnow.models.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DoctorAvailableTimeslot {
    @SerializedName("timeslotName")
    @Expose
    var timeslotName: String? = null

    @SerializedName("timeslotId")
    @Expose
    var timeslotId: Int? = null

    var isPastTime: Boolean? = false
}
