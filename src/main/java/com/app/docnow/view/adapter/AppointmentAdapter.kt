/*
 * Lists upcoming bookings. Tapping a row opens the booking detail screen with that row's
 * bookingId, and tapping the cancel control passes the row position to the supplied listener. The
 * hidecancel flag is fixed for each adapter and decides whether every row shows the cancel view.
 * setList swaps in a new list and redraws all rows.
 */
package com.app.docnow.view.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.docnow.R
import com.app.docnow.databinding.ChildAppointmentsBinding
import com.app.docnow.interfaces.OnClickListener
import com.app.docnow.models.booking.UpcomingBooking
import com.app.docnow.utils.openActivity
import com.app.docnow.view.activity.BookingDetailActivity

class AppointmentAdapter(
    var context: Context,
    var hidecancel: Boolean,
    var param: OnClickListener,
) : RecyclerView.Adapter<AppointmentAdapter.AppointmentViewHolder>() {

    /**
     * This is null until setList runs, so getItemCount reports zero until then.
     */
    var itemList: List<UpcomingBooking>? = null

    inner class AppointmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ChildAppointmentsBinding

        init {
            binding = ChildAppointmentsBinding.bind(itemView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppointmentViewHolder {
        return AppointmentViewHolder(LayoutInflater.from(context).inflate(R.layout.child_appointments, parent, false))
    }

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }

    override fun onBindViewHolder(holder: AppointmentViewHolder, position: Int) {
        holder.binding.item = itemList?.get(position)

        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            // A null bookingId is sent as the text "null".
            bundle.putString("bookingId", itemList?.get(position)?.bookingId.toString())
            openActivity(context, BookingDetailActivity::class.java, bundle)
        }


        // Both branches set the visibility, so a recycled holder never keeps the state from an
        // earlier row.
        if (hidecancel) holder.binding.cancelView.visibility = View.GONE else holder.binding.cancelView.visibility =
            View.VISIBLE

        holder.binding.cancelAppoinment.setOnClickListener {
            // The listener gets only the adapter position, not the booking itself.
            param.onClickItem(position)
        }
    }

    fun setList(list: List<UpcomingBooking>) {
        itemList = list
        notifyDataSetChanged()
    }
}
