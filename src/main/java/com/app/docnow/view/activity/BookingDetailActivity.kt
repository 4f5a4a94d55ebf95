/*
 * Loads one booking by the id passed in the intent and fills a doctor and appointment detail
 * screen from the reply. onCreate first creates the loading dialog and DashBoardViewModel, then
 * reads bookingId, then starts the request, and this order matters because setObservers uses all
 * three. While the request runs, content group3 is hidden and the dialog shows. Each emission
 * reveals the group, dismisses the dialog, and then either toasts the error message or fills the
 * views from the first data item. The filled views link the chat icon to ChatActivity and the
 * doctor photo and name to DoctorProfileActivity.
 */
package com.app.docnow.view.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.docnow.R
import com.app.docnow.models.booking.UpcomingBooking
import com.app.docnow.models.booking_detail.BookingDetailResponseModel
import com.app.docnow.utils.GlideImageLoader
import com.app.docnow.utils.changeDateFormat
import com.app.docnow.utils.openActivityWithBundle
import com.app.docnow.utils.showLoadingDialog
import com.app.docnow.utils.toast
import com.app.docnow.viewmodel.DashBoardViewModel
import de.hdodenhof.circleimageview.CircleImageView

class BookingDetailActivity : AppCompatActivity() {

    /**
     * This is set only in getIntentValues and only when the intent carries extras; if there are
     * none it stays uninitialized, and setObservers then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bookingId: String
    /**
     * Created in viewModel(), then shown and dismissed around the booking detail request.
     */
    private lateinit var dialog: Dialog
    lateinit var viewModel: DashBoardViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_booking_detail)
        viewModel()
        getIntentValues()
        setObservers()
    }


    private fun setObservers() {
        // The content group stays hidden until data arrives, so the screen never shows empty
        // fields.
        findViewById<Group>(R.id.group3).visibility=View.GONE
        dialog.show()
        // Observing with this activity as lifecycle owner delivers updates only while it is
        // active, and every emission runs the block again.
        viewModel.getBookingDetail(this, bookingId).observe(this, Observer {
            findViewById<Group>(R.id.group3).visibility=View.VISIBLE
            dialog.dismiss()
            // Only the first element is used, so an empty list throws IndexOutOfBoundsException
            // and a null first element throws through !!.
            if (it.error) toast(it.message, this) else setDatas(it.data[0]!!)
        })
    }

    private fun setDatas(data: BookingDetailResponseModel.Data) {
        GlideImageLoader.loadImage(data.doctorsImage, findViewById(R.id.imageView22))
        findViewById<TextView>(R.id.name).text = data.doctorsName
        findViewById<TextView>(R.id.mailText).text = data.email
        findViewById<TextView>(R.id.callText).text = data.mobileNumber
        findViewById<TextView>(R.id.locationText).text = data.doctorAddress

        // The experience view is only made visible when there is text, so with null or empty text
        // it keeps whatever visibility the layout gives it.
        if (!data.experience.isNullOrEmpty()) {
            findViewById<TextView>(R.id.experience).visibility = View.VISIBLE
            findViewById<TextView>(R.id.experience).text = data.experience
        }
        findViewById<TextView>(R.id.gender).text = data.gender
        // The booking date is reformatted to the pattern "dd MMM yyyy" (two-digit day, short
        // month, four-digit year) and joined to the slot name with " | ".
        findViewById<TextView>(R.id.date_and_time_text).text =
            "${changeDateFormat(data.bookingDate, "dd MMM yyyy")} | ${data.timeslotName}"
        findViewById<TextView>(R.id.specialityText).text = data.speciality
        findViewById<TextView>(R.id.status).text = data.bookingStatus

        // Only the exact value 1 enables chat, and any other value hides the icon.
        if (data.isChatEnabled == 1) {
            findViewById<ImageView>(R.id.chatIcon).visibility = View.VISIBLE
        } else findViewById<ImageView>(R.id.chatIcon).visibility = View.GONE
        // The listener is attached either way, but a GONE view cannot be tapped.
        findViewById<ImageView>(R.id.chatIcon).setOnClickListener {
            onMessagePressed(data)
        }
        // Both the photo and the name open the same profile.
        findViewById<CircleImageView>(R.id.imageView22).setOnClickListener {
            gotoProfile(data)
        }
        findViewById<TextView>(R.id.name).setOnClickListener {
            gotoProfile(data)
        }

    }

    private fun viewModel() {
        // The dialog is built here so that setObservers only needs to show it.
        dialog = showLoadingDialog(this)
        viewModel = ViewModelProvider(this).get(DashBoardViewModel::class.java)
    }

    private fun getIntentValues() {
        val extras = intent.extras
        if (extras != null) {
            // The string template turns a missing key into the literal text "null" instead of a
            // null id.
            bookingId = "${extras.getString("bookingId")}"
        }
    }

    /**
     * Fills a subset of the same views from an UpcomingBooking and leaves email, gender,
     * experience, the chat icon and the click listeners unchanged.
     */
    private fun setBookingDetails(booking: UpcomingBooking) {
        val imageUrl = "${booking.doctorsImage}"
        GlideImageLoader.loadImage(imageUrl, findViewById(R.id.imageView22))
        findViewById<TextView>(R.id.name).text = booking.doctorsName
        findViewById<TextView>(R.id.callText).text = booking.mobileNumber
        findViewById<TextView>(R.id.locationText).text = booking.doctorAddress
        findViewById<TextView>(R.id.date_and_time_text).text =
            "${changeDateFormat("${booking.bookingDate}", "dd MMM yyyy")} | ${booking.timeslotName}"
        findViewById<TextView>(R.id.specialityText).text = booking.speciality
        findViewById<TextView>(R.id.status).text = booking.bookingStatus

    }

    fun onMessagePressed(
        data:BookingDetailResponseModel.Data) {
        // The chat screen receives only the doctor's id, image and name as extras.
        startActivity(
            Intent(
                this,
                ChatActivity::class.java
            )
                .putExtra("doctorsId",data.doctorsId)
                .putExtra("doctorImage",data.doctorsImage)
                .putExtra("doctorsName",data.doctorsName)

        )
    }

    fun gotoProfile(data: BookingDetailResponseModel.Data) {
        val bundle = Bundle()
        // The template stores the id as a String whatever its declared type.
        bundle.putString("doctorsId", "${data.doctorsId}")
        bundle.putString("verify", data.doctorVerifiedStatus)
        // The speciality is stored under the key "name", not the doctor's name.
        bundle.putString("name", data.speciality)
        bundle.putString("categoryId", data.categoryId)
        openActivityWithBundle(this, DoctorProfileActivity::class.java, bundle)
    }


    fun onBackPress(view: View) {
        onBackPressed()
    }
}
