/*
 * Wraps four map lookups as separate calls, each handing an ApiInput to ApiCall.postMethod inside
 * Coroutines.ioWorker and returning a LiveData straight away. The success or error callback then
 * builds a response model and assigns it inside Coroutines.mainWorker. Each call makes its own
 * MutableLiveData and sets it once, so observers get no value until the request finishes. The
 * methods share no state beyond the singleton instance.
 */
package com.example.docnow.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.docnow.models.AutoCompleteAddressResponseModel
import com.app.docnow.models.GetLatLongFromIdResponseModel
import com.app.docnow.models.geocode_mode.GeoCodeResponseModel
import com.app.docnow.networks.ApiCall
import com.app.docnow.networks.ApiInput
import com.app.docnow.utils.Coroutines
import com.example.docnow.data.model.GoogleLocationResponseModel.GooglePlaceResponseModel
import com.google.gson.Gson

class MapRepository {

    companion object {
        /**
         * Starts out null and is filled on the first getInstance call. After that, the same object
         * is returned on every later call.
         */
        private var INSTANCE: MapRepository? = null

        fun getInstance(): MapRepository {
            if ( INSTANCE == null ) {
                INSTANCE = MapRepository()
            }
            return INSTANCE!!
        }
    }

    /**
     * On success, the JSON body is parsed as-is with no status check. On failure, callers get an
     * empty model whose status is the string "false", with no error flag set.
     */
    fun getAddressDetails(apiInput: ApiInput) : LiveData<GooglePlaceResponseModel> {
        val data = MutableLiveData<GooglePlaceResponseModel>()

        //retrieve data from url using coroutine
        Coroutines.ioWorker {

            ApiCall.postMethod(apiInput,
                { jsonObject ->
                    val mResult = Gson().fromJson(jsonObject.toString(), GooglePlaceResponseModel::class.java)
                    Coroutines.mainWorker { data.value = mResult }
                },
                {error ->
                    val mResult = GooglePlaceResponseModel()
                    // This is the only failure marker this method sets, so observers must compare
                    // status against "false".
                    mResult.status = "false"
                    Coroutines.mainWorker { data.value = mResult }
                })
        }

        return data
    }

    /**
     * A reply counts as valid only if its status equals "OK", ignoring case. optString gives an
     * empty string for a missing status, so that case also falls to the error branch.
     */
    fun autoCompleteAddress(apiInput: ApiInput) : LiveData<AutoCompleteAddressResponseModel> {
        val data = MutableLiveData<AutoCompleteAddressResponseModel>()

        //retrieve data from url using coroutine
        Coroutines.ioWorker {

            ApiCall.postMethod(apiInput,
                    { jsonObject ->
                        if (jsonObject.optString("status").equals("OK", true)){
                            val mResult = Gson().fromJson(jsonObject.toString(), AutoCompleteAddressResponseModel::class.java)
                            mResult.error = false
                            Coroutines.mainWorker { data.value = mResult }
                        }else{
                            // A non-OK reply such as "ZERO_RESULTS" gets the same error model as a
                            // network failure. The real status is lost here.
                            val result = AutoCompleteAddressResponseModel()
                            result.error = true
                            result.status = "Invalid address"
                            Coroutines.mainWorker { data.value = result }
                        }

                    },
                    {error ->
                        val mResult = AutoCompleteAddressResponseModel()
                        mResult.error = true
                        mResult.status = "Invalid address"
                        Coroutines.mainWorker { data.value = mResult }
                    })
        }

        return data
    }

    /**
     * Success parses the reply without checking status and leaves error unset. Only the failure
     * callback sets error to true.
     */
    fun getLatLagAddress(apiInput: ApiInput) : LiveData<GetLatLongFromIdResponseModel> {
        val data = MutableLiveData<GetLatLongFromIdResponseModel>()

        //retrieve data from url using coroutine
        Coroutines.ioWorker {

            ApiCall.postMethod(apiInput,
                    { jsonObject ->
                            val mResult = Gson().fromJson(jsonObject.toString(), GetLatLongFromIdResponseModel::class.java)
                            Coroutines.mainWorker { data.value = mResult }
                    },
                    {error ->
                        val mResult = GetLatLongFromIdResponseModel()
                        mResult.error = true
                        mResult.status = "false"
                        Coroutines.mainWorker { data.value = mResult }
                    })
        }

        return data
    }

    /**
     * Uses the same case-insensitive "OK" check as autoCompleteAddress, but the two failure paths
     * carry different messages.
     */
    fun getPlaceDetailFromLatLng(apiInput: ApiInput) : LiveData<GeoCodeResponseModel> {
        val data = MutableLiveData<GeoCodeResponseModel>()

        //retrieve data from url using coroutine
        Coroutines.ioWorker {

            ApiCall.postMethod(apiInput,
                    { jsonObject ->
                        if (jsonObject.optString("status").equals("OK", true)){
                            val mResult = Gson().fromJson(jsonObject.toString(), GeoCodeResponseModel::class.java)
                            mResult.error = false
                            Coroutines.mainWorker { data.value = mResult }
                        }else{
                            // A reply that came back but is not OK reports "Something Went Wrong".
                            val result = GeoCodeResponseModel()
                            result.error = true
                            result.status = "Something Went Wrong"
                            Coroutines.mainWorker { data.value = result }
                        }

                    },
                    {error ->
                        val mResult = GeoCodeResponseModel()
                        // A failed request reports "Invalid address", not the message used for a
                        // non-OK reply.
                        mResult.error = true
                        mResult.status = "Invalid address"
                        Coroutines.mainWorker { data.value = mResult }
                    })
        }

        // The returned LiveData is still empty at this point and is filled later by one of the
        // callbacks.
        return data
    }


}
