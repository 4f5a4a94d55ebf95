/*
 * Sends a comment through ApiCall.postMethod and always delivers a CommonResponse to the LiveData,
 * so observers handle success and failure the same way.
 */
package com.app.docnow.repository

import androidx.lifecycle.MutableLiveData
import com.app.docnow.models.CommonResponse
import com.app.docnow.networks.ApiCall
import com.app.docnow.networks.ApiInput
import com.app.docnow.utils.Coroutines
import com.google.gson.Gson

suspend fun postComment(apiInput: ApiInput,responseLiveData: MutableLiveData<CommonResponse>?) {
    ApiCall.postMethod(apiInput,{
        var response = Gson().fromJson(it.toString(),CommonResponse::class.java)
        Coroutines.mainWorker {
            responseLiveData?.value=response
        }

    },{
        // On failure, error is set to the Boolean true and message holds the failure text.
        var response = CommonResponse().apply {
            this.error=true
            this.message=it
        }
        Coroutines.mainWorker {
            responseLiveData?.value=response
        }
    })
}
