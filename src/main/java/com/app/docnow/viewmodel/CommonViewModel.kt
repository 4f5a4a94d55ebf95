/*
 * Exposes three user actions as server requests: loading a chat thread, saving a BMI result and
 * rating a doctor. Each public method builds a JSON body and passes it through getApiParams, which
 * attaches the role and stored token headers. The result is handed to the shared CommonRepository,
 * and the method returns the repository's LiveData unchanged. If the repository is null, the
 * method returns null.
 */
package com.app.docnow.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.docnow.models.ChatResponse
import com.app.docnow.models.CommonResponseModel
import com.app.docnow.networks.ApiInput
import com.app.docnow.networks.URLHelper
import com.app.docnow.repository.CommonRepository
import com.app.docnow.utils.prefhandler.SharedHelper
import org.json.JSONException
import org.json.JSONObject

class CommonViewModel(application: Application) : AndroidViewModel(application) {

    var sharedHelper: SharedHelper? = null
    var commonRepository: CommonRepository? = null
    var applicationInstance: Application? = null

    init {
        // One SharedHelper is created here and reused, so getApiParams reads the token from it on
        // every request.
        sharedHelper = SharedHelper(application)
        commonRepository = CommonRepository.getInstance()
        applicationInstance = application
    }

    /**
     * The token is read at call time, not at construction, so a token saved after this view model
     * was created is still sent.
     */
    private fun getApiParams(jsonObject: JSONObject, url: String): ApiInput {
        val headers = HashMap<String, String>()
        headers["role"] = "user"
        headers["authorization"] = sharedHelper!!.token
        val apiInput = ApiInput()
        apiInput.context = applicationInstance?.applicationContext
        apiInput.jsonObject = jsonObject
        apiInput.url = url
        apiInput.headers = headers
        return apiInput
    }


    fun getChatDetails(reciverID: Int): LiveData<ChatResponse>? {
        val jsonObject = JSONObject()
        // The server key is "receiverID" even though the parameter is spelled reciverID.
        jsonObject.put("receiverID", reciverID)
        // Always asks for the first page; there is no way to pass a later page.
        jsonObject.put("page", 1)
        return commonRepository
            ?.getChatDetails(getApiParams(jsonObject, URLHelper.CHATDETAILS))
    }

    @Throws(JSONException::class)
    fun addBmiHistory(
        heightValue: Float,
        weightValue: Float,
        toString: String,
        gender: String
    ): MutableLiveData<CommonResponseModel>? {
        val jsonObject = JSONObject()
        jsonObject.put("gender", gender)
        jsonObject.put("height", heightValue)
        jsonObject.put("weight", weightValue)
        // The caller's pre-formatted result text, passed in the parameter named toString, is sent
        // under "result".
        jsonObject.put("result", toString)
        return commonRepository?.addBmiHistory(
            getApiParams(
                jsonObject,
                URLHelper.ADDBMIHISTORY
            )
        )
    }

    fun ratingDoctor(
        usersBookingId: String,
        doctorsId: String,
        rating: Float,
        comment: String
    ): MutableLiveData<CommonResponseModel>? {
        val jsonObject = JSONObject()
        // The rating goes as a string, so 4.5f is sent as "4.5", not as a number.
        jsonObject.put("rating", rating.toString())
        jsonObject.put("review", comment)
        jsonObject.put("usersBookingId", usersBookingId)
        jsonObject.put("doctorsId", doctorsId)
        return commonRepository?.rating(getApiParams(jsonObject, URLHelper.POST_REVIEW))
    }
}
