/*
 * Builds accept-call and end-call requests for a channel and returns the repository's LiveData
 * directly, so the caller observes the result itself. Both methods send the same channelName, from
 * and id body and differ only in endpoint and repository method. getApiParams supplies the
 * application context and the headers carrying the token.
 */
package com.app.docnow.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.app.docnow.models.CommonResponseModel
import com.app.docnow.networks.ApiInput
import com.app.docnow.networks.URLHelper
import com.app.docnow.repository.CallRepository
import com.app.docnow.utils.prefhandler.SharedHelper
import org.json.JSONObject

class CallViewModel(application:Application) : AndroidViewModel(application){

    var sharedHelper: SharedHelper?=null
    var callRepository: CallRepository? = CallRepository.getInstance()
    var applicationInstance:Application? = null


    /**
     * Set at construction so that the !! access in getApiParams finds a SharedHelper.
     */
    init {
        sharedHelper= SharedHelper(application)
        applicationInstance=application
    }


    private fun getApiParams(jSONObject: JSONObject, method: String): ApiInput {
        val headers   =  HashMap<String,String>()
        headers["role"]="user"
        headers["authorization"]=sharedHelper!!.token
        val input = ApiInput()
        input.context=applicationInstance?.applicationContext
        input.jsonObject =jSONObject
        input.url = method
        input.headers = headers
        return input
    }

     /**
      * Returns null instead of a LiveData when callRepository is null.
      */
     fun acceptCall(channelName:String,from:String,id:String): LiveData<CommonResponseModel>? {

        val jsonObject= JSONObject()
        jsonObject.put("channelName",channelName)
        jsonObject.put("from",from)
        jsonObject.put("id",id)
        val addInputparams = getApiParams(jsonObject,URLHelper.ACCEPTCALL)
        return callRepository?.acceptCall(addInputparams)
    }

    /**
     * Uses the same body as acceptCall; only the endpoint and the repository method change.
     */
    fun endCall(channelName:String,from:String,id:String) :LiveData<CommonResponseModel>?{

        val jsonObject= JSONObject()
        jsonObject.put("channelName",channelName)
        jsonObject.put("from",from)
        jsonObject.put("id",id)
        val addInputparams = getApiParams(jsonObject,URLHelper.ENDCALL)
        return callRepository?.endCall(addInputparams)
    }
}
