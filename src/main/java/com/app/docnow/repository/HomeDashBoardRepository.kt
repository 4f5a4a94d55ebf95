package com.app.docnow.repository

import androidx.lifecycle.MutableLiveData
import com.app.docnow.models.BlogListingResponseModel
import com.app.docnow.models.booking_detail.BookingDetailResponseModel
import com.app.docnow.models.dashboard.HomeDashBoardResponse
import com.app.docnow.models.dashboard.MyDoctorHomeResponse
import com.app.docnow.networks.ApiCall
import com.app.docnow.networks.ApiInput
import com.app.docnow.utils.Coroutines
import com.google.gson.Gson
import org.json.JSONObject

/**
 * Each request posts apiInput through ApiCall.postMethod and publishes exactly one value to the
 * given LiveData, either the Gson-parsed body or an error model.
 */
class HomeDashBoardRepository {

    fun getBlogListing(
        apiInput: ApiInput?,
        response: MutableLiveData<BlogListingResponseModel?>?
    ) {
        // The JSONObject is turned back into a string only so Gson can map it onto the model
        // class.
        ApiCall.postMethod(apiInput,
            { jsonObject: JSONObject ->
                val blogListingResponse: BlogListingResponseModel = Gson().fromJson(
                    jsonObject.toString(),
                    BlogListingResponseModel::class.java
                )
                // LiveData.value may only be assigned on the main thread, so the assignment goes
                // through Coroutines.mainWorker instead of happening in the callback.
                Coroutines.mainWorker {
                    // A null LiveData is allowed; the parsed result is then dropped.
                    if (response != null) {
                        response.value = blogListingResponse
                    }
                }
            }) { error: String ->
            val blogListingResponse = BlogListingResponseModel()
            // Failures come back as the same model type with error set and the message filled in,
            // so observers get one type and check the flag instead of a separate error stream.
            blogListingResponse.error = true
            blogListingResponse.message = error
            Coroutines.mainWorker {
                if (response != null) {
                    response.value = blogListingResponse
                }
            }
        }
    }

    fun getBookingDetails(
        apiInput: ApiInput?,
        response: MutableLiveData<BookingDetailResponseModel?>?
    ) {
        ApiCall.postMethod(apiInput,
            { jsonObject: JSONObject ->
                val bookingDetailResponseModel: BookingDetailResponseModel = Gson().fromJson(
                    jsonObject.toString(),
                    BookingDetailResponseModel::class.java
                )
                Coroutines.mainWorker {
                    if (response != null) {
                        response.value = bookingDetailResponseModel
                    }
                }
            }) { error: String ->
            val bookingDetailResponseModel = BookingDetailResponseModel()
            bookingDetailResponseModel.error = true
            bookingDetailResponseModel.message = error
            Coroutines.mainWorker {
                if (response != null) {
                    response.value = bookingDetailResponseModel
                }
            }
        }
    }

    fun homeDashBoardRequest(
        apiInput: ApiInput?,
        response: MutableLiveData<HomeDashBoardResponse?>?
    ) {
        ApiCall.postMethod(
            apiInput,
            { jsonObject: JSONObject ->
                val homeDashBoardResponse: HomeDashBoardResponse = Gson().fromJson(
                    jsonObject.toString(),
                    HomeDashBoardResponse::class.java
                )
                Coroutines.mainWorker {
                    if (response != null) {
                        response.value = homeDashBoardResponse
                    }
                }
            }) { error: String ->
            val homeDashBoardResponse = HomeDashBoardResponse()
            // This model takes its error flag as the string "true", not a boolean like the blog
            // and booking models.
            homeDashBoardResponse.setError("true")
            homeDashBoardResponse.setMessage(error)
            Coroutines.mainWorker {
                if (response != null) {
                    response.value = homeDashBoardResponse
                }
            }
        }
    }

    fun myDoctorsHomeRequest(
        apiInput: ApiInput?,
        response: MutableLiveData<MyDoctorHomeResponse?>?
    ) {
        ApiCall.postMethod(
            apiInput,
            { jsonObject: JSONObject ->
                val myDoctorHomeResponse: MyDoctorHomeResponse = Gson().fromJson(
                    jsonObject.toString(),
                    MyDoctorHomeResponse::class.java
                )
                Coroutines.mainWorker {
                    if (response != null) {
                        response.value = myDoctorHomeResponse
                    }
                }
            }) { error: String ->
            val myDoctorHomeResponse = MyDoctorHomeResponse()
            myDoctorHomeResponse.setError("true")
            myDoctorHomeResponse.setMessage(error)
            Coroutines.mainWorker {
                if (response != null) {
                    response.value = myDoctorHomeResponse
                }
            }
        }
    }
}
