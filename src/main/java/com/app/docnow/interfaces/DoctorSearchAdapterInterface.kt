/*
 * Receives time slot taps together with the owning doctor, and Google review requests whose result
 * comes back through the passed GoogleReviewResponseListener.
 */
package com.app.docnow.interfaces

import com.app.docnow.models.dashboard.Doctor
import com.app.docnow.models.dashboard.DoctorAvailableTimeslot

interface DoctorSearchAdapterInterface {
    fun onTimeSlotClicked(timeSlotDetails: DoctorAvailableTimeslot, doctorItem: Doctor)
    fun onGoogleReviewClicked(id: String, responseListener: GoogleReviewResponseListener)
}
