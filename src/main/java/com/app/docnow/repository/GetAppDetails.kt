/*
 * Fetches app details with a GET through ApiCall and puts a GetAppDetailsResponse on the LiveData,
 * whether it comes from a parsed JSON reply or from a failure message.
 */
package com.app.docnow.repository

import androidx.lifecycle.MutableLiveData
import com.app.docnow.models.get_app_detail.GetAppDetailsResponse
import com.app.docnow.networks.ApiCall
import com.app.docnow.networks.ApiInput
import com.app.docnow.utils.Coroutines
import com.google.gson.Gson
import org.json.JSONObject

suspend fun getAppDetails(
    apiInput: ApiInput,
    data: MutableLiveData<GetAppDetailsResponse>?
) {

    ApiCall.getMethod(apiInput,
        { jsonObject: JSONObject ->
            val model: GetAppDetailsResponse = Gson().fromJson(
                jsonObject.toString(),
                GetAppDetailsResponse::class.java
            )
            // LiveData's value setter must run on the main thread, so the model is set inside
            // mainWorker; if the LiveData is null, the model is dropped.
            Coroutines.mainWorker { data?.value = model }
        },
        { error: String ->
            // Wrap the failure message in a response flagged as an error
            val model = GetAppDetailsResponse()
            model.error = true
            model.message = error
            Coroutines.mainWorker { data?.value = model }
        }
    )
}
