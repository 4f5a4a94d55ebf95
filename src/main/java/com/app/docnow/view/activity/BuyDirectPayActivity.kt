/*
 * Shows a plan purchase screen whose header, offer bullets and price cards depend on the
 * "paymentType" extra: "directPay" selects the direct plan, and any other value, including a
 * missing extra, selects the plus plan. onCreate reads the extra and fills the offers once, then
 * initView builds the plan, hospital and offer lists. Tapping individual or family changes
 * selectedType and rebuilds them. A plan card tap records that plan's days and amount, which
 * onPayClicked forwards with the payment and plan type to ChooseLocationActivity once a plan is
 * chosen.
 */
package com.app.docnow.view.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.docnow.R
import com.app.docnow.models.PriceDetails
import com.app.docnow.utils.openActivity
import com.app.docnow.utils.showToast
import com.app.docnow.view.adapter.DirectPlanAdapter
import com.app.docnow.view.adapter.OfferListAdapter
import com.app.docnow.view.adapter.TopHospitalAdapter
import com.app.docnow.viewmodel.PaymentViewModel

class BuyDirectPayActivity : BaseActivity() {

    lateinit var viewModel: PaymentViewModel
    /**
     * Either "individual" or "family"; it is sent on as "planType" and picks which price cards
     * initView builds.
     */
    private var selectedType = "individual"
    /**
     * Holds the chosen plan's days value, and empty means no plan is chosen, which validate checks
     * before moving on.
     */
    private var selectedPlan = ""
    /**
     * Filled only once in getIntentValues, so the rebuilds in initView reuse the same bullets
     * without adding them again.
     */
    private var offer = ArrayList<String>()
    private var paymentType = ""
    /**
     * Kept as a string because it is copied from the plan and passed on unchanged as the "amount"
     * extra.
     */
    private var amount = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_buy_subcription)
        viewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)

        // getIntentValues must run first, because initView branches on paymentType and shows the
        // offer list it fills.
        getIntentValues()
        initView()
    }

    private fun getIntentValues() {
        // Without extras, paymentType stays empty, so the header and offers fall into the plus
        // branch below.
        intent.extras?.let {
            paymentType = it.getString("paymentType","")
        }

       if(paymentType == "directPay"){
            findViewById<TextView>(R.id.header).text = getString(R.string.docnow_direct_plan)
            offer.add(resources.getString(R.string.direct_one))
            offer.add(resources.getString(R.string.direct_two))
            offer.add(resources.getString(R.string.direct_three))
            offer.add(resources.getString(R.string.direct_four))
            offer.add(resources.getString(R.string.direct_five))
            offer.add(resources.getString(R.string.direct_six))
            offer.add(resources.getString(R.string.direct_seven))
            offer.add(resources.getString(R.string.direct_eight))
        }

        else{
            findViewById<TextView>(R.id.header).text = getString(R.string.docnow_plus_plan)
            offer.add(resources.getString(R.string.plus_one))
            offer.add(resources.getString(R.string.plus_two))
            offer.add(resources.getString(R.string.plus_three))
            offer.add(resources.getString(R.string.plus_four))
            offer.add(resources.getString(R.string.plus_five))
            offer.add(resources.getString(R.string.plus_six))
            offer.add(resources.getString(R.string.plus_seven))
        }

    }

    /**
     * Runs again on every individual/family switch, building a fresh list and adapter and
     * forgetting the plan chosen before. Both plan lists come from the same two branches as the
     * offers.
     */
    private fun initView() {
        val planList = ArrayList<PriceDetails>()
        // Clearing these makes a plan picked before an individual/family switch stop counting, so
        // the user must tap a card again.
        selectedPlan = ""
        amount = "0"

        if(paymentType == "directPay"){
            if(selectedType == "individual"){
                // The direct plan has one card per type: individual shows 70 and family shows 200.
                planList.add(PriceDetails("1 ${resources.getString(R.string.month)}","30","70","$ 70","$ 70","$ 80",false,""))
            }
            else{
                planList.add(PriceDetails("1 ${resources.getString(R.string.month)}","30","200","$ 200","$ 200","$ 210",false,""))
            }
        }
        else{
            if(selectedType == "individual"){
                planList.add(PriceDetails("1 ${resources.getString(R.string.month)}","30","11.99","$ 11.99","$ 11.99","$ 13.99",false, "${resources.getString(R.string.billed_monthly)}"))
                planList.add(PriceDetails("6 ${resources.getString(R.string.month)}","90","59.94","9.99","$ 59.94","$ 62.94",false,"$ 59.94 ${resources.getString(R.string.billed_month,"6")}"))
            }
            else{
                planList.add(PriceDetails("1 ${resources.getString(R.string.month)}","30","17.99","$ 17.99","$ 17.99","$ 19.99",false, "${resources.getString(R.string.billed_monthly)}"))
                planList.add(PriceDetails("6 ${resources.getString(R.string.month)}","90","89.94","14.99","$ 89.94","$ 93.94",false,"$ 89.94 ${resources.getString(R.string.billed_month,"6")}"))
            }
        }
        findViewById<RecyclerView>(R.id.planList).layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // The callback index picks the card, for example index 1 in the plus individual list
        // stores "59.94" as amount.
        findViewById<RecyclerView>(R.id.planList).adapter = DirectPlanAdapter(this,planList){
            selectedPlan= planList[it].days
            amount= planList[it].amount
        }

        findViewById<RecyclerView>(R.id.hospitalList).layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.hospitalList).adapter = TopHospitalAdapter(this)

        findViewById<RecyclerView>(R.id.offerList).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.offerList).adapter = OfferListAdapter(this,offer)
    }


    fun onBackPress(view: View) {
        onBackPressed()
    }

    fun onPayClicked(view: View){
        validate()
    }

    private fun validate() {
        // An empty paymentType fails here even though the plus plans were shown, so a screen
        // opened without the extra can never proceed.
        if (selectedPlan == "" || paymentType == ""){
           showToast(this, resources.getString(R.string.choose_plan))
        }else{
            // The keys below are the contract with ChooseLocationActivity; "locPageFrom" marks
            // that the user came from this plan page.
            var bundle = Bundle()
            bundle.putString("locPageFrom","PlanPage")
            bundle.putString("paymentType", paymentType)
            bundle.putString("amount", amount)
            bundle.putString("days",selectedPlan)
            bundle.putString("planType",selectedType)
            openActivity(this,ChooseLocationActivity::class.java,bundle)

        }
    }

    /**
     * Swaps the two selection icons and rebuilds the lists for individual pricing, which drops any
     * chosen plan.
     */
    fun onIndivualClicked(view: View) {
        selectedType = "individual"
        findViewById<ImageView>(R.id.individualTick).setImageDrawable(resources.getDrawable(R.drawable.checked_sortby))
        findViewById<ImageView>(R.id.familyIcon).setImageDrawable(resources.getDrawable(R.drawable.plan_unselected))
        initView()
    }

    /**
     * Mirror of the individual handler, with the icons reversed and family pricing.
     */
    fun onFamilyClicked(view: View) {
        selectedType = "family"
        findViewById<ImageView>(R.id.individualTick).setImageDrawable(resources.getDrawable(R.drawable.plan_unselected))
        findViewById<ImageView>(R.id.familyIcon).setImageDrawable(resources.getDrawable(R.drawable.checked_sortby))
        initView()
    }
}
