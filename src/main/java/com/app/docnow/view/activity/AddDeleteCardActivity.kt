/*
 * Lists the user's saved cards and lets them be deleted or added. A tap on add opens
 * CardEditActivity. Its result's number, expiry and CVC are made into a Stripe token off the main
 * thread, and the token's id goes to WalletViewModel.addCardDetails; on success the list is
 * fetched again. A delete removes the card on the server first, then its row. A single loading
 * dialog is shown before each request and dismissed in every answer, success or error.
 */
package com.app.docnow.view.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.docnow.R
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
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_add_delete_card.*

/**
 * The saved cards, opened from the payment screen's edit: a card is deleted from its row and
 * added through the card form, as on the payment screen.
 */
class AddDeleteCardActivity : BaseActivity() {

    // The loading dialog shared by all requests; each request shows it and each of its answers
    // dismisses it.
    var dialog: Dialog? = null
    var walletViewModel: WalletViewModel? = null
    var adapter: CardListAdapter? = null
    // The token request still running, kept so onDestroy can dispose it.
    private var tokenDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_delete_card)
        dialog = showLoadingDialog(this)
        walletViewModel = ViewModelProvider(this).get(WalletViewModel::class.java)
        getCardList()
    }

    override fun onDestroy() {
        // Disposing drops a token still being made, so its callbacks never call addCardDetails or
        // show a toast once the activity is gone.
        tokenDisposable?.dispose()
        super.onDestroy()
    }

    fun onAddCardClicked(view: View) {
        val intent = Intent(this, CardEditActivity::class.java)
        // The form's result comes back in onActivityResult under this same request code.
        startActivityForResult(intent, Constants.RequestCode.ADDCARD)
    }

    private fun generateCardToken(card_number: String, expMonth: String, expYear: String, cvc: String) {
        dialog?.show()
        val stripe =
            Stripe(this, "YOUR_STRIPE_PUBLISHABLE_KEY")
        // The synchronous Stripe call runs on the io scheduler and its answer arrives on the main
        // thread. A month or year that is not a number, a Stripe failure, or a null token (through
        // !!) all end in the error branch.
        tokenDisposable = Observable.fromCallable {
            val card = Card.Builder(card_number,
                expMonth.toInt(), expYear.toInt(), cvc).build()
            stripe.createCardTokenSynchronous(card)!!
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Only the token's id goes to the server, never the card number itself.
                    addCardDetails(it.id)
                }, {
                    // The dialog is closed here, since on failure addCardDetails never runs to
                    // close it.
                    dialog?.dismiss()
                    it.message?.let { it1 -> showToast(this, it1) }
                }
            )
    }

    private fun addCardDetails(token: String) {
        // The dialog shown in generateCardToken stays up until this answer; success reloads the
        // whole list so the new card appears.
        walletViewModel?.addCardDetails(token)?.observe(this, Observer {
            dialog?.dismiss()
            if (it.error) {
                showToast(this, it.message)
            } else {
                getCardList()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled form or any other request code changes nothing.
        if (requestCode == Constants.RequestCode.ADDCARD && resultCode == RESULT_OK) {
            val expiry = data!!.getStringExtra("card_expiry")
            try {
                // "08/27" gives month "08" and year "27"; no slash ends in the invalid-details
                // message.
                val expMonth = expiry?.split("/")?.get(0)
                val expYear = expiry?.split("/")?.get(1)
                generateCardToken(data.getStringExtra("card_number").toString(), expMonth.toString(),
                    expYear.toString(), data.getStringExtra("card_cvv").toString())
            } catch (e: Exception) {
                showToast(this, resources.getString(R.string.invalid_card_details))
            }
        }
    }

    private fun getCardList() {
        dialog?.show()
        // Each answer builds a new adapter from the server's data. The first listener, for row
        // taps, does nothing here; the second is the delete.
        walletViewModel?.cardDetails?.observe(this) { response ->
            dialog?.dismiss()
            if (response.error) {
                showToast(this, response.message)
            } else {
                adapter = CardListAdapter(this, response.data, object : OnClickListener {
                    override fun onClickItem(position: Int) {
                    }
                }, object : OnClickListener {
                    override fun onClickItem(position: Int) {
                        deleteCard(position)
                    }
                }, false)
                cardList.layoutManager = LinearLayoutManager(this)
                cardList.adapter = adapter
                setEmptyView()
            }
        }
    }

    private fun deleteCard(position: Int) {
        // A position no longer in the list returns before any request is made.
        val card = adapter?.cards?.getOrNull(position) ?: return
        dialog?.show()
        walletViewModel?.deleteCard(card.id)?.observe(this) {
            dialog?.dismiss()
            if (it.error) {
                showToast(this, it.message)
            } else {
                // The row is looked up again, since the list may have changed meanwhile.
                val index = adapter?.cards?.indexOf(card) ?: -1
                if (index >= 0) adapter?.removeAndRefresh(index)
                setEmptyView()
            }
        }
    }

    private fun setEmptyView() {
        // With no adapter yet the count is taken as 0, so the empty view shows.
        if ((adapter?.itemCount ?: 0) == 0) {
            emptyView.visibility = View.VISIBLE
            cardList.visibility = View.GONE
        } else {
            emptyView.visibility = View.GONE
            cardList.visibility = View.VISIBLE
        }
    }

    fun onBackPress(view: View) {
        onBackPressed()
    }
}
