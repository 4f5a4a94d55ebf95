/*
 * Binds walkthrough pages from three parallel lists that share the same index: drawable resource
 * ids, titles and descriptions. The item count comes from list alone, so title and description
 * need at least as many entries, or binding throws IndexOutOfBoundsException.
 */
package com.app.docnow.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.docnow.R
import com.app.docnow.databinding.ChildWalkthroughBinding

class WalkthroughAdapter(var context: Context,var list:ArrayList<Int>,var title:ArrayList<String>,var description:ArrayList<String>,var getStarted:(Int)->Unit): RecyclerView.Adapter<WalkthroughAdapter.WalkViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalkViewHolder {
        val view=LayoutInflater.from(context).inflate(R.layout.child_walkthrough,parent,false)
        return WalkViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: WalkViewHolder, position: Int) {
        // Each entry of list is a drawable resource id, resolved here through ContextCompat.
        holder.binding.image.setImageDrawable(ContextCompat.getDrawable(context,list[position]))
        holder.binding.header.text=title[position]
        holder.binding.content.text=description[position]
    }
    /**
     * Maps a position to a colour resource. Position 1 gives button_color2 and position 2 gives
     * button_color3. Position 0 reaches the inner modulo branch and gives button_color1, as does
     * every position above 2, for example 5.
     */
    private fun getColor(position: Int):Int{
        return when(position){
            in 0..2 ->{
               when(position){
                   1->R.color.button_color2
                   2-> R.color.button_color3
                   else->{
                       // Only position 0 reaches this point, since 1 and 2 matched above, and 0 %
                       // 3 is 0, which selects button_color1.
                       when(position%3){
                           1->R.color.button_color2
                           2->R.color.button_color3
                           else->R.color.button_color1
                       }
                   }
               }
            }
            else->{
                R.color.button_color1
            }
        }
    }

    inner class WalkViewHolder(item:View):RecyclerView.ViewHolder(item){
        var binding=ChildWalkthroughBinding.bind(item)
    }
}
