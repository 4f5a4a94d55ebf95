/*
 * Shows a plan's benefit texts, one string a row, in the offerText of the child_offer layout.
 */
package com.app.docnow.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.docnow.R

/**
 * The bullet list of a plan's benefits.
 */
class OfferListAdapter(var context: Context, var list: ArrayList<String>) : RecyclerView.Adapter<OfferListAdapter.OfferViewHolder>() {

    inner class OfferViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        /**
         * The row is inflated with the adapter's context rather than the parent's.
         */
        val view = LayoutInflater.from(context).inflate(R.layout.child_offer, parent, false)
        return OfferViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        // The list is read at bind time, so a caller that changes it must notify the adapter.
        holder.itemView.findViewById<TextView>(R.id.offerText).text = list[position]
    }
}
