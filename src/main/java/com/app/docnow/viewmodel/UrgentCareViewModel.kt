/*
 * Sends urgent-care, hospital, favourite and search requests through UrgentCareRepository and
 * republishes each result into a MutableLiveData field that the UI observes. Every request goes
 * through getApiParams, which adds the role and stored token headers to the JSON body and endpoint
 * URL. The type field should be set with setType before calling getUrgentCare or
 * searchUrgentCareDoctors, because it decides which endpoint those two methods use. Each call adds
 * an observeForever observer to the LiveData returned by the repository and copies every emitted
 * value into this class's fields.
 */
package com.app.docnow.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.app.docnow.models.CommonResponse
import com.app.docnow.models.HospitalDetailsResponse
import com.app.docnow.models.hospital_list.HospitalListResponseModel
import com.app.docnow.models.hospital_list.SearchChildrenHospitalResponse
import com.app.docnow.models.hospital_list.SearchHospitalResponse
import com.app.docnow.models.urgent_care.SearchUrgentCareDoctorsResponse
import com.app.docnow.models.urgent_care.UrgentCareResponseModel
import com.app.docnow.networks.ApiInput
import com.app.docnow.networks.URLHelper
import com.app.docnow.repository.UrgentCareRepository
import com.app.docnow.utils.prefhandler.SharedHelper

import org.json.JSONObject

class UrgentCareViewModel : ViewModel() {

    /**
     * The repository is nullable, and every call uses a safe call, so a null instance turns each
     * request into a silent no-op.
     */
    var repository: UrgentCareRepository? = UrgentCareRepository.getInstance()
    var urgentCareResponse = MutableLiveData<UrgentCareResponseModel>()
    var hospitalListResponseModel = MutableLiveData<HospitalListResponseModel>()
    var favouriteResponse = MutableLiveData<CommonResponse>()
    var unFavouriteResponse = MutableLiveData<CommonResponse>()
    @JvmField
    var searchUrgentCareDoctorsResponse = MutableLiveData<SearchUrgentCareDoctorsResponse>()

    fun getSearchUrgentCareDoctorsResponse() = searchUrgentCareDoctorsResponse
    var searchHospitals = MutableLiveData<SearchHospitalResponse>()
    var searchChildrenHospitals = MutableLiveData<SearchChildrenHospitalResponse>()
    @JvmField
    var type : String = ""

    fun getType() = type

    fun setType(type: String) {
        this.type = type
    }
    fun getUrgentCare(context : Context, jsonObject: JSONObject){
        // Only the exact string "urgentCare" selects LIST_URGENT_CARE. Any other value, including
        // the empty default, falls through to LIST_DOCNOWPLUS_CARE.
        if (type == "urgentCare")
        {
            repository?.getUrgentCare(
                getApiParams(
                    context,
                    data = jsonObject,
                    url = URLHelper.LIST_URGENT_CARE
                )
            )?.observeForever {
                // The observeForever callbacks run on the main thread, which is why setting value
                // directly is allowed here.
                urgentCareResponse.value = it
            }
        }else{
            repository?.getUrgentCare(
                getApiParams(
                    context,
                    data = jsonObject,
                    url = URLHelper.LIST_DOCNOWPLUS_CARE
                )
            )?.observeForever {
                urgentCareResponse.value = it
            }
        }


    }

    fun getListHospital(context: Context,jsonObject: JSONObject){
        repository?.getHospitalList(
            getApiParams(
                context,
                data = jsonObject,
                url = URLHelper.LIST_HOSPITAL
            )
        )?.observeForever {
            hospitalListResponseModel.value = it
        }
    }

    /**
     * This writes into the same hospitalListResponseModel as getListHospital, so observers can't
     * tell which list arrived. The response that lands last wins.
     */
    fun getListChildrenHospital(context: Context,jsonObject: JSONObject)
    {
        repository?.getHospitalList(
            getApiParams(
                context,data = jsonObject,
                url = URLHelper.LIST_CHILDREN_HOSPITAL)

        )?.observeForever {
            hospitalListResponseModel.value = it
        }
    }

    fun favourite(context : Context, jsonObject: JSONObject){
        repository?.favAndUnfav(
            getApiParams(
                context,
                data = jsonObject,
                url = URLHelper.FAVOURITE
            )
        )?.observeForever {
            favouriteResponse.value = it
        }

    }

    /**
     * This reuses favAndUnfav with the remove endpoint but publishes to its own LiveData, so
     * favourite and unfavourite results never overwrite each other.
     */
    fun unFavourite(context: Context, jsonObject: JSONObject){
        repository?.favAndUnfav(
            getApiParams(
                context,
                data = jsonObject,
                url = URLHelper.REMOVE_FROM_FAVOURITE
            )
        )?.observeForever {
            unFavouriteResponse.value = it
        }
    }


    /**
     * The body is name, latitude and longitude, with coordinates read from SharedHelper. The
     * search text is sent unchanged, so an empty string is sent too.
     */
    fun searchUrgentCareDoctors(context: Context, searchText : String){
        var jsonObject = JSONObject()
        jsonObject.put("name", searchText)
        jsonObject.put("latitude", SharedHelper(context).latitude)
        jsonObject.put("longitude", SharedHelper(context).longitude)
        // The test here is the reverse of getUrgentCare's: only "docNowPlus" picks the DocNow Plus
        // search. For example, with type left as "", getUrgentCare calls LIST_DOCNOWPLUS_CARE
        // while this method calls SEARCH_URGENT_CARE_DOCTORS.
        if (type == "docNowPlus")
        {
            repository?.searchUrgentCareDoctors(
                getApiParams(
                    context,
                    data = jsonObject,
                    url = URLHelper.SEARCH_DOCNOW_PLUS_URGENT_CARE_DOCTORS
                )
            )?.observeForever { response ->
                searchUrgentCareDoctorsResponse.value = response
            }
        }else{
            repository?.searchUrgentCareDoctors(
                getApiParams(
                    context,
                    data = jsonObject,
                    url = URLHelper.SEARCH_URGENT_CARE_DOCTORS
                )
            )?.observeForever { response ->
                searchUrgentCareDoctorsResponse.value = response
            }
        }
    }

    fun searchHospitals(context: Context, searchText: String){
        var jsonObject = JSONObject()
        jsonObject.put("name", searchText)
        jsonObject.put("latitude", SharedHelper(context).latitude)
        jsonObject.put("longitude", SharedHelper(context).longitude)
        repository?.searchHospitals(
            getApiParams(
                context,
                data = jsonObject,
                url = URLHelper.SEARCH_HOSPITALS
            )
        )?.observeForever { response ->
            searchHospitals.value = response
        }
    }
    /**
     * This builds the same body as searchHospitals but sends it to the children endpoint and
     * publishes to a separate LiveData.
     */
    fun searchChildrenHospitals(context: Context, searchText: String){
        var jsonObject = JSONObject()
        jsonObject.put("name", searchText)
        jsonObject.put("latitude", SharedHelper(context).latitude)
        jsonObject.put("longitude", SharedHelper(context).longitude)
        repository?.searchChildrenHospitals(
            getApiParams(
                context,
                data = jsonObject,
                url = URLHelper.SEARCH_CHILDREN_HOSPITALS
            )
        )?.observeForever { response ->
            searchChildrenHospitals.value = response
        }
    }


    // Wraps the request body and URL with the user role and stored auth token headers
    private fun getApiParams(
        context: Context,
        data: JSONObject,
        url : String
    ): ApiInput {
        // The role header is always "user". The stored token goes into authorization exactly as
        // saved, with no prefix added here.
        val header : HashMap<String,String> = HashMap()
        header["role"] = "user"
        val token : String = SharedHelper(context).token
        header["authorization"] = token
        return ApiInput().apply {
            this.context = context
            this.jsonObject = data
            this.url = url
            this.headers = header
        }
    }


    /**
     * Unlike the other requests, this one stores nothing. It hands the repository's LiveData
     * straight back for the caller to observe, or null when the repository is null.
     */
    fun getHospitalDetails(context : Context,id : String): MutableLiveData<HospitalDetailsResponse>? {
        var  jsonObject = JSONObject()
        jsonObject.put("id",id)
        return repository?.getHosiptalData(
            getApiParams(
                context,
                data = jsonObject,
                url = URLHelper.GET_HOSPITAL_DETAIL
            )
        )
    }


}
