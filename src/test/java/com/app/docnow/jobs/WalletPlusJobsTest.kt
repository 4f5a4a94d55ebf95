/*
 * Walks the wallet and Plus flows through the UI for a logged-in stub-server user. The user's
 * cards, balance, membership and transactions are set directly on the server's State.User before
 * screens load. Screens are reached through the companion helpers: fromDrawer opens the drawer and
 * follows an item, open taps a labelled view and follows the screen it starts, and row lays out a
 * RecyclerView until a position has a bound holder. Payments end with a "not made" toast and leave
 * the server user unchanged. A paid outcome is made only by editing that user and reopening the
 * screen, so it fetches again.
 */
package com.app.docnow.jobs

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.app.docnow.AppStart
import com.app.docnow.AppStart.Companion.dashboard
import com.app.docnow.AppStart.Companion.returnResult
import com.app.docnow.AppStart.Companion.tap
import com.app.docnow.AppStart.Companion.text
import com.app.docnow.R
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.view.activity.AddDeleteCardActivity
import com.app.docnow.view.activity.AddMoneyActivity
import com.app.docnow.view.activity.BuyDirectPayActivity
import com.app.docnow.view.activity.CancelSubscriptionActivity
import com.app.docnow.view.activity.ChooseLocationActivity
import com.app.docnow.view.activity.ChoosePaymentActivity
import com.app.docnow.view.activity.ChoosePaymentPlusActivity
import com.app.docnow.view.activity.DashboardActivity
import com.app.docnow.view.activity.DocnowPlusUrgentCarectivity
import com.app.docnow.view.activity.SubscribedUserPassActivity
import com.app.docnow.view.activity.WalletActivity
import com.cooltechworks.creditcarddesign.CardEditActivity
import com.cooltechworks.creditcarddesign.CreditCardUtils
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.State
import stubs.server.StubServer

/**
 * Wallet (balance, add money, saved cards), the Plus plan (plans, location, participating urgent cares,
 * notify me, payment), the pass and cancelling it; payments answer unpaid, and only test code makes one succeed.
 */
@RunWith(RobolectricTestRunner::class)
class WalletPlusJobsTest {
    private lateinit var server: StubServer
    /**
     * The server's record for the logged-in user; changes to it alter what the server answers
     * next.
     */
    private lateinit var user: State.User

    @Before
    fun start() {
        server = AppStart.startServer()
        user = AppStart.logIn(server)
        // The device gave a location fix on an earlier run (the fused location client can't answer here)
        SharedHelper(RuntimeEnvironment.getApplication()).apply { latitude = "30.27"; longitude = "-97.74"; hasLocation = true }
    }

    @After
    fun stop() = server.stop()

    @Test
    fun walletShowsBalanceAndAddMoneyIsAnsweredUnpaid() {
        // A balance of 40 is rendered as "$ 40".
        user.walletBalance = 40
        user.cards.add(card("card_1", "Visa", "4242"))
        val dashboard = dashboard()
        val wallet = fromDrawer<WalletActivity>(dashboard, R.string.my_wallet)
        // Polls until the fetched balance is on screen.
        AppStart.waitFor { wallet.text(R.id.amount) == "$ 40" }

        val addMoney = open<AddMoneyActivity>(wallet, wallet.getString(R.string.rb_add_money))
        // Add money shows the balance the wallet fetched.
        assertEquals("$ 40", addMoney.text(R.id.availBalance))
        addMoney.findViewById<EditText>(R.id.amount).setText("50")
        val pay = open<ChoosePaymentActivity>(addMoney, addMoney.getString(R.string.proceed_to_pay))
        // The entered amount carries over to the payment screen as "$ 50".
        assertEquals("$ 50", pay.text(R.id.amountToPaid))
        // The saved card's row must be laid out before it can be selected.
        AppStart.waitFor { pay.row(R.id.recyclerView, 0) != null }
        pay.row(R.id.recyclerView, 0)!!.performClick()
        pay.findViewById<View>(R.id.makePayment).performClick()
        // The server answers the payment as not made, and the app reports it in a toast.
        AppStart.waitFor { ShadowToast.getTextOfLatestToast()?.contains("not made") == true }
        // An unpaid answer leaves the balance at 40.
        assertEquals(40, user.walletBalance)

        // A payment made succeed by test code alone: the stand-in's state as a paid one leaves it
        user.walletBalance += 50
        // A credit entry of 50, stamped with the server's clock, goes into the user's history.
        user.transactions.add(JsonObject().apply {
            addProperty("transactionId", "txn_9"); addProperty("type", "credit"); addProperty("amount", 50)
            addProperty("createdAt", server.state().nowIso())
        })
        // Reopening the wallet makes it fetch again: 40 + 50 shows as "$ 90".
        val again = fromDrawer<WalletActivity>(dashboard, R.string.my_wallet)
        AppStart.waitFor { again.text(R.id.amount) == "$ 90" }
        AppStart.waitFor { again.row(R.id.transactionHistory, 0) != null }
        // A credit is listed with a plus sign.
        assertTrue(AppStart.texts(again.row(R.id.transactionHistory, 0)!!).contains("+ $ 50"))
    }

    @Test
    fun savedCardsListDeleteAndAddThroughStripe() {
        user.cards.add(card("card_1", "Visa", "4242"))
        val dashboard = dashboard()
        val wallet = fromDrawer<WalletActivity>(dashboard, R.string.my_wallet)
        val addMoney = open<AddMoneyActivity>(wallet, wallet.getString(R.string.rb_add_money))
        addMoney.findViewById<EditText>(R.id.amount).setText("20")
        val pay = open<ChoosePaymentActivity>(addMoney, addMoney.getString(R.string.proceed_to_pay))
        val cards = open<AddDeleteCardActivity>(pay, pay.getString(R.string.edit))
        AppStart.waitFor { cards.row(R.id.cardList, 0) != null }
        // A saved card is listed masked, with only its last4 digits shown.
        assertEquals(listOf("**** **** **** 4242"), AppStart.texts(cards.row(R.id.cardList, 0)!!))
        cards.row(R.id.cardList, 0)!!.findViewById<View>(R.id.deleteIcon).performClick()
        // Deleting removes the card on the server and shows the empty view once the list is empty.
        AppStart.waitFor { user.cards.isEmpty() && cards.findViewById<View>(R.id.emptyView).visibility == View.VISIBLE }

        // A new card is tokenised by Stripe, whose server can't be reached: the app shows Stripe's error
        val form = open<CardEditActivity>(cards, cards.getString(R.string.rb_add_card))
        // The card form's fields are found by the tags the card library gives them.
        form.window.decorView.findViewWithTag<EditText>(CreditCardUtils.EXTRA_CARD_NUMBER).setText("4242424242424242")
        form.window.decorView.findViewWithTag<EditText>(CreditCardUtils.EXTRA_CARD_EXPIRY).setText("08/30")
        form.window.decorView.findViewWithTag<EditText>(CreditCardUtils.EXTRA_CARD_CVV).setText("123")
        form.window.decorView.findViewWithTag<View>("done").performClick()
        // Delivers the form's result back to the cards screen, as the system would.
        returnResult(cards, form)
        // A longer wait leaves time for the failed network attempt to surface as a toast.
        AppStart.waitFor(30_000) { ShadowToast.shownToastCount() > 0 }
        // The toast isn't the app's invalid-details message, so the card passed the app's own
        // check and failed afterwards.
        assertNotEquals(cards.getString(R.string.invalid_card_details), ShadowToast.getTextOfLatestToast())
        assertTrue(user.cards.isEmpty())
    }

    @Test
    fun plusPlanFromPlansThroughLocationToAnUnpaidPayment() {
        user.cards.add(card("card_1", "Visa", "4242"))
        val dashboard = dashboard()
        val plans = fromDrawer<BuyDirectPayActivity>(dashboard, R.string.docnow_plus)
        // Picks the first plan, then switches to family; continuing then asks for a plan again.
        plans.row(R.id.planList, 0)!!.performClick()
        tap(plans, plans.getString(R.string.family))
        tap(plans, plans.getString(R.string.continue_text))
        assertEquals("the individual plan is forgotten", plans.getString(R.string.choose_plan), ShadowToast.getTextOfLatestToast())
        // Picking the second plan lets continue open the location screen.
        plans.row(R.id.planList, 1)!!.performClick()
        val location = open<ChooseLocationActivity>(plans, plans.getString(R.string.continue_text))
        val urgentCares = pickPlace(location, "Austin") as DocnowPlusUrgentCarectivity
        // The submit button appears once the participating urgent cares for the picked place have
        // loaded.
        AppStart.waitFor { urgentCares.findViewById<View>(R.id.submit).visibility == View.VISIBLE }
        assertTrue(AppStart.texts(urgentCares.window.decorView).contains("Northside Urgent Care"))

        val pay = open<ChoosePaymentPlusActivity>(urgentCares, urgentCares.getString(R.string.proceed_to_pay))
        assertEquals("$ 89.94", pay.text(R.id.amountToPaid))
        // Waits for the saved card's row, then selects it and pays.
        AppStart.waitFor { pay.row(R.id.cardList, 0) != null }
        pay.row(R.id.cardList, 0)!!.performClick()
        pay.findViewById<View>(R.id.makePayment).performClick()
        AppStart.waitFor { ShadowToast.getTextOfLatestToast()?.contains("not made") == true }
        // The member id reads "invalid", the same value cancelling leaves, so the unpaid payment
        // granted no membership.
        assertEquals("invalid", user.plusMemberId)
        // The pay button is still shown after the failure.
        assertTrue(pay.findViewById<View>(R.id.makePayment).isShown)
    }

    @Test
    fun whereNoUrgentCareTakesPlusTheUserAsksToBeNotified() {
        val dashboard = dashboard()
        val plans = fromDrawer<BuyDirectPayActivity>(dashboard, R.string.docnow_plus)
        plans.row(R.id.planList, 0)!!.performClick()
        val location = open<ChooseLocationActivity>(plans, plans.getString(R.string.continue_text))
        // Where no urgent care takes Plus, the screen shows a popup with a notify checkbox.
        val urgentCares = pickPlace(location, "Dallas") as DocnowPlusUrgentCarectivity
        var popup: Dialog? = null
        // Polls the shown dialogs and keeps the one holding the notify checkbox.
        AppStart.waitFor { ShadowDialog.getShownDialogs().find { it.isShowing && it.findViewById<View>(R.id.notifyCheckBox) != null }
            .also { popup = it } != null }
        popup!!.findViewById<CheckBox>(R.id.notifyCheckBox).isChecked = true
        popup!!.findViewById<View>(R.id.notifyBttn).performClick()
        AppStart.waitFor { urgentCares.isFinishing }
        // The server stores the request with the picked place's name as its state.
        assertEquals("Dallas", server.state().notifyRequests.single().get("state").asString)
    }

    @Test
    fun memberSeesThePassAndCancelsTheSubscription() {
        // Made a member by test code alone, as a paid Plus payment would leave the stand-in
        user.plusMemberId = "DNP-1001"
        // The ISO expiry is shown on the pass as day, short month name and year.
        user.plusMemberDate = "2027-01-31T00:00:00.000Z"
        val dashboard = dashboard()
        // The dashboard must have fetched the membership before its Plus link leads to the pass.
        AppStart.waitFor { SharedHelper(dashboard).plusEnabled }
        dashboard.findViewById<View>(R.id.viewDocplus).performClick()
        assertTrue("the plan link opens the member's pass", AppStart.next() is SubscribedUserPassActivity)
        // For a member, the drawer's Plus item also opens the pass rather than the plans.
        val pass = fromDrawer<SubscribedUserPassActivity>(dashboard, R.string.docnow_plus)
        assertEquals("DNP-1001", pass.text(R.id.memberIdText))
        assertEquals("31 Jan 2027", pass.text(R.id.expDateText))
        AppStart.waitFor { pass.row(R.id.participatingUrgentCareList, 0) != null }
        assertTrue(AppStart.texts(pass.window.decorView).contains("Northside Urgent Care"))

        val cancel = open<CancelSubscriptionActivity>(pass, pass.getString(R.string.rb_cancel_subscription))
        cancel.findViewById<EditText>(R.id.reason).setText("Moving away")
        tap(cancel, cancel.getString(R.string.cancel_subscription))
        AppStart.waitFor { cancel.isFinishing }
        // Cancelling resets the server's member id and clears plusEnabled locally.
        assertEquals("invalid", user.plusMemberId)
        assertFalse(SharedHelper(cancel).plusEnabled)
    }

    /**
     * Types name, waits for suggestions, picks the first one, then polls until the app starts a
     * screen and returns that screen.
     */
    private fun pickPlace(location: ChooseLocationActivity, name: String): Activity {
        location.findViewById<EditText>(R.id.searchBox).setText(name)
        AppStart.waitFor { location.row(R.id.autoCompleteList, 0) != null }
        location.row(R.id.autoCompleteList, 0)!!.performClick()
        var next: Activity? = null
        AppStart.waitFor { AppStart.next()?.also { next = it } != null }
        return next!!
    }

    /**
     * A card JSON in the shape the payment screens list; last4 drives the masked text.
     */
    private fun card(id: String, brand: String, last4: String) = JsonObject().apply {
        addProperty("id", id); addProperty("brand", brand); addProperty("customer", "cus_1")
        addProperty("exp_month", 8); addProperty("exp_year", 2030); addProperty("funding", "credit"); addProperty("last4", last4)
    }

    companion object {
        /** Taps [text] on [from] and follows the screen the app starts. */
        @Suppress("UNCHECKED_CAST")
        fun <T : Activity> open(from: Activity, text: String): T {
            tap(from, text)
            // The unchecked cast fails in the caller if a different screen starts.
            return AppStart.next() as T
        }

        /** Opens the dashboard's drawer with its menu button and follows the item [item]. */
        @Suppress("UNCHECKED_CAST")
        fun <T : Activity> fromDrawer(dashboard: DashboardActivity, item: Int): T {
            tap(dashboard, dashboard.getString(R.string.menu))
            // shownOnly = false lets the tap match the drawer item even when it isn't reported as
            // shown.
            tap(dashboard, dashboard.getString(item), shownOnly = false)
            return AppStart.next() as T
        }

        /**
         * Reads the text of a view by id anywhere in the activity's window.
         */
        fun Activity.text(id: Int) = window.decorView.text(id)

        /** Row [position] of a list, once the list has laid it out. */
        fun Activity.row(list: Int, position: Int): View? {
            val recycler = findViewById<RecyclerView>(list)
            // Laid out once so the list has a size, scrolled to the position, then laid out again
            // so the holder is bound; null while that row isn't available yet.
            AppStart.layOut(window.decorView)
            recycler.scrollToPosition(position)
            AppStart.layOut(window.decorView)
            return recycler.findViewHolderForAdapterPosition(position)?.itemView
        }
    }
}
