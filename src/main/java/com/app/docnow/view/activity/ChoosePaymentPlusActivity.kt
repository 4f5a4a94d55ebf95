package com.app.docnow.view.activity

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.docnow.R
import com.app.docnow.interfaces.OnClickListener
import com.app.docnow.utils.openActivity
import com.app.docnow.utils.openNewTaskActivity
import com.app.docnow.utils.showLoadingDialog
import com.app.docnow.utils.showToast
import com.app.docnow.view.adapter.CardListAdapter
import com.app.docnow.viewmodel.PaymentViewModel
import com.example.docnow.data.viewmodel.WalletViewModel
import kotlinx.android.synthetic.main.activity_choose_payment_plus.*

/**
 * Pays for a plan with a saved card: paymentType "directPay" pays Direct Pay, any other the Plus
 * plan, for the amount, days and planType that the plan page chose.
 */
class ChoosePaymentPlusActivity : BaseActivity() {

    var dialog: Dialog? = null
    var walletViewModel: WalletViewModel? = null
    lateinit var paymentViewModel: PaymentViewModel
    var adapter: CardListAdapter? = null
    var paymentType = ""
    var payableAmount = ""
    var days = ""
    var planType = ""
    var selectedCardId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_payment_plus)
        dialog = showLoadingDialog(this)
        walletViewModel = ViewModelProvider(this).get(WalletViewModel::class.java)
        paymentViewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)
        getIntentExtra()
        setObservers()
    }

    private fun getIntentExtra() {
        intent.extras?.let { bundle ->
            bundle.getString("paymentType")?.let { paymentType = it }
            bundle.getString("amount")?.let { payableAmount = it }
            bundle.getString("days")?.let { days = it }
            bundle.getString("planType")?.let { planType = it }
        }
        amountToPaid.text = "$ $payableAmount"
    }

    private fun setObservers() {
        paymentViewModel.buyDirectPayResponse.observe(this, Observer {
            dialog?.dismiss()
            showToast(this, it.message)
            // Only a payment the server took leads on; the dashboard then reads the new plan.
            if (!it.error) {
                openNewTaskActivity(this, DashboardActivity::class.java)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        getCardList()
        // The list is built again, so a card must be chosen again.
        selectedCardId = null
    }

    fun onMakePaymentClicked(view: View) {
        // As on the wallet's payment screen, nothing is sent until a card is tapped.
        if (selectedCardId != null) {
            dialog?.show()
            // payType 0 is Direct Pay, 1 the Plus plan.
            paymentViewModel.docnowPayment(this, payableAmount, days, selectedCardId,
                if (paymentType == "directPay") 0 else 1, planType)
        }
    }

    /** Cards are added on the saved-cards screen; the list here reloads on return. */
    fun onAddCardClicked(view: View) {
        openActivity(this, AddDeleteCardActivity::class.java)
    }

    private fun getCardList() {
        dialog?.show()
        walletViewModel?.cardDetails?.observe(this) { response ->
            dialog?.dismiss()
            if (response.error) {
                showToast(this, response.message)
            } else {
                adapter = CardListAdapter(this, response.data, object : OnClickListener {
                    override fun onClickItem(position: Int) {
                        selectedCardId = response.data[position].id
                    }
                }, object : OnClickListener {
                    override fun onClickItem(position: Int) {
                    }
                }, true)
                cardList.layoutManager = LinearLayoutManager(this)
                cardList.adapter = adapter
            }
        }
    }

    fun onBackPress(view: View) {
        onBackPressed()
    }
}
