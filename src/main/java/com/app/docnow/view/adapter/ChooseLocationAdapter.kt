/*
 * Shows locations in a RecyclerView, one row per entry in locationList, each with the location's
 * name and a circular image loaded through GlideImageLoader with a placeholder. Rows are inflated
 * from child_choose_location, and the view holder looks up its two views once so that binding only
 * sets values. A tap on a row passes the row's adapter position to the supplied OnClickListener's
 * onClickItem, and the caller looks the Location up in the same list.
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
import com.app.docnow.models.get_app_detail.Location
import com.app.docnow.utils.GlideImageLoader

import de.hdodenhof.circleimageview.CircleImageView

class ChooseLocationAdapter(var context:Context,var locationList:List<Location>,var param:OnClickListener)
    :RecyclerView.Adapter<ChooseLocationAdapter.ChooseLocationViewHolder>() {
    inner class ChooseLocationViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val locationName=itemView.findViewById<TextView>(R.id.textView16)
        val circleImageView2=itemView.findViewById<CircleImageView>(R.id.circleImageView2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseLocationViewHolder {
        return ChooseLocationViewHolder(LayoutInflater.from(context).inflate(R.layout.child_choose_location,parent,false))
    }

    override fun getItemCount(): Int {
        return locationList.size
    }

    /**
     * Each bind installs a new click listener, so a recycled row reports the position it was last
     * bound to, not an earlier one.
     */
    override fun onBindViewHolder(holder: ChooseLocationViewHolder, position: Int) {
        holder.locationName.text=locationList[position].locationName
        GlideImageLoader.loadImageWithPlaceHolder(locationList[position].locationImage,holder.circleImageView2)
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                param.onClickItem(position)
            }
        })
    }

}
