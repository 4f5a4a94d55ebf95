/*
 * Wraps profile and insurance network calls so that each returns a LiveData the caller observes
 * for one result. Each method makes a fresh MutableLiveData, runs the ApiCall request inside
 * Coroutines.ioWorker, and returns the holder at once, before any data arrives. On success, the
 * callback's value is turned into text and parsed by Gson into the response type. On failure, an
 * empty response is built with the error flag and the failure message. Either result is set
 * through Coroutines.mainWorker, and getInstance hands out one shared repository.
 */
package com.app.docnow.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.docnow.models.CommonResponse
import com.app.docnow.models.profile.ProfileResponse
import com.app.docnow.networks.ApiCall
import com.app.docnow.networks.ApiInput
import com.app.docnow.utils.Coroutines

import com.google.gson.Gson

class ProfileRepository {

    /**
     * Reads the profile with ApiCall.getMethod; on failure it sets error to the string "true"
     * rather than a boolean.
     */
    fun getProfileRequest(apiInput: ApiInput): LiveData<ProfileResponse> {
        val genderBrandListResponse = MutableLiveData<ProfileResponse>()
        Coroutines.ioWorker {
            ApiCall.getMethod(apiInput, {
                val response = Gson().fromJson(it.toString(), ProfileResponse::class.java)
                // LiveData.value may only be assigned on the main thread, so the parsed result is
                // switched there before being set.
                Coroutines.mainWorker { genderBrandListResponse.value = response }
            }, {
                val response = ProfileResponse()
                response.error = "true"
                response.message = it
                Coroutines.mainWorker { genderBrandListResponse.value = response }

            })
        }
        // Returned while still empty; observers receive nothing until one of the two callbacks
        // sets a value.
        return genderBrandListResponse
    }

    fun putProfileRequest(apiInput: ApiInput): LiveData<CommonResponse> {
        val genderBrandListResponse = MutableLiveData<CommonResponse>()
        Coroutines.ioWorker {
            ApiCall.postMethod(apiInput, {
                val response = Gson().fromJson(it.toString(), CommonResponse::class.java)
                Coroutines.mainWorker { genderBrandListResponse.value = response }
            }, {
                val response = CommonResponse()
                // CommonResponse marks failure with the boolean true, unlike the string flag used
                // for ProfileResponse.
                response.error = true
                response.message = it
                Coroutines.mainWorker { genderBrandListResponse.value = response }

            })
        }
        return genderBrandListResponse
    }


    fun updateInsurance(apiParams: ApiInput): MutableLiveData<CommonResponse> {
        val insuranceResponse = MutableLiveData<CommonResponse>()
        Coroutines.ioWorker {
            ApiCall.postMethod(apiParams, {
                val response = Gson().fromJson(it.toString(), CommonResponse::class.java)
                Coroutines.mainWorker { insuranceResponse.value = response }
            }, {
                val response = CommonResponse()
                response.error=true
                response.message=it
                Coroutines.mainWorker { insuranceResponse.value = response }

            })
        }
        return insuranceResponse
    }

    fun addInsurance(apiParams: ApiInput): MutableLiveData<CommonResponse> {
        val insuranceResponse = MutableLiveData<CommonResponse>()
        Coroutines.ioWorker {
            ApiCall.postMethod(apiParams, {
                val response = Gson().fromJson(it.toString(), CommonResponse::class.java)
                Coroutines.mainWorker { insuranceResponse.value = response }
            }, {
                val response = CommonResponse()
                response.error=true
                response.message=it
                Coroutines.mainWorker { insuranceResponse.value = response }

            })
        }
        return insuranceResponse
    }

    companion object {
        private var instance : ProfileRepository ?=null
        fun getInstance(): ProfileRepository {
            // The repository is built on the first call and returned on every later one.
            if(instance == null){
                instance =   ProfileRepository()
            }
            return instance!!
        }
    }
}
