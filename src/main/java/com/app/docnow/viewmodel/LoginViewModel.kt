/*
 * Drives the login screen: it builds the sign-up text with the terms link and sends phone, OTP,
 * Facebook and Google sign-in requests. Every request method puts its fields into a JSONObject and
 * wraps it through getApiParams with a URL constant. It then passes the result to the singleton
 * LoginRepository, observes the returned LiveData with observeForever and copies each value into
 * loginResponse, otpResponse, fbResponse or googleResponse. getUserVerify sends the mobile number
 * and country code again along with the OTP. isMobileNumber only checks locally and sends nothing.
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
import com.app.docnow.models.login.LoginResponse
import com.app.docnow.models.verify_otp.VerifyOtpResponse
import com.app.docnow.networks.ApiInput
import com.app.docnow.networks.URLHelper
import com.app.docnow.repository.LoginRepository
import com.app.docnow.utils.checkString
import com.app.docnow.utils.getColoredString
import com.app.docnow.utils.toast

import java.util.HashMap

import org.json.JSONObject

class LoginViewModel : ViewModel() {
    /**
     * Read from the application's base context when the view model is created, not from the
     * calling activity's context.
     */
    var resourse: Resources = AppController.getInstance().baseContext.resources
    /**
     * Read through data binding, and it stays empty until setSignUpText has run.
     */
    var signUpText = ObservableField<SpannableStringBuilder>()

    var app = AppController.getInstance()
    var repository: LoginRepository? = LoginRepository.getInstance()
    var message = MutableLiveData<String>()
    var loginResponse = MutableLiveData<LoginResponse>()
    var fbResponse = MutableLiveData<VerifyOtpResponse>()
    var googleResponse = MutableLiveData<VerifyOtpResponse>()
    var otpResponse = MutableLiveData<VerifyOtpResponse>()

    fun setSignUpText() {
        val finalText = SpannableStringBuilder()
        // the terms text is shown in the link color after the lead-in text
        finalText.append(resourse.getString(R.string.by_continue)).append(" ")
            .append(resourse.getString(R.string.terms_and_condition).getColoredString(ContextCompat.getColor(app.baseContext, R.color.link_color)))
        signUpText.set(finalText)
    }

    private fun getApiParams(
        context: Context,
        jsonObject: JSONObject,
        methodName: String
    ): ApiInput {
        // Unlike the helpers in the other view models, this one adds no role or authorization
        // header, so every login request goes out with an empty header map.
        val headers = HashMap<String, String>()
        val input = ApiInput()
        input.context = context
        input.jsonObject = jsonObject
        input.url = methodName
        input.headers = headers
        return input
    }

    fun isMobileNumber(context: Context, mobileNumber: String): Boolean {

        // When checkString rejects the number, the please_enter_mobile_num string is shown as a
        // toast and false is returned without any request.
        if (!mobileNumber.checkString())
        {context.getString(R.string.please_enter_mobile_num).toast(context)
            return false
        }
        return true
    }

    fun getUserLogin(context: Context, mobileNumber: String, countryCode: String) {
        val jsonObject = JSONObject()
        jsonObject.put("mobileNumber", mobileNumber)
        jsonObject.put("countryCode", countryCode)
        // If repository is null, the call is skipped and loginResponse is not updated.
        repository?.userLogin(
            getApiParams(
                context,
                jsonObject,
                URLHelper.USER_LOGIN_AND_REGISTER
            )
        )?.observeForever { response ->
            loginResponse.value = response
        }
    }

    fun getFacebookLogin(context: Context, email: String, id: String) {
        val jsonObject = JSONObject()
        jsonObject.put("email", email)
        jsonObject.put("socialToken", id)
        // Facebook and Google sign-in both go through userVerify and yield a VerifyOtpResponse.
        // They differ only in the URL constant and the LiveData they fill.
        repository?.userVerify(getApiParams(context,jsonObject,URLHelper.CHECK_FACEBOOK_LOGIN))?.observeForever{response ->
            fbResponse.value = response
        }
    }
    fun getGoogleLogin(context: Context, id: String, email: String?) {
        val jsonObject = JSONObject()
        jsonObject.put("socialToken", id)
        // email may be null, and org.json's put with a null value removes the key, so the body
        // then holds only socialToken.
        jsonObject.put("email", email)
        repository?.userVerify(getApiParams(context,jsonObject,URLHelper.CHECK_GOOGLE_LOGIN))?.observeForever{response ->
            googleResponse.value = response
        }
    }

    fun getUserVerify(context: Context,mobileNumber: String, countryCode:String, otp: String) {
        val jsonObject = JSONObject()
        jsonObject.put("mobileNumber",mobileNumber)
        jsonObject.put("countryCode",countryCode)
        jsonObject.put("OTP",otp)
        // Uses the same verify call as social sign-in but posts to otpResponse, so observers of
        // fbResponse and googleResponse are not triggered.
        repository?.userVerify(getApiParams(context,jsonObject, URLHelper.VERIFY_LOGIN_AND_REGISTER))?.observeForever{response ->
            otpResponse.value = response
        }
    }
}
