/*
 * Settings screen that switches notification status on the server, adapts to login state and opens
 * share, review, privacy and terms targets. The switch state lives in isChecked, seeded from
 * SharedHelper's stored status. A click sends the opposite status through DashBoardViewModel. Only
 * a successful response on commonResponseUpdateNotification flips isChecked and moves the layout
 * transition. Logout clears the stored login flag and token, then opens the login screen as a new
 * task.
 */
package com.app.docnow.view.activity

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.docnow.R
import com.app.docnow.utils.openNewTaskActivity
import com.app.docnow.utils.showLoadingDialog
import com.app.docnow.utils.toast
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.viewmodel.DashBoardViewModel
import com.google.android.play.core.review.testing.FakeReviewManager
import com.google.android.play.core.tasks.OnCompleteListener
import kotlinx.android.synthetic.main.activity_settings.*
import org.json.JSONObject

class SettingsActivity : BaseActivity() {

    lateinit var viewModel: DashBoardViewModel

    var isChecked = false
    private lateinit var dialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        viewModel = ViewModelProvider(this).get(DashBoardViewModel::class.java)
        dialog = showLoadingDialog(this)
        initListeners()
        setNotification()
        setObservers()

    }

    private fun setObservers() {
        viewModel.commonResponseUpdateNotification.observe(this,
            Observer {
                dialog.dismiss()
                // On error isChecked is left unchanged, so the switch keeps its position.
                if (it.error) {
                    toast(it.message, this)
                } else {
                    isChecked = !isChecked
                    changeNotificationStatus()
                }
            }
        )
    }

    private fun setNotification() {
        // Both "active" and "enable" count as on; any other stored value leaves the switch off.
        isChecked = SharedHelper(this).notificationStatus == "active" ||
                SharedHelper(this).notificationStatus == "enable"
        Log.e(
            "ischecked", "setNotification: ${isChecked} ${SharedHelper(this).notificationStatus}"
        )
        changeNotificationStatus()
    }

    private fun initListeners() {
        // Notification controls appear only when the stored login flag is exactly "1".
        if (SharedHelper(this).login == "1") {
            notificationGroup.visibility = View.VISIBLE
            loginLogoutText.text = resources.getText(R.string.logout)
        } else {
            notificationGroup.visibility = View.GONE
            loginLogoutText.text = resources.getText(R.string.login)
        }
        settings.setOnClickListener {
            Log.e("initListeners", "initListeners: $isChecked")
            dialog.show()
            // The request asks for the opposite of the current state: when on it sends
            // {"status":"disable"}, otherwise {"status":"enable"}; isChecked changes only later,
            // in the observer.
            if (isChecked) {
                viewModel.updateNotificationStatus(this, JSONObject().put("status", "disable"))
            } else {
                viewModel.updateNotificationStatus(this, JSONObject().put("status", "enable"))
            }
        }
    }

    private fun changeNotificationStatus() {
        // Off moves the layout to its start state and on moves it to its end state, so the visible
        // switch follows isChecked.
        if (!isChecked) {
            layouts.transitionToStart()
        } else {
            layouts.transitionToEnd()
        }
    }

    fun onShareAppClicked(view: View) {
        val shareIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, "Welcome to docnow")
        }
        startActivity(Intent.createChooser(shareIntent, getString(R.string.send_to)))
    }

    fun onFeedbackClicked(view: View) {
        openFeedbackDialog()
    }

    private fun openFeedbackDialog() {
        // FakeReviewManager is the Play Core testing manager, so no real review sheet is shown.
        val manager = FakeReviewManager(this)

        val request = manager.requestReviewFlow()
        request.addOnCompleteListener(OnCompleteListener { task ->
            if (task.isSuccessful) {
                // We can get the ReviewInfo object
                val reviewInfo = task.result
                // launchReviewFlow needs the ReviewInfo from a successful request, so it runs only
                // in this branch; its completion is ignored.
                val flow = manager.launchReviewFlow(this, reviewInfo)
                flow.addOnCompleteListener {
                }
            } else {
                // There was some problem, log or handle the error code.
                Log.e("feedbacks", "openFeedbackDialog: not working${task.exception}")
            }
        })
    }

    fun onLogoutClicked(view: View) {
        // With login set to "0", a later opening of this screen hides the notification group.
        SharedHelper(this).login = "0"
        SharedHelper(this).token = ""
        openNewTaskActivity(this, LoginActivity::class.java)
    }

    fun onBackPress(view: View){
        onBackPressed()
    }

    fun onPrivacyClicked(view: View) {
        // The URL comes from SharedHelper and opens in whatever app handles ACTION_VIEW; the terms
        // handler below works the same way.
        val uri = Uri.parse(SharedHelper(this).privacy)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    fun onTermsAndConditionsClick(view: View) {
        val uri = Uri.parse(SharedHelper(this).terms)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }
}
