/*
 * Shows a row of images from a list of drawable resource ids, one image per id, and reports taps
 * back to the caller by index. The caller owns both the id list and the onClick callback. The
 * adapter only reads the list and passes the tapped position to the callback, so the caller maps
 * that index back to its own entry.
 */
package com.app.docnow.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.docnow.R
import com.app.docnow.databinding.ChildShareInSocialMediaBinding

class ShareInSocialMediaAdapter(
    var context: Context,
    var listOfSocialMedia: ArrayList<Int>,
    var onClick: (Int) -> Unit
) :
    RecyclerView.Adapter<ShareInSocialMediaAdapter.WhatsAppFriendsViewHolder>() {

    inner class WhatsAppFriendsViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var binding: ChildShareInSocialMediaBinding =
            ChildShareInSocialMediaBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WhatsAppFriendsViewHolder {
        return WhatsAppFriendsViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.child_share_in_social_media, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return listOfSocialMedia.size
    }

    override fun onBindViewHolder(holder: WhatsAppFriendsViewHolder, position: Int) {
        holder.binding.circleImageView.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                listOfSocialMedia[position]
            )
        )
        // The listener keeps the position from bind time, so onClick receives that index into
        // listOfSocialMedia.
        holder.binding.root.setOnClickListener { onClick(position) }
    }
}
