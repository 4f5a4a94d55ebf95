/*
 * Builds an in-person booking screen with a horizontal strip of selectable dates and a four-column
 * grid of time slots, both set up once in onCreate. Tapping the book button shows a success
 * message, and only when that message's callback runs does the app open the dashboard through
 * openNewTaskActivity.
 */
package com.app.docnow.view.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.docnow.R
import com.app.docnow.utils.getDatesBetweenDays
import com.app.docnow.utils.openNewTaskActivity
import com.app.docnow.utils.showBookingSuccess
import com.app.docnow.view.adapter.SelectDateAdapter
import com.app.docnow.view.adapter.SelectTimeSlotAdapter
import java.util.Calendar
import java.util.Date

class BookAppointmentActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView and initListener run, because both look up their
        // views by id.
        setContentView(R.layout.activity_book_appoinment)
        initView()
        initListener()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.bookAppoinment).setOnClickListener {
            // Navigation waits for the callback passed to showBookingSuccess instead of starting
            // as soon as the message appears.
            showBookingSuccess(this, getString(R.string.your_booking_has_been_n_successful)) {
                openNewTaskActivity(this, DashboardActivity::class.java)
            }
        }
    }


    /**
     * The public signature with one View parameter is the form Android's onClick layout attribute
     * expects, and the view passed in is not used.
     */
    fun onBackPress(view: View) {
        onBackPressed()
    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.dateSelectorView).layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = Date()

        // Dates offered run from today to 30 days ahead
        calendar.add(Calendar.DATE, 30)
        // The start is a fresh Date() and the end is the calendar moved 30 days on, so opening on
        // day N offers N through N + 30 at the current time of day.
        findViewById<RecyclerView>(R.id.dateSelectorView).adapter =
            SelectDateAdapter(this, getDatesBetweenDays(Date(), calendar.time)) {}

        findViewById<RecyclerView>(R.id.timeSlotSelector).layoutManager =
            GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.timeSlotSelector).adapter = SelectTimeSlotAdapter(this, {

        })
    }
}
