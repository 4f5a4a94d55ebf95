/*
 * Shows price plans as selectable cards, each displaying a PriceDetails entry's month, slashed
 * price and label amount, with an optional billed line. The selected flag on each entry sets the
 * card's look: a dark primary background with white text and a checked icon, or a white background
 * with header-coloured text and an unselected icon. Tapping a card reports its position through
 * onClick, then marks only that entry selected in the shared list and redraws all rows, so the
 * list itself holds the single-selection state.
 */
package com.app.docnow.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.docnow.R
import com.app.docnow.databinding.ChildDirectPlanBinding
import com.app.docnow.models.PriceDetails

import java.util.ArrayList

class DirectPlanAdapter(
    var context: Context,
    var list: ArrayList<PriceDetails>,
    var onClick: (position: Int) -> Unit
) : RecyclerView.Adapter<DirectPlanAdapter.DirectPlanViewHolder>() {
    inner class DirectPlanViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding :ChildDirectPlanBinding
            = ChildDirectPlanBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DirectPlanViewHolder {
        return DirectPlanViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.child_direct_plan,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: DirectPlanViewHolder, position: Int) {
        holder.binding.header.text=list[position].month
        holder.binding.oldPricing.text=list[position].slashedPrice
        holder.binding.newPricing.text=list[position].labelAmount
        // An empty billed text hides the line with GONE, which also frees its space in the card.
        if(list[position].billed.isNotEmpty()){
            holder.binding.billed.visibility=View.VISIBLE
            holder.binding.billed.text=list[position].billed
        }else{
            holder.binding.billed.visibility=View.GONE
        }
        // Both branches set every colour and icon because rows are recycled, and a row would
        // otherwise keep the previous plan's styling.
        if(list[position].selected){
            holder.binding.container.setCardBackgroundColor(ContextCompat.getColor(context,R.color.colorPrimaryDark))
            holder.binding.header.setTextColor(ContextCompat.getColor(context,R.color.white))
            holder.binding.oldPricing.setTextColor(ContextCompat.getColor(context,R.color.white))
            holder.binding.newPricing.setTextColor(ContextCompat.getColor(context,R.color.white))
            holder.binding.selectionImage.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.checked_sortby))
        }else{
            holder.binding.container.setCardBackgroundColor(ContextCompat.getColor(context,R.color.white))
            holder.binding.header.setTextColor(ContextCompat.getColor(context,R.color.header_text))
            holder.binding.oldPricing.setTextColor(ContextCompat.getColor(context,R.color.header_text))
            holder.binding.newPricing.setTextColor(ContextCompat.getColor(context,R.color.colorPrimaryDark))
            holder.binding.selectionImage.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.plan_unselected))
        }

        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // onClick runs before the flags change, so a caller that reads the list inside it
                // still sees the previous selection.
                onClick(position)
                (0 until list.size).forEach {
                    list[it].selected = it ==position
                }
                // A full refresh is needed because the card that was selected before, wherever it
                // is, must be restyled too.
                notifyDataSetChanged()
            }
        })
    }
}
