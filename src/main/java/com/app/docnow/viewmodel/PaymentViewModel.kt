/*
 * Sends payment and subscription-cancel requests for a user and relays the server's answers to the
 * UI through LiveData. Each public method builds a JSON body and picks an endpoint: the pay type
 * chooses it for payments, and the paymentType field chooses it for cancellation. getApiParams
 * then wraps the body with the role and authorization headers, and the repository call returns a
 * LiveData. The result is copied into this ViewModel's own LiveData. Callers must set paymentType
 * before calling cancelSubscription.
 */
package com.app.docnow.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.app.docnow.models.CommonResponse
import com.app.docnow.models.docnowplus_payment_response.DocnowPlusResponseModel
import com.app.docnow.networks.ApiInput
import com.app.docnow.networks.URLHelper
import com.app.docnow.repository.PaymentRepository
import com.app.docnow.utils.prefhandler.SharedHelper

import org.json.JSONObject

class PaymentViewModel : ViewModel() {

    /**
     * Every call below goes through a safe call on this field, so if it is null nothing is sent
     * and no LiveData is ever updated.
     */
    var repository: PaymentRepository? = PaymentRepository.getInstance()
    var buyDirectPayResponse = MutableLiveData<DocnowPlusResponseModel>()
    var cancelDirectResponse = MutableLiveData<CommonResponse>()
    var cancelPlusResponse = MutableLiveData<CommonResponse>()
    /**
     * Only the exact value "directPay" sends a cancel to the direct endpoint; the default empty
     * string and any other value go to the plus endpoint.
     */
    var paymentType = ""
    fun docnowPayment(
        context: Context,
        amount: String,
        days: String?,
        selectedCardId: String?,
        payType: Int,
        planType: String
    ) {
        // org.json drops a key whose value is put as null, so a null days or selectedCardId leaves
        // that key out of the body.
        val jsonObject = JSONObject()
        jsonObject.put("amount", amount)
        jsonObject.put("source", selectedCardId)
        jsonObject.put("days", days)
        jsonObject.put("plan", planType)

        // payType 0 is a direct payment, anything else a plus plan payment
        if (payType == 0) {
            repository?.confirmPayment(
                getApiParams(
                    context,
                    jsonObject,
                    URLHelper.STRIPE_DOCNOW_DIRECT_PAYMENT
                )
            )?.observeForever {
                // observeForever is not tied to a lifecycle, and each payment call adds one more
                // observer to the LiveData returned for that request.
                buyDirectPayResponse.value = it
            }
        } else {
            repository?.confirmPayment(
                getApiParams(
                    context,
                    jsonObject,
                    URLHelper.STRIPE_DOCNOW_PLUS_PAYMENT
                )
            )?.observeForever {
                // Both branches write to buyDirectPayResponse, so an observer can only tell which
                // endpoint answered from the payType it passed in.
                buyDirectPayResponse.value = it
            }
        }
    }

    fun cancelSubscription(context: Context, reason: String) {
        val jsonObject = JSONObject()
        jsonObject.put("reason", reason)
        if (paymentType == "directPay") {
            repository?.cancelSubscription(
                getApiParams(
                    context,
                    jsonObject,
                    URLHelper.UNSUBSCRIBE_DOCNOW_DIRECT_PAYMENT
                )
            )?.observeForever {
                cancelDirectResponse.value = it
            }
        } else {
            repository?.cancelSubscription(
                getApiParams(
                    context,
                    jsonObject,
                    URLHelper.UNSUBSCRIBE_DOCNOW_PLUS_PAYMENT
                )
            )?.observeForever {
                // Plus cancellations report on their own LiveData, separate from
                // cancelDirectResponse, so each screen observes only its own result.
                cancelPlusResponse.value = it
            }
        }
    }

    private fun getApiParams(
        context: Context,
        jsonObject: JSONObject, methodName: String
    ): ApiInput {
        val headerMap: MutableMap<String, String> = HashMap()
        headerMap["role"] = "user"
        // The token is read through a new SharedHelper built on the caller's context on every
        // request.
        headerMap["authorization"] = SharedHelper(context).token
        val apiInput = ApiInput()
        apiInput.context = context
        apiInput.jsonObject = jsonObject
        apiInput.url = methodName
        apiInput.headers = headerMap
        return apiInput
    }
}
