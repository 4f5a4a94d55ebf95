/*
 * Sends two authenticated requests, one that fetches the user's family members and one that
 * creates a booking, and republishes each result through its own MutableLiveData. Both calls build
 * their request through getApiParams, which adds a role header and the stored token, and pass it
 * to a singleton repository. The returned LiveData is observed with observeForever, and every
 * emitted value is copied into familyMembersResponse or bookingResponse.
 */
package com.app.docnow.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.app.docnow.app.AppController
import com.app.docnow.models.booking_response.BookingResponse
import com.app.docnow.models.family_members.FamilyMemberResponse
import com.app.docnow.networks.ApiInput
import com.app.docnow.networks.URLHelper
import com.app.docnow.repository.BookingRepository
import com.app.docnow.repository.UpdateProfileRepository
import com.app.docnow.utils.prefhandler.SharedHelper

import java.util.HashMap

import org.json.JSONObject

class FamilyDetailsViewModel : ViewModel() {


    var app = AppController.getInstance()
    var repository: UpdateProfileRepository? = UpdateProfileRepository.getInstance()
    var familyMembersResponse = MutableLiveData<FamilyMemberResponse>()
    /**
     * Built once from the application context when the view model is created, while the token is
     * read again on every getApiParams call.
     */
    private val sharedHelper = SharedHelper(app.applicationContext)
    var bookingrepository: BookingRepository? = BookingRepository.getInstance()
    var bookingResponse = MutableLiveData<BookingResponse>()

    fun getFamilyMembers(context: Context) {
        val jsonObject = JSONObject()
        // Sends an empty JSON body. If repository is null, nothing is sent and
        // familyMembersResponse keeps its previous value.
        repository?.getMember(getApiParams(context,jsonObject,URLHelper.GET_MY_FAMILY_MEMBERS))?.observeForever{response ->
            familyMembersResponse.value = response
        }
    }


    private fun getApiParams(context: Context, jsonObject: JSONObject, methodName: String): ApiInput {
        val headers = HashMap<String, String>()
        headers["role"] = "user"
        headers["authorization"] = sharedHelper.token
        val input = ApiInput()
        input.context = context
        input.jsonObject = jsonObject
        input.url = methodName
        input.headers = headers
        return input
    }

    fun newBookingRequest(context: Context, json: JSONObject) {
        // Each call registers one more observer on the repository's LiveData, and json goes out
        // unchanged as the booking body.
        bookingrepository?.newBookingRequest(getApiParams(context,json,URLHelper.NEW_BOOKING))?.observeForever{response ->
            bookingResponse.value = response
        }
    }

}
