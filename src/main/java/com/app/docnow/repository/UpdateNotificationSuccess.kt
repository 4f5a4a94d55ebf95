/*
 * Success callback that parses the JSON reply with Gson into a CommonResponse and posts it to the
 * optional LiveData, the same way UpdateNotificationError does for failures.
 */
package com.app.docnow.repository

import androidx.lifecycle.MutableLiveData
import com.app.docnow.models.CommonResponse
import com.app.docnow.utils.Coroutines
import com.google.gson.Gson
import org.json.JSONObject

class UpdateNotificationSuccess(private val responseLiveData: MutableLiveData<CommonResponse>?) : (JSONObject) -> Unit {
    override fun invoke(jsonObject: JSONObject) {
        var response = Gson().fromJson(jsonObject.toString(),CommonResponse::class.java)
        Coroutines.mainWorker {
            responseLiveData?.value=response
        }
    }

}
