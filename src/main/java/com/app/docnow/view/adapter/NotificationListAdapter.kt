/*
 * Binds each notification's doctor image, title, body and creation time into a row. Only rows
 * whose type is "upcoming_booking_notification" get a click listener, which opens
 * BookingDetailActivity with the bookingId; every other row has its listener cleared. The list is
 * used as given and is not changed here.
 */
package com.app.docnow.view.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.docnow.R
import com.app.docnow.models.notification_list.NotificationResponseModel
import com.app.docnow.utils.UiUtils
import com.app.docnow.utils.convertDate
import com.app.docnow.utils.openActivity
import com.app.docnow.view.activity.BookingDetailActivity

import de.hdodenhof.circleimageview.CircleImageView

/**
 * The user's notifications, newest first as the server sends them. A booking notification opens
 * its booking, as the pushed one does; the other rows only show their text.
 */
class NotificationListAdapter(
    var context: Context,
    var list: List<NotificationResponseModel.Data.Notification>
) : RecyclerView.Adapter<NotificationListAdapter.NotificationViewHolder>() {

    class NotificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The views are looked up once for each holder and reused on every bind.
         */
        val doctorImage = itemView.findViewById<CircleImageView>(R.id.doctorImage)
        val title = itemView.findViewById<TextView>(R.id.title)
        val body = itemView.findViewById<TextView>(R.id.body)
        val date = itemView.findViewById<TextView>(R.id.date)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        return NotificationViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.child_notification, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val notification = list[position]
        // The user placeholder drawable is given to UiUtils.loadImage together with the doctor's
        // image.
        UiUtils.loadImage(
            holder.doctorImage,
            notification.doctorsImage,
            ContextCompat.getDrawable(context, R.drawable.user_placeholder)!!
        )
        holder.title.text = notification.title
        holder.body.text = notification.body
        // The pattern gives day/month/year, then a 12-hour time with AM or PM.
        holder.date.text = convertDate(notification.createdAt, "dd/MM/yyyy, h:mm a")
        if (notification.type == "upcoming_booking_notification") {
            holder.itemView.setOnClickListener {
                val bundle = Bundle()
                // The bookingId is put into the bundle as a string, whatever its type in the
                // model.
                bundle.putString("bookingId", notification.bookingId.toString())
                openActivity(context, BookingDetailActivity::class.java, bundle)
            }
        } else {
            // Clearing is needed because holders are recycled: a row that once held a booking
            // would otherwise keep opening it.
            holder.itemView.setOnClickListener(null)
        }
    }
}
