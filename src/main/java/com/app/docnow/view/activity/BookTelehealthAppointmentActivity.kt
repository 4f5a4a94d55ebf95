/*
 * Builds the telehealth booking screen with the same date strip and four-column time-slot grid as
 * the in-person booking screen. Here the book button does not confirm anything and instead opens
 * SearchTeleHealthDoctorActivity through openActivity. The slot callback treats each tapped item
 * as a DoctorAvailableMorningTimeslot.
 */
package com.app.docnow.view.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.docnow.R
import com.app.docnow.models.dashboard.DoctorAvailableMorningTimeslot
import com.app.docnow.utils.getDatesBetweenDays
import com.app.docnow.utils.openActivity
import com.app.docnow.view.adapter.SelectDateAdapter
import com.app.docnow.view.adapter.SelectTimeSlotAdapter
import java.util.Calendar
import java.util.Date

class BookTelehealthAppointmentActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be in place before initView and initListener look up views by id.
        setContentView(R.layout.activity_book_appoinment_telehealth)
        initView()
        initListener()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.bookAppoinment).setOnClickListener {
            openActivity(this, SearchTeleHealthDoctorActivity::class.java)
        }
    }


    fun onBackPress(view: View) {
        onBackPressed()
    }

    private fun initView() {
        // The end date comes from this calendar moved 30 days ahead, and the start is a separate
        // Date() taken when the adapter is built.
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = Date()
        // Dates offered run from today to 30 days ahead
        calendar.add(Calendar.DATE, 30)
        findViewById<RecyclerView>(R.id.dateSelectorView).layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // The date callback is an empty lambda, so the adapter gets a listener but a tap here
        // changes nothing on this screen.
        findViewById<RecyclerView>(R.id.dateSelectorView).adapter =
            SelectDateAdapter(this, getDatesBetweenDays(Date(), calendar.time)) {}

        findViewById<RecyclerView>(R.id.timeSlotSelector).layoutManager =
            GridLayoutManager(this, 4)
        // A grid with span 4 lays slots out in rows of four.
        findViewById<RecyclerView>(R.id.timeSlotSelector).adapter = SelectTimeSlotAdapter(this, {
            // The callback gets an untyped item, and this cast throws ClassCastException if the
            // adapter passes anything other than DoctorAvailableMorningTimeslot.
            val timeSlot = it as DoctorAvailableMorningTimeslot
        })
    }
}
