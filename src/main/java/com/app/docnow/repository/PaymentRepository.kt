/*
 * Sends payment confirmation and subscription cancellation requests on an IO worker and reports
 * each result through LiveData. Each method returns a new MutableLiveData at once and sets it
 * later to either the Gson-parsed server body or a locally built object with error set and the
 * failure message. The value is set on the main worker. One shared instance is created lazily and
 * reached through getInstance.
 */
package com.app.docnow.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.docnow.models.CommonResponse
import com.app.docnow.models.docnowplus_payment_response.DocnowPlusResponseModel
import com.app.docnow.networks.ApiCall
import com.app.docnow.networks.ApiInput
import com.app.docnow.utils.Coroutines
import com.google.gson.Gson

class PaymentRepository {

    fun confirmPayment(apiInput: ApiInput): LiveData<DocnowPlusResponseModel> {
        val data = MutableLiveData<DocnowPlusResponseModel>()
        // The returned LiveData holds no value until a callback runs, so callers must observe it
        // rather than read it at once.
        Coroutines.ioWorker {
            ApiCall.postMethod(apiInput, { jsonObject ->
                val responseModel: DocnowPlusResponseModel = Gson().fromJson(jsonObject.toString(), DocnowPlusResponseModel::class.java)
                // LiveData's value setter must run on the main thread, so the assignment is posted
                // there.
                Coroutines.mainWorker {
                    data.value = responseModel
                }
            }, { errorMessage ->
                val responseModel = DocnowPlusResponseModel()
                responseModel.error = true
                responseModel.message = errorMessage
                Coroutines.mainWorker {
                    data.value = responseModel
                }
            })
        }
        return data
    }

    fun cancelSubscription(apiInput: ApiInput): LiveData<CommonResponse> {
        val data = MutableLiveData<CommonResponse>()
        Coroutines.ioWorker {
            ApiCall.postMethod(apiInput, { jsonObject ->
                val responseModel: CommonResponse = Gson().fromJson(jsonObject.toString(), CommonResponse::class.java)
                Coroutines.mainWorker {
                    data.value = responseModel
                }
            }, { errorMessage ->
                val responseModel = CommonResponse()
                responseModel.error = true
                responseModel.message = errorMessage
                Coroutines.mainWorker {
                    data.value = responseModel
                }
            })
        }
        return data
    }

    companion object {
        private var instance: PaymentRepository? = null

        fun getInstance(): PaymentRepository {
            // The instance is created on the first call and returned unchanged on every later
            // call.
            if (instance == null) instance = PaymentRepository()
            return instance!!
        }
    }
}
