/*
 * A simpler wallet screen that only prepares the transaction list layout and sends the add-money
 * button to AddMoneyActivityNew. No wallet data is loaded here. initView and initListener run
 * after setContentView, because the synthetic view lookups need the layout.
 */
package com.app.docnow.view.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.app.docnow.R
import com.app.docnow.utils.openActivity

import kotlinx.android.synthetic.main.activity_wallet_new.*

class WalletActivityNew : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet_new)
        initView()
        initListener()

    }

    private fun initListener() {

        addMoney.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                openActivity(this@WalletActivityNew, AddMoneyActivityNew::class.java)
            }
        })
    }

    fun onBackPress(view: View) {
        onBackPressed()
    }

    private fun initView() {
        // No adapter is attached in this class, so the list shows no rows from here.
        transactionHistory.layoutManager = LinearLayoutManager(this@WalletActivityNew)
    }
}
