/*
 * Process-wide singleton that turns profile, social signup, family member, image upload and team
 * code requests into LiveData results. Each method creates a new LiveData and returns it at once,
 * then fills it when ApiCall reports back. Most methods run the request through
 * Coroutines.ioWorker, parse the JSON with Gson, and set the value inside Coroutines.mainWorker.
 * Failures become an empty model with its error flag set and the error text as message, so
 * observers check that flag rather than null. uploadImage instead runs on the caller's thread and
 * toggles the shared loader flag that showLoader() exposes.
 */
package com.app.docnow.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.docnow.models.CommonResponse
import com.app.docnow.models.family_members.FamilyMemberResponse
import com.app.docnow.models.family_members.FamilyMembersResponse
import com.app.docnow.models.profile.UpdateTeamCode
import com.app.docnow.models.upload_image.UploadImageResponse
import com.app.docnow.networks.ApiCall
import com.app.docnow.networks.ApiInput
import com.app.docnow.utils.Coroutines
import com.app.docnow.utils.default_
import com.google.gson.Gson
import java.io.File

/**
 * The private constructor means instances come only from getInstance.
 */
class UpdateProfileRepository private constructor() {

    companion object {
        private var instance: UpdateProfileRepository? = null

        /**
         * Creates the instance on the first call and returns that same object afterwards, so every
         * caller shares one showLoader.
         */
        fun getInstance(): UpdateProfileRepository {
            if (instance == null) {
                instance = UpdateProfileRepository()
            }
            return instance!!
        }
    }

    /**
     * Starts as false through default_ and only uploadImage changes it, so it reflects image
     * uploads alone.
     */
    private var showLoader: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default_(false)

    /**
     * Posts apiInput and maps the reply or the error text onto a CommonResponse. The LiveData is
     * empty until ApiCall calls back, so observers must not read it right after this returns.
     */
    fun update(apiInput: ApiInput):LiveData<CommonResponse>
    {
        val data = MutableLiveData<CommonResponse>()

        // The request runs off the main thread, but LiveData.value may only be set on the main
        // thread, which is why both callbacks hop through mainWorker.
        Coroutines.ioWorker {

            ApiCall.postMethod(
                apiInput,
                success = { jsonObject ->
                    val response = Gson().fromJson(jsonObject.toString(), CommonResponse::class.java)
                    Coroutines.mainWorker {
                        data.value = response
                    }
                },
                error = { error ->
                    val response = CommonResponse()
                    response.error = true
                    response.message = error
                    Coroutines.mainWorker {
                        data.value = response
                    }
                }
            )

        }


        return data

    }
    /**
     * Uses the same POST, parse and error flow as update, just for a different ApiInput.
     */
    fun socialSignup(apiInput: ApiInput):LiveData<CommonResponse>
    {
        val data = MutableLiveData<CommonResponse>()

        Coroutines.ioWorker {

            ApiCall.postMethod(
                apiInput,
                success = { jsonObject ->
                    val response = Gson().fromJson(jsonObject.toString(), CommonResponse::class.java)
                    Coroutines.mainWorker {
                        data.value = response
                    }
                },
                error = { error ->
                    val response = CommonResponse()
                    response.error = true
                    response.message = error
                    Coroutines.mainWorker {
                        data.value = response
                    }
                }
            )

        }


        return data

    }

    /**
     * Like update, but sends a GET and parses the reply as a FamilyMembersResponse.
     */
    fun getMembers(apiInput: ApiInput):LiveData<FamilyMembersResponse>
    {
        val data = MutableLiveData<FamilyMembersResponse>()

        Coroutines.ioWorker {

            ApiCall.getMethod(
                apiInput,
                success = { jsonObject ->
                    val response = Gson().fromJson(jsonObject.toString(), FamilyMembersResponse::class.java)
                    Coroutines.mainWorker {
                        data.value = response
                    }
                },
                error = { error ->
                    val response = FamilyMembersResponse()
                    response.error = true
                    response.message = error
                    Coroutines.mainWorker {
                        data.value = response
                    }
                }
            )

        }


        return data

    }

    /**
     * Sends a GET like getMembers, but parses the reply as a single FamilyMemberResponse.
     */
    fun getMember(apiInput: ApiInput):LiveData<FamilyMemberResponse>
    {
        val data = MutableLiveData<FamilyMemberResponse>()

        Coroutines.ioWorker {

            ApiCall.getMethod(
                apiInput,
                success = { jsonObject ->
                    val response = Gson().fromJson(jsonObject.toString(), FamilyMemberResponse::class.java)
                    Coroutines.mainWorker {
                        data.value = response
                    }
                },
                error = { error ->
                    val response = FamilyMemberResponse()
                    response.error = true
                    response.message = error
                    Coroutines.mainWorker {
                        data.value = response
                    }
                }
            )

        }


        return data

    }

    /**
     * Calls ApiCall.uploadImage directly without ioWorker, and sets showLoader.value on the
     * calling thread, so the caller must be on the main thread.
     */
    fun uploadImage(
        mContext: Context,
        file: File,
        url: String
    ):LiveData<UploadImageResponse>
    {
        val data = MutableLiveData<UploadImageResponse>()
        showLoader.value = true

        // Both callbacks clear the loader before publishing data, so a data observer already sees
        // showLoader as false.
        ApiCall.uploadImage(
            file,
            url,
            mContext,
            success = { jsonObject ->
                val response = Gson().fromJson(jsonObject.toString(), UploadImageResponse::class.java)
                showLoader.value = false
                data.value = response
            },
            error = { error ->
                val response = UploadImageResponse()
                response.error = true
                response.message = error
                showLoader.value = false
                data.value = response
            }
        )

        return data

    }

    /**
     * Posts apiInput and parses the reply into an UpdateTeamCode.
     */
    fun updateTokenRequest(
        apiInput: ApiInput):
            LiveData<UpdateTeamCode>
    {
        val data = MutableLiveData<UpdateTeamCode>()

        Coroutines.ioWorker {

            ApiCall.postMethod(
                apiInput,
                success = { jsonObject ->
                    val code = Gson().fromJson(jsonObject.toString(), UpdateTeamCode::class.java)
                    Coroutines.mainWorker {
                        data.value = code
                    }
                },
                error = { error ->
                    val code = UpdateTeamCode()
                    code.error = "true"
                    code.message = error
                    Coroutines.mainWorker {
                        data.value = code
                    }

                }
            )

        }

        return data

    }

    /**
     * Returns the mutable object itself, so callers can observe it and also change the shared
     * flag.
     */
    fun showLoader(): MutableLiveData<Boolean>
    {
        return showLoader
    }

}
