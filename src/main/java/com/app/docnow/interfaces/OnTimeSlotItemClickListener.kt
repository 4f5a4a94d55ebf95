/*
 * Reports a tapped time slot together with the doctor it belongs to.
 */
package com.app.docnow.interfaces

import com.app.docnow.models.dashboard.Doctor
import com.app.docnow.models.dashboard.DoctorAvailableTimeslot

/**
 * Click listener
 */
interface OnTimeSlotItemClickListener {
    fun onClickItem(timeSlotDetails: DoctorAvailableTimeslot, doctorItem: Doctor)
}
