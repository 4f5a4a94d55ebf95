/*
 * Lists doctors from doctorList, filling each row's name, experience and circular photo. The
 * tapped row's adapter position is passed to the OnClickListener. doctorList starts empty and is a
 * public mutable list, and no method here calls notify after it changes.
 */
package com.app.docnow.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.docnow.R
import com.app.docnow.databinding.ChildMyDoctorsBinding
import com.app.docnow.interfaces.OnClickListener
import com.app.docnow.models.dashboard.DoctorData
import com.app.docnow.utils.GlideImageLoader

import de.hdodenhof.circleimageview.CircleImageView

class MyDoctorMenuAdapter(var context: Context, var onClickListener: OnClickListener) : RecyclerView.Adapter<MyDoctorMenuAdapter.DoctorSearchViewHolder>() {
    var doctorList = ArrayList<DoctorData>()

    inner class DoctorSearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ChildMyDoctorsBinding = ChildMyDoctorsBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DoctorSearchViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.child_my_doctors, parent, false)
        return DoctorSearchViewHolder(view)
    }

    override fun getItemCount(): Int {
        return doctorList.size
    }

    override fun onBindViewHolder(holder: DoctorSearchViewHolder, position: Int) {
        // Views are found by id on each bind instead of through the binding field. Items are read
        // at holder.adapterPosition rather than the position argument.
        holder.itemView.findViewById<TextView>(R.id.name).text = doctorList[holder.adapterPosition].doctorsName
        // A null or blank image URL clears the photo, so a recycled row does not keep the previous
        // doctor's image.
        if (!doctorList[holder.adapterPosition].doctorsImage.isNullOrBlank()) {
            GlideImageLoader.loadImage(doctorList[holder.adapterPosition].doctorsImage!!, holder.itemView.findViewById<CircleImageView>(R.id.circleImageView))
        } else {
            holder.itemView.findViewById<CircleImageView>(R.id.circleImageView).setImageDrawable(null)
        }
        holder.itemView.findViewById<TextView>(R.id.experience).text = doctorList[holder.adapterPosition].experience
        // adapterPosition is read at tap time, so the listener gets the row's current position.
        holder.itemView.setOnClickListener {
            onClickListener.onClickItem(holder.adapterPosition)
        }
    }
}
