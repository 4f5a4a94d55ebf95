/*
 * Sends a dashboard search as a POST through ApiCall and puts a DashboardSearchResponse on the
 * LiveData for either outcome: a JSON reply parsed by Gson, or a failure string wrapped in an
 * error model.
 */
package com.app.docnow.repository

import androidx.lifecycle.MutableLiveData
import com.app.docnow.models.dashboard.DashboardSearchResponse
import com.app.docnow.networks.ApiCall
import com.app.docnow.networks.ApiInput
import com.app.docnow.utils.Coroutines
import com.google.gson.Gson
import org.json.JSONObject

suspend fun dashboardSearchRequest(
    apiInput: ApiInput,
    data: MutableLiveData<DashboardSearchResponse>?
) {

    ApiCall.postMethod(apiInput,
        { jsonObject: JSONObject ->
            val model: DashboardSearchResponse = Gson().fromJson(
                jsonObject.toString(),
                DashboardSearchResponse::class.java
            )
            Coroutines.mainWorker { data?.value = model }
        },
        { error: String ->
            // Wrap the failure message in a response flagged as an error
            val model = DashboardSearchResponse()
            // Both paths set the same LiveData, so this flag is what tells observers that the
            // response came from a failure.
            model.error = "true"
            model.message = error
            Coroutines.mainWorker { data?.value = model }
        }
    )
}
