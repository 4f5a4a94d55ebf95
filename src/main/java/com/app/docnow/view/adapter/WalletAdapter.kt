/*
 * Lists wallet transactions in a RecyclerView. Each row shows a signed, coloured amount, the
 * creation time formatted through convertDate, and the transaction id. The sign and colour depend
 * only on whether the transaction type equals "credit".
 */
package com.app.docnow.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.docnow.R
import com.app.docnow.databinding.ChildWalletBinding
import com.app.docnow.models.TransactionDetails
import com.app.docnow.utils.convertDate

class WalletAdapter(var context: Context, var walletTransaction:ArrayList<TransactionDetails>)
    : RecyclerView.Adapter<WalletAdapter.WalletViewHolder>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletViewHolder {
        val view=LayoutInflater.from(context).inflate(R.layout.child_wallet,parent,false)
        return WalletViewHolder(view)
    }

    override fun getItemCount(): Int {
        return walletTransaction.size
    }

    override fun onBindViewHolder(holder: WalletViewHolder, position: Int) {
            // The comparison is exact and case-sensitive, so "Credit", null or any other type is
            // shown as a debit.
            if (walletTransaction[position].type == "credit") {
                // A credit of 25 is shown as "+ $ 25", and the amount is inserted as given, with
                // no rounding.
                holder.binding.amount.text = "+ $ ${walletTransaction[position].amount}"
                holder.binding.amount.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.green_color
                    )
                )
            } else {
                holder.binding.amount.text = "- $ ${walletTransaction[position].amount}"
                holder.binding.amount.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.google_color
                    )
                )
            }
            // The pattern gives day/month/year with a 12-hour clock (hh) and an AM/PM marker (a).
            holder.binding.date.text = convertDate(
                walletTransaction[position].createdAt,
                "dd/MM/yyyy, hh:mm a"
            )
            // The id is prefixed with "ID ", so an id of 42 is shown as "ID 42".
            holder.binding.id.text = "ID ${walletTransaction[position].transactionId}"

    }

    inner class WalletViewHolder(itemView:View):RecyclerView.ViewHolder(itemView){
        var binding=ChildWalletBinding.bind(itemView)
    }
}
