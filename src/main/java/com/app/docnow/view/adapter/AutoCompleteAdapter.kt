/*
 * Shows place predictions as two lines of text, the first term's value and then the full
 * description, read straight from the mutable list the caller passes in. A tap sends the row
 * position to the listener stored by setOnClickListner, which must be set before any row is
 * tapped. clear empties that same list object and redraws the rows.
 */
package com.app.docnow.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.docnow.R
import com.app.docnow.interfaces.OnClickListener
import com.example.docnow.data.model.autocomplete.Prediction

class AutoCompleteAdapter(private val context: Context, private val Places: MutableList<Prediction>,private val fromWhere:String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class Location (view: View) : RecyclerView.ViewHolder(view) {
        var name: TextView = view.findViewById(R.id.cityName)
        var location: TextView = view.findViewById(R.id.subName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.child_autocomplete_search, parent, false)
        return Location(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as Location).name.text = Places[position].terms?.get(0)?.value
        viewHolder.location.text = Places[position].description
        viewHolder.itemView.setOnClickListener {
            // The !! throws if no listener has been set.
            onClickListener!!.onClickItem(position)
        }
    }

    override fun getItemCount(): Int {
        return Places.size
    }

    fun clear() {
        // This clears the caller's own list object, not a copy.
        Places.clear()
        notifyDataSetChanged()
    }


    private var onClickListener: OnClickListener? =null

    fun setOnClickListner(onClickListner: OnClickListener){
        this.onClickListener=onClickListner
    }

}
