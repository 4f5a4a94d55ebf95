/*
 * A screen whose only action opens ChoosePaymentActivityNew. Unlike AddMoneyActivity, it takes no
 * amount and passes no extras on.
 */
package com.app.docnow.view.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.app.docnow.R
import com.app.docnow.utils.openActivity

class AddMoneyActivityNew : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_money_new)
        initListener()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.choosePayment).setOnClickListener {
            openActivity(this, ChoosePaymentActivityNew::class.java)
        }
    }

    /**
     * Takes a View so it can serve as a click handler, and simply runs the normal back navigation.
     */
    fun onBackPress(view: View) {
        onBackPressed()
    }
}
