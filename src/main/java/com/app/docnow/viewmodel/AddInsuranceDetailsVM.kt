/*
 * Collects insurance form fields as LiveData, trims them, and posts them with two image strings to
 * the add-insurance endpoint. The repository's reply is republished in
 * addInsuranceDetailsResponse. A caller fills the LiveData fields and frontImage/backImage, then
 * calls addInsuranceDetailsRequest. trim runs first, so the body carries trimmed values and the
 * latest date that passed the checks.
 */
package com.app.docnow.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.docnow.models.CommonResponse
import com.app.docnow.networks.ApiInput
import com.app.docnow.networks.URLHelper
import com.app.docnow.repository.AddInsuranceDetailsRepository
import com.app.docnow.utils.checkString
import com.app.docnow.utils.checkStringWithNotNull
import com.app.docnow.utils.prefhandler.SharedHelper
import org.json.JSONObject

class AddInsuranceDetailsVM : ViewModel() {
    var repository: AddInsuranceDetailsRepository? =AddInsuranceDetailsRepository.getInstance()

    var addInsuranceDetailsResponse=MutableLiveData<CommonResponse>();
    var firstName =MutableLiveData<String>();
    var lastName =MutableLiveData<String>();
    var memberId =MutableLiveData<String>();
    var insuranceType =MutableLiveData<String>();
    var insuranceCarier =MutableLiveData<String>();
    var month =MutableLiveData<String>();
    var year =MutableLiveData<String>();
    var day =MutableLiveData<String>();

    /**
     * Sent unchanged as insuranceImage1 and insuranceImage2; both start empty until the caller
     * assigns them.
     */
    var frontImage ="";
    var backImage ="";


    /**
     * Built by trim as year/month/day and sent as validity. It keeps its earlier value, initially
     * empty, whenever any of the three parts fails checkString.
     */
    private var dob = "";

    /**
     * Trims each field in place, and null values stay null through the safe call. It then joins
     * the date parts, so year Y, month M and day D give Y/M/D.
     */
    private fun trim(){
        firstName.value=firstName.value?.trim()
        lastName.value=lastName.value?.trim()
        memberId.value=memberId.value?.trim()
        insuranceType.value=insuranceType.value?.trim()
        insuranceCarier.value=insuranceCarier.value?.trim()
        month.value=month.value?.trim()
        year.value=year.value?.trim()
        day.value=day.value?.trim()
        if (checkString(year)&& checkString(month)&& checkString(day)) {
            dob = "${checkStringWithNotNull(year)}/${checkStringWithNotNull(month)}/${
                checkStringWithNotNull(
                    day)}"
        }
    }


    /**
     * trim must run before the JSON is built so that the body and validity use trimmed values.
     */
    fun addInsuranceDetailsRequest(context: Context){
        trim()
        val api = JSONObject()
        // JSONObject.put removes the key when the value is null, so unset fields are left out of
        // the body rather than sent as null.
        api.put("firstName",firstName.value)
        api.put("lastName",lastName.value)
        api.put("insuranceCarier",insuranceCarier.value)
        api.put("insuranceType",insuranceType.value)
        api.put("memberId",memberId.value)
        api.put("validity",dob)
        api.put("insuranceImage1",frontImage)
        api.put("insuranceImage2",backImage)
        val addInputparams = getApiParams(context, api, URLHelper.ADD_MY_INSURANCE_DETAILS)
        // Each call adds another observer on the repository's LiveData, which copies every emitted
        // response into addInsuranceDetailsResponse. Nothing is sent or observed if the repository
        // is null.
        repository?.addInsuranceDetailsRequest(addInputparams)?.observeForever {
            addInsuranceDetailsResponse.value=it


        }
    }


    /**
     * Wraps the body with the endpoint URL and headers. The token is read from SharedHelper on
     * each call and sent as authorization, with the fixed role user.
     */
    private fun getApiParams(context: Context, jSONObject: JSONObject, method: String): ApiInput {
        val authorization=SharedHelper(context).token
        val headers   =  HashMap<String,String>()
        headers.put("role", "user")
        headers.put("authorization",authorization)
        val input = ApiInput()
        input.context=context
        input.jsonObject = jSONObject
        input.url = method
        input.headers = headers
        return input
    }
}
