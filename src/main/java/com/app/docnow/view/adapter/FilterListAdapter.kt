/*
 * Builds a fixed list of five header rows, each holding a nested vertical RecyclerView backed by
 * its own FilterListContentAdapter. No data is passed in, so all five rows are bound the same way.
 */
package com.app.docnow.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.docnow.R
import com.app.docnow.databinding.ChildFilterHeaderBinding

class FilterListAdapter(var context: Context) : RecyclerView.Adapter<FilterListAdapter.ChooseLocationViewHolder>() {
    inner class ChooseLocationViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        var binding: ChildFilterHeaderBinding
                = ChildFilterHeaderBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseLocationViewHolder {
        return ChooseLocationViewHolder(LayoutInflater.from(context).inflate(R.layout.child_filter_header,parent,false))
    }

    override fun onBindViewHolder(holder: ChooseLocationViewHolder, position: Int) {
        // Every bind creates a new layout manager and content adapter, replacing those a recycled
        // row was holding.
        holder.binding.contentList.layoutManager= LinearLayoutManager(context)
        holder.binding.contentList.adapter=FilterListContentAdapter(context)
    }

    override fun getItemCount(): Int {
        // The count is fixed at five and does not depend on any data.
        return 5
    }
}
