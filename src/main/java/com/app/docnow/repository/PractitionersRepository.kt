/*
 * Requests category lists, category searches and doctor lists from the backend and hands each
 * result back as LiveData. Each request method creates its own MutableLiveData, runs the POST
 * through ApiCall inside Coroutines.ioWorker, and parses a success body with Gson into the
 * matching response type. A failure builds an empty response instead, with error set to "true" and
 * the failure text as its message. Either value is set through Coroutines.mainWorker.
 */
package com.app.docnow.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.docnow.models.dashboard.DoctorListResponse
import com.app.docnow.models.dashboard.GetCategoryResponse
import com.app.docnow.networks.ApiCall
import com.app.docnow.networks.ApiInput
import com.app.docnow.utils.Coroutines
import com.google.gson.Gson

class PractitionersRepository {
    companion object {
        private var instance: PractitionersRepository? = null
        /**
         * The first call creates the instance and later calls return that same object.
         */
        fun getInstance(): PractitionersRepository {
            if (instance == null)
                instance = PractitionersRepository()
            return instance!!
        }
    }

    /**
     * The LiveData is returned at once and stays empty until a callback sets it, so callers must
     * observe it rather than read its value right away.
     */
    fun getCategoryRequest(apiInput: ApiInput): LiveData<GetCategoryResponse> {
        val data = MutableLiveData<GetCategoryResponse>()

        Coroutines.ioWorker {
            ApiCall.postMethod(apiInput, {
                val response: GetCategoryResponse = Gson().fromJson(it.toString(), GetCategoryResponse::class.java)
                // LiveData.setValue must be called on the main thread, so the value is set inside
                // mainWorker rather than directly on the IO worker.
                Coroutines.mainWorker {
                    data?.value = response
                }
            }, {
                // Failures reuse the success type, so observers tell the two cases apart only by
                // error being "true".
                val response = GetCategoryResponse()
                response.error = "true"
                response.message = it
                Coroutines.mainWorker {
                    data?.value = response
                }
            })
        }
        return data
    }

    fun searchCategory(apiInput: ApiInput): LiveData<GetCategoryResponse> {
        val data = MutableLiveData<GetCategoryResponse>()

        Coroutines.ioWorker {
            ApiCall.postMethod(apiInput, {
                val response: GetCategoryResponse = Gson().fromJson(it.toString(), GetCategoryResponse::class.java)
                Coroutines.mainWorker {
                    data?.value = response
                }
            }, {
                val response = GetCategoryResponse()
                response.error = "true"
                response.message = it
                Coroutines.mainWorker {
                    data?.value = response
                }
            })
        }
        return data
    }

    fun doctorListRequest(apiInput: ApiInput): LiveData<DoctorListResponse> {
        val data = MutableLiveData<DoctorListResponse>()

        Coroutines.ioWorker {
            ApiCall.postMethod(apiInput, {
                val response: DoctorListResponse = Gson().fromJson(it.toString(), DoctorListResponse::class.java)
                Coroutines.mainWorker {
                    data?.value = response
                }
            }, {
                val response = DoctorListResponse()
                response.error = "true"
                response.message = it
                Coroutines.mainWorker {
                    data?.value = response
                }
            })
        }
        return data
    }
}
