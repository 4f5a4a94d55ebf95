/*
 * Loads the user's upcoming and past bookings into two lists and lets an upcoming booking be
 * cancelled. init runs in a fixed order. The loading dialog and view model are created first,
 * because both are lateinit and used later. The two adapters are attached before the observers can
 * push data into them. Only then is the dialog shown and the bookings request sent. A successful
 * cancel shows the dialog and requests the bookings again, so both lists refresh through the same
 * observer.
 */
package com.app.docnow.view.activity

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.docnow.R
import com.app.docnow.interfaces.OnClickListener
import com.app.docnow.models.CommonResponse
import com.app.docnow.models.booking.MyBookingResponse
import com.app.docnow.models.booking.UpcomingBooking
import com.app.docnow.utils.showLoadingDialog
import com.app.docnow.utils.showToast
import com.app.docnow.view.adapter.AppointmentAdapter
import com.app.docnow.viewmodel.MyBookingViewModel
import kotlinx.android.synthetic.main.activity_view_appointments.*

class ViewAppointmentsActivity : BaseActivity() {

    lateinit var viewModel: MyBookingViewModel
    private var appointmentAdapter: AppointmentAdapter? = null
    private var pastAppointmentAdapter: AppointmentAdapter? = null
    private var upcomingList: List<UpcomingBooking>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_appointments)
        init()
    }


    private lateinit var dialog: Dialog

    fun init() {
        initView()
        viewModel()
        setAdapter()
        observer()
        dialog.show()
        viewModel.myBookingsRequest(this)
    }

    private fun initView() {
        dialog = showLoadingDialog(this)
    }

    private fun setAdapter() {
        upcommingAppointment.layoutManager = LinearLayoutManager(this)
        // The upcoming adapter gets false and the past one true. A tap on an upcoming row looks up
        // the booking at that position in upcomingList, which the bookings observer fills.
        appointmentAdapter = AppointmentAdapter(this,false,object :OnClickListener{
            override fun onClickItem(position: Int) {
                cancelAppoinment(upcomingList?.get(position)?.bookingId)

            }
        })
        upcommingAppointment.adapter = appointmentAdapter


        pastAppointment.layoutManager = LinearLayoutManager(this)
        pastAppointmentAdapter = AppointmentAdapter(this,true,object :OnClickListener{
            // Taps on past bookings do nothing.
            override fun onClickItem(position: Int) {

            }
        })
        pastAppointment.adapter = pastAppointmentAdapter
    }

    private fun cancelAppoinment(bookingId: Int?) {
        // A null booking id is sent as the text "null".
        viewModel.cancelBooking(this,bookingId.toString())
    }

    private fun viewModel() {
        viewModel = ViewModelProvider(this).get(MyBookingViewModel::class.java)
    }

    private fun observer() {

        viewModel.getMyBookingResponse().observe(this, object : Observer<MyBookingResponse> {
            override fun onChanged(t: MyBookingResponse) {
                // The dialog is dismissed on every bookings response, error or not, but the lists
                // and messages change only when the error text is exactly "false".
                dialog.dismiss()
                if (t.getError() == "false") {
                    val data = t.getData()
                    if(data?.upcommingBookings==null || data?.upcommingBookings?.isEmpty()==true){
                        errorMessage1.visibility = View.VISIBLE
                    }
                    // With no past bookings, the label and errorMessage2 are hidden; otherwise
                    // only the label is made visible and errorMessage2 is left as it was.
                    if(data?.pastBookings==null || data?.pastBookings?.isEmpty()==true){
                        pastBookingLbl.visibility = View.GONE
                        errorMessage2.visibility = View.GONE
                    }else{
                        pastBookingLbl.visibility = View.VISIBLE
                    }
                    upcomingList = data?.upcommingBookings
                    // Null lists are swapped for empty ones, so setList always receives a list.
                    appointmentAdapter?.setList((data?.upcommingBookings ?: mutableListOf<UpcomingBooking>()) as MutableList<UpcomingBooking>)
                    pastAppointmentAdapter?.setList((data?.pastBookings ?: mutableListOf<UpcomingBooking>()) as MutableList<UpcomingBooking>)

                }
            }
        })

        viewModel.getCancelBooking().observe(this, object : Observer<CommonResponse> {
            override fun onChanged(t: CommonResponse?) {
                if(t!!.error){
                    showToast(this@ViewAppointmentsActivity, t.message)
                }else{
                    // The dialog is not dismissed here; the bookings observer closes it when the
                    // refreshed list arrives.
                    dialog.show()
                    viewModel.myBookingsRequest(this@ViewAppointmentsActivity)
                }

            }
        })
    }

    fun onBackPress(view: View) {
        onBackPressed()
    }
}
