/*
 * Reacts to a booking result for DoctorProfileActivity. It first dismisses the activity's progress
 * dialog, then shows the server message as a toast on error or when inSufficientAmount is set.
 * Otherwise it shows a success dialog whose callback finishes the activity.
 */
package com.app.docnow.view.activity

import androidx.lifecycle.Observer

import com.app.docnow.R
import com.app.docnow.models.booking_response.BookingResponse
import com.app.docnow.utils.showBookingSuccess
import com.app.docnow.utils.showToast

class BookingResponseObserver(val activity: DoctorProfileActivity) : Observer<BookingResponse> {

    override fun onChanged(bookingResponse: BookingResponse) {

        activity.dialog.dismiss()
        if (!bookingResponse.error) {
            if(bookingResponse.data.inSufficientAmount){
                showToast(activity, bookingResponse.message)
            }else{
                showBookingSuccess(
                    activity,
                    activity.getString(R.string.your_booking_has_been_n_successful)
                ) {
                    activity.finish()
                }
            }
        } else {
            showToast(activity, bookingResponse.message)
        }

    }
}
