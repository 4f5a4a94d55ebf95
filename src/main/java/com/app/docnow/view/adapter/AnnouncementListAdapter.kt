/*
 * Lists announcement entries and opens a doctor profile or a doctor search when one is tapped,
 * depending on the entry's type. setList replaces the list and redraws all rows, and the adapter
 * reports zero rows until it is called. Each bound row gets the whole entry on its data binding
 * and the name in its text view. The tap handler builds a Bundle of string extras for the target
 * screen.
 */
package com.app.docnow.view.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.docnow.R
import com.app.docnow.databinding.ChildAnnouncementListBinding
import com.app.docnow.interfaces.OnItemClickListener
import com.app.docnow.models.AnnouncementDetails
import com.app.docnow.utils.openActivityWithBundle
import com.app.docnow.view.activity.DoctorProfileActivity
import com.app.docnow.view.activity.DoctorSearchActivity

import org.json.JSONArray

class AnnouncementListAdapter(
    var context: Context,
    var param: OnItemClickListener
) :
    RecyclerView.Adapter<AnnouncementListAdapter.ViewHolder>() {
    /**
     * This stays null until setList runs, and every read uses safe calls, so a null list gives
     * zero rows and null fields.
     */
    var itemList: List<AnnouncementDetails>? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ChildAnnouncementListBinding = ChildAnnouncementListBinding.bind(itemView)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.child_announcement_list, parent, false));
    }

    override fun getItemCount(): Int {
        return itemList?.size?:0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.item = itemList?.get(position)
        holder.binding.nameTxt.text = itemList?.get(position)?.name
        holder.itemView.setOnClickListener {
           // Only the exact string "doctors" leads to the profile screen. Any other type,
           // including null, leads to the search screen, with the entry's id sent as the category.
           if ( itemList?.get(position)?.type=="doctors"){
               var cat = ""

               // category holds JSON array text. For example, [{"id":3},{"id":7}] leaves cat as
               // "7", and a null category leaves cat as the empty string.
               var keyList = itemList?.get(position)?.category
               var array = keyList?.let { getCategory(it) }

               // the last entry's id wins
               if(array!=null) {
                   for(i in 0 until array!!.length()) {
                       cat = array!!.getJSONObject(i).get("id").toString()
                   }
               }
            val bundle = Bundle()
            // Calling toString on a null id gives the text "null", so the extra is still set.
            bundle.putString("doctorsId", itemList?.get(position)?.id.toString())
               bundle.putString("verify", itemList?.get(position)?.doctorVerifiedStatus)
           bundle.putString("name", itemList?.get(position)?.name)
           bundle.putString("categoryId", cat)
                openActivityWithBundle(context, DoctorProfileActivity::class.java, bundle)
           }else{
           val bundle = Bundle()
           bundle.putString("categoryId", itemList?.get(position)?.id.toString())
           bundle.putString("name", itemList?.get(position)?.name)
           bundle.putBoolean("isTelehealthBooking",false)
           // These extras tell the search screen that this is a practitioner search and not a
           // telehealth booking.
           bundle.putString("clickType", "practitioner")
           openActivityWithBundle(context, DoctorSearchActivity::class.java, bundle)
       }

        }

    }
    private fun getCategory(it: String): JSONArray{
        // JSONArray throws JSONException on text that is not a JSON array, and that exception
        // would come out of the click handler.
        return JSONArray(it)
    }

    fun setList(list: List<AnnouncementDetails>){
        this.itemList =list
        notifyDataSetChanged()
    }

}
