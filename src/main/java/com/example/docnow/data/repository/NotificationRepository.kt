/*
 * Fetches the user's notification list through ApiCall.postMethod and hands the outcome to the
 * caller through LiveData. getInstance hands out one shared repository, while getNotification
 * makes a new MutableLiveData on each call, so every caller observes only its own request. On
 * success the JSON reply is parsed with Gson into NotificationResponseModel. On failure an
 * otherwise empty model is built with error set and the failure text as message, so observers
 * check error rather than waiting for null.
 */
package com.example.docnow.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.docnow.models.notification_list.NotificationResponseModel
import com.app.docnow.networks.ApiCall
import com.app.docnow.networks.ApiInput
import com.app.docnow.utils.Coroutines
import com.google.gson.Gson

/**
 * The user's notification list: like the other repositories, the request starts on the IO worker
 * and the returned LiveData later gets one value, the parsed reply or an error model.
 */
class NotificationRepository private constructor() {
    companion object {
        private var INSTANCE: NotificationRepository? = null

        /**
         * Created on the first call; every later call returns that same object.
         */
        fun getInstance(): NotificationRepository {
            if (INSTANCE == null)
                INSTANCE = NotificationRepository()
            return INSTANCE!!
        }
    }

    fun getNotification(apiInput: ApiInput): LiveData<NotificationResponseModel> {
        val mutableLiveData = MutableLiveData<NotificationResponseModel>()
        Coroutines.ioWorker {
            ApiCall.postMethod(apiInput,
                { jsonObject ->
                    val response = Gson().fromJson(jsonObject.toString(), NotificationResponseModel::class.java)
                    // LiveData.value may only be set on the main thread, so both outcomes hop
                    // there through mainWorker before publishing.
                    Coroutines.mainWorker { mutableLiveData.value = response }
                },
                { error ->
                    val errorResponse = NotificationResponseModel()
                    errorResponse.error = true
                    errorResponse.message = error
                    Coroutines.mainWorker { mutableLiveData.value = errorResponse }
                })
        }
        // Returned at once, so its value stays null until one of the callbacks above has run.
        return mutableLiveData
    }
}
