/*
 * Binds a nullable list of Hospital rows into a RecyclerView, each row showing name, description,
 * address, image and a favourite toggle labelled from favStatus. Favourite, share and call taps
 * hand the row's id or mobile number to OnAddMedicalTeamClicked. The toggle changes favStatus in
 * the list and its label only when the ResponseListener reports true. Tapping the row copies its
 * fields into a HospitalData, stores it in a Bundle under "hospital_info" and opens
 * LocateHospitalActivity. Listeners capture the bind-time position and read data when they fire,
 * so they use whatever sits at that index at click time.
 */
package com.app.docnow.view.adapter

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.docnow.R
import com.app.docnow.databinding.ChildHospitalLocatorBinding
import com.app.docnow.interfaces.OnAddMedicalTeamClicked
import com.app.docnow.interfaces.ResponseListener
import com.app.docnow.models.dashboard.HospitalData
import com.app.docnow.models.hospital_list.Hospital
import com.app.docnow.utils.GlideImageLoader
import com.app.docnow.utils.openActivity
import com.app.docnow.view.activity.LocateHospitalActivity

/**
 * When data is null, no rows are bound. The favourite callbacks change entries of this list in
 * place.
 */
class HospitalLocatorListAdapter(var context: Context, var data: ArrayList<Hospital>?, var clickFunction: OnAddMedicalTeamClicked) : RecyclerView.Adapter<HospitalLocatorListAdapter.HospitalLocatorViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HospitalLocatorViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.child_hospital_locator, parent, false)
        return HospitalLocatorViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null list counts as empty.
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: HospitalLocatorViewHolder, position: Int) {
        holder.binding.header.text = data?.get(position)?.hospitalName
        holder.binding.type.text = data?.get(position)?.description
        holder.binding.address.text = data?.get(position)?.hospitalAddress
        // hospitalImage must be non-null or this throws; a blank or whitespace-only path skips the
        // Glide load and clears the image.
        if (data?.get(position)?.hospitalImage!!.trim().isNotEmpty()) {
            GlideImageLoader.loadImage(data?.get(position)?.hospitalImage ?: throw NullPointerException(), holder.itemView.findViewById(R.id.circleImageView6))
        } else {
            holder.binding.circleImageView6.setImageDrawable(null)
        }
        holder.binding.openingTime.setOnClickListener(
                object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        data?.get(position)?.apply {
                            // apply is inline, so this return leaves onClick itself. Status 1
                            // calls only onUnFavClicked, while 0, null or any other value falls
                            // through to onFavClicked.
                            if(favStatus==1){
                                return clickFunction.onUnFavClicked(id.toString(),object : ResponseListener{
                                    override fun setResponse(response: Boolean) {
                                        if(response){
                                            // Only a true response flips the model to 0 and
                                            // relabels the button; false leaves both unchanged.
                                            data?.get(position)?.favStatus=0
                                            setButtonName(data?.get(position)?.favStatus?:throw NullPointerException(),holder.binding.openingTime)
                                        }
                                    }
                                })
                            }
                        }
                        clickFunction.onFavClicked(data?.get(position)?.id.toString(),object : ResponseListener{
                            override fun setResponse(response: Boolean) {
                                if(response){
                                    // Example: favStatus 0, tap, onFavClicked(id), response true,
                                    // favStatus becomes 1 and setButtonName shows
                                    // medical_team_added.
                                    data?.get(position)?.favStatus=1
                                    data?.get(position)?.apply {
                                        setButtonName(data?.get(position)?.favStatus?:throw NullPointerException(),holder.binding.openingTime)
                                    }

                                }
                            }
                        })
                    }
                }
        )


        // The label is set on every bind because a recycled holder keeps the previous row's text.
        // Only status 1 reads as added; null or other values show the add text.
        if (data?.get(position)?.favStatus==1){
            holder.binding.openingTime.text = context.resources.getString(R.string.medical_team_added)
        } else {
           holder.binding.openingTime.text = context.resources.getString(R.string.add_to_medical_team)
        }
        holder.itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                val bundle=Bundle()
                bundle.putSerializable(
                    "hospital_info",
                    HospitalData().apply {
                        this.id=data?.get(position)?.id
                        hospitalName=data?.get(position)?.hospitalName.toString()
                        hospitalAddress=data?.get(position)?.hospitalAddress.toString()
                        hospitalImage=data?.get(position)?.hospitalImage.toString()
                        // hospitalLat, hospitalLong and favStatus must be non-null or the tap
                        // throws. The string fields go through toString, so a null becomes the
                        // text "null".
                        hospitalLat=data?.get(position)?.hospitalLat?:throw NullPointerException()
                        hospitalLong=data?.get(position)?.hospitalLong?:throw NullPointerException()
                        mobileNumber=data?.get(position)?.mobileNumber.toString()
                        favStatus=data?.get(position)?.favStatus?:throw NullPointerException()
                        description=data?.get(position)?.description.toString()
                    }
                )
                openActivity(
                    context,
                    LocateHospitalActivity::class.java,bundle
                )
            }

        })
        holder.binding.share.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                // A null row or id reaches the listener as the string "null".
                clickFunction.onShareClicked(data?.get(position)?.id.toString())

            }
        })
        holder.binding.call.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                clickFunction.onCallClicked(data?.get(position)?.mobileNumber.toString())
            }
        })
    }

    /**
     * Shared by both favourite callbacks so a response relabels the same TextView the bind step
     * set.
     */
    internal fun setButtonName(favStatus: Int, textView: TextView) {

        Log.e("tags", "setButtonName: $favStatus")
        if (favStatus == 1) {
            textView.text = context.resources.getString(R.string.medical_team_added)
        } else {
            textView.text = context.resources.getString(R.string.add_to_medical_team)
        }
    }

    class HospitalLocatorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Bound once per holder and reused on every bind of that recycled view.
         */
        var binding = ChildHospitalLocatorBinding.bind(itemView)
    }
}
