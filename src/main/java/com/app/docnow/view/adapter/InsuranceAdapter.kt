/*
 * Shows at most the first four insurances from a list in a RecyclerView, binding each one into a
 * child_insurance row. setList replaces the list and redraws every row; until it is called the
 * list is null and no rows appear.
 */
package com.app.docnow.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.docnow.R
import com.app.docnow.databinding.ChildInsuranceBinding
import com.app.docnow.models.dashboard.Insurance

class InsuranceAdapter(var context: Context) : RecyclerView.Adapter<InsuranceAdapter.InsuranceViewHolder>() {

    var itemList: List<Insurance>? = null

    // Maximum number of insurances shown
    private val limit = 4


    inner class InsuranceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ChildInsuranceBinding = ChildInsuranceBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.child_insurance, parent, false)
        return InsuranceViewHolder(view)
    }

    /**
     * Caps the count at limit. A list of 6 gives 4 rows and a list of 3 gives 3, so positions past
     * limit are never bound.
     */
    override fun getItemCount(): Int {
        return if (itemList == null) {
            0
        } else {
            if (itemList!!.size <= limit) {
                itemList!!.size
            } else {
                limit
            }
        }
    }

    override fun onBindViewHolder(holder: InsuranceViewHolder, position: Int) {
        // Both the layout's item variable and the name text are set on each bind.
        holder.binding.item = itemList?.get(position)
        holder.binding.insuranceName.text = itemList?.get(position)?.name
    }

    fun setList(list: List<Insurance>) {
        itemList = list
        notifyDataSetChanged()
    }

}
