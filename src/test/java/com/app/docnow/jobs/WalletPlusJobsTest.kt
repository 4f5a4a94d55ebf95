package com.app.docnow.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.docnow.AppStart
import com.app.docnow.R
import com.app.docnow.view.activity.AddMoneyActivity
import com.app.docnow.view.activity.ChoosePaymentActivity
import com.app.docnow.view.activity.DashboardActivity
import com.app.docnow.view.activity.WalletActivity
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.server.State
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class WalletPlusJobsTest {
    private lateinit var server: StubServer
    private lateinit var user: State.User

    @Before
    fun start() {
        server = AppStart.startServer()
        user = AppStart.logIn(server)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun walletShowsBalanceAndAddMoneyIsAnsweredUnpaid() {
        user.walletBalance = 40
        user.cards.add(card("card_1", "Visa", "4242"))
        val dashboard = AppStart.launch() as DashboardActivity
        val wallet = open<WalletActivity>(dashboard, dashboard.getString(R.string.my_wallet))
        AppStart.waitFor { wallet.text(R.id.amount) == "$ 40" }

        val addMoney = open<AddMoneyActivity>(wallet, wallet.getString(R.string.rb_add_money))
        assertEquals("$ 40", addMoney.text(R.id.availBalance))
        addMoney.findViewById<EditText>(R.id.amount).setText("50")
        val pay = open<ChoosePaymentActivity>(addMoney, addMoney.getString(R.string.proceed_to_pay))
        assertEquals("$ 50", pay.text(R.id.amountToPaid))
        AppStart.waitFor { pay.row(R.id.recyclerView, 0) != null }
        pay.row(R.id.recyclerView, 0)!!.performClick()
        pay.findViewById<View>(R.id.makePayment).performClick()
        AppStart.waitFor { ShadowToast.getTextOfLatestToast()?.contains("not made") == true }
        assertEquals(40, user.walletBalance)

        // A payment made succeed by test code alone: the stand-in's state as a paid one leaves it
        user.walletBalance += 50
        user.transactions.add(JsonObject().apply {
            addProperty("transactionId", "txn_9"); addProperty("type", "credit"); addProperty("amount", 50)
            addProperty("createdAt", server.state().nowIso())
        })
        val again = open<WalletActivity>(dashboard, dashboard.getString(R.string.my_wallet))
        AppStart.waitFor { again.text(R.id.amount) == "$ 90" }
        AppStart.waitFor { again.row(R.id.transactionHistory, 0) != null }
        assertTrue(AppStart.texts(again.row(R.id.transactionHistory, 0)!!).contains("+ $ 50"))
    }

    private fun card(id: String, brand: String, last4: String) = JsonObject().apply {
        addProperty("id", id); addProperty("brand", brand); addProperty("customer", "cus_1")
        addProperty("exp_month", 8); addProperty("exp_year", 2030); addProperty("funding", "credit"); addProperty("last4", last4)
    }

    companion object {
        /** Taps the visible view showing [text] on [from] and follows the screen the app starts. */
        @Suppress("UNCHECKED_CAST")
        fun <T : Activity> open(from: Activity, text: String): T {
            tap(from, text)
            return AppStart.next() as T
        }

        fun tap(from: Activity, text: String) {
            val view = find(from.window.decorView) { it is TextView && it.text.toString() == text }
                ?: throw AssertionError("no view shows \"$text\" on ${from.javaClass.simpleName}")
            view.performClick()
        }

        fun find(view: View, match: (View) -> Boolean): View? = when {
            match(view) -> view
            view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), match) }.firstOrNull()
            else -> null
        }

        fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

        /** Row [position] of a list, once the list has laid it out. */
        fun Activity.row(list: Int, position: Int): View? {
            val view = window.decorView
            view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 480, 800)
            return findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)?.itemView
        }
    }
}
