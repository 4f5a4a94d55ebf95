/*
 * Shows a fixed five rows that alternate between a sender text layout and a receiver text layout;
 * no data is bound, since the holder keeps no views and onBindViewHolder does nothing.
 */
package com.app.docnow.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.docnow.R

class ChatMessageAdapter(var context:Context) : RecyclerView.Adapter<ChatMessageAdapter.ChatmessageViewHolder>() {
    inner class ChatmessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatmessageViewHolder {
        if(viewType==0) {
            var view = LayoutInflater.from(context).inflate(R.layout.child_sender_text, parent, false)
            return ChatmessageViewHolder(view)
        }
        else
        {
            var view = LayoutInflater.from(context).inflate(R.layout.child_reciver_text, parent, false)
            return ChatmessageViewHolder(view)
        }
    }

    /**
     * Positions 0 to 4 map to 0, 1, 0, 1, 0, the same as position % 2; type 0 inflates the sender
     * layout and every other type inflates the receiver layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if(position>1) {
            position%2
        } else
            position

    }

    override fun getItemCount(): Int {
        return 5
    }

    override fun onBindViewHolder(holder: ChatmessageViewHolder, position: Int) {

    }

}
