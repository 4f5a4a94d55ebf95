/*
 * Fills a RecyclerView with rows inflated from child_whatsapp_friends. The count is fixed and
 * binding sets nothing, so every row shows only the layout's default content.
 */
package com.app.docnow.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.docnow.R

class WhatsAppFriendAdapter(
    var context: Context
) : RecyclerView.Adapter<WhatsAppFriendAdapter.WhatsAppFriendsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WhatsAppFriendsViewHolder {
        val view=LayoutInflater.from(context).inflate(R.layout.child_whatsapp_friends,parent,false)
        return WhatsAppFriendsViewHolder(view)
    }

    /**
     * Always ten rows, because no data backs this adapter.
     */
    override fun getItemCount(): Int {return 10}

    /**
     * Nothing is bound, so a recycled holder keeps whatever its views already show.
     */
    override fun onBindViewHolder(holder: WhatsAppFriendsViewHolder, position: Int) {

    }

    inner class WhatsAppFriendsViewHolder(itemView:View):RecyclerView.ViewHolder(itemView){

    }
}
