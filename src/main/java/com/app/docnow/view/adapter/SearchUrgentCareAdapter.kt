/*
 * Shows urgent-care search results as rows with a doctor's name, description and image, and opens
 * the doctor profile screen when a row is tapped. Callers fill the public searchList and must
 * notify the adapter themselves, because nothing here calls a notify method. Each bind and each
 * tap reads searchList at the holder's current adapter position.
 */
package com.app.docnow.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import com.app.docnow.R
import com.app.docnow.databinding.ChildUrgentCareBinding
import com.app.docnow.models.urgent_care.SearchDetails
import com.app.docnow.utils.GlideImageLoader
import com.app.docnow.utils.openActivity
import com.app.docnow.view.activity.DoctorProfileActivity

class SearchUrgentCareAdapter(var context: Context) :
    RecyclerView.Adapter<SearchUrgentCareAdapter.DoctorSearchViewHolder>() {
    /**
     * Read at bind time and again at tap time, so changing its contents without notifying the
     * adapter leaves rows showing stale data.
     */
    var searchList = arrayListOf<SearchDetails>()

    inner class DoctorSearchViewHolder(itemView: View) : ViewHolder(itemView) {
        var binding: ChildUrgentCareBinding = ChildUrgentCareBinding.bind(itemView)
    }

    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DoctorSearchViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val v: View =
            inflater.inflate(R.layout.child_urgent_care, parent, false)
        return DoctorSearchViewHolder(v)
    }

    override fun getItemCount(): Int {
        return searchList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: DoctorSearchViewHolder, position: Int) {
        val header = holder.itemView.findViewById<AppCompatTextView>(R.id.header)
        // Uses holder.adapterPosition rather than the position parameter, so it reads the item at
        // the holder's current place in the adapter.
        header.text = searchList[holder.adapterPosition].doctorsName

        val type = holder.itemView.findViewById<AppCompatTextView>(R.id.type)
        type.text = searchList[holder.adapterPosition].description

        val imgUrl = searchList[holder.adapterPosition].doctorsImage
        val imageView = holder.itemView.findViewById(R.id.urgentCareImage) as ImageView
        // Null, empty and whitespace-only URLs, for example "  ", skip loading and take the
        // clearing branch.
        if (imgUrl != null && imgUrl.trim().isNotEmpty()) {
            GlideImageLoader.loadImage(imgUrl, imageView)
        } else {
            // Holders are recycled, so the pending Glide request is cleared; otherwise a load
            // started for an earlier row could finish later and show that row's image here.
            Glide.with(imageView.context).clear(imageView)
            imageView.setImageDrawable(null)
        }

        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            // The id is looked up when the row is tapped, not when it was bound, and is passed to
            // the profile screen as a string under the key "doctorsId".
            bundle.putString("doctorsId", searchList[holder.adapterPosition].doctorId.toString())
            openActivity(context, DoctorProfileActivity::class.java,bundle)
        }

    }
}
