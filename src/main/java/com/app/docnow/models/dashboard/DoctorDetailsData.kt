/*
 * Gathers what a doctor detail response returns: profile entries, suggested doctors, morning and
 * evening slot lists, rating counts and reviews. Each is a list that stays null when its key is
 * missing.
 */
package com.app.docnow.models.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DoctorDetailsData {
    /**
     * The profile arrives as a list, so callers read an element from it and must handle a list
     * that is empty or null.
     */
    @SerializedName("doctorProfileDetails")
    @Expose
    var doctorProfileDetails: List<DoctorProfileDetail>? = null

    @SerializedName("getDoctorsSuggesionDetails")
    @Expose
    var getDoctorsSuggesionDetails: List<GetDoctorsSuggesionDetail>? = null

    @SerializedName("doctorAvailableMorningTimeslots")
    @Expose
    var doctorAvailableMorningTimeslots: List<DoctorAvailableMorningTimeslot>? = null

    @SerializedName("doctorAvailableEveningTimeslots")
    @Expose
    var doctorAvailableEveningTimeslots: List<DoctorAvailableMorningTimeslot>? = null

    @SerializedName("doctorReviewStasticsDetails")
    @Expose
    var doctorReviewStasticsDetails: List<DoctorReviewStasticsDetail>? = null

    @SerializedName("doctorReviewDetails")
    @Expose
    var doctorReviewDetails: List<DoctorReviewDetail>? = null
}
