/*
 * Shows mixed search results from the dashboard, each with a name, a type label and an optional
 * image. Tapping a row picks the next screen from its type string and passes the row id in a
 * Bundle. It then opens that activity and finishes the current one. The context must be an
 * Activity because the click path calls finish on it.
 */
package com.app.docnow.view.adapter

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.app.docnow.R
import com.app.docnow.databinding.ChildSearchDashboardBinding
import com.app.docnow.models.dashboard.SearchDetails
import com.app.docnow.utils.GlideImageLoader
import com.app.docnow.utils.openActivity
import com.app.docnow.view.activity.DoctorProfileActivity
import com.app.docnow.view.activity.DoctorSearchActivity
import com.app.docnow.view.activity.HospitalLocatorListActivity
import de.hdodenhof.circleimageview.CircleImageView

class SearchDashboardAdapter(
    var context: Activity
) : RecyclerView.Adapter<SearchDashboardAdapter.DoctorSearchViewHolder>() {

    /**
     * The caller fills this list, and the adapter never notifies on its own, so any change needs
     * an explicit notify call.
     */
    var searchList: ArrayList<SearchDetails> = ArrayList()

    inner class DoctorSearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = ChildSearchDashboardBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DoctorSearchViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.child_search_dashboard, parent, false)
        return DoctorSearchViewHolder(view)
    }

    override fun getItemCount(): Int {
        return searchList.size
    }

    override fun onBindViewHolder(holder: DoctorSearchViewHolder, position: Int) {
        holder.itemView.findViewById<AppCompatTextView>(R.id.header).text = searchList[holder.adapterPosition].name
        holder.itemView.findViewById<AppCompatTextView>(R.id.type).text = searchList[holder.adapterPosition].type
        // A null imageUrl skips the request and leaves the image empty. Otherwise a placeholder
        // shows while the image loads.
        holder.itemView.findViewById<CircleImageView>(R.id.image).setImageDrawable(null)
        searchList[holder.adapterPosition].imageUrl?.let {
            GlideImageLoader.loadImageWithPlaceHolder(it,holder.itemView.findViewById<CircleImageView>(R.id.image)) }


        // The listener captures the bind-time position, while the lines above index by
        // holder.adapterPosition.
        holder.itemView.setOnClickListener {
            // Types are compared exactly, so "Category", or any value other than the three below,
            // makes the tap do nothing.
            if (searchList[position].type.equals("category")) {
                val bundle = Bundle()
                // A null id throws here at the !!. The doctor and hospital branches call toString
                // on the nullable id, which gives the text "null" instead.
                bundle.putString("categoryId",searchList[position].id!!.toString())
                bundle.putString("name","Find Practitioners")
                bundle.putBoolean("isTelehealthBooking",false)
                context.openActivity(DoctorSearchActivity::class.java, bundle)
                // Finishing after the launch removes this screen from the back stack, so pressing
                // Back on the new screen skips it.
                context.finish()
            } else if (searchList[position].type.equals("doctors")) {
                val bundle = Bundle()
                bundle.putString("doctorsId", searchList[position].id.toString())
                context.openActivity(DoctorProfileActivity::class.java, bundle)
                context.finish()
            } else if (searchList[position].type.equals("hospitals")) {
                val bundle = Bundle()
                bundle.putString("hospital_id", searchList[position].id.toString())
                bundle.putString("type","hospital")
                context.openActivity(HospitalLocatorListActivity::class.java, bundle)
                context.finish()
            }

        }

    }


}
