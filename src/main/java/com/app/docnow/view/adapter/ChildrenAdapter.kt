/*
 * Lists family members by name using the child_children layout through view binding. A tap on a
 * row passes its position to the onClick lambda supplied by the caller, which can use that
 * position to look up the member in list.
 */
package com.app.docnow.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.docnow.R
import com.app.docnow.databinding.ChildChildrenBinding
import com.app.docnow.models.family_members.Data
import java.util.ArrayList
import kotlin.Unit

class ChildrenAdapter(
    var context: Context,
    var list: ArrayList<Data>,
    var onClick: (pos: Int) -> Unit,
    ) :
    RecyclerView.Adapter<ChildrenAdapter.ChildrenListViewHolder>() {
    /**
     * This is a nested class without inner, so it needs no reference to the adapter; it only holds
     * the binding.
     */
    class ChildrenListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: ChildChildrenBinding = ChildChildrenBinding.bind(view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildrenListViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val layout: View = inflater.inflate(R.layout.child_children, parent, false)
        return ChildrenListViewHolder(layout)

    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ChildrenListViewHolder, position: Int) {
        holder.binding.name.text = list[position].name
        // The position passed to onClick is the one from this bind, and it is updated when the row
        // is bound again.
        holder.itemView.setOnClickListener {
            onClick(position)
        }
    }
}
