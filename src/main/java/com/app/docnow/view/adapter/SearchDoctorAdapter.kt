/*
 * Shows doctor search results as RecyclerView rows and sets which widgets each row shows from its
 * verification status, VIP flag and review state. setList fills itemList or appends to it and
 * stores the category id. onBindViewHolder reads each row's Doctor from itemList by position.
 * Verified doctors get a distance label and a horizontal time-slot list whose clicks go to the
 * DoctorSearchAdapterInterface listener. Other doctors get call and Google review controls, and a
 * review response is written back into the Doctor before the row is redrawn.
 */
package com.app.docnow.view.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.docnow.R
import com.app.docnow.databinding.ChildDoctorSearchBinding
import com.app.docnow.interfaces.DoctorSearchAdapterInterface
import com.app.docnow.interfaces.GoogleReviewResponseListener
import com.app.docnow.interfaces.OnTimeSlotItemClickListener
import com.app.docnow.models.dashboard.Doctor
import com.app.docnow.models.dashboard.DoctorAvailableTimeslot
import com.app.docnow.utils.notNull
import com.app.docnow.utils.openActivityWithBundle
import com.app.docnow.utils.openDialPad
import com.app.docnow.view.activity.DoctorProfileActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.DecimalFormat

class SearchDoctorAdapter(var context: Activity, var listener: DoctorSearchAdapterInterface) :
    RecyclerView.Adapter<SearchDoctorAdapter.DoctorSearchViewHolder>() {
    /**
     * Stays null until setList runs, so getItemCount reports 0 rows before then.
     */
    var itemList: MutableList<Doctor>? = null
    /**
     * Replaced on every bind of a verified doctor with slots, so it refers only to the adapter of
     * the row bound most recently.
     */
    lateinit var selectTimeSlotAdapter: TimeSlotAdapter
    /**
     * Set by setList and passed to DoctorProfileActivity as "categoryId" from both the row tap and
     * the booking button.
     */
    private var category: String = ""


    @SuppressLint("SetTextI18n")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DoctorSearchViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.child_doctor_search, parent, false)
        return DoctorSearchViewHolder(view)
    }

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }


    override fun onBindViewHolder(holder: DoctorSearchViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.binding.item = itemList?.get(position)


        // The experience label is hidden only when experience is null and the doctor is verified
        // ("1"); any unverified doctor keeps it visible.
        if (itemList?.get(position)?.experience != null) {
            holder.binding.experiencePlaceTxt.visibility = View.VISIBLE
        } else {
            if (itemList?.get(position)?.doctorVerifiedStatus != "1") {
                holder.binding.experiencePlaceTxt.visibility = View.VISIBLE
            } else {
                holder.binding.experiencePlaceTxt.visibility = View.GONE

            }
        }

        // Only an isVIP value of exactly 1 shows the sponsored label and its info icon.
        if (itemList?.get(position)?.isVIP == 1) {
            holder.binding.sponsoredTxt.visibility = View.VISIBLE
            holder.binding.infoImg.visibility = View.VISIBLE
        } else {
            holder.binding.sponsoredTxt.visibility = View.GONE
            holder.binding.infoImg.visibility = View.GONE

        }



        if(itemList?.get(position)?.doctorVerifiedStatus == "1"){
            holder.binding.callGroup.visibility = View.GONE
            holder.binding.bookAppoinmentGroup.visibility = View.VISIBLE
            holder.binding.checkGoogleReview.visibility = View.GONE
            holder.binding.reviewCount.visibility = View.VISIBLE
            holder.binding.imageView23.visibility = View.VISIBLE
            holder.binding.rating.visibility = View.VISIBLE

            holder.binding.distanceTxt.visibility = View.VISIBLE
            // The "##.#" pattern keeps at most one fraction digit, so a distance of 3.46 is shown
            // as "3.5mi".
            holder.binding.distanceTxt.text = "${DecimalFormat("##.#").format(itemList?.get(position)?.distance?.toDouble())}mi"
            // Hidden first so that a verified doctor whose slot list is null still ends up with no
            // slot row.
            holder.binding.timeSlotsSelector.visibility = View.GONE
            if (itemList?.get(position)?.doctorAvailableTimeslots != null) {
                if (itemList?.get(position)?.doctorAvailableTimeslots!!.size > 0){
                    holder.binding.timeSlotsSelector.visibility = View.VISIBLE
                    holder.binding.timeSlotsSelector.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                     // A new TimeSlotAdapter is built on each bind, and its click callback passes
                     // both the slot and the doctor on to the outer listener.
                     selectTimeSlotAdapter = TimeSlotAdapter(context, object :
                        OnTimeSlotItemClickListener {
                        override fun onClickItem(
                            timeSlotDetails: DoctorAvailableTimeslot, doctorItem: Doctor
                        ) {
                            listener.onTimeSlotClicked(timeSlotDetails, doctorItem)
                        } })
                    selectTimeSlotAdapter.setList(itemList?.get(position)?.doctorAvailableTimeslots as MutableList<DoctorAvailableTimeslot>, true, (itemList?.get(position))!!)
                    holder.binding.timeSlotsSelector.adapter = selectTimeSlotAdapter
                }else{
                    holder.binding.timeSlotsSelector.visibility = View.GONE
                }

            }

        }else{
            // Unverified branch: booking and distance are hidden, and calling is offered instead.
            holder.binding.timeSlotsSelector.visibility = View.GONE
            holder.binding.distanceTxt.visibility = View.GONE
            holder.binding.bookAppoinmentGroup.visibility = View.GONE
            holder.binding.callGroup.visibility = View.VISIBLE
            holder.binding.checkGoogleReview.visibility = View.VISIBLE

            // This check overrides the line above: the review button stays only while no
            // averageRating has been stored, for example before a review fetch.
            if (itemList?.get(position)?.averageRating.isNullOrEmpty()){
                holder.binding.checkGoogleReview.visibility = View.VISIBLE
            }else{
                holder.binding.checkGoogleReview.visibility = View.GONE
            }

            // Expects hasGoogleReviewGot to be non-null, because the !! operator throws on null.
            if (itemList?.get(position)?.hasGoogleReviewGot!!){
                holder.binding.reviewCount.visibility = View.VISIBLE
                holder.binding.imageView23.visibility = View.VISIBLE
                holder.binding.rating.visibility = View.VISIBLE
            }else{
                // INVISIBLE keeps the rating widgets' space in the layout, so rows keep the same
                // height before and after reviews load.
                holder.binding.reviewCount.visibility = View.INVISIBLE
                holder.binding.imageView23.visibility = View.INVISIBLE
                holder.binding.rating.visibility = View.INVISIBLE
            }

        }


        // Shows an info bottom sheet, and both its OK button and its close icon dismiss it.
        holder.binding.infoImg.setOnClickListener {
            val dialog = BottomSheetDialog(context)
            val view = context.layoutInflater.inflate(R.layout.layout_bottom_info, null)
            dialog.setContentView(view)
            dialog.show()
            val okBttn = view.findViewById<Button>(R.id.okBttn)
            val closeImg = view.findViewById<ImageView>(R.id.closeImg)

            okBttn.setOnClickListener{dialog.dismiss()}
            closeImg.setOnClickListener{dialog.dismiss()}

        }

        holder.binding.root.setOnClickListener {
            val extra = Bundle()
            // toString() on a null doctorId gives the text "null", which is then sent as the id.
            extra.putString("doctorsId", itemList?.get(position)?.doctorId.toString())
            extra.putString("verify", itemList?.get(position)?.doctorVerifiedStatus)
            extra.putString("name", itemList?.get(position)?.speciality)
            extra.putString("categoryId", category)
            openActivityWithBundle(context, DoctorProfileActivity::class.java, extra)


        }

        holder.binding.callButton.setOnClickListener {
            openDialPad(context, notNull(itemList?.get(position)?.mobileNumber))
        }

        // Builds the same bundle as the row tap, so both open the same profile screen with the
        // same extras.
        holder.binding.bookAppointment.setOnClickListener {
           Log.e("category", "category: $category" )
            val extra = Bundle()
            extra.putString("doctorsId", itemList?.get(position)?.doctorId.toString())
            extra.putString("categoryId", category)
            extra.putString("verify", itemList?.get(position)?.doctorVerifiedStatus)
            extra.putString("name", itemList?.get(position)?.speciality)

            openActivityWithBundle(context, DoctorProfileActivity::class.java, extra)
        }

        holder.binding.checkGoogleReview.setOnClickListener {
            // The callback changes the Doctor object itself, so the update is still there when the
            // row is bound again.
            listener.onGoogleReviewClicked(itemList?.get(position)?.doctorId.toString(), object : GoogleReviewResponseListener{
                override fun setResponse(userReview: String, totalReviews: String) {
                    itemList?.get(position)?.hasGoogleReviewGot = true
                    // A review value of the literal text "null" is stored as "0" and not kept as
                    // that text.
                    if (userReview == "null") {
                        itemList?.get(position)?.averageRating = "0"
                    }else{
                        itemList?.get(position)?.averageRating = userReview
                    }
                    // Uses the holder's current adapterPosition because the captured position may
                    // be out of date after the list changes.
                    notifyItemChanged(holder.adapterPosition)


                }

            })
        }


    }
   inner class DoctorSearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ChildDoctorSearchBinding = ChildDoctorSearchBinding.bind(itemView)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: MutableList<Doctor>, categoryId: String, reset: Boolean) {
        // With reset the passed list object itself becomes itemList, so later appends also add to
        // the caller's list. Without reset, the new doctors are added to the end of the existing
        // list, or the passed list is taken as is if none is held yet.
        if (reset) {
            itemList = list
        } else if (itemList != null) {
            for (asset in list) {
                itemList!!.add(asset)
            }
        } else {
            itemList = list
        }
        category = categoryId
        // The whole list is redrawn because the appended range is not tracked.
        notifyDataSetChanged()
    }

}
