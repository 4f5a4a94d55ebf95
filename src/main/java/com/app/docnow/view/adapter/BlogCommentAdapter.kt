/*
 * A RecyclerView adapter that shows one child_blog_comments row per Comment in the list passed to
 * its constructor. Each bind loads the commenter's image with a placeholder, then sets the name,
 * the comment text and a formatted timestamp. No method here updates the list. If comments is
 * reassigned, the caller has to notify the adapter.
 */
package com.app.docnow.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.docnow.R
import com.app.docnow.models.blog_detail.Comment
import com.app.docnow.utils.UiUtils
import com.app.docnow.utils.convertDate

import de.hdodenhof.circleimageview.CircleImageView

class BlogCommentAdapter(
    var context: Context,
    var comments: List<Comment>
)
    :RecyclerView.Adapter<BlogCommentAdapter.BlogCommentViewHolder>() {

    /**
     * Looks up the four row views once per holder, so binding does not search the layout again.
     */
    class BlogCommentViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val userImage=itemView.findViewById<CircleImageView>(R.id.circleImageView4)
        val name=itemView.findViewById<TextView>(R.id.name)
        val comment=itemView.findViewById<TextView>(R.id.comment)
        val date=itemView.findViewById<TextView>(R.id.date)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlogCommentViewHolder {
        return BlogCommentViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.child_blog_comments, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return comments.size
    }

    override fun onBindViewHolder(holder: BlogCommentViewHolder, position: Int) {
        // Passes user_placeholder as the fallback drawable for the avatar that UiUtils.loadImage
        // fills from the comment's image value.
        UiUtils.loadImage(
            holder.userImage,
            comments[position].image,
            ContextCompat.getDrawable(context, R.drawable.user_placeholder)!!
        )
        holder.name.text=comments[position].userName
        holder.comment.text=comments[position].comment
        // The pattern gives a two-digit day and month, a four-digit year, then a 12-hour hour, the
        // minutes and an AM/PM marker.
        holder.date.text=convertDate(comments[position].createdAt,"dd/MM/yyyy, h:mm a")

    }
}
