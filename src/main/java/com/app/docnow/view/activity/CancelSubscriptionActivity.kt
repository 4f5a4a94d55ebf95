/*
 * Cancels a subscription. The "paymentType" extra is handed to the view model, and the reason
 * field text is passed to cancelSubscription. The direct and plus cancel results are observed
 * separately. A success clears that plan's enabled flag in SharedHelper and closes the screen,
 * while an error shows its message and keeps the screen open.
 */
package com.app.docnow.view.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.app.docnow.R
import com.app.docnow.utils.showToast
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.viewmodel.PaymentViewModel

import org.json.JSONException

class CancelSubscriptionActivity : AppCompatActivity() {

    lateinit var viewModel: PaymentViewModel
    private var paymentType = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cancel_subscription)
        viewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)
        // The view model can outlive the activity, so paymentType is reset here before it is read
        // again from the current intent.
        viewModel.paymentType = ""

        getIntentValues()
        setObservers()
    }

    private fun setObservers() {
        // Observers are tied to this activity's lifecycle, so a result is only handled while the
        // screen is active.
        viewModel.cancelDirectResponse.observe(this, Observer {
            if (it.error){
                showToast(this, it.message)
            }
            else{
                SharedHelper(this).setDirectPayEnabled(false)
                finish()
            }

        })
        viewModel.cancelPlusResponse.observe(this, Observer {
            if (it.error){
                showToast(this, it.message)
            }
            else{
                SharedHelper(this).setPlusEnabled(false)
                finish()
            }
        })

    }

    private fun getIntentValues() {
        intent.extras?.let {
            viewModel.paymentType = it.getString("paymentType","")
        }
    }

    fun onBackPress(view:View){
        onBackPressed()
    }

    @Throws(JSONException::class)
    fun cancelSubscription(view: View) {
        // The reason is sent as typed, and an empty field is passed as an empty string.
        viewModel.cancelSubscription(this, findViewById<EditText>(R.id.reason).text.toString())
    }
}
