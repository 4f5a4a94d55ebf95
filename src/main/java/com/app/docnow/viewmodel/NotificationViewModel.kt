/*
 * Fetches the user's notification list by sending an empty JSON body with role and authorization
 * headers to the shared NotificationRepository. getNotificationList returns the repository's
 * LiveData directly instead of copying it into a field.
 */
package com.app.docnow.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.docnow.models.notification_list.NotificationResponseModel
import com.app.docnow.networks.ApiInput
import com.app.docnow.networks.URLHelper
import com.app.docnow.utils.prefhandler.SharedHelper
import com.example.docnow.data.repository.NotificationRepository
import org.json.JSONObject

class NotificationViewModel : ViewModel() {

    /**
     * Assigned once in init from the repository's shared instance.
     */
    var repository: NotificationRepository?

    var notificationResponse = MutableLiveData<NotificationResponseModel>()

    init {
        repository = NotificationRepository.getInstance()
    }

    fun getNotificationList(
        context: Context
    ): LiveData<NotificationResponseModel> {
        // The body stays empty; this request carries only the headers and the method name.
        val jsonObject = JSONObject()
        val methodName = URLHelper.MY_NOTIFICATION
        // The !! throws a NullPointerException if the repository or its result is null, rather
        // than returning null to the caller.
        return repository?.getNotification(
            getApiParams(
                context,
                jsonObject,
                methodName
            )
        )!!
    }

    /**
     * Uses the same header set as the booking requests: role is user and authorization is the
     * token SharedHelper reads for this context.
     */
    private fun getApiParams(
        context: Context,
        jsonObject: JSONObject,
        methodName: String
    ): ApiInput {
        val headers: MutableMap<String, String> = HashMap()
        headers["role"] = "user"
        val sharedHelper = SharedHelper(context)
        headers["authorization"] = sharedHelper.token

        val apiInput = ApiInput()
        apiInput.context = context
        apiInput.jsonObject = jsonObject
        apiInput.url = methodName
        apiInput.headers = headers
        return apiInput


    }

}
