/*
 * Lists strings as tappable rows for a picker and passes the tapped index to onItemClick. Only the
 * last row shows its bottomView.
 */
package com.app.docnow.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.docnow.R

class SpinnerAdapter(
    var context: Context,
    var list: ArrayList<String>,
    var onItemClick: (Int) -> Unit
) :
    RecyclerView.Adapter<SpinnerAdapter.SpinnerViewHolder>() {

    inner class SpinnerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The text view is looked up by an id from the com.hbb20 resource class, so
         * child_spinner_place must contain a view with that id.
         */
        var text: TextView = itemView.findViewById(com.hbb20.R.id.text)
        var bottomView: View = itemView.findViewById(R.id.bottomView)
    }

    override fun onBindViewHolder(holder: SpinnerViewHolder, position: Int) {
        holder.text.text = list[position]
        holder.itemView.setOnClickListener { onItemClick(position) }
        // With three items, only position 2 shows the bottom view.
        if (list.size - 1 == position)
            holder.bottomView.visibility = View.VISIBLE
        else
            holder.bottomView.visibility = View.GONE
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position as the view type gives every row its own type, so RecyclerView
        // never reuses a holder across positions.
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpinnerViewHolder {
        return SpinnerViewHolder(
            LayoutInflater.from(context).inflate(R.layout.child_spinner_place, parent, false)
        )
    }
}
