/*
 * Shows a list of recently visited doctors in a RecyclerView. Each row inflates a data-bound
 * layout, gets its item through the binding, and reports taps back to the caller by position. The
 * list starts as null and is replaced whole by setList.
 */
package com.app.docnow.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.docnow.R
import com.app.docnow.databinding.ChildRecentlyVisitDoctorBinding
import com.app.docnow.models.dashboard.RecentlyVisitedDoctor

class RecentDoctorAdapter(
    var context: Context,
    var onClick: (position: Int) -> Unit
) : RecyclerView.Adapter<RecentDoctorAdapter.DoctorViewHolder>() {
    var itemList: List<RecentlyVisitedDoctor>? = null
    inner class DoctorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ChildRecentlyVisitDoctorBinding = ChildRecentlyVisitDoctorBinding.bind(itemView)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DoctorViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.child_recently_visit_doctor, parent, false)
        return DoctorViewHolder(view)
    }

    override fun getItemCount() : Int {
        // A null list, before setList is first called, counts as zero rows, so onBindViewHolder
        // never indexes into it.
        return itemList?.size ?: 0
    }

    override fun onBindViewHolder(holder: DoctorViewHolder, position: Int) {
        holder.binding.item = itemList?.get(position)
        holder.binding.root.setOnClickListener {
            // Passes the position captured when this row was bound, not the holder's live adapter
            // position.
            onClick.invoke(position)
        }
    }

    fun setList(list: List<RecentlyVisitedDoctor>) {
        itemList = list
        notifyDataSetChanged()
    }
}
