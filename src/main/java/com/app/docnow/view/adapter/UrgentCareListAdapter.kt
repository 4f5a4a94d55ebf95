/*
 * Shows doctors as RecyclerView rows, each with name, description and an image loaded through
 * GlideImageLoader. Tapping a row opens DoctorProfileActivity and passes the doctor's id as a
 * string under the "doctorsId" key of a Bundle. Each row reads its doctor from doctorList by
 * holder.adapterPosition, both when it binds and when it is tapped.
 */
package com.app.docnow.view.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.docnow.R
import com.app.docnow.databinding.ChildUrgentCareBinding
import com.app.docnow.models.urgent_care.Doctor
import com.app.docnow.utils.GlideImageLoader
import com.app.docnow.utils.openActivity
import com.app.docnow.view.activity.DoctorProfileActivity
import kotlinx.android.synthetic.main.child_urgent_care.view.*

class UrgentCareListAdapter(var context: Context) :
    RecyclerView.Adapter<UrgentCareListAdapter.UrgentCareViewHolder>() {
    // Starts empty, so the list shows no rows until a caller fills or replaces this list.
    var doctorList: ArrayList<Doctor> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UrgentCareViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.child_urgent_care, parent, false)
        return UrgentCareViewHolder(view)
    }

    override fun getItemCount(): Int {
        return doctorList.size
    }

    override fun onBindViewHolder(holder: UrgentCareViewHolder, position: Int) {
        holder.itemView.header.text = doctorList[holder.adapterPosition].doctorsName
        holder.itemView.type.text = doctorList[holder.adapterPosition].description
        // A blank or missing image string skips the load and clears the image view.
        if (!doctorList[holder.adapterPosition].doctorsImage?.toString()?.trim().isNullOrEmpty()) {
            GlideImageLoader.loadImage(
                doctorList[holder.adapterPosition].doctorsImage!!,
                holder.itemView.urgentCareImage
            )
        } else {
            // Holders are recycled, so without this a row whose doctor has no image would still
            // show the image of the doctor it was last bound to.
            holder.itemView.urgentCareImage.setImageDrawable(null)
        }
        // The listener looks up adapterPosition when the row is tapped, not when it was bound, so
        // it uses the doctor at the row's current place in the list.
        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(
                "doctorsId",
                doctorList[holder.adapterPosition].doctorId.toString()
            )
            openActivity(
                context,
                DoctorProfileActivity::class.java,
                bundle
            )
        }
    }

    inner class UrgentCareViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = ChildUrgentCareBinding.bind(itemView)
    }
}
