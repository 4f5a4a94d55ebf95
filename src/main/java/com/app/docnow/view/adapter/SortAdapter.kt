/*
 * Shows sort options as a single-choice list. Each row shows a Sort's name, a tick when its
 * selected flag is set, and a divider on every row except the last. A tap clears selected on every
 * entry, sets it on the tapped one, redraws all rows and then passes the index to the
 * OnClickListener. The selection is stored in the Sort objects of the list passed in, so the
 * caller can read it there.
 */
package com.app.docnow.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.docnow.R
import com.app.docnow.databinding.ChildSortBinding
import com.app.docnow.interfaces.OnClickListener
import com.app.docnow.models.Sort

class SortAdapter(
    var context: Context,
    var list: ArrayList<Sort>,
    var param: OnClickListener
) : RecyclerView.Adapter<SortAdapter.PractitionerViewHolder>() {

    inner class PractitionerViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var binding: ChildSortBinding = ChildSortBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PractitionerViewHolder {
        return PractitionerViewHolder(
            LayoutInflater.from(context).inflate(R.layout.child_sort, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: PractitionerViewHolder, position: Int) {
        // The loop leaves at most one entry selected, and rebinding every row then moves the tick
        // to it.
        holder.itemView.setOnClickListener {
            for (i in list) {
                i.selected = false
            }
            list[position].selected = true
            notifyDataSetChanged()
            param.onClickItem(position)
        }
        if (list[position].selected) {
            holder.binding.tickView.visibility = View.VISIBLE
        } else {
            holder.binding.tickView.visibility = View.GONE
        }
        holder.binding.textView58.text = list[position].name
        // With five options, only position 4 hides the divider.
        if (position == itemCount - 1)
            holder.binding.view17.visibility = View.GONE
        else
            holder.binding.view17.visibility = View.VISIBLE
    }
}
