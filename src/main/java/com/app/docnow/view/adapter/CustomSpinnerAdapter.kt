/*
 * A spinner adapter over a list of strings that draws both the closed spinner and its drop-down
 * rows with the same custom_spinner layout, putting each item's text into that layout's text view.
 * ArrayAdapter is given resource 0 because createView does all of the inflating itself.
 */
package com.app.docnow.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.app.docnow.R

class CustomSpinnerAdapter(ctx: Context, moods: List<String>):ArrayAdapter<String>(ctx,0,moods)
{
    override fun getView(position: Int, recycledView: View?, parent: ViewGroup): View {
        return createView(position,recycledView,parent)
    }

    override fun getDropDownView(position: Int, recycledView: View?, parent: ViewGroup): View {
        return createView(position,recycledView,parent)
    }

    private fun createView(position: Int, recycledView: View?, parent: ViewGroup): View {
        val mood=getItem(position);

        // Reuses the recycled view when the spinner supplies one, so inflation only happens for
        // new rows.
        val view=recycledView?: LayoutInflater.from(context).inflate(R.layout.custom_spinner,parent,false)

        val textView=view.findViewById<TextView>(R.id.text)
        textView.text=mood

        return view
    }
}
