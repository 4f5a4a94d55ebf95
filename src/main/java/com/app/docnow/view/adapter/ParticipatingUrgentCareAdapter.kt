/*
 * Binds each UrgentCare of itemList to a data-bound row and opens DoctorProfileActivity for it on
 * a tap. setList swaps in a new list and redraws every row.
 */
package com.app.docnow.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.docnow.R
import com.app.docnow.databinding.RowItemOfParticipatingUrgentCareBinding
import com.app.docnow.models.dashboard.UrgentCare
import com.app.docnow.utils.openActivity
import com.app.docnow.view.activity.DoctorProfileActivity

/**
 * The grid of urgent cares that take part in the plan. type is "docnowUrgentcare" on the plan page
 * and "subscribedUrgentcare" on the member's pass; both open the urgent care's profile on a tap.
 */
class ParticipatingUrgentCareAdapter(var context: Context, var type: String) :
    RecyclerView.Adapter<ParticipatingUrgentCareAdapter.UrgentCareViewHolder>() {

    var itemList: MutableList<UrgentCare>? = null

    override fun getItemCount(): Int {
        // Until setList is first called the list is null and no rows are shown.
        return itemList?.size ?: 0
    }

    /**
     * The annotation quiets the lint warning on full redraws; every row is rebound after each
     * setList.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: MutableList<UrgentCare>) {
        itemList = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: UrgentCareViewHolder, position: Int) {
        // Setting the binding's item variable fills the row through the layout's own expressions.
        holder.binding.item = itemList?.get(position)
        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            // The doctorId is sent under the key doctorsId. It is read from the list at tap time
            // by adapterPosition, so it matches the row as it is now.
            bundle.putString("doctorsId", itemList?.get(holder.adapterPosition)?.doctorId)
            openActivity(context, DoctorProfileActivity::class.java, bundle)
        }
    }

    inner class UrgentCareViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: RowItemOfParticipatingUrgentCareBinding = RowItemOfParticipatingUrgentCareBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UrgentCareViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.row_item_of_participating_urgent_care, parent, false)
        return UrgentCareViewHolder(view)
    }
}
