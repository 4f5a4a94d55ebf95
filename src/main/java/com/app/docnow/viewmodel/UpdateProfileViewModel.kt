/*
 * Drives the profile screens: sign-up text, profile and address updates, Google sign-up,
 * family-member lookup, image upload and team-code change. Each network method builds a JSON body
 * and wraps it with getApiParams, which adds the role header and a token header taken from a
 * shared SharedHelper. It passes the result to UpdateProfileRepository and copies whatever the
 * returned LiveData emits into a matching field here. Image upload is the one call that skips
 * getApiParams and hands the file and URL straight to the repository. Resources and preferences
 * come from the AppController singleton, not from the context passed in, so that singleton must be
 * set up before this ViewModel is created.
 */
package com.app.docnow.viewmodel

import android.content.Context
import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.app.docnow.R
import com.app.docnow.app.AppController
import com.app.docnow.models.CommonResponse
import com.app.docnow.models.family_members.FamilyMembersResponse
import com.app.docnow.models.profile.UpdateTeamCode
import com.app.docnow.models.upload_image.UploadImageResponse
import com.app.docnow.networks.ApiInput
import com.app.docnow.networks.URLHelper
import com.app.docnow.repository.UpdateProfileRepository
import com.app.docnow.utils.getColoredString
import com.app.docnow.utils.logd
import com.app.docnow.utils.prefhandler.SharedHelper

import java.io.File

import org.json.JSONObject

class UpdateProfileViewModel : ViewModel() {
    var signUpText = ObservableField<SpannableStringBuilder>()
    /**
     * Strings and colours are resolved against the application's base context, not an activity
     * context.
     */
    var resourse: Resources = AppController.getInstance().baseContext.resources
    var app: AppController = AppController.getInstance()
    var repository: UpdateProfileRepository? = UpdateProfileRepository.getInstance()
    var message = MutableLiveData<String>()
    var updateProfile = MutableLiveData<CommonResponse>()
    var socialSignup = MutableLiveData<CommonResponse>()
    var familyMembersResponse = MutableLiveData<FamilyMembersResponse>()
    var updateImageUpload = MutableLiveData<UploadImageResponse>()
    var myTeamCodeResponse = MutableLiveData<UpdateTeamCode>()
    /**
     * Built once from the application context; getApiParams reads its token property on every
     * request.
     */
    private var sharedHelper = SharedHelper(app.applicationContext)
    var imageFilePath: String = ""


    /**
     * Fills signUpText with the "by_continue" text, a space, then the terms text coloured with
     * link_color. Setting the ObservableField makes data-bound views refresh.
     */
    fun setSignUpText() {
        val sb = SpannableStringBuilder()
        sb.append(resourse.getString(R.string.by_continue)).append(" ")
            .append(getColoredString(resourse.getString(R.string.terms_and_condition), ContextCompat.getColor(app.baseContext, R.color.link_color)))
        signUpText.set(sb)
    }

    /**
     * The context argument is stored in ApiInput only; unlike the payment ViewModel, the token
     * comes from the shared sharedHelper, not from this context.
     */
    private fun getApiParams(context: Context, jsonObject: JSONObject, methodName: String): ApiInput {
        val headerMap: MutableMap<String, String> = HashMap()
        headerMap["role"] = "user"
        headerMap["authorization"] = sharedHelper.token
        val apiInput = ApiInput()
        apiInput.context = context
        apiInput.jsonObject = jsonObject
        apiInput.url = methodName
        apiInput.headers = headerMap
        return apiInput
    }


    fun updateProfile(context: Context, userName: String, email: String, image: String, gender: String) {
        val jsonObject = JSONObject()
        jsonObject.put("userName", userName)
        jsonObject.put("email", email)
        jsonObject.put("image", image)
        jsonObject.put("gender", gender)

        repository?.update(
            getApiParams(
                context,
                jsonObject,
                URLHelper.UPDATE_PROFILE
            )
        )?.observeForever {
            // updateAddress writes to this same LiveData, so one observer gets both results and
            // cannot tell them apart by type.
            updateProfile.value = it
        }
    }

    fun updateAddress(context: Context, userAddress: String, city: String, state: String, zipcode: String, lat: Double, lng: Double) {
        val jsonObject = JSONObject()
        jsonObject.put("userAddress", userAddress)
        jsonObject.put("city", city)
        jsonObject.put("state", state)
        jsonObject.put("zipcode", zipcode)
        // Latitude and longitude are put as doubles, so they go out as JSON numbers while the
        // other address fields go out as strings.
        jsonObject.put("userLat", lat)
        jsonObject.put("userLong", lng)

        repository?.update(
            getApiParams(
                context,
                jsonObject,
                URLHelper.UPDATE_USER_ADDRESS
            )
        )?.observeForever {
            updateProfile.value = it
        }
    }

    fun googleSignup(context: Context,
                     firstName: String,
                     lastName: String,
                     countryCode: String,
                     mobileNumber: String,
                     email: String,
                     socialToken: String) {
        val jsonObject = JSONObject()
        jsonObject.put("firstName", firstName)
        jsonObject.put("lastName", lastName)
        jsonObject.put("countryCode", countryCode)
        jsonObject.put("mobileNumber", mobileNumber)
        jsonObject.put("email", email)
        jsonObject.put("socialToken", socialToken)
        repository?.socialSignup(
            getApiParams(
                context,
                jsonObject,
                URLHelper.GOOGLE_SIGNUP
            )
        )?.observeForever {
            socialSignup.value = it
        }
    }


    fun getFamilyMembers(context: Context) {
        val jsonObject = JSONObject()
        // The body is an empty JSON object; only the headers identify the user whose members are
        // fetched.
        repository?.getMembers(
            getApiParams(
                context,
                jsonObject,
                URLHelper.GET_MY_FAMILY_MEMBERS
            )
        )?.observeForever {
            familyMembersResponse.value = it
        }
    }

    fun uploadImage(context: Context, filePath: String) {
        logd(this, "ProfileVM", "Path $filePath")
        // Taking the absolute path resolves a relative filePath against the process working
        // directory before the file is uploaded.
        val mFile = File(File(filePath).absolutePath)
        // The headers are not built here; the repository gets only the context, the file and the
        // upload URL.
        repository?.uploadImage(context, mFile, URLHelper.UPDATE_USER_IMAGEUPLOAD)?.observeForever {
            updateImageUpload.value = it
            Log.d("ProfileVM", "uploadImage: Success $it")
        }
    }

    fun updateTeamCode(context: Context, teamCode: String) {
        val jsonObject = JSONObject()
        jsonObject.put("myTeamCode", teamCode)

        // The team-code change goes through the repository's updateTokenRequest, and its reply is
        // typed as UpdateTeamCode, not CommonResponse.
        repository?.updateTokenRequest(
                getApiParams(
                        context,
                        jsonObject,
                        URLHelper.UPDATE_TEAM_CODE
                )
        )?.observeForever {
            myTeamCodeResponse.value = it
        }
    }
}
