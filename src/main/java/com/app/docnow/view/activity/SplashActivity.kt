/*
 * Shows the splash logo with a zoom-in animation, logs the app's signing-certificate digests, then
 * after a 2-second delay sends the user to the next screen. The delay is a Runnable posted on a
 * Handler in onResume and removed in onPause, so leaving the screen before it fires cancels the
 * routing, and coming back restarts the full wait. Routing reads the login and walkthrough flags
 * from SharedHelper. For logged-in users launched with extras, the Firebase dynamic link is
 * resolved to a doctor profile, a children or hospital list, or the dashboard.
 */
package com.app.docnow.view.activity

import android.app.ActivityOptions
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.util.Log
import com.app.docnow.R
import com.app.docnow.utils.isNetworkConnected
import com.app.docnow.utils.openNewTaskActivity
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.utils.zoomIn
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import kotlinx.android.synthetic.main.activity_splash.*
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class SplashActivity : BaseActivity() {

    /**
     * The no-argument constructor binds to the looper of the constructing thread, here the main
     * thread, so the runnable can start activities and touch views.
     */
    var handler: Handler = Handler()
    /**
     * Assigned in onCreate; onResume and onPause rely on it, which works because the lifecycle
     * always runs onCreate first.
     */
    lateinit var runnable: Runnable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        setLanguage()
        logo.startAnimation(zoomIn(500))

        printHashKey()

        runnable = Runnable {
            // With no connection the runnable does nothing, and the splash stays on screen until
            // the activity resumes again.
            if (isNetworkConnected()) {
                if (SharedHelper(this).login == "1") {
                    // Dynamic-link resolution is attempted only when the launch intent carries
                    // extras; otherwise the dashboard opens directly.
                    if (intent.extras != null) {
                        FirebaseDynamicLinks.getInstance()
                            .getDynamicLink(intent)
                            .addOnSuccessListener { pendingDynamicLinkData: PendingDynamicLinkData? ->

                                var deepLink: Uri? = null
                                if (pendingDynamicLinkData != null) {
                                    deepLink = pendingDynamicLinkData.link

                                    Log.d("TAG", "==> $deepLink")

                                    // getBooleanQueryParameter is true when the parameter is
                                    // present and not "false" or "0", so a link with ?doctor=42
                                    // takes this branch with id "42". When several parameters are
                                    // present, doctor wins over children, and children wins over
                                    // hospital.
                                    if (deepLink != null && deepLink.getBooleanQueryParameter("doctor", false)) {
                                        val id = deepLink.getQueryParameter("doctor")
                                        val bundle = Bundle()
                                        bundle.putString("doctorsId", id)
                                        openNewTaskActivity(DoctorProfileActivity::class.java, bundle)
                                    }
                                    else if (deepLink != null && deepLink.getBooleanQueryParameter("children", false)) {
                                        val id = deepLink.getQueryParameter("children")
                                        val bundle = Bundle()
                                        // The children and hospital branches open the same list
                                        // screen and differ only in the type extra.
                                        bundle.putString("hospital_id", id)
                                        bundle.putString("type", "children")
                                        openNewTaskActivity(HospitalLocatorListActivity::class.java, bundle)
                                    }
                                    else if (deepLink != null && deepLink.getBooleanQueryParameter("hospital", false)) {
                                        val id = deepLink.getQueryParameter("hospital")
                                        val bundle = Bundle()
                                        bundle.putString("hospital_id", id)
                                        bundle.putString("type", "hospital")
                                        openNewTaskActivity(HospitalLocatorListActivity::class.java, bundle)
                                    }
                                    else {
                                        openNewTaskActivity(DashboardActivity::class.java)
                                    }
                                } else {
                                    openNewTaskActivity(DashboardActivity::class.java)
                                }
                            }
                    }
                    else {
                        openNewTaskActivity(DashboardActivity::class.java)
                    }
                }
                else {

                    // Users who are not logged in but have already seen the walkthrough go to
                    // login with a shared-element transition of the logo named "logo"; finish()
                    // drops the splash from the back stack.
                    if (SharedHelper(this).walkThrough == "1") {
                        val i = Intent(this, LoginActivity::class.java)
                        val options = ActivityOptions.makeSceneTransitionAnimation(this, logo, "logo")
                        startActivity(i, options.toBundle())
                        finish()
                    }
                    else {
                        openNewTaskActivity(WalkthroughActivity::class.java)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Posted on every resume, so each return to this screen waits a fresh 2000 ms before
        // routing.
        handler.postDelayed(runnable, 2000)
    }

    override fun onPause() {
        super.onPause()
        // Withdraws a pending route so it cannot fire while the activity is paused or gone.
        handler.removeCallbacks(runnable)
    }

    /**
     * Computes a SHA digest of each signing certificate, Base64-encodes it and logs it at error
     * level; any exception is logged instead of thrown, so onCreate carries on.
     */
    fun printHashKey() {
        try {
            val pInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            for (signature in pInfo.signatures) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                val hashKey = String(Base64.encode(md.digest(), 0))
                Log.e("keyhash", "printHashKey() Hash Key: $hashKey")
            }
        } catch (e: NoSuchAlgorithmException) {
            Log.e("keyhash", "printHashKey()", e)
        } catch (e: Exception) {
            Log.e("keyhash", "printHashKey()", e)
        }
    }
}
