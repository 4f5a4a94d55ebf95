/*
 * Renders a chat conversation from a list of ChatData and uses a separate row layout for the
 * user's messages, incoming text and other incoming content. getItemViewType turns each message
 * into type 0, 1 or 2, onCreateViewHolder inflates the layout for that type, and setAnimation uses
 * the same type to choose the slide direction. lastPosition is state kept across binds: it holds
 * the highest position already animated, so rows shown again when scrolling back do not slide in
 * again.
 */
package com.app.docnow.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.docnow.R
import com.app.docnow.models.ChatData
import com.app.docnow.utils.BaseUtils
import com.app.docnow.utils.UiUtils
import java.util.ArrayList

class ChatAdapter(
    val context: Context,
    var data: ArrayList<ChatData>,
    var userImage: String?,
    var docImage: String,

    ) :
    RecyclerView.Adapter<ChatAdapter.ChatViewHolder>() {
    /**
     * Each of the three layouts needs views with all four ids, because every lookup is stored in a
     * non-null property.
     */
    inner class ChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var message: TextView = itemView.findViewById(R.id.message)
        var time: TextView = itemView.findViewById(R.id.time)
        var image: ImageView = itemView.findViewById(R.id.image)
        var allowAccess: TextView = itemView.findViewById(R.id.allowAccess)

        /**
         * Called from onViewDetachedFromWindow so that a recycled view does not keep a slide that
         * has not finished.
         */
        fun clearAnimation() {
            itemView.clearAnimation()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        return when (viewType) {
            0 -> ChatViewHolder(
                LayoutInflater.from(context).inflate(R.layout.child_outgoing_message, parent, false)
            )
            1 -> ChatViewHolder(
                LayoutInflater.from(context).inflate(R.layout.child_incoming_message, parent, false)
            )
            2 -> ChatViewHolder(
                LayoutInflater.from(context).inflate(R.layout.child_incoming_request, parent, false)
            )
            else -> ChatViewHolder(
                LayoutInflater.from(context).inflate(R.layout.child_incoming_message, parent, false)
            )
        }


    }

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        holder.message.text = data[position].content
        // A missing time sets empty text, so a recycled row does not keep the time of an earlier
        // message.
        if (data[position].time != null)
        holder.time.text = BaseUtils.getTimeFromTimeStamp(data[position].time!!)
        else holder.time.text = ""
        // The sender check here ignores case; for user rows no image is loaded when userImage is
        // null.
        if (data[position].senderType.equals("user", ignoreCase = true)) {
            if (userImage != null)
                UiUtils.loadImage(holder.image, userImage, ContextCompat.getDrawable(
                    context,
                    R.drawable.user_placeholder
                )!!
                )
        } else {
            UiUtils.loadImage(holder.image, docImage, ContextCompat.getDrawable(
                context,
                R.drawable.user_placeholder
            )!!)
        }

        setAnimation(holder.itemView, position, getItemViewType(position))
        holder.allowAccess.setOnClickListener {

        }

    }

    override fun onViewDetachedFromWindow(holder: ChatViewHolder) {
        holder.clearAnimation()
    }


    override fun getItemCount(): Int {
        return data.size
    }


    /**
     * Example: senderType "user" gives 0; any other sender gives 1 when contentType is "text" and
     * 2 otherwise. This comparison is case-sensitive, unlike the one in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data[position].senderType == "user") {
            0
        } else {
            if (data[position].contentType == "text")
                1
            else 2
        }
    }

    private var lastPosition = -1

    /**
     * Lets callers redraw every row after they change data.
     */
    fun notifydataSet() {
        notifyDataSetChanged()
    }

    /**
     * Example: starting from lastPosition -1, binding positions 0, 1 and 2 animates each one and
     * leaves lastPosition at 2; binding position 1 again later skips the animation. Only type 0
     * uses the app's slide_in_right, and every other type uses the platform slide_in_left.
     */
    private fun setAnimation(viewToAnimate: View, position: Int, itemViewType: Int) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            val animation: Animation = when (itemViewType) {
                0 -> {
                    AnimationUtils.loadAnimation(context, R.anim.slide_in_right)
                }
                else -> {
                    AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left)
                }
            }

            viewToAnimate.startAnimation(animation)
            lastPosition = position
        }
    }
}
