/*
 * Lists hospitals as rows of name, address and circular image, using the same binding steps as the
 * child hospital list but over HospitalInfo items. The caller sets hospitalList directly and must
 * notify the adapter after changing it, since nothing here does.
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
import com.app.docnow.models.hospital_list.HospitalInfo
import com.app.docnow.utils.GlideImageLoader
import de.hdodenhof.circleimageview.CircleImageView

class SearchHospitalAdapter(
    var context: Context
) : RecyclerView.Adapter<SearchHospitalAdapter.DoctorSearchViewHolder>() {

    var hospitalList: ArrayList<HospitalInfo> = ArrayList()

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
        // Each field is read through holder.adapterPosition, not through the position argument.
        holder.itemView.findViewById<AppCompatTextView>(R.id.hospitalName).text = hospitalList[holder.adapterPosition].hospitalName
        // Null or blank URLs make no image request and clear the view.
        if(!hospitalList[holder.adapterPosition].hospitalImage.isNullOrBlank()) {
            // The isNullOrBlank test above excludes null, so the !! here does not throw.
            GlideImageLoader.loadImage(hospitalList[holder.adapterPosition].hospitalImage!!, holder.itemView.findViewById<CircleImageView>(R.id.circleImageView))
        } else {
            // Without this reset, a recycled row would keep the previous hospital's image.
            holder.itemView.findViewById<CircleImageView>(R.id.circleImageView).setImageDrawable(null)
        }
        // A null hospitalAddress leaves the address view empty, because a TextView shows null text
        // as nothing.
        holder.itemView.findViewById<AppCompatTextView>(R.id.address).text = hospitalList[holder.adapterPosition].hospitalAddress
    }
}
