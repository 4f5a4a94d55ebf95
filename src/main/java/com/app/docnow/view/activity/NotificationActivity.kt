/*
 * Fetches the notification list once on creation and shows it in a RecyclerView, covering the
 * request with a loading dialog that onCreate creates before requestApi runs.
 */
package com.app.docnow.view.activity

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.docnow.R
import com.app.docnow.models.notification_list.NotificationResponseModel
import com.app.docnow.utils.showLoadingDialog
import com.app.docnow.utils.toast
import com.app.docnow.view.adapter.NotificationListAdapter
import com.app.docnow.viewmodel.NotificationViewModel
import kotlinx.android.synthetic.main.activity_notification.*

class NotificationActivity : BaseActivity() {
    private lateinit var dialog: Dialog
    lateinit var viewModel:NotificationViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)
       dialog= showLoadingDialog(this)
        viewModel=ViewModelProvider(this).get(NotificationViewModel::class.java)
         requestApi()
    }

    private fun requestApi()
    {
        // Shows the dialog created in onCreate, so requestApi depends on that assignment having
        // happened first.
        dialog.show()
 // Each value emitted by the returned LiveData dismisses the dialog, then either toasts the error
 // message or sets a new NotificationListAdapter on the list.
 viewModel.getNotificationList(this).observe(this, object : Observer<NotificationResponseModel> {
            override fun onChanged(model: NotificationResponseModel) {
                dialog.dismiss()
                if (model.error)
                {
                    toast(model.message, this@NotificationActivity)
                }
                else{
                    // A fresh adapter on each emission replaces any earlier one.
                    notification_recycler.adapter=NotificationListAdapter(this@NotificationActivity,model.data.notifications)
                }
            }
        })
    }

    fun onBackPress(view: View){
        onBackPressed()
    }
}
