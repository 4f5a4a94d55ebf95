/*
 * Wraps POST calls so each one returns a LiveData that later carries either the parsed server
 * reply or an error model. Each method makes a new MutableLiveData, runs ApiCall.postMethod inside
 * Coroutines.ioWorker and returns at once. The success callback parses the reply with Gson. The
 * failure callback builds a model with error "true" and the failure message. Either result is
 * assigned inside Coroutines.mainWorker, because MutableLiveData.value may only be set on the main
 * thread.
 */
package com.app.docnow.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.docnow.models.ChatResponse
import com.app.docnow.models.CommonResponseModel
import com.app.docnow.networks.ApiCall
import com.app.docnow.networks.ApiInput
import com.app.docnow.utils.Coroutines
import com.google.gson.Gson

/**
 * The constructor is private, so the only way to get an instance is through getInstance() below.
 */
class CommonRepository private constructor() {




    //---------------------Chat Details---------------//
    fun getChatDetails(apiParams: ApiInput): LiveData<ChatResponse> {
        // Each call gets its own LiveData, so observers of one request never receive another
        // request's result.
        val commonResponseModel = MutableLiveData<ChatResponse>()
        Coroutines.ioWorker {
            ApiCall.postMethod(apiParams, {

                // The reply is passed through toString before parsing, so it must print as the
                // JSON body.
                val response: ChatResponse = Gson().fromJson(it.toString(), ChatResponse::class.java)
                Coroutines.mainWorker {
                    commonResponseModel.value = response
                }

            }, {
                // Failures reuse the success type, so observers tell them apart by error being
                // "true".
                val response = ChatResponse()
                response.error = "true"
                response.message = it
                Coroutines.mainWorker {
                    commonResponseModel.value = response
                }
            })
        }
        // This is returned before the request finishes, and the value stays unset until a callback
        // runs.
        return commonResponseModel
    }

//--------------Add Bmi History-----------------------------

    fun addBmiHistory(apiParams: ApiInput): MutableLiveData<CommonResponseModel> {
        // This follows the same flow as getChatDetails, but the reply is parsed into
        // CommonResponseModel.
        val commonResponseModel = MutableLiveData<CommonResponseModel>()
        Coroutines.ioWorker {
            ApiCall.postMethod(apiParams, {

                val response: CommonResponseModel = Gson().fromJson(it.toString(), CommonResponseModel::class.java)
                Coroutines.mainWorker {
                    commonResponseModel.value = response
                }

            }, {
                val response = CommonResponseModel()
                response.error = "true"
                response.message = it
                Coroutines.mainWorker {
                    commonResponseModel.value = response
                }
            })
        }
        return commonResponseModel

    }
    //--------------rating Api-----------------------------

    fun rating(apiParams: ApiInput): MutableLiveData<CommonResponseModel> {
        val commonResponseModel = MutableLiveData<CommonResponseModel>()
        Coroutines.ioWorker {
            ApiCall.postMethod(apiParams, {

                val response: CommonResponseModel = Gson().fromJson(it.toString(), CommonResponseModel::class.java)
                Coroutines.mainWorker {
                    commonResponseModel.value = response
                }

            }, {
                val response = CommonResponseModel()
                response.error = "true"
                response.message = it
                Coroutines.mainWorker {
                    commonResponseModel.value = response
                }
            })
        }
        return commonResponseModel

    }

    companion object {

        /**
         * Holds the shared instance, which is null until getInstance first runs.
         */
        private var commonRepository: CommonRepository? = null

        fun getInstance(): CommonRepository {
                // The first call creates the instance, and later calls return that same object.
                if (commonRepository == null) {
                    commonRepository = CommonRepository()
                }
                return commonRepository as CommonRepository
            }

    }


}
