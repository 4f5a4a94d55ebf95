/*
 * Turns a JSON reply into a BlogListingResponseModel with Gson and sets it on the given LiveData
 * inside Coroutines.mainWorker; if the LiveData is null, the parsed model is dropped.
 */
package com.app.docnow.repository

import androidx.lifecycle.MutableLiveData
import com.app.docnow.models.BlogListingResponseModel
import com.app.docnow.utils.Coroutines
import com.google.gson.Gson
import org.json.JSONObject

internal class BlogListingCallback(private val response: MutableLiveData<BlogListingResponseModel>?) : (JSONObject) -> Unit {
    override fun invoke(jsonObject: JSONObject) {
        val model: BlogListingResponseModel = Gson()
            .fromJson(jsonObject.toString(), BlogListingResponseModel::class.java)
        Coroutines.mainWorker { response?.value = model }
    }
}
