/*
 * Shows a fixed five rows of the child_my_doctor layout, with no item data bound to them. Tapping
 * a row opens DoctorProfileActivity, and tapping its bookAppointment view opens
 * BookAppointmentActivity, both through the context's openActivity extension.
 */
package com.app.docnow.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.docnow.R
import com.app.docnow.databinding.ChildMyDoctorBinding
import com.app.docnow.utils.openActivity
import com.app.docnow.view.activity.BookAppointmentActivity
import com.app.docnow.view.activity.DoctorProfileActivity

class MyDoctorAdapter(var context: Context) : RecyclerView.Adapter<MyDoctorAdapter.DoctorSearchViewHolder>() {

    inner class DoctorSearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ChildMyDoctorBinding = ChildMyDoctorBinding.bind(itemView)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DoctorSearchViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.child_my_doctor, parent, false)
        return DoctorSearchViewHolder(view)
    }

    /**
     * Only click listeners are set, so every row behaves the same whatever its position.
     */
    override fun onBindViewHolder(holder: DoctorSearchViewHolder, position: Int) {
        holder.binding.root.setOnClickListener {
            context.openActivity(DoctorProfileActivity::class.java)
        }
        holder.binding.bookAppointment.setOnClickListener {
            context.openActivity(BookAppointmentActivity::class.java)
        }
    }

    /**
     * The count is constant and does not depend on any data.
     */
    override fun getItemCount(): Int {
        return 5
    }

}
