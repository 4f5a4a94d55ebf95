/*
 * A RecyclerView adapter that draws a scale of 250 tick marks, one child_bmi_height row per
 * position. Each row shows one of three views (long, medium or short), chosen from the position
 * alone, so the scale repeats the same pattern every ten rows.
 */
package com.app.docnow.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.docnow.R
import com.app.docnow.databinding.ChildBmiHeightBinding

class BMIAdapter(var context: Context,var width: Int) : RecyclerView.Adapter<BMIAdapter.HeightViewHolder>() {
    fun setSelectedPosition() {

    }

    /**
     * Binds the row layout once per holder, so onBindViewHolder can reach the three tick views
     * without looking them up again.
     */
    class HeightViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ChildBmiHeightBinding = ChildBmiHeightBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeightViewHolder {
        return HeightViewHolder(
            LayoutInflater.from(context).inflate(R.layout.child_bmi_height, parent, false)
        )
    }

    override fun onBindViewHolder(holder: HeightViewHolder, position: Int) {

        // Every 10th tick is long, every 5th is medium, the rest are short
        if (position % 10 == 0) {
            // All three visibilities are set on every bind because recycled holders keep whatever
            // state an earlier position gave them. Without this, a recycled row could show two
            // ticks at once.
            holder.binding.bigView.visibility = View.VISIBLE
            holder.binding.mediumView.visibility = View.GONE
            holder.binding.smallView.visibility = View.GONE

        } else if (position % 5 == 0) {
            // Example: position 25 gives 25 % 10 = 5, so it is not long, and 25 % 5 = 0, so it is
            // medium. Position 7 fails both checks and is short.
            holder.binding.bigView.visibility = View.GONE
            holder.binding.mediumView.visibility = View.VISIBLE
            holder.binding.smallView.visibility = View.GONE

        } else {
            holder.binding.bigView.visibility = View.GONE
            holder.binding.mediumView.visibility = View.GONE
            holder.binding.smallView.visibility = View.VISIBLE
        }
    }

    /**
     * The count is fixed at 250, covering positions 0 to 249. That gives 25 long ticks and 25
     * medium ticks.
     */
    override fun getItemCount(): Int {
        return 250
    }



}
