/*
 * Sends network requests for urgent care data, hospital lists, favourites and hospital details,
 * and hands each reply back as LiveData. Every method follows the same path: it creates an empty
 * MutableLiveData, starts ApiCall.postMethod inside Coroutines.ioWorker, and returns the LiveData
 * at once. On success the reply's text is parsed by Gson into the method's model. On failure an
 * empty model is built with its error flag set and the failure value copied into message. Either
 * result is then posted inside Coroutines.mainWorker.
 */
package com.app.docnow.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.docnow.models.CommonResponse
import com.app.docnow.models.HospitalDetailsResponse
import com.app.docnow.models.hospital_list.HospitalListResponseModel
import com.app.docnow.models.hospital_list.SearchChildrenHospitalResponse
import com.app.docnow.models.hospital_list.SearchHospitalResponse
import com.app.docnow.models.urgent_care.SearchUrgentCareDoctorsResponse
import com.app.docnow.models.urgent_care.UrgentCareResponseModel
import com.app.docnow.networks.ApiCall
import com.app.docnow.networks.ApiInput
import com.app.docnow.utils.Coroutines
import com.google.gson.Gson

/**
 * Holds no state of its own, so the one shared instance can serve every caller.
 */
class UrgentCareRepository {
    companion object {
        /**
         * Set lazily by getInstance and kept for the life of the process.
         */
        private var instance: UrgentCareRepository? = null
        /**
         * The first call creates the repository and every later call returns that same object.
         */
        fun getInstance(): UrgentCareRepository {
            if (instance == null) {
                instance = UrgentCareRepository()
            }
            // Never null here, because the branch above assigns it when it was empty.
            return instance!!
        }
    }

    /**
     * The returned LiveData has no value until the request finishes. Observers then receive
     * exactly one value, either the parsed reply or an error model. Each call makes a new request
     * and a new LiveData, so observers of an earlier call never see later results.
     */
    fun getUrgentCare(apiInput: ApiInput): LiveData<UrgentCareResponseModel> {
        val mutableLiveData = MutableLiveData<UrgentCareResponseModel>()
        // Both callbacks below run from inside this block, so the method returns before any result
        // arrives.
        Coroutines.ioWorker {
            ApiCall.postMethod(apiInput, {
                // The reply object is turned back into text with toString and then parsed by Gson.
                // Fields missing from the JSON keep their default values in the model.
                val response = Gson().fromJson(
                    it.toString(),
                    UrgentCareResponseModel::class.java
                )
                // LiveData.setValue must be called on the main thread, so the assignment is
                // wrapped in mainWorker rather than made directly in the callback.
                Coroutines.mainWorker {
                    mutableLiveData?.value = response
                }
            }, {
                // Failures become a normal model with error set, so observers handle success and
                // failure through one type.
                val errorResponse = UrgentCareResponseModel()
                errorResponse.error = true
                errorResponse.message = it
                Coroutines.mainWorker {
                    mutableLiveData?.value = errorResponse
                }
            })
        }
        return mutableLiveData
    }

    /**
     * Same flow as getUrgentCare, parsed into HospitalListResponseModel.
     */
    fun getHospitalList(apiInput: ApiInput): LiveData<HospitalListResponseModel> {
        val mutableLiveData = MutableLiveData<HospitalListResponseModel>()
        Coroutines.ioWorker {
            ApiCall.postMethod(apiInput, {
                val response = Gson().fromJson(
                    it.toString(),
                    HospitalListResponseModel::class.java
                )
                Coroutines.mainWorker {
                    mutableLiveData?.value = response
                }
            }, {
                val errorResponse = HospitalListResponseModel()
                errorResponse.error = true
                errorResponse.message = it
                Coroutines.mainWorker {
                    mutableLiveData?.value = errorResponse
                }
            })
        }
        return mutableLiveData
    }

    /**
     * Used to set a favourite or remove it, depending on apiInput. Only the generic CommonResponse
     * comes back.
     */
    fun favAndUnfav(apiInput: ApiInput): LiveData<CommonResponse> {
        val mutableLiveData = MutableLiveData<CommonResponse>()
        Coroutines.ioWorker {
            ApiCall.postMethod(apiInput, {
                val response = Gson().fromJson(
                    it.toString(),
                    CommonResponse::class.java
                )
                Coroutines.mainWorker {
                    mutableLiveData?.value = response
                }
            }, {
                val errorResponse = CommonResponse()
                errorResponse.error = true
                errorResponse.message = it
                Coroutines.mainWorker {
                    mutableLiveData?.value = errorResponse
                }
            })
        }
        return mutableLiveData
    }

    /**
     * Same flow, but this model stores error as text.
     */
    fun searchUrgentCareDoctors(apiInput: ApiInput): LiveData<SearchUrgentCareDoctorsResponse> {
        val mutableLiveData = MutableLiveData<SearchUrgentCareDoctorsResponse>()
        Coroutines.ioWorker {
            ApiCall.postMethod(apiInput, {
                val response = Gson().fromJson(it.toString(), SearchUrgentCareDoctorsResponse::class.java)
                Coroutines.mainWorker {
                    mutableLiveData?.value = response
                }
            }, {
                val errorResponse = SearchUrgentCareDoctorsResponse()
                // Failure is marked with the string "true", because this model's error field is a
                // String rather than a Boolean.
                errorResponse.error = "true"
                errorResponse.message = it
                Coroutines.mainWorker {
                    mutableLiveData?.value = errorResponse
                }
            })
        }
        return mutableLiveData
    }

    /**
     * Same flow as searchUrgentCareDoctors, with error also held as text.
     */
    fun searchHospitals(apiInput: ApiInput): LiveData<SearchHospitalResponse> {
        val mutableLiveData = MutableLiveData<SearchHospitalResponse>()
        Coroutines.ioWorker {
            ApiCall.postMethod(apiInput, {
                val response = Gson().fromJson(it.toString(), SearchHospitalResponse::class.java)
                Coroutines.mainWorker {
                    mutableLiveData?.value = response
                }
            }, {
                val errorResponse = SearchHospitalResponse()
                errorResponse.error = "true"
                errorResponse.message = it
                Coroutines.mainWorker {
                    mutableLiveData?.value = errorResponse
                }
            })
        }
        return mutableLiveData
    }


    /**
     * Same flow, parsed into SearchChildrenHospitalResponse.
     */
    fun searchChildrenHospitals(apiInput: ApiInput): LiveData<SearchChildrenHospitalResponse> {
        val mutableLiveData = MutableLiveData<SearchChildrenHospitalResponse>()
        Coroutines.ioWorker {
            ApiCall.postMethod(apiInput, {
                val response = Gson().fromJson(it.toString(), SearchChildrenHospitalResponse::class.java)
                Coroutines.mainWorker {
                    mutableLiveData?.value = response
                }
            }, {
                val errorResponse = SearchChildrenHospitalResponse()
                errorResponse.error = "true"
                errorResponse.message = it
                Coroutines.mainWorker {
                    mutableLiveData?.value = errorResponse
                }
            })
        }
        return mutableLiveData
    }


    /**
     * Returns the MutableLiveData type itself rather than LiveData, so callers can also write
     * values into it.
     */
    fun getHosiptalData(apiParams: ApiInput): MutableLiveData<HospitalDetailsResponse> {
        val mutableLiveData = MutableLiveData<HospitalDetailsResponse>()
        Coroutines.ioWorker {
            ApiCall.postMethod(apiParams, {
                val hospitalDetailsResponse = Gson().fromJson(
                    it.toString(),
                    HospitalDetailsResponse::class.java
                )
                Coroutines.mainWorker {
                    mutableLiveData?.value = hospitalDetailsResponse
                }
            }, {
                // On failure, this method builds its error model under the same name as the
                // success value.
                val hospitalDetailsResponse = HospitalDetailsResponse()
                hospitalDetailsResponse.error = true
                hospitalDetailsResponse.message = it
                Coroutines.mainWorker {
                    mutableLiveData?.value = hospitalDetailsResponse
                }
            })
        }
        return mutableLiveData
    }
}
