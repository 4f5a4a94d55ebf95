/*
 * Lists every insurance in a RecyclerView with its name and provider image. A tapped row's name is
 * passed to the OnItemClickListener given at construction. setList swaps in a new list and redraws
 * every row; before that the list is null and the count is zero.
 */
package com.app.docnow.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

import com.app.docnow.R
import com.app.docnow.databinding.ChildInsuranceMoreBinding
import com.app.docnow.interfaces.OnItemClickListener
import com.app.docnow.models.dashboard.Insurance
import com.app.docnow.utils.GlideImageLoader

class MoreInsuranceAdapter(var context: Context, var param: OnItemClickListener) : RecyclerView.Adapter<MoreInsuranceAdapter.InsuranceViewHolder>() {

    var itemList: List<Insurance>? = null


    inner class InsuranceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ChildInsuranceMoreBinding = ChildInsuranceMoreBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.child_insurance_more, parent, false)
        return InsuranceViewHolder(view)
    }

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }

    override fun onBindViewHolder(holder: InsuranceViewHolder, position: Int) {
        holder.binding.item = itemList?.get(position)
        holder.binding.insuranceName.text = itemList?.get(position)?.name

        // The image view is cleared first; a new image is only loaded when the insurance has an
        // image URL.
        Glide.with(holder.binding.insuranceImage).clear(holder.binding.insuranceImage)
        itemList?.get(position)?.providerImageUrl?.let {
            GlideImageLoader.loadImageWithRectanglePlaceHolder(it, holder.binding.insuranceImage)
        }

        // The handler keeps the position from bind time and reads the item at that index in the
        // current list when tapped. A null item or name is formatted into the string "null".
        holder.itemView.setOnClickListener {
            param.onClickItem("${itemList?.get(position)?.name}")
        }
    }

    fun setList(list: List<Insurance>) {
        itemList = list
        notifyDataSetChanged()
    }

}
