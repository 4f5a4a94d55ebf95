/*
 * Inflates five autocomplete search rows from child_autocomplete_search and binds nothing to them,
 * so each row shows the layout as drawn.
 */
package com.app.docnow.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.docnow.R

class AutoCompleteSearchAdapter(var context: Context) : RecyclerView.Adapter<AutoCompleteSearchAdapter.AutoCompletedViewHolder>() {

    inner class AutoCompletedViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoCompletedViewHolder {
        return AutoCompletedViewHolder(
            LayoutInflater.from(context).inflate(R.layout.child_autocomplete_search, parent, false))
    }

    override fun getItemCount(): Int {
        // The count is fixed and tied to no data.
        return 5
    }

    /**
     * Nothing is bound, so recycled rows keep the layout's default content.
     */
    override fun onBindViewHolder(holder: AutoCompletedViewHolder, position: Int) {
    }
}
