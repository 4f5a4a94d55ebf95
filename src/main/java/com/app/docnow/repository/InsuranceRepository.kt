/*
 * Sends insurance search and announcement list requests by posting an ApiInput through ApiCall on
 * an IO worker. Each JSON reply is parsed with Gson and published on the main thread into a new
 * LiveData that the caller gets back at once. On failure, the caller gets a default response with
 * error set to "true" and the error text as its message. Callers share one instance, which is
 * created lazily.
 */
package com.app.docnow.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.docnow.models.AnnouncementListResponse
import com.app.docnow.models.insurance.InsuranceResponse
import com.app.docnow.networks.ApiCall
import com.app.docnow.networks.ApiInput
import com.app.docnow.utils.Coroutines
import com.google.gson.Gson

class InsuranceRepository {
    companion object {
        private var sharedInstance: InsuranceRepository? = null
        /**
         * Creates the instance on the first call and returns that same object on later calls.
         */
        fun getInstance(): InsuranceRepository {
                if (sharedInstance == null) {
                    sharedInstance = InsuranceRepository()
                }
                return sharedInstance!!
            }
    }


     fun insuranceSearchRequest(apiInput: ApiInput): LiveData<InsuranceResponse>{
        // Each call gets its own LiveData, so observers see only this request's result; it is
        // returned empty and filled later.
        val data =MutableLiveData<InsuranceResponse>()
        Coroutines.ioWorker{
            ApiCall.postMethod(apiInput,{jsonObject->
                val result: InsuranceResponse = Gson().fromJson(jsonObject.toString(), InsuranceResponse::class.java)
                // LiveData.value may only be set on the main thread, so the result is handed back
                // there.
                Coroutines.mainWorker {
                    data.value = result
                }
            },{ error->
                // Network failures are reported through the same LiveData as an error response
                val result = InsuranceResponse()
                result.error="true"
                result.message=error
                Coroutines.mainWorker { data.value = result }
            })

        }
        return data
    }


    fun announcementListRequest(apiInput: ApiInput): LiveData<AnnouncementListResponse>{
        val data =MutableLiveData<AnnouncementListResponse>()
        Coroutines.ioWorker{
            // Follows the same flow as the insurance search, but the reply is parsed as
            // AnnouncementListResponse.
            ApiCall.postMethod(apiInput,{jsonObject->
                val result: AnnouncementListResponse = Gson().fromJson(jsonObject.toString(), AnnouncementListResponse::class.java)
                Coroutines.mainWorker {
                    data.value = result
                }
            },{ error->
                val result = AnnouncementListResponse()
                result.error="true"
                result.message=error
                Coroutines.mainWorker { data.value = result }
            })

        }
        return data
    }

}
