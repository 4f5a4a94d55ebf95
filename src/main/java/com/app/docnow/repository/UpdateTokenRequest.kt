/*
 * Sends apiInput through ApiCall.postMethod and delivers the outcome to a typed UpdateTeamCode
 * LiveData; if response is null, the result is dropped.
 */
package com.app.docnow.repository

import androidx.lifecycle.MutableLiveData
import com.app.docnow.models.profile.UpdateTeamCode
import com.app.docnow.networks.ApiCall
import com.app.docnow.networks.ApiInput
import com.app.docnow.utils.Coroutines
import com.google.gson.Gson

fun updateTokenRequest(apiInput: ApiInput, response: MutableLiveData<UpdateTeamCode>?) {
    ApiCall.postMethod(apiInput, {
        var data = Gson().fromJson(it.toString(), UpdateTeamCode::class.java)
        // LiveData.value may only be assigned on the main thread, so the assignment is handed to
        // Coroutines.mainWorker.
        Coroutines.mainWorker { response?.value = data }
    }, {
        var data = UpdateTeamCode()
        data.error = true.toString()
        data.message = it
        Coroutines.mainWorker { response?.value = data }
    })
}
