/*
 * Wraps four POST requests made through ApiCall.postMethod and hands each result back as LiveData.
 * Every method creates a fresh MutableLiveData, returns it at once and starts the request inside
 * Coroutines.ioWorker, so the value arrives later. On success the response is turned into text and
 * parsed with Gson into that method's model. On failure an empty model is built with its error
 * flag set and the error text as its message, so observers get the same type either way. The only
 * shared state is the instance kept in the companion object.
 */
package com.app.docnow.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.docnow.models.CommonResponse
import com.app.docnow.models.booking.MyBookingResponse
import com.app.docnow.models.booking_response.BookingResponse
import com.app.docnow.models.reviews.ReviewsResponseModel
import com.app.docnow.networks.ApiCall
import com.app.docnow.networks.ApiInput
import com.app.docnow.utils.Coroutines
import com.google.gson.Gson

class BookingRepository {
    companion object {
        private var INSTANCE: BookingRepository? = null

        /**
         * Creates the repository on the first call and returns that same instance on every later
         * call.
         */
        fun getInstance(): BookingRepository {
            if (INSTANCE == null) {
                INSTANCE = BookingRepository()
            }
            return INSTANCE!!
        }
    }

    /**
     * Sends the booking in apiInput and returns LiveData that receives a parsed BookingResponse,
     * or an empty one with error = true when the call fails.
     */
    fun newBookingRequest(apiInput: ApiInput): LiveData<BookingResponse> {
        val data = MutableLiveData<BookingResponse>()
        Coroutines.ioWorker {
            ApiCall.postMethod(apiInput, {
                // The success value is converted with toString before parsing, so Gson reads the
                // resulting text as BookingResponse JSON.
                val bookingResponse: BookingResponse =
                    Gson().fromJson(it.toString(), BookingResponse::class.java)
                // The value is set inside mainWorker because LiveData's value setter must be
                // called on the main thread.
                Coroutines.mainWorker {
                    data.value = bookingResponse
                }
            }, { error ->
                val bookingResponse = BookingResponse()
                    .also {
                        it.error = true
                        it.message = error
                    }
                Coroutines.mainWorker {
                    data.value = bookingResponse
                }
            })
        }
        // Returned before the request finishes, and each call gets its own LiveData, so results
        // from separate requests never mix.
        return data
    }

    /**
     * Follows the same flow as newBookingRequest but parses a ReviewsResponseModel.
     */
    fun getReviews(apiInput: ApiInput): LiveData<ReviewsResponseModel> {
        val data = MutableLiveData<ReviewsResponseModel>()
        Coroutines.ioWorker {
            ApiCall.postMethod(apiInput, {
                val reviews: ReviewsResponseModel =
                    Gson().fromJson(it.toString(), ReviewsResponseModel::class.java)
                Coroutines.mainWorker {
                    data.value = reviews
                }
            }, {
                val reviews = ReviewsResponseModel().also { review ->
                    review.error = true
                    review.message = it
                }
                Coroutines.mainWorker {
                    data.value = reviews
                }
            })
        }
        return data
    }

    /**
     * Follows the same flow but parses the user's bookings into MyBookingResponse.
     */
    fun myBookingsRequest(apiInput: ApiInput): LiveData<MyBookingResponse> {
        val data = MutableLiveData<MyBookingResponse>()
        Coroutines.ioWorker {
            ApiCall.postMethod(apiInput, {
                val bookingResponse: MyBookingResponse =
                    Gson().fromJson(it.toString(), MyBookingResponse::class.java)
                Coroutines.mainWorker {
                    data.value = bookingResponse
                }
            }, { error ->
                val bookingResponse = MyBookingResponse()
                    .also {
                        // This model keeps its error flag as a string, so a failure is marked with
                        // the text "true" rather than a boolean.
                        it.error = "true"
                        it.message = error
                    }
                Coroutines.mainWorker {
                    data.value = bookingResponse
                }
            })
        }
        return data
    }

    /**
     * Sends the cancellation and reports the outcome as a CommonResponse, with error = true and
     * the message on failure.
     */
    fun cancelBooking(apiInput: ApiInput): LiveData<CommonResponse> {
        val data = MutableLiveData<CommonResponse>()
        Coroutines.ioWorker {
            ApiCall.postMethod(apiInput, {
                val cancelResponse: CommonResponse =
                    Gson().fromJson(it.toString(), CommonResponse::class.java)
                Coroutines.mainWorker {
                    data.value = cancelResponse
                }
            }, { error ->
                val cancelResponse = CommonResponse()
                    .also {
                        it.error = true
                        it.message = error
                    }
                Coroutines.mainWorker {
                    data.value = cancelResponse
                }
            })
        }
        return data
    }

}
