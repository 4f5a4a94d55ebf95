/*
 * Lists doctor reviews through data binding: each row's ChildCommentsBinding receives its
 * DoctorReviewDetail as the item, and the date view is then given createdAt reformatted by
 * convertDate. The list starts out null, so the adapter shows no rows until setList supplies one.
 */
package com.app.docnow.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.docnow.R
import com.app.docnow.databinding.ChildCommentsBinding
import com.app.docnow.models.dashboard.DoctorReviewDetail
import com.app.docnow.utils.convertDate

class CommentAdapter (var context: Context) :
    RecyclerView.Adapter<CommentAdapter.CommentViewHolder>() {

    /**
     * Stays null until setList is called, and getItemCount counts null as zero rows.
     */
    var itemList: List<DoctorReviewDetail>?=null



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        return CommentViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.child_comments, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        holder.binding.item=itemList?.get(position)
        // The pattern gives day/month/year followed by 12-hour time with an AM/PM marker.
        holder.binding.date.text=convertDate(itemList?.get(position)?.createdAt.toString(),"dd/MM/yyyy, h:mm a")
    }

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }

    inner class CommentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ChildCommentsBinding = ChildCommentsBinding.bind(itemView)
    }
    /**
     * Replaces the whole list and redraws every row, because notifyDataSetChanged carries no
     * per-item change details.
     */
    fun setList(list: List<DoctorReviewDetail>) {
        itemList = list
        notifyDataSetChanged()
    }
}
