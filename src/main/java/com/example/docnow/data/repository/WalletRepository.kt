/*
 * Wraps wallet, card and payment requests so that each method returns a LiveData which later
 * receives a response object. Every method follows the same path. It creates an empty
 * MutableLiveData and starts the request inside Coroutines.ioWorker. A successful JSON reply is
 * parsed with Gson into the declared response type. A failure becomes an instance of that same
 * type flagged as an error. Either result is assigned through Coroutines.mainWorker. endCall,
 * deleteCard, addCardDetails and payAmount use ApiCall.postMethod, and the two detail lookups use
 * ApiCall.getMethod.
 */
package com.example.docnow.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.docnow.models.CardDetailsResponse
import com.app.docnow.models.CommonResponse
import com.app.docnow.models.WalletDetailResponse
import com.app.docnow.networks.ApiCall
import com.app.docnow.networks.ApiInput
import com.app.docnow.utils.Coroutines
import com.google.gson.Gson

/**
 * The private constructor forces all access through getInstance, so every caller shares one
 * instance.
 */
class WalletRepository private constructor() {
    companion object{
        /**
         * Created on the first getInstance call and reused afterwards.
         */
        private var INSTANCE: WalletRepository?=null
        fun getInstance(): WalletRepository {
            if (INSTANCE == null)
                INSTANCE = WalletRepository()
            return INSTANCE!!
        }
    }

    /**
     * Returns at once with an empty LiveData, and the CommonResponse arrives later, so observers
     * must not assume a value is present right after the call.
     */
    fun endCall(apiInput: ApiInput): LiveData<CommonResponse>{
        val mutableLiveData = MutableLiveData<CommonResponse>()
        Coroutines.ioWorker {
            ApiCall.postMethod(apiInput,
                    { jsonObject ->
                        val response: CommonResponse = Gson().fromJson(jsonObject.toString(), CommonResponse::class.java)
                        // MutableLiveData.value may only be set on the main thread, which is why
                        // the assignment is handed to Coroutines.mainWorker rather than made
                        // directly in the callback.
                        Coroutines.mainWorker { mutableLiveData?.value = response }
                    },
                    { error ->
                        val errorResponse = CommonResponse()
                        // A failure is turned into the same response type, so an observer checks
                        // one error flag for both outcomes; for example, an error string "timeout"
                        // yields error = true and message = "timeout".
                        errorResponse.error = true
                        errorResponse.message = error
                        Coroutines.mainWorker { mutableLiveData?.value = errorResponse }
                    })
        }
        // A new LiveData is made per call, so each observer sees only the result of the request
        // that produced it.
        return mutableLiveData
    }

    /**
     * Same flow as endCall, but it sends a GET and parses the reply into WalletDetailResponse; a
     * failure arrives as a WalletDetailResponse flagged as an error.
     */
    fun getWalletDetails(apiInput: ApiInput): LiveData<WalletDetailResponse>{
        val mutableLiveData = MutableLiveData<WalletDetailResponse>()
        Coroutines.ioWorker {
            ApiCall.getMethod(apiInput,
                    { jsonObject ->
                        val response: WalletDetailResponse = Gson().fromJson(jsonObject.toString(), WalletDetailResponse::class.java)
                        Coroutines.mainWorker { mutableLiveData?.value = response }
                    },
                    { error ->
                        val errorResponse = WalletDetailResponse()
                        errorResponse.error = true
                        errorResponse.message = error
                        Coroutines.mainWorker { mutableLiveData?.value = errorResponse }
                    })
        }
        return mutableLiveData
    }

    /**
     * A GET lookup whose reply is parsed into CardDetailsResponse; a failure yields a
     * CardDetailsResponse with error set and the message copied from the callback.
     */
    fun getCardDetails(apiInput: ApiInput): LiveData<CardDetailsResponse>{
        val mutableLiveData = MutableLiveData<CardDetailsResponse>()
        Coroutines.ioWorker {
            ApiCall.getMethod(apiInput,
                    { jsonObject ->
                        val response: CardDetailsResponse = Gson().fromJson(jsonObject.toString(), CardDetailsResponse::class.java)
                        Coroutines.mainWorker { mutableLiveData?.value = response }
                    },
                    { error ->
                        val errorResponse = CardDetailsResponse()
                        errorResponse.error = true
                        errorResponse.message = error
                        Coroutines.mainWorker { mutableLiveData?.value = errorResponse }
                    })
        }
        return mutableLiveData
    }

    /**
     * A POST whose reply is read as CommonResponse; everything the request needs must already be
     * in apiInput, since nothing is added here.
     */
    fun deleteCard(apiInput: ApiInput): LiveData<CommonResponse>{
        val mutableLiveData = MutableLiveData<CommonResponse>()
        Coroutines.ioWorker {
            ApiCall.postMethod(apiInput,
                    { jsonObject ->
                        val response: CommonResponse = Gson().fromJson(jsonObject.toString(), CommonResponse::class.java)
                        Coroutines.mainWorker { mutableLiveData?.value = response }
                    },
                    { error ->
                        val errorResponse = CommonResponse()
                        errorResponse.error = true
                        errorResponse.message = error
                        Coroutines.mainWorker { mutableLiveData?.value = errorResponse }
                    })
        }
        return mutableLiveData
    }

    /**
     * Posts apiInput unchanged and reports the outcome as a CommonResponse through the same
     * success and error paths as deleteCard.
     */
    fun addCardDetails(apiInput: ApiInput): LiveData<CommonResponse>{
        val mutableLiveData = MutableLiveData<CommonResponse>()
        Coroutines.ioWorker {
            ApiCall.postMethod(apiInput,
                    { jsonObject ->
                        val response: CommonResponse = Gson().fromJson(jsonObject.toString(), CommonResponse::class.java)
                        Coroutines.mainWorker { mutableLiveData?.value = response }
                    },
                    { error ->
                        val errorResponse = CommonResponse()
                        errorResponse.error = true
                        errorResponse.message = error
                        Coroutines.mainWorker { mutableLiveData?.value = errorResponse }
                    })
        }
        return mutableLiveData
    }

    /**
     * Callers should check error on the delivered CommonResponse before treating the payment as
     * done, because failures arrive through the same LiveData as successes.
     */
    fun payAmount(apiInput: ApiInput): LiveData<CommonResponse>{
        val mutableLiveData = MutableLiveData<CommonResponse>()
        Coroutines.ioWorker {
            ApiCall.postMethod(apiInput,
                    { jsonObject ->
                        val response: CommonResponse = Gson().fromJson(jsonObject.toString(), CommonResponse::class.java)
                        Coroutines.mainWorker { mutableLiveData?.value = response }
                    },
                    { error ->
                        val errorResponse = CommonResponse()
                        errorResponse.error = true
                        errorResponse.message = error
                        Coroutines.mainWorker { mutableLiveData?.value = errorResponse }
                    })
        }
        return mutableLiveData
    }
}
