/*
 * Shows appointment dates as tappable cards, paints the one whose selected flag is set, and
 * reports taps to the caller through param. Selection state is kept on the AppoinmentDates objects
 * themselves, so this adapter changes the caller's list in place. Taps are ignored while
 * isDatePicketClickable is false, and updateDateClickable switches that flag. The dates list must
 * be non-null before the RecyclerView asks for the item count.
 */
package com.app.docnow.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.app.docnow.R
import com.app.docnow.models.AppoinmentDates

class SelectDateAdapter(
    var context: Context,
    var dates: List<AppoinmentDates>?,
    var param: (Any) -> Unit
) :
    RecyclerView.Adapter<SelectDateAdapter.DateViewHolder>() {
    /**
     * Gates tap handling only; it does not change how rows are drawn.
     */
    var isDatePicketClickable = true

    inner class DateViewHolder(itemView: View) : ViewHolder(itemView) {
        val day = itemView.findViewById<TextView>(R.id.day)
        val date = itemView.findViewById<TextView>(R.id.date)
        val dateBackground = itemView.findViewById<ConstraintLayout>(R.id.dateBackground)
        val cardItem = itemView.findViewById<CardView>(R.id.cardItem)
    }

    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val v: View =
            inflater.inflate(R.layout.child_select_date, parent, false)
        return DateViewHolder(v)
    }

    override fun getItemCount(): Int {
        // Throws NullPointerException if dates is null.
        return dates!!.size
    }

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        // The day, date and selected values of each item must be non-null, or binding throws.
        holder.day.text = dates?.get(position)?.day!!
        holder.date.text = dates?.get(position)?.date!!

        // Both branches set all three colors, because a recycled holder still carries the colors
        // of the last row it showed.
        if (dates?.get(position)?.selected!!) {
            holder.day.setTextColor(context.resources.getColor(R.color.white))
            holder.date.setTextColor(context.resources.getColor(R.color.white))
            holder.dateBackground.setBackgroundColor(context.resources.getColor(R.color.colorAccent))

        } else {
            holder.day.setTextColor(context.resources.getColor(R.color.black))
            holder.date.setTextColor(context.resources.getColor(R.color.black))
            holder.dateBackground.setBackgroundColor(context.resources.getColor(R.color.white))
        }

        holder.cardItem.setOnClickListener {
            if (isDatePicketClickable) {
                // Passes formatedDate to the caller before the flags change, using the position
                // captured when this row was bound.
                param.invoke(dates?.get(position)?.formatedDate!!)
                // Clears every flag and then sets the tapped one, so exactly one date stays
                // selected. For example, tapping position 2 while position 0 is selected leaves
                // only 2 selected, and notifyDataSetChanged repaints every row.
                dates!!.forEach {
                    it.selected = false
                }
                dates?.get(position)?.selected = true
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Only affects later taps; rows are not rebound.
     */
    fun updateDateClickable(isDatePicketClickable: Boolean) {
        this.isDatePicketClickable = isDatePicketClickable
    }
}
