/*
 * Shows the subscriber's pass card for either the direct plan or the plus plan, with member id,
 * expiry date, a fixed benefit list and a grid of participating urgent care places fetched through
 * DocNowPlusDetailsViewModel. init wires these up in a set order: the loading dialog and view
 * model first, then the intent-driven header, the adapter and the LiveData observer, and last the
 * request made with the stored latitude and longitude. The observer dismisses the dialog and then
 * either fills the grid or shows the empty view. Both back navigation and cancellation leave this
 * screen instead of returning to the caller.
 */
package com.app.docnow.view.activity

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.docnow.R
import com.app.docnow.models.dashboard.UrgentCare
import com.app.docnow.utils.BaseUtils
import com.app.docnow.utils.GlideImageLoader
import com.app.docnow.utils.decoration.GridItemDecoration
import com.app.docnow.utils.openActivity
import com.app.docnow.utils.openNewTaskActivity
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.utils.showLoadingDialog
import com.app.docnow.utils.showToast
import com.app.docnow.view.adapter.OfferListAdapter
import com.app.docnow.view.adapter.ParticipatingUrgentCareAdapter
import com.app.docnow.viewmodel.DocNowPlusDetailsViewModel
import kotlinx.android.synthetic.main.activity_subscribed_user_pass.*

class SubscribedUserPassActivity : BaseActivity() {

    private lateinit var viewModel: DocNowPlusDetailsViewModel
    private lateinit var dialog: Dialog
    private val sharedHelper by lazy { SharedHelper(this) }

    lateinit var participatingUrgentCareAdapter: ParticipatingUrgentCareAdapter
    // Empty unless the intent supplies a value; anything other than "directPay", including empty,
    // shows the plus plan.
    private var paymentType = ""
    // Filled once in getIntentValues with seven fixed strings in a set order.
    private var benefits: ArrayList<String> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscribed_user_pass)
        init()
    }

    // The dialog must exist before requestApi shows it and the observer dismisses it, and the
    // adapter must be set before the observer can call setList.
    private fun init() {
        dialog = showLoadingDialog(this)
        viewModel()
        getIntentValues()
        initAdapter()
        setObservers()
        requestApi()
    }

    fun initAdapter() {
        // Three columns per row.
        participatingUrgentCareList.layoutManager = GridLayoutManager(this, 3)
        participatingUrgentCareList?.addItemDecoration(GridItemDecoration(10, 2))
        participatingUrgentCareAdapter = ParticipatingUrgentCareAdapter(this, "subscribedUrgentcare")
        participatingUrgentCareList.adapter = participatingUrgentCareAdapter
    }

    private fun viewModel() {
        viewModel = ViewModelProvider(this).get(DocNowPlusDetailsViewModel::class.java)
    }

    private fun requestApi() {
        dialog.show()
        viewModel.getDocNowPlusDetails(this, sharedHelper.latitude, sharedHelper.longitude)
    }

    private fun setObservers() {
        viewModel.response.observe(this, Observer { response ->
            dialog.dismiss()
            // The error flag is a string compared case-insensitively, so "False" also counts as
            // success.
            if (response.error.equals("false", true)) {
                // The server card image replaces the placeholder set in getIntentValues only when
                // it is non-empty.
                if (!BaseUtils.isNullOrEmpty(response.data?.docnowPlusCardImage)) {
                    response.data?.docnowPlusCardImage?.let { GlideImageLoader.loadImageWithCardPlaceHolder(it, cardPlaceholder) }
                }
                participatingUrgentCareAdapter.setList(response.data?.participatingUrgentCareList as MutableList<UrgentCare>)

                // An empty list swaps the grid for the empty view; a non-empty list leaves
                // visibility as the layout set it.
                if (response.data?.participatingUrgentCareList?.size!! <= 0) {
                    participatingUrgentCareList.visibility = View.GONE
                    emptyView.visibility = View.VISIBLE
                }
            }
            else {
                // Any error response hides the grid, shows the empty view and toasts the server
                // message when one is present.
                participatingUrgentCareList.visibility = View.GONE
                emptyView.visibility = View.VISIBLE
                response.message?.let { this@SubscribedUserPassActivity.showToast(it) }
            }
        })
    }

    // Overrides normal back behaviour: it always opens the dashboard as a new task instead of
    // popping this activity.
    override fun onBackPressed() {
        openNewTaskActivity(DashboardActivity::class.java)
    }

    // Takes a View so it can act as a layout click handler, and routes to the same dashboard
    // navigation.
    fun onBackPress(view: View) {
        onBackPressed()
    }

    private fun getIntentValues() {
        intent.extras?.let {
            paymentType = it.getString("paymentType", "")
        }


        // The plan choice sets the title, member id, expiry date (from the stored timestamp) and
        // placeholder card, all read from SharedHelper rather than from the server response.
        if (paymentType == "directPay") {
            textView48.text = getString(R.string.docnow_direct_plan)
            memberIdText.text = SharedHelper(this).directMemberId
            expDateText.text = BaseUtils.getDateFromTimeStamp(SharedHelper(this).directPayDate)
            cardPlaceholder.setImageDrawable(resources.getDrawable(R.drawable.directpay_pass_placeholder))
        }
        else {
            textView48.text = getString(R.string.docnow_plus_plan)
            memberIdText.text = SharedHelper(this).plusMemberId
            expDateText.text = BaseUtils.getDateFromTimeStamp(SharedHelper(this).plusMemberDate)
            cardPlaceholder.setImageDrawable(resources.getDrawable(R.drawable.docnowplus_pass_placeholder))
        }


        benefits.add(resources.getString(R.string.benefit_one))
        benefits.add(resources.getString(R.string.benefit_two))
        benefits.add(resources.getString(R.string.benefit_three))
        benefits.add(resources.getString(R.string.benefit_four))
        benefits.add(resources.getString(R.string.benefit_five))
        benefits.add(resources.getString(R.string.benefit_six))
        benefits.add(resources.getString(R.string.benefit_seven))

        benefitList.layoutManager = LinearLayoutManager(this)
        benefitList.adapter = OfferListAdapter(this, benefits)
    }

    // Passes the current paymentType on so the cancellation screen knows which plan applies, then
    // finishes so that back does not return here.
    fun cancelSubscription(view: View) {
        val bundle = Bundle()
        bundle.putString("paymentType", paymentType)
        openActivity(CancelSubscriptionActivity::class.java, bundle)
        finish()
    }
}
