/*
 * Drives dashboard screens by turning UI calls into JSON requests on the HomeDashBoardRepository
 * singleton. Every request goes through one of three private builders that produce the same role
 * and token headers, each reading the token from a new SharedHelper. Two methods return the
 * repository's LiveData directly. Most others attach an observeForever observer and copy each
 * emission into one of the MutableLiveData fields. The screen therefore observes a fixed field
 * that stays the same across repeated requests.
 */
package com.app.docnow.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.docnow.models.BlogListingResponseModel
import com.app.docnow.models.CommonResponse
import com.app.docnow.models.blog_detail.BlogDetailResponseModel
import com.app.docnow.models.booking_detail.BookingDetailResponseModel
import com.app.docnow.models.dashboard.DashboardSearchResponse
import com.app.docnow.models.dashboard.HomeDashBoardResponse
import com.app.docnow.models.dashboard.MyDoctorHomeResponse
import com.app.docnow.models.get_app_detail.GetAppDetailsResponse
import com.app.docnow.models.profile.UpdateTeamCode
import com.app.docnow.networks.ApiInput
import com.app.docnow.networks.URLHelper
import com.app.docnow.repository.HomeDashBoardRepository
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.view.activity.DashboardActivity
import org.json.JSONException
import org.json.JSONObject

class DashBoardViewModel : ViewModel() {


    var repository: HomeDashBoardRepository? = null

    /**
     * Each field is written only by the method that requests it, for example myDoctorHomeResponse
     * and updateTeamCode write these first two.
     */
    var myDoctorHomeResponse = MutableLiveData<MyDoctorHomeResponse>()
    var myTeamCodeResponse = MutableLiveData<UpdateTeamCode>()
    var blogListingResponse = MutableLiveData<BlogListingResponseModel>()
    @JvmField
    var dashboardSearchResponse = MutableLiveData<DashboardSearchResponse>()
    var blogDetailResponseModel = MutableLiveData<BlogDetailResponseModel>()
    var commonResponse = MutableLiveData<CommonResponse>()

    var getAppDetailsResponse = MutableLiveData<GetAppDetailsResponse>()
    var commonResponseCloseBanner = MutableLiveData<CommonResponse>()
    var commonResponseUpdateNotification = MutableLiveData<CommonResponse>()

    @JvmField
    var searchName = ""

    fun getSearchName() = searchName

    fun setSearchName(name: String) {
        searchName = name
    }

    fun getDashboardSearchResponse() = dashboardSearchResponse

    init {
        repository = HomeDashBoardRepository.getInstance()
    }

    fun homeDashBoardRequest(
        context: Context, latitude: String, longitude: String
    ): LiveData<HomeDashBoardResponse> {
        val jsonObject = JSONObject()
        jsonObject.put("latitude", latitude)
        jsonObject.put("longitude", longitude)
        // The !! makes the return type non-null. A null repository or a null result raises
        // NullPointerException here instead of returning null.
        return repository?.homeDashBoardRequest(
            getApiParams(
                context,
                jsonObject,
                URLHelper.HOME_DASHBOARD
            )
        )!!
    }

    fun getBookingDetail(
        context: Context, bookingId: String
    ): LiveData<BookingDetailResponseModel> {
        val jsonObject = JSONObject()
        jsonObject.put("id", bookingId)
        return repository?.getBookingDetails(
            getApiParams(
                context,
                jsonObject,
                URLHelper.BOOKING_DETAIL
            )
        )!!
    }

    /**
     * Builds the same headers and fields as getApiPeramsForBlog and getApiParamsForDoctorsHome;
     * the three differ only in name.
     */
    private fun getApiParams(context: Context, jsonObject: JSONObject, methodName: String): ApiInput {
        val headers: MutableMap<String, String> = HashMap()
        headers["role"] = "user"
        headers["authorization"] = SharedHelper(context).token
        val apiInput = ApiInput()
        apiInput.context = context
        apiInput.jsonObject = jsonObject
        apiInput.url = methodName
        apiInput.headers = headers
        return apiInput
    }


    /**
     * The repository's LiveData is observed forever, not tied to a lifecycle. Each call adds a new
     * observer, and every emission is copied into myDoctorHomeResponse.
     */
    fun myDoctorHomeResponse(context: Context) {
        repository?.myDoctorsHomeRequest(
            getApiParamsForDoctorsHome(
                context,
                JSONObject(),
                URLHelper.MY_DOCNOW_TEAM
            )
        )
            ?.observeForever {
                myDoctorHomeResponse.value = it
            }
    }

    fun updateTeamCode(context: Context, teamCode: String) {
        repository?.updateTokenRequest(
            getApiParamsForDoctorsHome(
                context,
                JSONObject().put("myTeamCode", teamCode),
                URLHelper.UPDATE_TEAM_CODE
            )
        )?.observeForever {
            myTeamCodeResponse.value = it
        }
    }


    fun getAppDetails(
        context: Context
    ) {
        repository?.getAppDetails(
            getApiParams(context, JSONObject(), URLHelper.GET_APP_DETAILS)
        )?.observeForever {
            getAppDetailsResponse.value = it
        }
    }


    fun closeBanner(
        context: Context
    ) {
        repository?.closeBanner(
            getApiParams(context, JSONObject(), URLHelper.CLOSE_BANNER)
        )?.observeForever {
            commonResponseCloseBanner.value = it
        }
    }

    fun updateNotificationStatus(
        context: Context, jsonObject: JSONObject
    ) {
        // The caller supplies the whole request body; this method adds only headers and the
        // endpoint.
        repository?.updateNotification(
            getApiParams(context, jsonObject, URLHelper.UPDATE_NOTIFICATION)
        )?.observeForever {
            commonResponseUpdateNotification.value = it
        }
    }

    fun getBlogListing(context: Context) {
        repository?.getBlogListing(
            getApiPeramsForBlog(
                context, JSONObject().put("page", "1"), URLHelper.LIST_ALL_BLOG
            )
        )
            ?.observeForever {
                blogListingResponse.value = it
            }
    }

    private fun getApiPeramsForBlog(
        context: Context, jsonObject: JSONObject, methodName: String
    ): ApiInput {
        val headers: MutableMap<String, String> = HashMap()
        headers["role"] = "user"
        headers["authorization"] = SharedHelper(context).token
        val apiInput = ApiInput()
        apiInput.context = context
        apiInput.jsonObject = jsonObject
        apiInput.url = methodName
        apiInput.headers = headers
        return apiInput
    }

    private fun getApiParamsForDoctorsHome(
        context: Context, jsonObject: JSONObject, methodName: String
    ): ApiInput {
        val headers: MutableMap<String, String> = HashMap()
        headers["role"] = "user"
        headers["authorization"] = SharedHelper(context).token
        val apiInput = ApiInput()
        apiInput.context = context
        apiInput.jsonObject = jsonObject
        apiInput.url = methodName
        apiInput.headers = headers
        return apiInput
    }


    /**
     * For searchText "cardio" and insuranceName "A", the body becomes
     * {"name":"cardio","latitude":…,"longitude":…,"insuranceType":{"name":"A"},"services":{"name":"cardio"}}.
     * The search text is sent both at the top level and as the service name.
     */
    fun dashboardSearchRequest(
        context: Context, searchText: String, insuranceName: String, latitude: String, longitude: String
    ) {
        val jsonObject = JSONObject()
        val insuranceObject = JSONObject()
        insuranceObject.put("name", insuranceName)
        val serviceObject = JSONObject()
        serviceObject.put("name", searchText)
        jsonObject.put("name", searchText)
        jsonObject.put("latitude", latitude)
        jsonObject.put("longitude", longitude)
        jsonObject.put("insuranceType", insuranceObject)
        jsonObject.put("services", serviceObject)
        repository?.dashboardSearchRequest(
            getApiParams(context, jsonObject, URLHelper.DASHBOARD_SEARCH_NEW)
        )?.observeForever {
            dashboardSearchResponse.value = it
        }
    }

    fun getBlogDetail(context: Context, id: String) {
        repository?.blogDetail(
            getApiParams(context, JSONObject().put("id", id), URLHelper.DETAIL_BLOG_VIEW)
        )
            ?.observeForever {
                blogDetailResponseModel.value = it
            }
    }

    @Throws(JSONException::class)
    fun postComment(context: Context, id: String, comment: String) {
        repository?.postComment(
            getApiParams(
                context,
                JSONObject().put("id", id).put("comment", comment),
                URLHelper.POST_BLOG_COMMENT
            )
        )
            ?.observeForever {
                commonResponse.value = it
            }
    }

    fun updateDevideToken(dashboardActivity: DashboardActivity) {
        val jsonObject = JSONObject()
        // The FCM token is read from stored preferences through the activity's base context. The
        // device name and OS type are fixed strings.
        jsonObject.put("fcmToken", SharedHelper(dashboardActivity.baseContext).firebaseToken)
        jsonObject.put("deviceName", "droid")
        jsonObject.put("osType", "android")
        // Unlike the other methods, no observer is attached, so the response is not delivered to
        // any field.
        repository?.updateDevideToken(
            getApiParams(dashboardActivity.baseContext, jsonObject, URLHelper.UPDATE_DEVICE_TOKEN)
        )
    }
}
