/*
 * Shows a doctor's available time slots as cards, filling each row from itemList and dimming any
 * slot that BaseUtils.isPastTime reports as already past. setList must be called first, because it
 * supplies both the slots and the Doctor. Until then the list is empty and clicks do nothing. A
 * tapped row passes its slot and the stored Doctor to the OnTimeSlotItemClickListener.
 */
package com.app.docnow.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.docnow.R
import com.app.docnow.databinding.ChildTimeSlotBinding
import com.app.docnow.interfaces.OnTimeSlotItemClickListener
import com.app.docnow.models.dashboard.Doctor
import com.app.docnow.models.dashboard.DoctorAvailableTimeslot
import com.app.docnow.utils.BaseUtils

class TimeSlotAdapter(var context: Context, var param: OnTimeSlotItemClickListener) :
    RecyclerView.Adapter<TimeSlotAdapter.DateViewHolder>() {
    var itemList: List<DoctorAvailableTimeslot>? = null
    var selectedColor: Int = -1
    var doctotItem: Doctor? = null
    var selectable: Boolean = false
    var isPastTime: Boolean = false

    inner class DateViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var binding: ChildTimeSlotBinding = ChildTimeSlotBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.child_time_slot, parent, false)
        return DateViewHolder(view)
    }

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        holder.binding.item = itemList?.get(position)
        holder.binding.cardItem.setCardBackgroundColor(ContextCompat.getColorStateList(context, R.color.yellow_color))

        // This is recomputed on every bind, so the field holds only the last bound row's result;
        // the !! throws if the slot or its timeslotName is null.
        isPastTime = itemList?.get(position)?.timeslotName?.let { BaseUtils.isPastTime(it) }!!

        // Slots already in the past are marked and shown dimmed
        if (isPastTime) {
            // The flag is written onto the model itself, so other code reading the slot sees it;
            // nothing here sets it back to false.
            itemList?.get(position)?.isPastTime = true
            holder.itemView.alpha = 0.5f
        } else {
            holder.itemView.alpha = 1f
        }

        holder.itemView.setOnClickListener{

            if (doctotItem != null)
            {
                param.onClickItem(itemList?.get(position)!!,doctotItem!!)
            }

        }

    }

    /**
     * Replaces the slots and the doctor together and redraws every row through
     * notifyDataSetChanged.
     */
    fun setList(list : List<DoctorAvailableTimeslot>,
                selectable: Boolean,doctor: Doctor)
    {
        selectedColor = -1
        itemList = list
        doctotItem = doctor
        this.selectable = selectable
        notifyDataSetChanged()
    }
}
