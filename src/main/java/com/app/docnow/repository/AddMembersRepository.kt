/*
 * Posts an add-members request and exposes its result as LiveData, following the same IO-then-main
 * flow as the insurance repository. Success bodies are parsed into CommonResponse by Gson, and
 * failures become a CommonResponse with error set to true and the message.
 */
package com.app.docnow.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.docnow.models.CommonResponse
import com.app.docnow.networks.ApiCall
import com.app.docnow.networks.ApiInput
import com.app.docnow.utils.Coroutines
import com.google.gson.Gson

/**
 * The private constructor leaves getInstance as the only way to get an instance.
 */
class AddMembersRepository private constructor() {


    companion object {

        private var INSTANCE: AddMembersRepository? = null

        fun getInstance(): AddMembersRepository {
                if (INSTANCE == null)
                    INSTANCE = AddMembersRepository()
                return INSTANCE!!
            }
    }

    fun addMembers(apiInput: ApiInput) : LiveData<CommonResponse>{

        val data = MutableLiveData<CommonResponse>()

        Coroutines.ioWorker {

            ApiCall.postMethod(apiInput,{
                val json: CommonResponse = Gson().fromJson(it.toString(), CommonResponse::class.java)

                Coroutines.mainWorker {
                    data.value = json
                }
            },{
                val json = CommonResponse()
                json.error = true
                json.message = it
                Coroutines.mainWorker {
                    data.value = json
                }
            })
        }


        // The LiveData is returned empty at once, and observers get the response only after the IO
        // call finishes.
        return data
    }
}
