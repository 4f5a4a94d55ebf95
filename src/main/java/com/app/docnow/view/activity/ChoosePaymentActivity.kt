/*
 * Lets the user pay an amount passed in the launching intent with a saved card, and add new cards
 * to the wallet. The amount is read from the extras in onCreate. Each onResume reloads the card
 * list through WalletViewModel and clears the selection. Tapping a card stores its id, and the pay
 * button sends that id and the amount to payAmount. Adding a card goes through CardEditActivity,
 * then Stripe tokenization, then addCardDetails, then a list reload. One loading dialog is shared
 * by all requests, and back navigation returns to AddMoneyActivity with the available balance.
 */
package com.app.docnow.view.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.docnow.R
import com.app.docnow.databinding.DialogWalletSuccesLayoutBinding
import com.app.docnow.interfaces.OnClickListener
import com.app.docnow.utils.Constants
import com.app.docnow.utils.showLoadingDialog
import com.app.docnow.utils.showToast
import com.app.docnow.view.adapter.CardListAdapter
import com.cooltechworks.creditcarddesign.CardEditActivity
import com.example.docnow.data.viewmodel.WalletViewModel
import com.stripe.android.Stripe
import com.stripe.android.model.Card
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_choose_payment.*

class ChoosePaymentActivity : BaseActivity() {

    // One loading dialog is shared by token creation, card saving, list loading and payment. Each
    // request shows it, and that request's result or error callback dismisses it.
    var dialog: Dialog? = null
    var walletViewModel: WalletViewModel? = null
    var adapter: CardListAdapter? = null
    // Whole-number amount parsed from the "amount" extra. It stays 0 when no amount was passed,
    // and 0 keeps the pay button from doing anything.
    var payableAmount = 0
    // Kept as the raw extra string so back navigation can hand it to AddMoneyActivity unchanged.
    var availableAmount = "0"
    // Id of the card last tapped in the list. It is cleared on every resume, so a choice made
    // before leaving the screen is not reused.
    var selectedCardId: String?=null
    // Held so onDestroy can dispose a pending Stripe request and keep its callbacks from reaching
    // a destroyed activity.
    private var tokenDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_payment)
        dialog = showLoadingDialog(this)
        walletViewModel = ViewModelProvider(this).get(WalletViewModel::class.java)
        getIntentExtra()
        setUi()
    }

    override fun onDestroy() {
        tokenDisposable?.dispose()
        super.onDestroy()
    }

    override fun onNetworkChanged(isConnected: Boolean) {

    }

    private fun setUi(){
        header.visibility = View.VISIBLE
        edit.visibility = View.VISIBLE
        textView24.visibility = View.VISIBLE
        amountToPaid.visibility = View.VISIBLE
        makePayment.visibility = View.VISIBLE
        addCard.visibility = View.VISIBLE
        textView27.visibility = View.VISIBLE
    }

    fun onAddCardClicked(view: View) {
        val intent = Intent(this, CardEditActivity::class.java)
        startActivityForResult(intent, Constants.RequestCode.ADDCARD)
    }

    private fun generateCardToken(card_number: String, expMonth: String, expYear: String, cvc: String){
        dialog?.show()
        val stripe =
            Stripe(this, "YOUR_STRIPE_PUBLISHABLE_KEY")
        // Parsing and the blocking token call run inside fromCallable on the io scheduler, off the
        // main thread, and results come back on the main thread. A non-numeric month or year makes
        // toInt throw inside the callable, so it reaches the error callback like a Stripe failure.
        tokenDisposable = Observable.fromCallable {
            val card = Card.Builder(card_number,
                expMonth.toInt(), expYear.toInt(), cvc).build()
            stripe.createCardTokenSynchronous(card)!!
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
            }.subscribe(
                {
                    // The loading dialog stays up here, and addCardDetails dismisses it once the
                    // backend replies.
                    addCardDetails(it.id)
                },{
                    dialog?.dismiss()
                    it.message?.let { it1 -> displayError(it1) }
                }
            )
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume lets cards changed in AddDeleteCardActivity show up on return.
        getCardList()
        selectedCardId = null
    }

    private fun getIntentExtra() {
        val bundle = intent.extras
        if (bundle != null) {
            val amount = bundle.getString("amount")
            amount?.let {
                amountToPaid.text = "$ $amount"
                // The extra must be an integer string, for example "25" shows "$ 25" and sets
                // payableAmount to 25.
                payableAmount = amount.toInt()
            }
            val amount1 = bundle.getString("availableamount")
            amount1?.let {
                availableAmount = amount1
            }
        }
    }

    fun onMakePaymentClicked(view: View) {
        // Without an amount or a tapped card, the click does nothing and shows no message.
        if (payableAmount != 0 && selectedCardId != null) {
            dialog?.show()
            walletViewModel?.payAmount(selectedCardId!!, payableAmount)
                ?.observe( this) { response ->
                    dialog?.dismiss()
                    if (response.error) {
                        showToast(this, response.message)
                    } else {
                        showSuccessDialog()
                    }
                }
        }
    }

    // Builds an untitled, non-cancelable dialog on a transparent background, so the close icon is
    // its exit, and that icon also finishes the activity.
    fun showSuccessDialog() {
        val context: Context = this
        val dialog = android.app.Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        var binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context),
            R.layout.dialog_wallet_succes_layout, null, false) as DialogWalletSuccesLayoutBinding
        dialog.setContentView(binding.root)

        val window = dialog.window
        if (window != null) {
            val layoutParams = window.attributes
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.setGravity(Gravity.CENTER)

            layoutParams.windowAnimations = R.style.DialogAnimation
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        dialog.setOnCancelListener {
            finish()
        }

        dialog.show()
        // The text is set after show. For example, payableAmount 25 gives "$ 25 " followed by the
        // added_wallet string.
        binding.amountText.text = "$ $payableAmount ${resources.getString(R.string.added_wallet)}"

        binding.closeIcon.setOnClickListener {
            dialog.dismiss()
            finish()
        }
    }

    private fun displayError(error_message: String) {
        showToast(this, error_message)
    }

    // The parameter holds the Stripe token id, which is sent to the backend. On success the card
    // list is fetched again so the new card appears.
    private fun addCardDetails(toString: String) {
        walletViewModel?.addCardDetails(toString)?.observe( this, Observer {
            dialog?.dismiss()
            if (it.error) {
                displayError(it.message)
            } else {
                getCardList()
            }
        })
    }

    @Override
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the CardEditActivity launched by onAddCardClicked is
        // handled.
        if (requestCode == Constants.RequestCode.ADDCARD && resultCode == RESULT_OK) {
            val expiry = data!!.getStringExtra("card_expiry")
            try {
                val card_number = data.getStringExtra("card_number")
                card_number.let {
                    // Expiry is split on "/" into month and year, for example "08/27" gives "08"
                    // and "27". Without a slash, get(1) throws, and the catch below shows the
                    // invalid card details message.
                    val expMoth = expiry?.split("/")?.toTypedArray()?.get(0)
                    val expYear = expiry?.split("/")?.toTypedArray()?.get(1)
                    generateCardToken(card_number.toString(), expMoth.toString(), expYear.toString(), data.getStringExtra("card_cvv") .toString())

                }
            } catch (e: Exception) {
                val error_message = resources.getString(R.string.invalid_card_details)
                displayError(error_message)
            }

        }
    }

    private fun getCardList() {
        dialog?.show()
        // On success a new adapter replaces the old one. Its first listener records the tapped
        // card's id from this response, and its second listener does nothing.
        walletViewModel?.cardDetails?.observe( this) { response ->
            dialog?.dismiss()
            if (response.error) {
                showToast(this, response.message)
            } else {
                adapter =
                    CardListAdapter(this, response.data, object : OnClickListener {
                        override fun onClickItem(position: Int) {
                            selectedCardId = response.data[position].id
                        }
                    }, object : OnClickListener {
                        override fun onClickItem(position: Int) {
                        }
                    },  true)
                recyclerView.layoutManager = LinearLayoutManager(this)
                recyclerView.adapter = adapter
            }
        }
    }

    fun onEditClicked(view:View){
        startActivity(Intent(this, AddDeleteCardActivity::class.java))
    }

    fun onBackPressed(view: View) {
        onBackPressed()
    }

    // Starts AddMoneyActivity and finishes this one instead of popping back, passing
    // availableAmount along.
    override fun onBackPressed() {
        val intent = Intent(this, AddMoneyActivity::class.java)
        intent.putExtra("availableamount", availableAmount)
        startActivity(intent)
        finish()
    }
}
