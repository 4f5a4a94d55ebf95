/*
 * Shows the wallet balance and transaction history taken from WalletViewModel's walletDetails
 * LiveData, and opens the add-money screen with the current balance. The view model is obtained in
 * onCreate, and each onResume calls getwalletDetails to observe the details. An error response
 * shows its message as a toast. Otherwise the balance fills the amount text and amountBalance, and
 * the history list gets a new WalletAdapter. amountBalance is the state shared between that
 * observer and onMakePaymentClicked.
 */
package com.app.docnow.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.docnow.R
import com.app.docnow.models.WalletDetailResponse
import com.app.docnow.utils.showToast
import com.app.docnow.view.adapter.WalletAdapter
import com.example.docnow.data.viewmodel.WalletViewModel

import kotlinx.android.synthetic.main.activity_wallet.*

class WalletActivity : BaseActivity() {
    var walletViewModel: WalletViewModel? = null
    // Holds "0" until a balance arrives, then the formatted text; a balance of 25 becomes "$ 25",
    // and that string is what AddMoneyActivity receives.
    var amountBalance = "0"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet)

        walletViewModel = ViewModelProvider(this@WalletActivity).get(WalletViewModel::class.java)


    }

    override fun onResume() {
        super.onResume()
        // The details are observed again on every resume, not only once in onCreate.
        getwalletDetails()
    }

    private fun getwalletDetails() {
        walletViewModel?.walletDetails?.observe(this@WalletActivity,
            Observer<WalletDetailResponse> {
                if (it != null) {
                    if (it.error) {
                        showToast(this@WalletActivity, it.message)
                    } else {

                        // A missing data block or balance leaves the previous text and
                        // amountBalance unchanged.
                        it.data?.walletBalance?.let {
                            amount.text = "$ ${it}"
                            amountBalance="$ ${it}"
                        }

                        it.data?.walletTransaction?.let {
                            val adapter =
                                WalletAdapter(this@WalletActivity, it)


                            // The layout manager and a fresh adapter are set on every emission
                            // that carries transactions.
                            findViewById<RecyclerView>(R.id.transactionHistory).layoutManager =
                                LinearLayoutManager(this@WalletActivity)
                            findViewById<RecyclerView>(R.id.transactionHistory).adapter = adapter

                        }


                    }


                }
            })
    }

    fun onBackClicked(view: View) {
        onBackPressed()
    }

    // Replaces the default back handling; the transition is requested and then the activity
    // finishes.
    override fun onBackPressed() {
        overridePendingTransition(R.anim.screen_in, R.anim.screen_out)
        finish()
    }

    override fun onNetworkChanged(connected: Boolean) {

    }

    // The balance is passed under "availableamount" in its displayed form, including the "$ "
    // prefix once loaded.
    fun onMakePaymentClicked(view: View) {
        startActivity(
            Intent(
                this@WalletActivity,
                AddMoneyActivity::class.java
            ).putExtra("availableamount", amountBalance)
        )
    }
}
