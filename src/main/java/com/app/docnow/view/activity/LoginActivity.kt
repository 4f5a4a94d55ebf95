/*
 * Signs a user in by phone number, Facebook or Google, then either opens the dashboard or walks
 * them through an OTP and four-step registration flow, all in one container. Button clicks and
 * provider callbacks end in LoginViewModel calls, and three LiveData observers react to the
 * replies. Each observer dismisses the loading dialog, then either shows the error or moves on.
 * Social profile fields are kept in member fields before the view-model call, so the observers can
 * copy them into the shared bundle. Every fragment switch goes through navigateTo, including those
 * requested by the fragments' own callbacks.
 */
package com.app.docnow.view.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.app.docnow.R
import com.app.docnow.enums.FragmentRegisterEnum
import com.app.docnow.utils.getColoredString
import com.app.docnow.utils.navigateToFragment
import com.app.docnow.utils.openActivity
import com.app.docnow.utils.openNewTaskActivity
import com.app.docnow.utils.restoreAs
import com.app.docnow.utils.showLoadingDialog
import com.app.docnow.utils.showToast
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.view.fragment.OTPFragment
import com.app.docnow.view.fragment.RegisterFourFragment
import com.app.docnow.view.fragment.RegisterOneFragment
import com.app.docnow.view.fragment.RegisterThreeFragment
import com.app.docnow.view.fragment.RegisterTwoFragment
import com.app.docnow.viewmodel.LoginViewModel
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import kotlinx.android.synthetic.main.activity_login.*
import org.json.JSONObject

class LoginActivity : BaseActivity(), View.OnClickListener {

    /**
     * Built once in initView and shown only when the phone login is submitted. Every observer
     * dismisses it, whichever login path produced the reply.
     */
    private lateinit var dialog: Dialog
    private lateinit var loginBinding: ViewDataBinding
    private lateinit var loginViewModel: LoginViewModel
    private var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Assigned in initFacebookLogin during onCreate. onActivityResult forwards every request code
     * other than RC_SIGN_IN to it.
     */
    lateinit var callbackManager: CallbackManager
    private lateinit var otpFragment: OTPFragment
    private lateinit var registerOneFragment: RegisterOneFragment
    private lateinit var registerTwoFragment: RegisterTwoFragment
    private lateinit var registerThreeFragment: RegisterThreeFragment
    private lateinit var registerFourFragment: RegisterFourFragment
    /**
     * These five fields hold whichever provider answered last. Google fills last name and gender
     * with empty strings, so a value left by an earlier Facebook attempt is replaced.
     */
    private var socialFirstName = ""
    private var socialLastName = ""
    private var socialEmail = ""
    private var socialGender = ""
    private var socialId = ""
    /**
     * Lets onActivityResult tell the Google sign-in result apart from results meant for the
     * Facebook SDK.
     */
    private val RC_SIGN_IN = 102
    /**
     * One Bundle is filled by the observers and handed to the fragments through navigateTo.
     * putString overwrites an existing key, but keys not written by the current path keep their
     * earlier values.
     */
    private var bundle = Bundle()


    override fun onCreate(savedInstanceState: Bundle?) {
        // The fragment instances must exist before restoreAs and super.onCreate run, because both
        // steps happen before the view is set up.
        initFragments()
        supportFragmentManager.restoreAs(otpFragment, registerOneFragment, registerTwoFragment, registerThreeFragment, registerFourFragment)
        super.onCreate(savedInstanceState)
        // Must run before initFacebookLogin, which uses LoginManager and the Facebook login
        // button.
        FacebookSdk.sdkInitialize(applicationContext)
        initView()
        initListeners()
        initObservers()
        initFacebookLogin()

        // Email is requested because checkGoogleLogin sends the account email to the view model.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()

            .build()
        // Assigned after initListeners, but it is read only when googleLogin is clicked, and that
        // happens after onCreate returns.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    private fun initFacebookLogin() {
        callbackManager = CallbackManager.Factory.create()
        // This button is hidden behind facebookLogin, which triggers it with performClick. The
        // email permission is what lets handleFacebookSuccessResponse read an address.
        loginButtonFacebook.setReadPermissions("email")
        LoginManager.getInstance().registerCallback(callbackManager, object :
            FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                get_data_for_facebook(loginResult)
            }

            // A cancelled or failed Facebook login is ignored, with no message shown.
            override fun onCancel() {
            }

            override fun onError(exception: FacebookException) {
            }
        })
    }

    private fun get_data_for_facebook(loginResult: LoginResult) {
        // Fetches the user's profile asynchronously. A null JSON object or response logs out of
        // Facebook and asks the user to try again.
        val request: GraphRequest = GraphRequest.newMeRequest(
            loginResult.accessToken
        ) { jsonObject, response ->
            if (jsonObject != null && response != null) {
                handleFacebookSuccessResponse(jsonObject, response)
            } else {
                LoginManager.getInstance().logOut()
                showToast(this, resources.getString(R.string.try_again_fb_email))
            }
        }
        val parameters = Bundle()
        // Only id, first_name, last_name, email and gender are read later. The other fields are
        // requested but unused here.
        parameters.putString("fields", "id, first_name, last_name, email," + "gender, birthday, locale ")
        request.setParameters(parameters)
        request.executeAsync()
    }

    private fun handleFacebookSuccessResponse(`object`: JSONObject, response: GraphResponse) {
        // optString returns "" for a missing key, so a Facebook account that shares no email takes
        // the toast branch below. The social fields are still overwritten first.
        var email = `object`.optString("email")
        val facebook_Id = `object`.optString("id")
        socialFirstName = `object`.optString("first_name")
        socialLastName = `object`.optString("last_name")
        socialEmail = `object`.optString("email")
        socialGender = `object`.optString("gender")
        socialId = facebook_Id
        // Logging out right away means the app session comes only from the view-model reply, not
        // from the Facebook token.
        LoginManager.getInstance().logOut()
        if (email != "") {
            loginViewModel.getFacebookLogin(this, email, facebook_Id)
        } else {
            val msg = resources.getString(R.string.try_again_fb_email)
            showToast(this, msg)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * getResult throws ApiException when sign-in fails or is cancelled. That case only prints the
     * stack trace, with no toast and no server call.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            Log.e("google", "handleSignInResult: " + account?.email)
            // Calling toString on a null value gives the text "null", so an account without a
            // display name stores "null" as the first name.
            socialFirstName = account?.displayName.toString()
            socialLastName = ""
            socialEmail = account?.email.toString()
            socialGender = ""
            socialId = account?.id.toString()
            // Clears the client's signed-in account after the data is copied, so the next Google
            // login starts over.
            mGoogleSignInClient?.signOut()
            checkGoogleLogin(account?.id, account?.email)
        } catch (e: ApiException) {
            e.printStackTrace()
        }

    }

    private fun checkGoogleLogin(id: String?, email: String?) {
        // id.toString() sends the text "null" when the account or id is null, while email is
        // passed on as it is.
        loginViewModel.getGoogleLogin(this, id.toString(), email)
    }

    private fun initObservers() {
        loginViewModel.loginResponse.observe(this, {
            dialog.dismiss()
            if (it.error) {
                showToast(this, it.message)
            } else {
                // The number and country code are read from the views when the reply arrives, not
                // when the form was submitted.
                bundle.putString("mobileNumber", mobileNumber.text.toString())
                bundle.putString("countryCode", countryCodePicker.selectedCountryCode)
                // Passed to the OTP step as an int flag. The social replies below test isNewUser
                // as a boolean instead.
                bundle.putInt("newUser", it.data.isNewUser)
                bundle.putString("loginType", "normal")
                navigateTo(FragmentRegisterEnum.OTPFRAGMENT.value, bundle)
            }

        })

        loginViewModel.fbResponse.observe(this, {
            dialog.dismiss()
            if (it.error) {
                showToast(this, it.message)
            } else {
                // A new social user goes to the first registration step with the provider's
                // profile prefilled. A known user gets a stored session and goes straight to the
                // dashboard.
                if (it.data.isNewUser) {
                    bundle.putString("loginType", "facebook")
                    bundle.putString("first_name", socialFirstName)
                    bundle.putString("last_name", socialLastName)
                    bundle.putString("email", socialEmail)
                    bundle.putString("gender", socialGender)
                    bundle.putString("social_id", socialId)
                    navigateTo(FragmentRegisterEnum.REGISTERONEFRAGMENT.value, bundle)
                } else {
                    // Each line creates its own SharedHelper. setLogin("1") marks the session as
                    // signed in. This activity is not finished, so Back returns to it.
                    SharedHelper(this).setToken(it.data.token)
                    SharedHelper(this).setMobileNumber(it.data.mobile)
                    SharedHelper(this).setProfileImage(it.data.image)
                    SharedHelper(this).setUserName(it.data.userName)
                    SharedHelper(this).setUserId(it.data.id)
                    SharedHelper(this).setLogin("1")
                    val intent = Intent(this, DashboardActivity::class.java)
                    startActivity(intent)
                }
            }
        })

        // Same steps as the Facebook observer, except that loginType is "google".
        loginViewModel.googleResponse.observe(this, {
            dialog.dismiss()
            if (it.error) {
                showToast(this, it.message)
            } else {
                if (it.data.isNewUser) {
                    bundle.putString("loginType", "google")
                    bundle.putString("first_name", socialFirstName)
                    bundle.putString("last_name", socialLastName)
                    bundle.putString("email", socialEmail)
                    bundle.putString("gender", socialGender)
                    bundle.putString("social_id", socialId)
                    navigateTo(FragmentRegisterEnum.REGISTERONEFRAGMENT.value, bundle)
                } else {
                    SharedHelper(this).setToken(it.data.token)
                    SharedHelper(this).setMobileNumber(it.data.mobile)
                    SharedHelper(this).setProfileImage(it.data.image)
                    SharedHelper(this).setUserName(it.data.userName)
                    SharedHelper(this).setUserId(it.data.id)
                    SharedHelper(this).setLogin("1")
                    val intent = Intent(this, DashboardActivity::class.java)
                    startActivity(intent)
                }

            }
        })
    }

    private fun initFragments() {
        // The OTP callback sends on the fragment's own arguments. RegisterOne passes a bundle it
        // supplies, which shadows the field. Steps two to four pass the activity's shared bundle.
        otpFragment = OTPFragment { navigateTo(it, otpFragment.requireArguments()) }
        registerOneFragment = RegisterOneFragment { it, bundle -> navigateTo(it, bundle) }
        registerTwoFragment = RegisterTwoFragment { navigateTo(it, bundle) }
        registerThreeFragment = RegisterThreeFragment { navigateTo(it, bundle) }
        registerFourFragment = RegisterFourFragment { navigateTo(it, bundle) }
    }

    private fun initListeners() {
        proceed.setOnClickListener(this)
        signUpLated.setOnClickListener(this)
        facebookLogin.setOnClickListener {
            // Forwards the custom button's click to the hidden SDK button, so the SDK flow and the
            // callback registered in initFacebookLogin handle the login.
            loginButtonFacebook.performClick()
        }
        googleLogin.setOnClickListener {
            val signInIntent = mGoogleSignInClient!!.signInIntent
            startActivityForResult(signInIntent, RC_SIGN_IN)

        }
        // Builds the "by continuing" text with the terms link colored by getColoredString. A tap
        // anywhere on the view opens the policy screen.
        val spannable = SpannableStringBuilder()
            .append(resources.getString(R.string.by_continue))
            .append(" ")
            .append(
                getColoredString(
                    resources.getString(R.string.terms_and_condition),
                    ContextCompat.getColor(baseContext, R.color.link_color)
                )
            )
        termsAndCondition.text = spannable
        termsAndCondition.setOnClickListener {
            openActivity(this, PolicyActivity::class.java, Bundle().apply { putString("type", "terms_and_conditions") })
        }
    }

    private fun initView() {
        // Creates the dialog without showing it. onClick shows it, and the observers dismiss it.
        dialog = showLoadingDialog(this)
        // Sets the content view through data binding. The synthetic view references used elsewhere
        // resolve against this layout.
        loginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        // Called before the view model is bound, so the binding's first pass already sees the
        // sign-up text.
        loginViewModel.setSignUpText()
        // data binding variable id of the view model in activity_login
        loginBinding.setVariable(3, loginViewModel)
        loginBinding.executePendingBindings()
    }

    override fun onClick(it: View?) {
        if (it != null) {
            when (it) {
                proceed -> {
                    // Only a number that passes isMobileNumber is sent. Leading and trailing
                    // spaces are trimmed both for the check and for the request.
                    if (loginViewModel.isMobileNumber(this, mobileNumber.text.toString().trim())) {
                        val text: String = mobileNumber.text.toString().trim()
                        val textCode: String = countryCodePicker.selectedCountryCode
                        loginViewModel.getUserLogin(this, text, textCode)
                        // Shown after the asynchronous call starts. The loginResponse observer
                        // dismisses it.
                        dialog.show()
                    }
                }
                signUpLated -> {
                    // Opens the dashboard without signing in.
                    openNewTaskActivity(this, DashboardActivity::class.java)
                }
            }
        }
    }

    private fun navigateTo(value: Int, bundle: Bundle) {
        // A value that matches no case does nothing. The last argument is false for OTP and step
        // one, and true for steps two to four.
        when (value) {
            FragmentRegisterEnum.OTPFRAGMENT.value -> {
                navigateToFragment(
                    supportFragmentManager,
                    R.id.container,
                    otpFragment,
                    bundle = bundle,
                    false
                )
            }
            FragmentRegisterEnum.REGISTERONEFRAGMENT.value -> {
                navigateToFragment(
                    supportFragmentManager,
                    R.id.container,
                    registerOneFragment,
                    bundle = bundle,
                    false
                )
            }
            FragmentRegisterEnum.REGISTERTWOFRAGMENT.value -> {
                navigateToFragment(
                    supportFragmentManager,
                    R.id.container,
                    registerTwoFragment,
                    bundle = bundle,
                    true
                )
            }
            FragmentRegisterEnum.REGISTERTHREEFRAGMENT.value -> {
                navigateToFragment(
                    supportFragmentManager,
                    R.id.container,
                    registerThreeFragment,
                    bundle = bundle,
                    true
                )
            }
            FragmentRegisterEnum.REGISTERFOURFRAGMENT.value -> {
                navigateToFragment(
                    supportFragmentManager,
                    R.id.container,
                    registerFourFragment,
                    bundle = bundle,
                    true
                )
            }
        }
    }
}
