/*
 * Shows the top specialities passed in the "data" extra through TopSpecialistGridAdapter, whose
 * click handler is empty.
 */
package com.app.docnow.view.activity

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.app.docnow.R
import com.app.docnow.view.adapter.TopSpecialistGridAdapter

class ListTopSpecialitiesActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_top_specialities)
        getIntentValues()
    }

    private fun getIntentValues() {
        if(intent.extras != null){
            // The adapter is attached only when the intent carries extras; with no extras the list
            // view has no adapter at all.
            val adapter = TopSpecialistGridAdapter(this) {}
            findViewById<RecyclerView>(R.id.topSpeciality).adapter = adapter
            // The list type is taken from the adapter; without a list nothing is set
            adapter.setList(intent.getParcelableArrayListExtra("data") ?: return)
        }
    }

    fun onBackPress(view: View) {
        onBackPressed()
    }
}
