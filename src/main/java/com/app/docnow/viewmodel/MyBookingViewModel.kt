/*
 * Loads the user's bookings for the current date and cancels a booking, passing each result to the
 * UI through LiveData. Each request method builds a JSON body and wraps it with getApiParams into
 * an ApiInput carrying role and authorization headers. It passes that ApiInput to the shared
 * BookingRepository, then copies every value the returned LiveData emits into this ViewModel's own
 * LiveData.
 */
package com.app.docnow.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.app.docnow.models.CommonResponse
import com.app.docnow.models.booking.MyBookingResponse
import com.app.docnow.networks.ApiInput
import com.app.docnow.networks.URLHelper
import com.app.docnow.repository.BookingRepository
import com.app.docnow.utils.currentDate
import com.app.docnow.utils.prefhandler.SharedHelper
import org.json.JSONObject

class MyBookingViewModel : ViewModel() {

    /**
     * Assigned once in init; the request methods call it with safe calls, so if it is null they
     * send nothing and post nothing.
     */
    var repository: BookingRepository?
    @JvmField
    var myBookingResponse = MutableLiveData<MyBookingResponse>()
    @JvmField
    var cancelBooking = MutableLiveData<CommonResponse>()

    /**
     * Returns the field object itself, so observers of the getter and of the field see the same
     * updates.
     */
    fun getMyBookingResponse() = myBookingResponse

    fun getCancelBooking() = cancelBooking

    init {
        repository = BookingRepository.getInstance()
    }


    fun myBookingsRequest(context: Context) {
        val jsonObject = JSONObject()
        // The date comes from currentDate(), so the request is evaluated at call time rather than
        // when the ViewModel is created.
        jsonObject.put("date", currentDate())
        val methodName = URLHelper.MY_BOOKING
        val myBookingResponse =
            this.repository?.myBookingsRequest(getApiParams(context, jsonObject, methodName))
        // observeForever has no lifecycle owner, so values keep flowing into myBookingResponse
        // whether or not a screen is observing it.
        myBookingResponse?.observeForever(object : Observer<MyBookingResponse> {
            override fun onChanged(myBookingResponse: MyBookingResponse?) {
                this@MyBookingViewModel.myBookingResponse.setValue(myBookingResponse)
            }
        })
    }

    fun cancelBooking(context: Context, bookingId: String) {
        val jsonObject = JSONObject()
        jsonObject.put("bookingId", bookingId)
        // The cancellation is sent as a status change on the booking identified by bookingId.
        jsonObject.put("bookingStatus", "cancelled")
        val methodName = URLHelper.CANCEL_BOOKING
        val myBookingResponse =
            this.repository?.cancelBooking(getApiParams(context, jsonObject, methodName))
        myBookingResponse?.observeForever(object : Observer<CommonResponse> {
            override fun onChanged(cancelResponse: CommonResponse?) {
                this@MyBookingViewModel.cancelBooking.setValue(cancelResponse)
            }
        })
    }

    /**
     * Builds the request with role fixed to user and authorization read from SharedHelper on every
     * call. The url is the URLHelper method constant that the caller passes in.
     */
    private fun getApiParams(
        context: Context,
        jsonObject: JSONObject,
        methodName: String
    ): ApiInput {
        val headers: MutableMap<String, String> = HashMap()
        headers["role"] = "user"
        val sharedHelper = SharedHelper(context)
        headers["authorization"] = sharedHelper.token
        val apiInput = ApiInput()
        apiInput.context = context
        apiInput.jsonObject = jsonObject
        apiInput.url = methodName
        apiInput.headers = headers
        return apiInput
    }
}
