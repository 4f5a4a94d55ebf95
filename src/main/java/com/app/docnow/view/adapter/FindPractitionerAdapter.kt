/*
 * Shows a list of GetCategory items in a RecyclerView through data binding and reports taps to the
 * caller. The owner pushes data with setList, which replaces the whole list and redraws every row.
 * Each bound row receives its item as the binding variable and gets a click listener. A tap
 * forwards the item to onClick only when its count is above zero; otherwise a short toast is
 * shown.
 */
package com.app.docnow.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.app.docnow.R
import com.app.docnow.databinding.ChildFindPractitionerBinding
import com.app.docnow.models.dashboard.GetCategory

class FindPractitionerAdapter(
    var context: Context,
    var onClick: (Any) -> Unit
) :
    RecyclerView.Adapter<FindPractitionerAdapter.PractitionerViewHolder>() {

    /**
     * Null until setList is first called, and getItemCount treats null as an empty list.
     */
    var itemList: List<GetCategory>? = null

    override fun getItemCount(): Int {
        return if (itemList == null) 0 else this.itemList!!.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<GetCategory>) {
        itemList = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PractitionerViewHolder, position: Int) {
        holder.binding.item = itemList?.get(position)

        holder.itemView.setOnClickListener {
            // The position is the one captured when the row was bound. A count of 0 shows the
            // toast, while a count of 3 passes the item to onClick.
            val count = itemList?.get(position)?.count?.toInt()
            if (count!! > 0){
                itemList?.get(position)?.let {
                    onClick(it)
                }
            }else{
                Toast.makeText(context, "No doctors found", Toast.LENGTH_SHORT).show()
            }

        }

    }


    inner class PractitionerViewHolder(childView: View) :
        RecyclerView.ViewHolder(childView) {
        var binding: ChildFindPractitionerBinding = ChildFindPractitionerBinding.bind(childView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PractitionerViewHolder {
        val v =
            LayoutInflater.from(context).inflate(R.layout.child_find_practitioner, parent, false)
        return PractitionerViewHolder(v)
    }
}
