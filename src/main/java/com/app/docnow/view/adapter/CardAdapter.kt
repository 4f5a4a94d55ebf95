/*
 * A RecyclerView adapter that inflates the child_card layout for a fixed count of six rows.
 * Binding sets no per-position data, so every row shows the layout exactly as inflated.
 */
package com.app.docnow.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.docnow.R

class CardAdapter(var context: Context) : RecyclerView.Adapter<CardAdapter.CardViewHolder>() {
    inner class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        return CardViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.child_card,
                parent, false
            )
        )

    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {

    }

    /**
     * The count does not depend on any data, so the list always has six rows.
     */
    override fun getItemCount(): Int {
        return 6
    }



}
