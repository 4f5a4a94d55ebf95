/*
 * Sends call-end and call-accept POST requests and hands each result back as LiveData. One lazily
 * created instance is shared via getInstance; each method posts its ApiInput through ApiCall and
 * fills a fresh MutableLiveData from the success or error callback.
 */
package com.app.docnow.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.docnow.models.CommonResponseModel
import com.app.docnow.networks.ApiCall
import com.app.docnow.networks.ApiInput
import com.google.gson.Gson
import org.json.JSONObject

class CallRepository private constructor() {
    companion object {
        var callRepository: CallRepository? = null
        fun getInstance(): CallRepository {
                if (callRepository == null)
                    callRepository = CallRepository()
                return callRepository as CallRepository
            }
    }

    fun endCall(apiInput: ApiInput): LiveData<CommonResponseModel> {
        val responseModel = MutableLiveData<CommonResponseModel>()
        // The LiveData is returned empty and gets its value only when a callback fires; setting
        // value requires those callbacks to run on the main thread.
        ApiCall.postMethod(apiInput,
            { jsonObject: JSONObject ->
                val model = Gson().fromJson(jsonObject.toString(), CommonResponseModel::class.java)
                responseModel.value = model
            }, { error: String ->
                val model = CommonResponseModel()
                // Failures become a model with error "true" and the error text as message, not an
                // exception, so observers check the error field.
                model.error = "true"
                model.message = error
                responseModel.value = model
            }
        )
        return responseModel
    }
    /**
     * Same flow as endCall; the ApiInput alone decides which request is sent.
     */
    fun acceptCall(apiInput: ApiInput): LiveData<CommonResponseModel> {
        val responseModel = MutableLiveData<CommonResponseModel>()
        ApiCall.postMethod(apiInput,
            { jsonObject: JSONObject ->
                val model = Gson().fromJson(jsonObject.toString(), CommonResponseModel::class.java)
                responseModel.value = model
            }, { error: String ->
                val model = CommonResponseModel()
                model.error = "true"
                model.message = error
                responseModel.value = model
            }
        )
        return responseModel
    }

}
