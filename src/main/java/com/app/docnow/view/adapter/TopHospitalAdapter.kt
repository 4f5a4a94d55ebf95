/*
 * Renders a fixed number of child_top_hospital rows with whatever the layout itself contains;
 * onBindViewHolder fills nothing, so no data reaches these views.
 */
package com.app.docnow.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.docnow.R

class TopHospitalAdapter(var context: Context) :
    RecyclerView.Adapter<TopHospitalAdapter.HospitalViewHolder>() {

    inner class HospitalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HospitalViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.child_top_hospital, parent, false)
        return HospitalViewHolder(view)
    }

    override fun getItemCount(): Int {
        // The count is a constant, so exactly six identical rows appear whatever else happens.
        return 6
    }

    override fun onBindViewHolder(holder: HospitalViewHolder, position: Int) {

    }
}
