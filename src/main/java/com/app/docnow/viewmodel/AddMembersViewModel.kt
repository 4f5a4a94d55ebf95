/*
 * Holds the consent text for the sign-up screen and sends add or update requests for family
 * members, publishing the repository's reply in updateProfile. setSignUpText appends the terms
 * label, coloured with link_color, to the continue prompt and pushes the result into signUpText
 * for data binding. addMembers chooses the endpoint from id and passes the body through
 * getApiParams, which attaches the stored token.
 */
package com.app.docnow.viewmodel

import android.content.Context
import android.content.res.Resources
import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.docnow.R
import com.app.docnow.app.AppController
import com.app.docnow.models.CommonResponse
import com.app.docnow.networks.ApiInput
import com.app.docnow.networks.URLHelper
import com.app.docnow.repository.AddMembersRepository
import com.app.docnow.utils.getColoredString
import com.app.docnow.utils.prefhandler.SharedHelper
import org.json.JSONObject

class AddMembersViewModel : ViewModel() {
    var signUpText= ObservableField<SpannableStringBuilder>()
    /**
     * Resources and app both come from the AppController singleton at construction, not from the
     * calling screen's context.
     */
    var resourse: Resources = AppController.getInstance().baseContext.resources

    var app: AppController = AppController.getInstance()
    var repository: AddMembersRepository? = AddMembersRepository.getInstance()
    var message = MutableLiveData<String>()
    var updateProfile = MutableLiveData<CommonResponse>()

    /**
     * Created once per view model from the application context; its token is read again on every
     * request.
     */
    private var sharedHelper = SharedHelper(app.applicationContext)

    var imageFilePath: String = ""



    fun setSignUpText(){
        // The text reads as the by_continue string, one space, then the terms_and_condition string
        // styled by getColoredString.
        val spannableStringBuilder=SpannableStringBuilder().append(resourse.getString(R.string.by_continue)).append(" ")
        spannableStringBuilder.append(resourse.getString(R.string.terms_and_condition).getColoredString(
            ContextCompat.getColor(
                app.baseContext, R.color.link_color)))
        signUpText.set(spannableStringBuilder)
    }

    private fun getApiParams(context: Context, jSONObject: JSONObject, method: String): ApiInput {
        val authorization=sharedHelper.token
        val headers   =  HashMap<String,String>()
        headers.put("role", "user")
        headers.put("authorization",authorization)
        val input = ApiInput()
        input.context=context
        input.jsonObject = jSONObject
        input.url = method
        input.headers = headers
        return input
    }

fun addMembers(context: Context, name: String, dob: String, gender: String,type: String,id:Int){
    val api = JSONObject()
    api.put("name", name)
    api.put("dob", dob)
    api.put("type", type)
    api.put("gender", gender)

    // An id of 0 marks a new member and goes to the add endpoint without an id field. Any other
    // value is put in the body and sent to the update endpoint. Both branches call
    // repository.addMembers and differ only in the URL and the id key.
    if (id==0)
    {
        val addInputparams = getApiParams(context, api, URLHelper.ADD_MY_FAMILY_MEMBERS)
        // Registers one more observer per call, which forwards each response into updateProfile.
        repository?.addMembers(addInputparams)?.observeForever{
                    updateProfile.value = it
        }
    }else{
        api.put("id", id)
        val addInputparams = getApiParams(context, api, URLHelper.UPDATE_MY_FAMILY_MEMBERS)
        repository?.addMembers(addInputparams)?.observeForever{
            updateProfile.value = it
        }
    }
}

}
