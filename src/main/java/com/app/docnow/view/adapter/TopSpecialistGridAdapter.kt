/*
 * Binds TopSpeciality items from setList into child_top_speciality_grid cards, with the same click
 * rules as TopSpecialistAdapter: a card with a positive count opens DoctorSearchActivity with its
 * categoryId and categoryName, and any other card shows a "No doctors found" toast. Only the
 * layout and binding class differ, so a change to the click logic has to be made in both adapters.
 * The constructor's onClick lambda is kept but not invoked here.
 */
package com.app.docnow.view.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.app.docnow.R
import com.app.docnow.databinding.ChildTopSpecialityGridBinding
import com.app.docnow.models.dashboard.TopSpeciality
import com.app.docnow.utils.openActivityWithBundle
import com.app.docnow.view.activity.DoctorSearchActivity

class TopSpecialistGridAdapter(var context: Context, var onClick: (tag: Int ) -> Unit) :
    RecyclerView.Adapter<TopSpecialistGridAdapter.TopSpecialistViewHolder>() {
    var itemList: List<TopSpeciality>? = null


    inner class TopSpecialistViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ChildTopSpecialityGridBinding = ChildTopSpecialityGridBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopSpecialistViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.child_top_speciality_grid, parent, false)
        return TopSpecialistViewHolder(view)
    }

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }

    override fun onBindViewHolder(holder: TopSpecialistViewHolder, position: Int) {
        holder.binding.item = itemList?.get(position)
        holder.binding.root.setOnClickListener{

            // The listener uses the position captured at bind time; a null list, item or count
            // makes the !! throw.
            if (itemList?.get(position)?.count?.toInt()!! > 0)
            {
                val bundle = Bundle()
                bundle.putString("categoryId",itemList?.get(position)?.categoryId.toString())
                bundle.putString("name",itemList?.get(position)?.categoryName)
                openActivityWithBundle(context, DoctorSearchActivity::class.java,bundle)
            }
            else
            {
                Toast.makeText(context,"No doctors found",Toast.LENGTH_SHORT).show()
            }

        }

    }

    /**
     * Replaces the whole list and redraws every card.
     */
    fun setList(list : List<TopSpeciality>)
    {
        itemList = list
        notifyDataSetChanged()
    }
}
