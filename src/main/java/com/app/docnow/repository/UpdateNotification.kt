/*
 * Posts apiInput and pushes an UpdateTeamCode into response, parsed by Gson on success or built
 * locally as an error on failure; response is typed Any, so observers must cast.
 */
package com.app.docnow.repository

import androidx.lifecycle.MutableLiveData
import com.app.docnow.models.profile.UpdateTeamCode
import com.app.docnow.networks.ApiCall
import com.app.docnow.networks.ApiInput
import com.app.docnow.utils.Coroutines
import com.google.gson.Gson

fun updateNotification(apiInput: ApiInput, response: MutableLiveData<Any>?) {
    ApiCall.postMethod(apiInput, {
        var data = Gson().fromJson(it.toString(), UpdateTeamCode::class.java)
        Coroutines.mainWorker { response?.value = data }
    }, {
        var data = UpdateTeamCode()
        // Failures reuse UpdateTeamCode with error set to the string "true" and the failure text
        // as message.
        data.error = true.toString()
        data.message = it
        Coroutines.mainWorker { response?.value = data }
    })
}
