/*
 * Fetches the doctors home data through ApiCall.getMethod and sends the parsed
 * MyDoctorHomeResponse, or a built error response, to the LiveData; if the LiveData is null the
 * result is dropped.
 */
package com.app.docnow.repository

import androidx.lifecycle.MutableLiveData
import com.app.docnow.models.dashboard.MyDoctorHomeResponse
import com.app.docnow.networks.ApiCall
import com.app.docnow.networks.ApiInput
import com.app.docnow.utils.Coroutines
import com.google.gson.Gson

suspend fun myDoctorsHomeRequest(
    apiInput: ApiInput,
    responseLiveData: MutableLiveData<MyDoctorHomeResponse>?
) {
    ApiCall.getMethod(apiInput,{
        var response = Gson().fromJson(it.toString(),MyDoctorHomeResponse::class.java)
        Coroutines.mainWorker {
            responseLiveData?.value=response
        }

    },{
        // On failure the response is built locally, with error as the string "true" and the
        // failure text as message.
        var response = MyDoctorHomeResponse().apply {
            this.error="true"
            this.message=it
        }
        Coroutines.mainWorker {
            responseLiveData?.value=response
        }
    })
}
