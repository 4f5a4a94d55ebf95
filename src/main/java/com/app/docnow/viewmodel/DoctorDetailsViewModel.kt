/*
 * Holds the doctor-detail screen's state and issues three requests: doctor details, a new booking
 * and the reviews list. Callers set doctorsId, categoryIDsimilar, timeSlot, waitingList and
 * teleHealth before calling. A successful doctorDetailsRequest fills categoryID from the doctor's
 * category JSON and resets waitingList, and newBookingRequest then sends both. Each request is
 * built by getApiParams and sent through a repository. The repository's LiveData is observed
 * forever, and its values are copied into doctorDetailsResponse, bookingResponse or
 * reviewsResponse.
 */
package com.app.docnow.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.app.docnow.R
import com.app.docnow.models.booking_response.BookingResponse
import com.app.docnow.models.dashboard.DoctorAvailableMorningTimeslot
import com.app.docnow.models.dashboard.DoctorDetailsResponse
import com.app.docnow.models.reviews.ReviewsResponseModel
import com.app.docnow.networks.ApiInput
import com.app.docnow.networks.URLHelper
import com.app.docnow.repository.BookingRepository
import com.app.docnow.repository.DoctorDetailsRepository
import com.app.docnow.utils.currentDate
import com.app.docnow.utils.toast
import com.app.docnow.utils.prefhandler.SharedHelper

import java.util.HashMap

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class DoctorDetailsViewModel : ViewModel() {
    var repository: DoctorDetailsRepository? = DoctorDetailsRepository.getInstance()
    var bookingrepository: BookingRepository? = BookingRepository.getInstance()
    var doctorDetailsResponse: MutableLiveData<DoctorDetailsResponse> = MutableLiveData()
    var bookingResponse: MutableLiveData<BookingResponse> = MutableLiveData()
    @JvmField
    var reviewsResponse: MutableLiveData<ReviewsResponseModel> = MutableLiveData()

    fun getReviewsResponse() = reviewsResponse
    var doctorsId: String = ""
    var categoryID: String = ""
    /**
     * categoryIDsimilar is the value sent with the details request, while categoryID is filled
     * from that request's response and sent with the booking.
     */
    var categoryIDsimilar: String = ""
    var doctorAvailableMorningTimeSlots: MutableList<DoctorAvailableMorningTimeslot>? = null
    var doctorAvailableEveningTimeSlots: MutableList<DoctorAvailableMorningTimeslot>? = null
    /**
     * Both are string sentinels: waitingList "0" means no waiting-list booking, and timeSlot "0"
     * means no slot is chosen, which newBookingRequest refuses.
     */
    var waitingList: String = "0"
    var timeSlot: String = "0"
    var timeSlotName: String = ""
    /**
     * Sent as the integer isTelemateBooking in the booking body.
     */
    var teleHealth: Int = 0
    var selectedDate: String = ""
    var phoneNumber: String = "0"
    var doclat: String = "0"
    var doclng: String = "0"
    var doctorName: String = ""
    var suggestedHeader: String = ""
    var doctorImage: String = ""


    fun doctorDetailsRequest(
        context: Context,
        currentDate: String,
        latitude: String,
        longitude: String
    ) {
        val jsonObject = JSONObject()
        jsonObject.put("doctorsId", doctorsId)
        jsonObject.put("date", currentDate)
        jsonObject.put("categoryId", categoryIDsimilar)
        jsonObject.put("latitude", latitude)
        jsonObject.put("longitude", longitude)

        repository?.doctorDetailsRequest(
            getApiParams(context, jsonObject, URLHelper.LIST_DOCTORS_DETAIL_VIEW)
        )?.observeForever(object : Observer<DoctorDetailsResponse> {
            override fun onChanged(response: DoctorDetailsResponse?) {
                doctorDetailsResponse.value = response
                // The error flag is a string, so only the exact text "false" counts as success;
                // for any other value the slots, waiting list and category keep their earlier
                // values.
                if (response!!.error == "false") {
                    // Evening slots are stored with the morning slot model, so both lists share
                    // the DoctorAvailableMorningTimeslot type.
                    doctorAvailableMorningTimeSlots =
                        response.data?.doctorAvailableMorningTimeslots as MutableList<DoctorAvailableMorningTimeslot>
                    doctorAvailableEveningTimeSlots =
                        response.data?.doctorAvailableEveningTimeslots as MutableList<DoctorAvailableMorningTimeslot>
                    // Only the first profile entry is read.
                    val item = response.data?.doctorProfileDetails?.get(0)
                    // A doctor with a waiting list keeps the user's choice; anything else, including
                    // a missing item, gives "0".
                    waitingList = if (item?.waitingList == "true") waitingList else "0"
                    // A parse failure in getCatID is caught and printed, leaving categoryID at its
                    // previous value, which is empty before any success.
                    try {
                        item?.categoryJSON?.let { getCatID(it) }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    /**
     * Only the first array element's id is used; for example, [{"id":"7"},{"id":"9"}] gives
     * categoryID "7".
     */
    private fun getCatID(categoryJson: String) {
        categoryID =
            JSONArray(categoryJson).getJSONObject(0).getString("id")
    }


    @Throws(JSONException::class)
    fun newBookingRequest(context: Context) {
        // For example, with timeSlot still "0" a toast asks the user to pick a slot, and no
        // request is sent.
        if (timeSlot == "0") {
            context.getString(R.string.choose_time_slot).toast(context)
            return
        }
        val jsonObject = JSONObject()
        jsonObject.put("bookingType", "android")
        jsonObject.put("timeslotId", timeSlot)
        // bookingDate is today's date at call time, from currentDate(), not selectedDate.
        jsonObject.put("bookingDate", currentDate())
        jsonObject.put("waitingList", waitingList)
        jsonObject.put("isTelemateBooking", teleHealth)
        jsonObject.put("categoryId", categoryID)
        jsonObject.put("doctorsId", doctorsId)
        bookingrepository?.newBookingRequest(
            getApiParams(context, jsonObject, URLHelper.NEW_BOOKING)
        )?.observeForever(object : Observer<BookingResponse> {
            override fun onChanged(response: BookingResponse?) {
                bookingResponse.value = response
            }
        })
    }

    fun getAllReviews(context: Context, filter: String) {
        val jsonObject = JSONObject()
        jsonObject.put("doctorsId", doctorsId)
        // The page is fixed at "1", so only the first page of reviews is requested for the given
        // filter.
        jsonObject.put("page", "1")
        jsonObject.put("filter", filter)
        bookingrepository?.getReviews(
            getApiParams(context, jsonObject, URLHelper.LIST_REVIEWS)
        )?.observeForever(object : Observer<ReviewsResponseModel> {
            override fun onChanged(response: ReviewsResponseModel?) {
                reviewsResponse.value = response
            }

        })
    }

    private fun getApiParams(
        context: Context,
        jsonObject: JSONObject?,
        methodName: String
    ): ApiInput {
        // The authorization header carries the stored token as it is, with nothing added to it
        // here.
        val headers = HashMap<String, String>()
        headers["role"] = "user"
        headers["authorization"] = SharedHelper(context).token
        val input = ApiInput()
        input.context = context
        input.jsonObject = jsonObject
        input.url = methodName
        input.headers = headers
        return input
    }
}
