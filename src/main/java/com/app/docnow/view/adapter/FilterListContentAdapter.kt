/*
 * Supplies a RecyclerView with rows inflated from the child_filter_content layout. The adapter
 * only creates the views and writes nothing into them when they are bound, so each row shows the
 * layout as designed.
 */
package com.app.docnow.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.docnow.R

class FilterListContentAdapter(var context: Context) :
    RecyclerView.Adapter<FilterListContentAdapter.ChooseLocationViewHolder>() {

    /**
     * The row count is fixed and does not depend on any data source.
     */
    override fun getItemCount(): Int {
        return 5;
    }

    override fun onBindViewHolder(holder: ChooseLocationViewHolder, position: Int) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseLocationViewHolder {
        val view_item = LayoutInflater.from(context)
            .inflate(R.layout.child_filter_content, parent, false)

        return ChooseLocationViewHolder(view_item)
    }

    inner class ChooseLocationViewHolder(view_item: View) :
        RecyclerView.ViewHolder(view_item)
}
