/*
 * Shows a card list. onCreate sets the layout and initView gives the recycler view a vertical
 * LinearLayoutManager and a CardAdapter built from this activity. The back control's click handler
 * hands off to the normal back handling.
 */
package com.app.docnow.view.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.docnow.R
import com.app.docnow.view.adapter.CardAdapter
import kotlinx.android.synthetic.main.activity_choose_payment_new.*

class ChoosePaymentActivityNew : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_payment_new)

        initView()
    }

    private fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = CardAdapter(this)
    }

    fun onBackPress(view: View) {
        onBackPressed()
    }
}
