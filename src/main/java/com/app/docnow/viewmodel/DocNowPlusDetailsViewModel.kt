/*
 * Fetches urgent-care details and availability, and sends a notify request, all through a shared
 * repository, and passes each result into LiveData that the screen observes. Each public method
 * builds a JSON body holding the coordinates and wraps it with getApiParams, which adds the role
 * and token headers and the endpoint. It hands the input to the repository and observes the
 * returned LiveData forever, copying every emitted value into response or notifyResponse. Details
 * and availability both write into the same response field, so an observer sees whichever arrived
 * last.
 */
package com.app.docnow.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.app.docnow.models.CommonResponse
import com.app.docnow.models.dashboard.DocNowPlusDetailsResponse
import com.app.docnow.networks.ApiInput
import com.app.docnow.networks.URLHelper
import com.app.docnow.repository.DocNowPlusDetailsRepository
import com.app.docnow.utils.prefhandler.SharedHelper

import java.util.HashMap

import org.json.JSONObject

class DocNowPlusDetailsViewModel : ViewModel() {
    /**
     * The repository comes from a shared getInstance and is nullable, so every ?. call below is
     * skipped and nothing is requested if it is null.
     */
    var repository: DocNowPlusDetailsRepository? = DocNowPlusDetailsRepository.getInstance()
    var response: MutableLiveData<DocNowPlusDetailsResponse> = MutableLiveData()
    var notifyResponse: MutableLiveData<CommonResponse> = MutableLiveData()

    fun getDocNowPlusDetails(context: Context,latitude:String,longitude:String) {
        val object_ = JSONObject()
        object_.put("latitude",latitude)
        object_.put("longitude",longitude)
        // observeForever needs no lifecycle owner, so each emission from the repository, including
        // null, is copied straight into response.
        repository?.docNowPlusDetailsRequest(getApiParams(context,object_, URLHelper.DOCNOWPLUS_DETAILS))
            ?.observeForever(object : Observer<DocNowPlusDetailsResponse> {
                override fun onChanged(mutableLiveData: DocNowPlusDetailsResponse?) {
                    response.value = mutableLiveData
                }
            })
    }

    fun getDocNowPlusUrgentCareList(context: Context, latitude: String, longitude: String) {
        val object_ = JSONObject()
        object_.put("latitude",latitude)
        object_.put("longitude",longitude)
        // The availability endpoint goes through the same repository method as the details
        // request, so its result is parsed as DocNowPlusDetailsResponse and replaces whatever
        // details value response held.
        repository?.docNowPlusDetailsRequest(
            getApiParams(
                context,
                object_,
                URLHelper.DOCNOWPLUS_AVAILABILITY
            )
        )
            ?.observeForever(object : Observer<DocNowPlusDetailsResponse> {
                override fun onChanged(mutableLiveData: DocNowPlusDetailsResponse?) {
                    response.value = mutableLiveData
                }
            })
    }

    fun docNowPlusUrgentCareNotify(context: Context, latitude: String, longitude: String,stateName:String) {
        val object_ = JSONObject()
        // Only the notify body carries the state name; its result goes to notifyResponse rather
        // than response.
        object_.put("state",stateName)
        object_.put("latitude",latitude)
        object_.put("longitude",longitude)
        repository?.docNowPlusUrgentCareNotify(
            getApiParams(
                context,
                object_,
                URLHelper.DOCNOWPLUS_URGENTCARE_NOTIFY
            )
        )?.observeForever(object : Observer<CommonResponse> {
            override fun onChanged(mutableLiveData: CommonResponse?) {
                notifyResponse.value = mutableLiveData
            }
        })
    }

    private fun getApiParams(
        context: Context,
        jsonObject: JSONObject?,
        methodName: String
    ): ApiInput {
        // The token is read from SharedHelper on every call, so a token saved after login is used
        // by the next request without rebuilding this ViewModel.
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
