/*
 * Sends an insurance-details POST and returns its outcome as LiveData. A lazily built shared
 * instance runs ApiCall.postMethod on an IO coroutine. A success body becomes a CommonResponse
 * through Gson, and a failure becomes one with error set to true and the failure message. Either
 * result is then set on the main coroutine.
 */
package com.app.docnow.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.docnow.models.CommonResponse
import com.app.docnow.networks.ApiCall
import com.app.docnow.networks.ApiInput
import com.app.docnow.utils.Coroutines
import com.google.gson.Gson

class AddInsuranceDetailsRepository {
    companion object {

        private var INSTANCE: AddInsuranceDetailsRepository? = null

        fun getInstance(): AddInsuranceDetailsRepository {
                if (INSTANCE == null)
                    INSTANCE = AddInsuranceDetailsRepository()
                return INSTANCE!!
            }
    }

    fun addInsuranceDetailsRequest(apiInput: ApiInput) : LiveData<CommonResponse>{
        val data = MutableLiveData<CommonResponse>()
        Coroutines.ioWorker {

            ApiCall.postMethod(apiInput,{
                val json: CommonResponse = Gson().fromJson(it.toString(), CommonResponse::class.java)

                Coroutines.mainWorker {
                    // LiveData.value may only be set on the main thread, which is why the result
                    // switches back from the IO worker.
                    data.value = json
                }
            },{
                val json = CommonResponse()
                json.error = true
                json.message = it
                Coroutines.mainWorker {
                    data.value = json
                }
            })
        }
        return data
    }
}
