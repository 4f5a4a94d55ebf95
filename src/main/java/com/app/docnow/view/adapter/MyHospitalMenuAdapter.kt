/*
 * Shows each hospital of hospitalList in a row with its name, address and round image, and reports
 * a tap by position to the OnClickListener it was given. Rows are read from hospitalList on every
 * bind.
 */
package com.app.docnow.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.docnow.R
import com.app.docnow.interfaces.OnClickListener
import com.app.docnow.models.dashboard.HospitalData
import com.app.docnow.utils.GlideImageLoader

import de.hdodenhof.circleimageview.CircleImageView

/**
 * The hospitals of the user's medical team, the twin of MyDoctorMenuAdapter.
 */
class MyHospitalMenuAdapter(var context: Context, var onClickListener: OnClickListener) : RecyclerView.Adapter<MyHospitalMenuAdapter.HospitalViewHolder>() {
    /**
     * Callers replace this list and notify the adapter themselves.
     */
    var hospitalList = ArrayList<HospitalData>()

    inner class HospitalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HospitalViewHolder {
        // The row is inflated against the parent but not attached to it, since RecyclerView
        // attaches rows itself.
        val view = LayoutInflater.from(context).inflate(R.layout.child_my_hospital, parent, false)
        return HospitalViewHolder(view)
    }

    override fun getItemCount(): Int {
        return hospitalList.size
    }

    override fun onBindViewHolder(holder: HospitalViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.name).text = hospitalList[holder.adapterPosition].hospitalName
        // A null or blank image clears the view, so a recycled row shows no picture of the
        // hospital it held before.
        if (!hospitalList[holder.adapterPosition].hospitalImage.isNullOrBlank()) {
            GlideImageLoader.loadImageWithHospitalPlaceHolder(hospitalList[holder.adapterPosition].hospitalImage!!, holder.itemView.findViewById<CircleImageView>(R.id.circleImageView))
        } else {
            holder.itemView.findViewById<CircleImageView>(R.id.circleImageView).setImageDrawable(null)
        }
        holder.itemView.findViewById<TextView>(R.id.address).text = hospitalList[holder.adapterPosition].hospitalAddress
        holder.itemView.setOnClickListener {
            // The position is read at tap time, so it follows rows that moved after the bind;
            // during a removal it can be RecyclerView.NO_POSITION, which is -1.
            onClickListener.onClickItem(holder.adapterPosition)
        }
    }
}
