/*
 * Shows one row per element of a JSON array, inflating service_list_item for each and filling it
 * with that element's "name" string.
 */
package com.app.docnow.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.docnow.R
import org.json.JSONArray

class ServiceListAdapter(var jsonArray: JSONArray) : RecyclerView.Adapter<ServiceListAdapter.ServiceListViewHolder>() {

    class ServiceListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = inflater.inflate(R.layout.service_list_item, parent, false)
        return ServiceListViewHolder(binding)
    }

    /**
     * The count is read straight from the array, so after jsonArray is replaced the caller must
     * notify the adapter before the rows change on screen.
     */
    override fun getItemCount(): Int {
        return jsonArray.length()
    }

    override fun onBindViewHolder(holder: ServiceListViewHolder, position: Int) {
        val nameTextView = holder.itemView.findViewById<TextView>(R.id.name)
        // Each element must be a JSON object holding a "name" value for its row to bind.
        nameTextView.text = jsonArray.optJSONObject(position).getString("name")
    }
}
