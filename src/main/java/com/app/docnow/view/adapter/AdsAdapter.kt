/*
 * Shows five ad rows inflated from child_ads with no data bound to them; the view holder only
 * keeps the inflated view.
 */
package com.app.docnow.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.docnow.R

class AdsAdapter(var context: Context) : RecyclerView.Adapter<AdsAdapter.AdsViewHolder>() {

    inner class AdsViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView){

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdsViewHolder {
        return AdsViewHolder(LayoutInflater.from(context).inflate(R.layout.child_ads,parent,false))
    }

    override fun getItemCount(): Int {
        // The count is fixed and tied to no data, so the list always shows five rows.
        return 5
    }

    /**
     * Nothing is bound, so every row shows the layout's default content.
     */
    override fun onBindViewHolder(holder: AdsViewHolder, position: Int) {

    }
}
