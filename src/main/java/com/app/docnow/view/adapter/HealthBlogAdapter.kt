/*
 * Lists Blog entries in a RecyclerView and opens BlogDetailActivity for the tapped entry. setList
 * swaps in a new list and redraws all rows. Binding sets the item on the generated binding and
 * overwrites the date text with createdAt reformatted as day/month/year followed by 12-hour time.
 * It also builds a Bundle of the entry's fields, which the row's click listener hands to the
 * activity.
 */
package com.app.docnow.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.docnow.R
import com.app.docnow.databinding.ChildHealthBlogBinding
import com.app.docnow.models.dashboard.Blog
import com.app.docnow.utils.convertDate
import com.app.docnow.utils.openActivity
import com.app.docnow.view.activity.BlogDetailActivity

class HealthBlogAdapter(var context: Context) :
    RecyclerView.Adapter<HealthBlogAdapter.TopSpecialistViewHolder>() {

    var itemList: List<Blog>? = null

    override fun getItemCount(): Int {
        return if (itemList == null) 0 else this.itemList!!.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<Blog>) {
        itemList = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TopSpecialistViewHolder, position: Int) {
        holder.binding.item = itemList?.get(position)
        holder.binding.date.text =
            convertDate(itemList?.get(position)?.createdAt!!,
                "dd/MM/yyyy, h:mm a")

        // The bundle is built once per bind and captured by the listener, so a tap sends the
        // values the item had when the row was bound. The keys blog_id, image, title and
        // description are the names a receiver must use to read them back.
        val bundle = Bundle()
        bundle.putString("blog_id", itemList?.get(position)?.id.toString())
        bundle.putString("image", itemList?.get(position)?.image)
        bundle.putString("title", itemList?.get(position)?.title)
        bundle.putString("description", itemList?.get(position)?.description)

        holder.binding.root.setOnClickListener {
            context.openActivity(BlogDetailActivity::class.java, bundle)
        }

    }


    inner class TopSpecialistViewHolder(childView: View) :
        RecyclerView.ViewHolder(childView) {
        var binding: ChildHealthBlogBinding = ChildHealthBlogBinding.bind(childView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopSpecialistViewHolder {
        val v =
            LayoutInflater.from(context).inflate(R.layout.child_health_blog, parent, false)
        return TopSpecialistViewHolder(v)
    }
}
