/*
 * Shows saved payment cards in one of two modes fixed by isSelection: selection mode shows a
 * selected or unselected icon per card, and delete mode shows only a delete icon. Taps on a row or
 * its selection icons go to makeSelection, which marks exactly one card as selected in the shared
 * cards list, tells selectionListener the index and redraws all rows. Delete taps only pass the
 * position to deleteListener; removeAndRefresh then removes the row from the same list the adapter
 * reads.
 */
package com.app.docnow.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.docnow.R
import com.app.docnow.databinding.ChildCardBinding
import com.app.docnow.interfaces.OnClickListener
import com.app.docnow.models.CardDetailsData
import com.cooltechworks.creditcarddesign.CreditCardUtils
import java.util.ArrayList

/**
 * cards is held by reference, so the selection flags set by makeSelection and the removals in
 * removeAndRefresh also change the list the caller passed in.
 */
class CardListAdapter(
    var context: Context,
    var cards: ArrayList<CardDetailsData>,
    var selectionListener: OnClickListener,
    var deleteListener: OnClickListener,
    var isSelection: Boolean

) :
    RecyclerView.Adapter<CardListAdapter.WalletViewHolder>() {

    inner class WalletViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ChildCardBinding = ChildCardBinding.bind(itemView)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val layout: View = inflater.inflate(R.layout.child_card, parent, false)
        return WalletViewHolder(layout)
    }

    override fun getItemCount(): Int {

        return cards.size

    }

    override fun onBindViewHolder(holder: WalletViewHolder, position: Int) {

        // In selection mode the delete icon is hidden and the card's isSelected flag decides which
        // of the two selection icons is shown; in delete mode both selection icons are hidden.
        if (isSelection) {
            holder.binding.deleteIcon.visibility = View.GONE
            if (cards.get(position).isSelected) {
                holder.binding.selection.visibility = View.VISIBLE
                holder.binding.isNotSelected.visibility = View.GONE
            } else {
                holder.binding.selection.visibility = View.GONE
                holder.binding.isNotSelected.visibility = View.VISIBLE
            }
        } else {
            holder.binding.selection.visibility = View.GONE
            holder.binding.deleteIcon.visibility = View.VISIBLE
            holder.binding.isNotSelected.visibility = View.GONE
        }


        // Each listener keeps the position from this bind, and it is refreshed whenever the row is
        // bound again.
        holder.binding.selection.setOnClickListener {
            makeSelection(position)
        }
        holder.binding.isNotSelected.setOnClickListener {
            makeSelection(position)
        }
        holder.binding.cardIcon.setImageResource(
            CreditCardUtils.getIcon(
                cards.get(
                    position
                ).brand
            )
        )
        // Only the last four digits are shown, behind a fixed masked prefix.
        holder.binding.cardNumber.setText("**** **** **** ${cards.get(position).last4}")
        holder.binding.root.setOnClickListener {
            makeSelection(position)
        }

        holder.binding.deleteIcon.setOnClickListener {
            deleteListener.onClickItem(position)
        }

    }

    /**
     * Example with three cards and a tap on position 1: card 0 is set false, card 1 is set true
     * and selectionListener gets 1, and card 2 is set false. notifyDataSetChanged rebinds every
     * row so the icons match the new flags.
     */
    private fun makeSelection(position: Int) {
        for (i in 0 until cards.size) {

            if (position == i) {
                cards.get(i).isSelected = true
                selectionListener.onClickItem(i)
            } else {
                cards.get(i).isSelected = false
            }
        }
        notifyDataSetChanged()
    }

    fun removeAndRefresh(position:Int) {
        // removeAt throws IndexOutOfBoundsException when position is outside 0 until cards.size.
        cards.removeAt(position)
        notifyDataSetChanged()
    }

}
