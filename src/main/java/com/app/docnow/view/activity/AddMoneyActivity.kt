/*
 * Shows the balance it was given and asks for an amount to add. A usable amount is forwarded,
 * along with that balance, to ChoosePaymentActivity, and this screen then closes.
 */
package com.app.docnow.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.app.docnow.R
import com.app.docnow.utils.showToast

class AddMoneyActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_money)
        getIntentExtra()

    }

    private fun getIntentExtra() {
        intent.extras?.let {
            it.getString("availableamount")?.let {
                // The balance comes as the wallet shows it, "$ " prefix included.
                findViewById<TextView>(R.id.availBalance).text = it
            }
        }
    }

    fun onPaymentClicked(view: View) {

        // The amount must be non-blank and parse as a nonzero Int. Both "0" and "1.5" give 0 here,
        // so both are rejected.
        if (findViewById<EditText>(R.id.amount).text.toString().trim() != ""
            && (findViewById<EditText>(R.id.amount).text.toString().trim().toIntOrNull() ?: 0) != 0
        ) {
            val i = Intent(this, ChoosePaymentActivity::class.java)
            // The amount is passed on untrimmed, as it was typed.
            i.putExtra("amount", findViewById<EditText>(R.id.amount).text.toString())
            i.putExtra("availableamount", findViewById<TextView>(R.id.availBalance).text.toString())
            startActivity(i)
            // Finishing here means going back from the payment screen skips this one.
            finish()
        } else {
            showToast(this, resources.getString(R.string.enteramount))
        }

    }

    fun onBackPressed(view: View) {
        onBackPressed()
    }

    /**
     * Network changes are ignored on this screen.
     */
    override fun onNetworkChanged(isConnected: Boolean) {

    }
}
