/*
 * Wraps two POST requests behind LiveData so that callers observe one result per request. Each
 * method creates a fresh MutableLiveData and starts the call through Coroutines.ioWorker. It then
 * sets either the Gson-parsed JSON body or an error object built from the failure callback's value
 * through Coroutines.mainWorker, because LiveData.value may only be set on the main thread.
 */
package com.app.docnow.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.docnow.models.CommonResponse
import com.app.docnow.models.dashboard.DocNowPlusDetailsResponse
import com.app.docnow.networks.ApiCall
import com.app.docnow.networks.ApiInput
import com.app.docnow.utils.Coroutines
import com.google.gson.Gson
import org.json.JSONObject

class DocNowPlusDetailsRepository {

    companion object {
        private var INSTANCE: DocNowPlusDetailsRepository? = null

        /**
         * Creates the instance on the first call and returns that same instance on every later
         * call.
         */
        fun getInstance(): DocNowPlusDetailsRepository {
            if (INSTANCE == null) {
                INSTANCE = DocNowPlusDetailsRepository()
            }
            return INSTANCE!!
        }
    }

    fun docNowPlusDetailsRequest(apiInput: ApiInput): LiveData<DocNowPlusDetailsResponse> {
        val data = MutableLiveData<DocNowPlusDetailsResponse>()
        Coroutines.ioWorker {
            ApiCall.postMethod(apiInput, { jsonObject: JSONObject ->
                val response: DocNowPlusDetailsResponse = Gson().fromJson(jsonObject.toString(), DocNowPlusDetailsResponse::class.java)
                Coroutines.mainWorker {
                    data.value = response
                }
            }, {
                val response = DocNowPlusDetailsResponse().apply {
                    // Here failure is marked by the string "true", while the urgent-care call
                    // below uses a boolean; message holds the value passed to the failure
                    // callback.
                    error = "true"
                    message = it
                }
                Coroutines.mainWorker {
                    data.value = response
                }
            })
        }
        // This is returned at once while still empty, and observers get a value only when the
        // request finishes.
        return data
    }

    fun docNowPlusUrgentCareNotify(apiInput: ApiInput): LiveData<CommonResponse> {
        val data = MutableLiveData<CommonResponse>()
        Coroutines.ioWorker {
            ApiCall.postMethod(apiInput, { jsonObject: JSONObject ->
                val response: CommonResponse = Gson().fromJson(jsonObject.toString(), CommonResponse::class.java)
                Coroutines.mainWorker {
                    data.value = response
                }
            }, {
                val response = CommonResponse().apply {
                        error = true
                        message = it
                }
                Coroutines.mainWorker {
                    data.value = response
                }
            })
        }

        return data
    }

}
