/*
 * Builds request descriptions for the wallet and card endpoints and passes them to the repository
 * from WalletRepository.getInstance(), which returns LiveData of the typed responses. Every
 * request goes through getApiParams, which adds the role and token headers, the application
 * context, an optional JSON body and the endpoint URL. Each call returns null while repository is
 * null.
 */
package com.example.docnow.data.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.app.docnow.models.CardDetailsResponse
import com.app.docnow.models.CommonResponse
import com.app.docnow.models.WalletDetailResponse
import com.app.docnow.networks.ApiInput
import com.app.docnow.networks.URLHelper
import com.app.docnow.utils.prefhandler.SharedHelper
import com.example.docnow.data.repository.WalletRepository
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject

class WalletViewModel(application: Application) :
    AndroidViewModel(application) {
    var sharedHelper: SharedHelper? = SharedHelper(application)
    var repository: WalletRepository? = null
    var applicationInstance: Application? = null

    init {
        repository = WalletRepository.getInstance()
        applicationInstance = application
    }

    private fun getApiParams(jsonObject: JSONObject?, url: String): ApiInput {
        val headers = HashMap<String, String>()

        headers["role"] = "user"
        // The token is read again on each request, so a token saved later is picked up;
        // sharedHelper set to null makes this throw.
        headers["authorization"] = sharedHelper!!.token

        val apiInput = ApiInput().apply {
            context = applicationInstance?.applicationContext
            this.jsonObject = jsonObject
            this.url = url
            this.headers = headers
        }

        return apiInput
    }

    /**
     * This getter runs on every read, building a new request and calling the repository each time,
     * so read it once and keep the returned LiveData.
     */
    val walletDetails: LiveData<WalletDetailResponse>? get() {
        val apiParams = getApiParams(
            null,
            URLHelper.GETUSETWALLETDETAILS
        )
        return repository?.getWalletDetails(apiParams)
    }

    val cardDetails: LiveData<CardDetailsResponse>? get() {
        val apiParams = getApiParams(
            null,
            URLHelper.LISTCARD
        )
        return repository?.getCardDetails(apiParams)
    }

    fun deleteCard(id: String): LiveData<CommonResponse>? {

        val jsonObject = JSONObject()
        // Deletion sends the id under "cardId", while adding a card and paying send theirs under
        // "source".
        jsonObject.put("cardId", id)

        val apiParams = getApiParams(
            jsonObject,
            URLHelper.DELETECARD
        )
        return repository?.deleteCard(apiParams)
    }

    @Throws(JSONException::class)
    fun addCardDetails(id: String): LiveData<CommonResponse>? {

        val jsonObject = JSONObject()
        jsonObject.put("source", id)
        val apiParams = getApiParams(
            jsonObject,
            URLHelper.ADDCARD
        )
        return repository?.addCardDetails(apiParams)
    }

    @Throws(JSONException::class)
    fun payAmount(selectedCardId: String, payableAmount: Int): LiveData<CommonResponse>? {

        val jsonObject = JSONObject()
        jsonObject.put("source", selectedCardId)
        // The amount goes into the body as the given integer, with no conversion or check here.
        jsonObject.put("amount", payableAmount)
        val apiParams = getApiParams(
            jsonObject,
            URLHelper.STRIPEPAYMENT
        )
        return repository?.payAmount(apiParams)
    }
}
