/*
 * Posts an ApiInput through ApiCall on an IO coroutine, parses the JSON reply with Gson into a
 * DoctorDetailsResponse, and delivers it on the main thread through LiveData that the caller gets
 * back at once. On failure it delivers a response with error set to "true" and the error text as
 * message.
 */
package com.app.docnow.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.docnow.models.dashboard.DoctorDetailsResponse
import com.app.docnow.networks.ApiCall
import com.app.docnow.networks.ApiInput
import com.app.docnow.utils.Coroutines
import com.google.gson.Gson

import org.json.JSONObject

class DoctorDetailsRepository {

    companion object{
        private var INSTANCE: DoctorDetailsRepository? = null

        /**
         * Builds the shared instance on the first call and returns that same one afterwards.
         */
        fun getInstance(): DoctorDetailsRepository? {
            if (INSTANCE==null){
                INSTANCE = DoctorDetailsRepository()
            }
            return INSTANCE
        }
    }

    fun doctorDetailsRequest(
        apiInput: ApiInput):
            LiveData<DoctorDetailsResponse>{
        // A new LiveData for each request, so each caller observes only its own result; it holds
        // no value until a callback sets one.
        var data = MutableLiveData<DoctorDetailsResponse>()
        Coroutines.ioWorker({

            ApiCall.postMethod(apiInput, { jsonObject: JSONObject ->
                val response = Gson().fromJson(
                    jsonObject.toString(),
                    DoctorDetailsResponse::class.java
                )

                // LiveData.setValue must run on the main thread, hence the switch back from the IO
                // worker.
                Coroutines.mainWorker({
                    data.value = response
                })

            }, { error: String ->
                var response =
                    DoctorDetailsResponse()
                response.error = "true"
                response.message = error

                Coroutines.mainWorker({
                    data.value = response
                })
            })

        })
        return data
    }
}
