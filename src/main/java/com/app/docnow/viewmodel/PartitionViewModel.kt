/*
 * Loads categories, searches them, lists doctors page by page, searches doctors by name and
 * creates bookings, publishing each server reply through its own LiveData field. Each request
 * builds a JSONObject body and passes it to getApiParams, which adds role and authorization
 * headers. Most requests choose an endpoint from the `type` string: "practitioner", "teleHealth",
 * or anything else. The repository's LiveData is observed with observeForever and its value copied
 * into the matching field. Callers set type, categoryId, sort and isTelehealthBooking before
 * requesting, and posterPagination then advances currentPage up to the pageSize taken from the
 * last successful list or search reply.
 */
package com.app.docnow.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.docnow.R
import com.app.docnow.models.booking_response.BookingResponse
import com.app.docnow.models.dashboard.DoctorListResponse
import com.app.docnow.models.dashboard.GetCategoryResponse
import com.app.docnow.networks.ApiInput
import com.app.docnow.networks.URLHelper
import com.app.docnow.repository.BookingRepository
import com.app.docnow.repository.PractitionersRepository
import com.app.docnow.utils.currentDate
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.utils.toast
import org.json.JSONObject
import java.util.HashMap

class PartitionViewModel : ViewModel() {
    var repository = PractitionersRepository.getInstance()
    var getCategoryResponse = MutableLiveData<GetCategoryResponse>()
    var searchCategoryResponse = MutableLiveData<GetCategoryResponse>()
    var doctorListResponse = MutableLiveData<DoctorListResponse>()
    var searchDoctorListResponse = MutableLiveData<DoctorListResponse>()
    var bookingrepository = BookingRepository.getInstance()
    var bookingResponse = MutableLiveData<BookingResponse>()

    var isTelehealthBooking = false

    /**
     * Holds the pageCount from the last successful doctor list or name search. Because it starts
     * at 0, posterPagination loads nothing until such a reply arrives.
     */
    private var pageSize = 0
    /**
     * While true, posterPagination loads no further pages.
     */
    private var isSearch = false
    /**
     * Sent as "page" in both the list and the name-search bodies, and raised only by
     * posterPagination.
     */
    var currentPage = 1
    var categoryId = "1"
    var normalDoctors = "0"
    var teleHealth = "0"
    var sort = "0"
    var type = ""
    var latitude = "13.08268020"
    var longitude = "80.27071840"
    /**
     * Sent as JSON text under "filter" for the practitioner and default types; the teleHealth type
     * sends filterTeleHealth instead, whose teleHealth flag is 1.
     */
    var filter = "{\"payedDoctors\":0,\"teleHealth\":0,\"gender\":0}"
    var filterTeleHealth = "{\"payedDoctors\":0,\"teleHealth\":1,\"gender\":0}"

    /**
     * Sends the stored latitude and longitude from SharedHelper. Any type other than the two
     * names, including the empty default, goes to the direct-pay endpoint, and each call registers
     * one more observer.
     */
    fun getCategoryRequest(context: Context) {

        val jsonObject = JSONObject()

        jsonObject.put("latitude", SharedHelper(context).latitude)
        jsonObject.put("longitude", SharedHelper(context).longitude)

        if (type == "practitioner") {

            repository?.getCategoryRequest(getApiParams(context, jsonObject, URLHelper.GET_ALL_CATEGORY))?.observeForever { result ->
                getCategoryResponse.value = result
            }

        } else if (type == "teleHealth") {

            repository?.getCategoryRequest(getApiParams(context, jsonObject, URLHelper.GET_ALL_TELEHEALTH_CATEGORY))?.observeForever { result ->
                getCategoryResponse.value = result
            }

        } else {

            repository?.getCategoryRequest(getApiParams(context, jsonObject, URLHelper.GET_ALL_CATEGORY_DIRECTPAY))?.observeForever { result ->
                getCategoryResponse.value = result
            }

        }

    }

    /**
     * Adds latitude and longitude to the caller's own jsonObject, replacing any values already
     * under those keys, then picks the endpoint the same way as getCategoryRequest.
     */
    fun searchCategory(context: Context, jsonObject: JSONObject) {

        jsonObject.put("latitude", SharedHelper(context).latitude)
        jsonObject.put("longitude", SharedHelper(context).longitude)

        if (type == "practitioner") {

            repository?.searchCategory(getApiParams(context, jsonObject, URLHelper.SEARCH_CATEGORY))?.observeForever { result ->
                searchCategoryResponse.value = result
            }

        } else if (type == "teleHealth") {

            repository?.searchCategory(getApiParams(context, jsonObject, URLHelper.SEARCH_TELEHEALTH_CATEGORY))?.observeForever { result ->
                searchCategoryResponse.value = result
            }

        } else {

            repository?.searchCategory(getApiParams(context, jsonObject, URLHelper.SEARCH_CATEGORY_DIRECTPAY))?.observeForever { result ->
                searchCategoryResponse.value = result
            }

        }

    }

    fun doctorListRequest(context: Context) {

        // Recomputed from isTelehealthBooking on every call. The teleHealth branch still sends the
        // fixed filterTeleHealth text whatever this value is.
        teleHealth = if(isTelehealthBooking)
            "1"
        else
            "0"

        val jsonObject = JSONObject()

        jsonObject.put("categoryId", categoryId)
        // Put as an Int here, while categoryId and sort go in as strings.
        jsonObject.put("page", currentPage)
        jsonObject.put("latitude", SharedHelper(context).latitude)
        jsonObject.put("longitude", SharedHelper(context).longitude)
        jsonObject.put("sort", sort)

        if (type == "practitioner") {

            val filterJSON = JSONObject()

            filterJSON.put("payedDoctors", "0")
            filterJSON.put("gender", "0")
            filterJSON.put("teleHealth", "0")

            // The filter goes in as a string value, so the server receives JSON text nested inside
            // the body rather than an object.
            jsonObject.put("filter", filter)

            repository?.doctorListRequest(getApiParams(context, jsonObject, URLHelper.LIST_DOCTORS))?.observeForever { result ->
                doctorListResponse.value = result
                // Only an error field equal to the string "false" updates pageSize. A failed reply
                // leaves the old count, so pagination keeps that limit.
                if (result.error == "false") result.data?.pageCount?.let { pageSize = it }
            }

        } else if (type == "teleHealth") {

            val filterJSON = JSONObject()

            filterJSON.put("payedDoctors", "0")
            filterJSON.put("gender", "0")
            filterJSON.put("teleHealth", teleHealth)

            jsonObject.put("filter", filterTeleHealth)

            repository?.doctorListRequest(getApiParams(context, jsonObject, URLHelper.LIST_DOCTORS))?.observeForever { result ->
                doctorListResponse.value = result
                if (result.error == "false") result.data?.pageCount?.let { pageSize = it }
            }

        } else {

            val filterJSON = JSONObject()

            filterJSON.put("payedDoctors", "0")
            filterJSON.put("gender", "0")
            filterJSON.put("teleHealth", teleHealth)

            jsonObject.put("filter", filter)

            repository?.doctorListRequest(getApiParams(context, jsonObject, URLHelper.LIST_DOCTORS))?.observeForever { result ->
                doctorListResponse.value = result
                if (result.error == "false") result.data?.pageCount?.let { pageSize = it }
            }

        }

    }

    fun searchDoctorListRequest(context: Context, name: String) {

        teleHealth = if(isTelehealthBooking)
            "1"
        else
            "0"

        val filterJSON = JSONObject()

        // For example, with isTelehealthBooking true and normalDoctors "0", the filter text
        // carries normalDoctors "0" and teleHealth "1".
        filterJSON.put("normalDoctors", normalDoctors)
        filterJSON.put("teleHealth", teleHealth)

        val jsonObject = JSONObject().apply {
            put("categoryId", categoryId)
            put("page", currentPage)
            put("doctorsName", name)
            put("latitude", SharedHelper(context).latitude)
            put("longitude", SharedHelper(context).longitude)
            put("filter", filterJSON.toString())
        }

        // Whatever the type, the request goes to SEARCH_DOCTOR_BY_NAME and the reply lands in
        // searchDoctorListResponse.
        if (type == "practitioner") {

            repository?.doctorListRequest(getApiParams(context, jsonObject, URLHelper.SEARCH_DOCTOR_BY_NAME))?.observeForever { result ->
                searchDoctorListResponse.value = result
                // Search results also overwrite pageSize. A successful response with no pageCount
                // keeps the previous value.
                if (result.error == "false") result.data?.pageCount?.let { pageSize = it }
            }

        } else {

            repository?.doctorListRequest(getApiParams(context, jsonObject, URLHelper.SEARCH_DOCTOR_BY_NAME))?.observeForever { result ->
                searchDoctorListResponse.value = result
                if (result.error == "false") result.data?.pageCount?.let { pageSize = it }
            }

        }

    }

    /**
     * The role header is always "user" and authorization is the token stored in SharedHelper.
     * methodName becomes the request url.
     */
    private fun getApiParams(context: Context, jsonObject: JSONObject, methodName: String): ApiInput {
        val headerParams = HashMap<String, String>()
        headerParams["role"] = "user"
        headerParams["authorization"] = SharedHelper(context).token
        val apiInput = ApiInput()
        apiInput.context = context
        apiInput.jsonObject = jsonObject
        apiInput.url = methodName
        apiInput.headers = headerParams
        return apiInput
    }

    /**
     * The page number is raised before the request so the body carries the new page. For example,
     * with pageSize 3 and currentPage 1, two calls load pages 2 and 3 and any later call does
     * nothing. Each result replaces doctorListResponse rather than adding to it.
     */
    fun posterPagination(context: Context) {
        if (!isSearch) {
            if (currentPage < pageSize) {
                currentPage += 1
                doctorListRequest(context)
            }
        }
    }

    fun newBookingRequest(context: Context, timeSlot: String, doctorsId: Int) {

        // "0" counts as no slot chosen: a toast is shown and nothing is sent.
        if (timeSlot == "0") {
            context.getString(R.string.choose_time_slot).toast(context)
            return
        }


        val jsonObject = JSONObject().apply {
            put("bookingType", "android")
            put("timeslotId", timeSlot)
            // The booking is always dated today, and isTelemateBooking is fixed at "0" whatever
            // isTelehealthBooking holds.
            put("bookingDate", currentDate())
            put("waitingList", "0")
            put("isTelemateBooking", "0")
            put("categoryId", categoryId)
            put("doctorsId", doctorsId)
        }

        // If the repository instance is null, no request is made and bookingResponse keeps its
        // previous value.
        bookingrepository?.newBookingRequest(getApiParams(context, jsonObject, URLHelper.NEW_BOOKING))?.observeForever { result ->
            bookingResponse.value = result
        }
    }


}
