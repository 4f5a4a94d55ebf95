/*
 * Sends login and OTP-verification requests to the server and hands the results back as LiveData.
 * Each call creates its own LiveData, runs ApiCall.postMethod on the IO worker and returns at
 * once, before any reply. When the reply arrives, the value is set on the main worker: either the
 * JSON parsed by Gson or a default response flagged as an error.
 */
package com.app.docnow.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.docnow.models.login.LoginResponse
import com.app.docnow.models.verify_otp.VerifyOtpResponse
import com.app.docnow.networks.ApiCall
import com.app.docnow.networks.ApiInput
import com.app.docnow.utils.Coroutines
import com.google.gson.Gson
import org.json.JSONObject

/**
 * The private constructor means callers can only get an instance through getInstance.
 */
class LoginRepository private constructor() {

    companion object {
        private var instance: LoginRepository? = null
        /**
         * Builds the instance on the first call and returns that same object on every later call.
         */
        fun getInstance(): LoginRepository {
            if (instance == null) {
                instance = LoginRepository()
            }
            return instance!!
        }

    }

    fun userLogin(apiInput: ApiInput): LiveData<LoginResponse> {
        val data = MutableLiveData<LoginResponse>()
        // Observers see no value until one of the callbacks below runs.
        Coroutines.ioWorker {
            ApiCall.postMethod(
                apiInput,
                success = { jsonObject: JSONObject ->
                    val response = Gson().fromJson(jsonObject.toString(), LoginResponse::class.java)
                    Coroutines.mainWorker {
                        // LiveData.setValue must run on the main thread, which is why this is
                        // wrapped in mainWorker.
                        data?.value = response
                    }
                },
                error = {
                    val response = LoginResponse()
                    response.error = true
                    response.message = it
                    Coroutines.mainWorker {
                        data?.value = response
                    }

                })
        }
        return data
    }

    /**
     * Follows the same flow as userLogin, but parses or builds a VerifyOtpResponse instead.
     */
    fun userVerify(apiInput: ApiInput): LiveData<VerifyOtpResponse> {
        val data = MutableLiveData<VerifyOtpResponse>()
        Coroutines.ioWorker {
            ApiCall.postMethod(
                apiInput,
                success = { jsonObject: JSONObject ->
                    val response = Gson().fromJson(jsonObject.toString(), VerifyOtpResponse::class.java)
                    Coroutines.mainWorker {
                        data?.value = response
                    }
                },
                error = {
                    val response = VerifyOtpResponse()
                    response.error = true
                    response.message = it
                    Coroutines.mainWorker {
                        data?.value = response
                    }

                })
        }
        return data
    }
}
