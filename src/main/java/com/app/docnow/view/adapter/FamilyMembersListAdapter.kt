/*
 * Lists family members by name and treats the last entry differently from the rest. The last row
 * shows an arrow and grey text, and every other row shows black text, plus a tick only when its
 * isselected flag is true. A tap on any row reports its position through onClick. The adapter
 * keeps no selection state of its own, so the caller updates isselected and refreshes the list.
 */
package com.app.docnow.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.docnow.R
import com.app.docnow.models.family_members.FamilyMembersData

class FamilyMembersListAdapter(
    var context: Activity,
    var data: List<FamilyMembersData>,
    var onClick: (position: Int) -> Unit
):RecyclerView.Adapter<FamilyMembersListAdapter.FamilyMembersListViewHolder>() {

    class  FamilyMembersListViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val name=itemView.findViewById<TextView>(R.id.patientNameTxt)
        val tickImg=itemView.findViewById<ImageView>(R.id.tickImg)
        val arrowImg=itemView.findViewById<ImageView>(R.id.arrowImg)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FamilyMembersListViewHolder {
        return  FamilyMembersListViewHolder(LayoutInflater.from(parent.context).inflate(
            R.layout.child_family_members,parent,false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(
        holder: FamilyMembersListViewHolder,
        position: Int
    ) {
        holder.name.text = data[position].name
        // The final row is, for example, position 3 in a four-item list, and its isselected value
        // is never read.
        if (position == data.size - 1) {
            holder.arrowImg.visibility= View.VISIBLE
            holder.tickImg.visibility= View.GONE
            holder.name.setTextColor(ContextCompat.getColor(context,R.color.grey_font))
        } else {
            // Each branch sets the arrow's visibility and the text colour because recycled rows
            // keep whatever the last bind set.
            holder.arrowImg.visibility= View.GONE
            holder.name.setTextColor(ContextCompat.getColor(context,R.color.black))
            // isselected is nullable and forced here, so every entry except the last must have it
            // set before binding.
            if(data[position].isselected!!) {
                holder.tickImg.visibility = View.VISIBLE
            }
            else{
                holder.tickImg.visibility = View.GONE
            }
        }

        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onClick(position)
            }
        })
    }
}
