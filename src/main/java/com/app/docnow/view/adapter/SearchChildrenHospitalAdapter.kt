/*
 * Lists child hospitals as rows of name, address and circular image. The caller fills hospitalList
 * directly. Each bind finds the row's views by id, then either loads the image through
 * GlideImageLoader or clears it.
 */
package com.app.docnow.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.app.docnow.R
import com.app.docnow.databinding.ChildSearchHospitalBinding
import com.app.docnow.models.hospital_list.ChildrenHospitalInfo
import com.app.docnow.utils.GlideImageLoader
import de.hdodenhof.circleimageview.CircleImageView

class SearchChildrenHospitalAdapter(
    var context: Context
) : RecyclerView.Adapter<SearchChildrenHospitalAdapter.DoctorSearchViewHolder>() {

    /**
     * Nothing in this adapter calls notifyDataSetChanged, so code that changes this list must
     * notify the adapter itself.
     */
    var hospitalList: ArrayList<ChildrenHospitalInfo> = ArrayList()

    inner class DoctorSearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = ChildSearchHospitalBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DoctorSearchViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.child_search_hospital, parent, false)
        return DoctorSearchViewHolder(view)
    }

    override fun getItemCount(): Int {
        return hospitalList.size
    }

    override fun onBindViewHolder(holder: DoctorSearchViewHolder, position: Int) {
        // Indexes by holder.adapterPosition, the holder's current position, rather than by the
        // position argument.
        holder.itemView.findViewById<AppCompatTextView>(R.id.hospitalName).text = hospitalList[holder.adapterPosition].hospitalName
        // A null or blank image URL skips the load and clears the image view.
        if(!hospitalList[holder.adapterPosition].hospitalImage.isNullOrBlank()) {
            // The !! cannot throw here, since the isNullOrBlank check above has already ruled out
            // null.
            GlideImageLoader.loadImage(hospitalList[holder.adapterPosition].hospitalImage!!, holder.itemView.findViewById<CircleImageView>(R.id.circleImageView))
        } else {
            // A recycled row would otherwise keep showing the image of the hospital it was last
            // bound to.
            holder.itemView.findViewById<CircleImageView>(R.id.circleImageView).setImageDrawable(null)
        }
        holder.itemView.findViewById<AppCompatTextView>(R.id.address).text = hospitalList[holder.adapterPosition].hospitalAddress
    }
}
