/*
 * Shows suggested doctors from a list given through setList. A tap opens DoctorProfileActivity
 * with that doctor's id and verification status, plus the category passed to the constructor, and
 * then finishes the hosting activity. Until setList is called, itemList is null and the list shows
 * no rows.
 */
package com.app.docnow.view.adapter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.docnow.R
import com.app.docnow.databinding.ChildSimilarDoctorBinding
import com.app.docnow.models.dashboard.GetDoctorsSuggesionDetail
import com.app.docnow.utils.openActivityWithBundle
import com.app.docnow.view.activity.DoctorProfileActivity

class SimilarDoctorAdapter(
    var context: Context,
    var activity: Activity,
    var categoryId: String,
    var categoryName: String
) : RecyclerView.Adapter<SimilarDoctorAdapter.DoctorViewHolder>() {

    /**
     * Null until setList is called; getItemCount treats null and empty alike as zero rows.
     */
    var itemList: List<GetDoctorsSuggesionDetail>? = null

    inner class DoctorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = ChildSimilarDoctorBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DoctorViewHolder {
        return DoctorViewHolder(
            LayoutInflater.from(context).inflate(R.layout.child_similar_doctor, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return if (itemList.isNullOrEmpty()) 0 else itemList!!.size
    }

    override fun onBindViewHolder(holder: DoctorViewHolder, position: Int) {
        // Hands the model to the data-binding layout, which fills the row's views from it.
        holder.binding.item = itemList?.get(position)
        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("doctorsId", itemList?.get(position)?.doctorId.toString())
            bundle.putString("verify", itemList?.get(position)?.doctorVerifiedStatus)
            bundle.putString("categoryId", categoryId)
            bundle.putString("name", categoryName)
            openActivityWithBundle(context, DoctorProfileActivity::class.java, bundle)
            // Because the current activity is finished after the profile starts, pressing back
            // from the profile does not return to this screen.
            activity.finish()
        }
    }

    fun setList(list: List<GetDoctorsSuggesionDetail>) {
        this.itemList = list
        // Redraws every row, since no per-item change is worked out.
        notifyDataSetChanged()
    }
}
