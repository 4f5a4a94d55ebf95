/*
 * Shows the participating urgent-care locations for a plan and forwards the plan details it was
 * started with to the payment screen. When the list comes back empty, it offers a notify-me
 * request instead. init runs in a fixed order: read extras, get the view model, build the grid
 * adapter, register observers, then request the list, so the observers exist before any result
 * arrives. One shared loading dialog is shown before each view-model request and dismissed by
 * whichever observer receives that result.
 */
package com.app.docnow.view.activity

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.app.docnow.R
import com.app.docnow.databinding.DialogUrgentcareNotifyBinding
import com.app.docnow.models.dashboard.UrgentCare
import com.app.docnow.utils.BaseUtils
import com.app.docnow.utils.GlideImageLoader
import com.app.docnow.utils.decoration.GridItemDecoration
import com.app.docnow.utils.openActivity
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.utils.showLoadingDialog
import com.app.docnow.utils.toast
import com.app.docnow.view.adapter.ParticipatingUrgentCareAdapter
import com.app.docnow.viewmodel.DocNowPlusDetailsViewModel
import kotlinx.android.synthetic.main.activity_docnow_plus_urgent_carectivity.*

class DocnowPlusUrgentCarectivity : BaseActivity() {
    private lateinit var dialog: Dialog
    // Set only by the notify popup's checkbox; the notify button sends its request only while this
    // is true.
    var notifyMe = false

    lateinit var participatingUrgentCareAdapter: ParticipatingUrgentCareAdapter
    private lateinit var viewModel: DocNowPlusDetailsViewModel
    // Stays "individual" unless the launching intent carries a planType extra.
    private var planType = "individual"
    var payableAmount = ""
    var days = ""
    var paymentType = ""
    private val sharedHelper: SharedHelper by lazy { SharedHelper(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_docnow_plus_urgent_carectivity)
        init()
    }

    // Each extra overwrites its field only when present, so missing keys keep the defaults: empty
    // strings, and "individual" for planType.
    private fun getIntentExtra(){
        intent.extras?.let { bundle ->
            bundle.getString("amount")?.let {  payableAmount = it}
            bundle.getString("days")?.let {  days = it}
            bundle.getString("planType")?.let {  planType = it}
            bundle.getString("paymentType")?.let {  paymentType = it}
        }
    }
    fun onPayClicked(view: View) {
        gotoPaymentPage()
    }
    private fun init(){
        dialog = showLoadingDialog(this)
        // Stays hidden until a list response arrives with at least one location.
        submit.visibility=View.GONE

        getIntentExtra()
        viewModel()
        initAdapter()
        setObservers()
        requestApi()
        

    }
    fun initAdapter(){
        recyclerUrgentList.layoutManager= GridLayoutManager(this, 3)
        recyclerUrgentList.addItemDecoration(GridItemDecoration(10,2))

        participatingUrgentCareAdapter =
            ParticipatingUrgentCareAdapter(this,"docnowUrgentcare")

        recyclerUrgentList.adapter = participatingUrgentCareAdapter

    }

    private fun viewModel(){
        viewModel = ViewModelProvider(this)
            .get(DocNowPlusDetailsViewModel::class.java)
    }
    private fun requestApi(){
        // Dismissed by the response observer on both the success and the error path.
        dialog.show()
        viewModel.getDocNowPlusUrgentCareList(
            this,
            sharedHelper.latitude,
            sharedHelper.longitude)
    }

    private fun setObservers(){

        // Result of docNowPlusUrgentCareNotify: success shows the message and closes the screen,
        // while failure only shows the message and keeps the user here.
        viewModel.notifyResponse.observe(this, Observer { response ->
            dialog.dismiss()
            if(!response.error){
                response.message.toast(this)
                finish()
            }else{
                response.message.toast(this)
            }
        })

        viewModel.response.observe(this, Observer { response->
            dialog.dismiss()
            // error is compared as text ignoring case, so both "false" and "FALSE" take the
            // success path.
            if(response.error.equals("false",true)){
                // The card image is loaded only when the URL is neither null nor empty, so the
                // placeholder view keeps its current content otherwise.
                if(!BaseUtils.isNullOrEmpty(response.data?.docnowPlusCardImage)){
                    response.data?.docnowPlusCardImage?.let {
                        GlideImageLoader.loadImage(
                            it,
                            cardPlaceholder
                        )
                    }
                }

                // The adapter receives the new list before visibility is decided, so the pay
                // button is shown first and hidden again below if the list is empty.
                participatingUrgentCareAdapter.setList(response.data?.participatingUrgentCareList
                    as MutableList<UrgentCare>)
                submit.visibility=View.VISIBLE
                // With zero locations, the grid and pay button give way to the empty view, and the
                // notify popup is offered only when the response carries a message.
                if(response.data?.participatingUrgentCareList?.size!!<=0){

                    submit.visibility=View.GONE
                    recyclerUrgentList.visibility=View.GONE
                    emptyview.visibility=View.VISIBLE

                    if(response.message != null){
                        notifyForUrgentCare()
                    }

                }

            }else{
                // On error, the empty layout is shown; if there is a message, a non-cancelable
                // alert appears whose button closes the screen.
                recyclerUrgentList.visibility=View.GONE
                submit.visibility=View.GONE
                emptyview.visibility=View.VISIBLE
                response.message?.let {
                    AlertDialog.Builder(this)
                        .setTitle(resources.getString(R.string.alert))
                        .setMessage(it)
                        .setCancelable(false)
                        .setPositiveButton("Okay") { di, i ->
                            dialog.dismiss()
                            finish()
                        }.show()
                }

            }
        })
    }
    fun onBackPress(view: View) {
        onBackPressed()
    }

    fun gotoPaymentPage(){
        // Uses the same keys that getIntentExtra reads, so the payment screen gets exactly the
        // values this screen was started with.
        Bundle().apply {
            putString("paymentType", paymentType)
            putString("amount", payableAmount)
            putString("days", days)
            putString("planType", planType)
        }.let { bundle ->
            openActivity(this, ChoosePaymentPlusActivity::class.java, bundle)
        }
    }
    // Builds a full-width, centered popup that can't be cancelled by back or an outside touch,
    // where a checkbox arms the button that sends the notify request.
    internal fun notifyForUrgentCare() {
        val popupDialog = Dialog(this)
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        popupDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        popupDialog.setCancelable(false)
        popupDialog.setCanceledOnTouchOutside(false)
        val view = DataBindingUtil.inflate<DialogUrgentcareNotifyBinding>(
            LayoutInflater.from(this),
            com.app.docnow.R.layout.dialog_urgentcare_notify, null, false
        )
        popupDialog.setContentView(view.root)
        val window = popupDialog.window
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.CENTER)
            window.attributes.windowAnimations = com.app.docnow.R.style.DialogAnimation
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        // The close icon and the notify button both call dismiss, which does not trigger this
        // cancel listener, so neither of them finishes the activity.
        popupDialog.setOnCancelListener {
            finish()
        }
        popupDialog.show()
        // The button starts dimmed. Attaching a click listener below makes a view clickable
        // anyway, so notifyMe is what actually blocks the request until the box is checked.
        view.notifyBttn.alpha =0.5f
        view.closeIcon.setOnClickListener {
            popupDialog.dismiss()
        }

        view.notifyCheckBox.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                view.notifyBttn.alpha = 1.0f
                view.notifyBttn.isClickable = true
                notifyMe = true

            }else{
                view.notifyBttn.alpha =0.5f;
                view.notifyBttn.isClickable=false
                notifyMe = false
            }
        }

        view.notifyBttn.setOnClickListener {
            if(notifyMe){
                popupDialog.dismiss()
                // The loading dialog comes back for the notify request and is dismissed by the
                // notifyResponse observer.
                dialog.show()
                viewModel.docNowPlusUrgentCareNotify(
                    this,
                    sharedHelper.latitude,
                    sharedHelper.longitude,
                    sharedHelper.selectedLocationName)
            }

        }
    }
}
