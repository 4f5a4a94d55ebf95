/*
 * Runs insurance searches and announcement lookups and exposes each result as LiveData. Each
 * public method fills a JSONObject and wraps it with getApiParams into an ApiInput that carries
 * role and authorization headers. It then passes the ApiInput to the singleton InsuranceRepository
 * and copies every value the returned LiveData emits into response or announcementResponse. If
 * repository is null, neither request is made and the LiveData fields keep their old values.
 */
package com.app.docnow.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.app.docnow.models.AnnouncementListResponse
import com.app.docnow.models.insurance.InsuranceResponse
import com.app.docnow.networks.ApiInput
import com.app.docnow.networks.URLHelper
import com.app.docnow.repository.InsuranceRepository
import com.app.docnow.utils.prefhandler.SharedHelper

import java.util.HashMap

import org.json.JSONObject

class InsuranceViewModel : ViewModel() {

    var repository: InsuranceRepository? = InsuranceRepository.getInstance()
    var response = MutableLiveData<InsuranceResponse>()
    var announcementResponse = MutableLiveData<AnnouncementListResponse>()

    fun insuranceSearchRequest(context: Context, searchText: String) {
        val jsonObject = JSONObject()
        // The page number is always the first page, sent as the string "1", so this method never
        // asks for later pages.
        jsonObject.put("page","1")
        jsonObject.put("name",searchText)
        repository?.insuranceSearchRequest(getApiParams(context,jsonObject,URLHelper.INSURANCE_SEARCH))?.observeForever{ response ->
            this.response.value = response
        }
    }

    private fun getApiParams(context: Context, jsonObject: JSONObject, methodName: String): ApiInput {
        val headers = HashMap<String, String>()
        headers["role"] = "user"
        // A new SharedHelper is created from the caller's context on every request, so the
        // authorization header carries whatever token is stored at call time.
        val sharedHelper = SharedHelper(context)
        headers["authorization"] = sharedHelper.token
        val input = ApiInput()
        input.context = context
        input.jsonObject = jsonObject
        input.url = methodName
        input.headers = headers
        return input
    }

    fun announcementListRequest(context: Context, bannerName: String) {
        val jsonObject = JSONObject()
        val sharedHelper = SharedHelper(context)
        // The coordinates come from the values saved in SharedHelper, not from a fresh location
        // fix, and bannerName is sent under the key tag.
        jsonObject.put("latitude",sharedHelper.latitude)
        jsonObject.put("longitude",sharedHelper.longitude)
        jsonObject.put("tag",bannerName)
        repository?.announcementListRequest(getApiParams(context,jsonObject,URLHelper.ANNOUNCEMENTLIST))?.observeForever{response ->
            announcementResponse.value =response
        }
    }

}
