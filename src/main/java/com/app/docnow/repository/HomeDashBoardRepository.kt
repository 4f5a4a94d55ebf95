/*
 * Wraps the app's server requests for the home dashboard, bookings, blogs, search, app details and
 * notification settings in LiveData. Each request method creates a MutableLiveData, starts an
 * ApiCall inside Coroutines.ioWorker and returns the LiveData before the request finishes. On
 * success the callback parses the JSON with Gson into that method's model. On error it posts a
 * default model with its error flag set instead. Callers share one instance through getInstance,
 * and the repository keeps no state between calls, so each call yields its own LiveData that gets
 * a value only when a callback fires.
 */
package com.app.docnow.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.docnow.models.BlogListingResponseModel
import com.app.docnow.models.CommonResponse
import com.app.docnow.models.blog_detail.BlogDetailResponseModel
import com.app.docnow.models.booking_detail.BookingDetailResponseModel
import com.app.docnow.models.dashboard.DashboardSearchResponse
import com.app.docnow.models.dashboard.HomeDashBoardResponse
import com.app.docnow.models.dashboard.MyDoctorHomeResponse
import com.app.docnow.models.get_app_detail.GetAppDetailsResponse
import com.app.docnow.models.profile.UpdateTeamCode
import com.app.docnow.networks.ApiCall
import com.app.docnow.networks.ApiInput
import com.app.docnow.utils.Coroutines

import com.google.gson.Gson

class HomeDashBoardRepository {

    companion object {
        /**
         * Created on the first getInstance call and reused after that; the class has no other
         * fields, so sharing it carries no per-request state.
         */
        private var sharedInstance: HomeDashBoardRepository? = null
        /**
         * The return type is nullable even though the field has just been set when it was null, so
         * callers must still handle a nullable result.
         */
        fun getInstance(): HomeDashBoardRepository? {
            if (sharedInstance == null)
                sharedInstance = HomeDashBoardRepository()
            return sharedInstance
        }
    }

    /**
     * Each call returns a new LiveData at once, with no value until a callback fires. A failed
     * request delivers a default HomeDashBoardResponse with error = "true" instead of null, so
     * observers must check error before reading fields.
     */
    fun homeDashBoardRequest(apiInput: ApiInput): LiveData<HomeDashBoardResponse>? {
        val data = MutableLiveData<HomeDashBoardResponse>()
        Coroutines.ioWorker {
            ApiCall.postMethod(apiInput,
                success = { data.value = Gson().fromJson(it.toString(), HomeDashBoardResponse::class.java) },
                error = { data.value = HomeDashBoardResponse().also { _data -> _data.error = "true" } }
            )
        }
        return data
    }

    /**
     * Same flow as homeDashBoardRequest; on failure the UpdateTeamCode model gets error as the
     * string "true" and no message.
     */
    fun updateTokenRequest(apiInput: ApiInput): LiveData<UpdateTeamCode>? {
        val data = MutableLiveData<UpdateTeamCode>()
        Coroutines.ioWorker {
            ApiCall.postMethod(apiInput,
                success = { data.value = Gson().fromJson(it.toString(), UpdateTeamCode::class.java) },
                error = { data.value = UpdateTeamCode().also { _data -> _data.error = "true" } }
            )
        }
        return data
    }

    /**
     * Here error is a Boolean set to true, unlike the string "true" used by the dashboard, token,
     * doctor and search models, so observers must test each model's error in that model's own
     * type.
     */
    fun getBookingDetails(apiInput: ApiInput): LiveData<BookingDetailResponseModel>? {
        val data = MutableLiveData<BookingDetailResponseModel>()
        Coroutines.ioWorker {
            ApiCall.postMethod(apiInput,
                success = { data.value = Gson().fromJson(it.toString(), BookingDetailResponseModel::class.java) },
                error = { data.value = BookingDetailResponseModel().also { _data -> _data.error = true } }
            )
        }
        return data
    }

    fun myDoctorsHomeRequest(apiInput: ApiInput): LiveData<MyDoctorHomeResponse>? {
        val data = MutableLiveData<MyDoctorHomeResponse>()
        Coroutines.ioWorker {
            // The lambdas are positional: the first is the success callback and the second the
            // error callback, matching the named success and error above.
            ApiCall.postMethod(apiInput, {
                data.value = Gson().fromJson(it.toString(),MyDoctorHomeResponse::class.java)
            },{
                data.value = MyDoctorHomeResponse().also { _data->_data.error = "true" }
            })
        }
        return data
    }

    /**
     * Only this method declares a non-null LiveData return type; otherwise it follows the same
     * flow, with a Boolean error flag on failure.
     */
    fun getBlogListing(apiInput: ApiInput): LiveData<BlogListingResponseModel> {
        val data = MutableLiveData<BlogListingResponseModel>()
        Coroutines.ioWorker {
            ApiCall.postMethod(apiInput, {
                data.value = Gson().fromJson(it.toString(),BlogListingResponseModel::class.java)
            },{
                data.value = BlogListingResponseModel().also { _data->_data.error = true }
            })
        }
        return data
    }

    /**
     * A failed search is marked with the string "true" and carries no message, so the UI cannot
     * tell why it failed.
     */
    fun dashboardSearchRequest(apiInput: ApiInput): LiveData<DashboardSearchResponse>? {
        val data = MutableLiveData<DashboardSearchResponse>()
        Coroutines.ioWorker {
            ApiCall.postMethod(apiInput,{
                data.value = Gson().fromJson(it.toString(), DashboardSearchResponse::class.java)
            },{
                data.value = DashboardSearchResponse().also { _data->_data.error = "true" }
            })
        }
        return data
    }

    fun blogDetail(apiInput: ApiInput): LiveData<BlogDetailResponseModel>? {
        val data = MutableLiveData<BlogDetailResponseModel>()
        Coroutines.ioWorker {
            // The model is parsed inside the callback, and only the assignment is handed to
            // mainWorker.
            ApiCall.postMethod(apiInput,{ jsonObject ->
                val responseLoc: BlogDetailResponseModel = Gson().fromJson(jsonObject.toString(), BlogDetailResponseModel::class.java)
                // LiveData is updated on the main thread
                Coroutines.mainWorker { data.value = responseLoc }
            },{ error ->
                val responseLoc = BlogDetailResponseModel().also { _data->_data.error = true ; _data.message = error }
                // The error text from ApiCall is copied into message on this path, so the screen
                // can show it. Only blogDetail and closeBanner keep the text; the other methods
                // drop it.
                Coroutines.mainWorker { data.value = responseLoc }
            })
        }
        return data
    }

    /**
     * A failed comment post gives a CommonResponse with error = true and no message.
     */
    fun postComment(apiInput: ApiInput): LiveData<CommonResponse>? {
        val data = MutableLiveData<CommonResponse>()
        Coroutines.ioWorker {
            ApiCall.postMethod(apiInput, {
                data.value = Gson().fromJson(it.toString(), CommonResponse::class.java)
            },{
                data.value = CommonResponse().also { _data->_data.error = true }
            })
        }
        return data
    }

    /**
     * A failure yields a GetAppDetailsResponse whose fields keep their defaults, apart from error
     * = true.
     */
    fun getAppDetails(apiInput: ApiInput): LiveData<GetAppDetailsResponse>? {
        val data = MutableLiveData<GetAppDetailsResponse>()
        Coroutines.ioWorker {
            ApiCall.postMethod(apiInput, {
                data.value = Gson().fromJson(it.toString(), GetAppDetailsResponse::class.java)
            }, {
                data.value = GetAppDetailsResponse().also { _data->_data.error = true }
            })
        }
        return data
    }

    fun closeBanner(apiInput: ApiInput): LiveData<CommonResponse>? {
        val data = MutableLiveData<CommonResponse>()
        Coroutines.ioWorker {
            // Uses the same main-thread hand-off as blogDetail, but sends the request through
            // ApiCall.getMethod rather than postMethod.
            ApiCall.getMethod(apiInput, { jsonObject ->
                val responseLoc: CommonResponse = Gson().fromJson(jsonObject.toString(), CommonResponse::class.java)
                Coroutines.mainWorker { data.value = responseLoc }
            }, { error ->
                val responseLoc = CommonResponse().also { _data->_data.error = true ; _data.message = error }
                Coroutines.mainWorker { data.value = responseLoc }
            })
        }
        return data
    }

    /**
     * Shares CommonResponse with postComment and closeBanner; a failure sets only error = true and
     * leaves message unset.
     */
    fun updateNotification(apiInput: ApiInput): LiveData<CommonResponse>? {
        val data = MutableLiveData<CommonResponse>()
        Coroutines.ioWorker {
            ApiCall.postMethod(apiInput, {
                 data.value = Gson().fromJson(it.toString(),CommonResponse::class.java)
            }, {
                data.value = CommonResponse().also { _data->_data.error = true }
            })
        }

        return data
    }

    /**
     * Calls ApiCall without wrapping it in Coroutines.ioWorker and passes empty callbacks. It
     * returns nothing, so callers get no signal of success or failure.
     */
    fun updateDevideToken(apiParams: ApiInput) {
        ApiCall.postMethod(apiParams, { }, { })
    }

}
