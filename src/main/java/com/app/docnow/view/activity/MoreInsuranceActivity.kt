/*
 * Lists the insurances held in DoctorProfileActivity.insurancesList, read directly when the screen
 * is created, so that list must already be filled. Items are laid out in a grid of one column, and
 * the click listener does nothing.
 */
package com.app.docnow.view.activity

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.docnow.R
import com.app.docnow.interfaces.OnItemClickListener
import com.app.docnow.models.dashboard.Insurance
import com.app.docnow.utils.decoration.GridItemDecoration
import com.app.docnow.view.adapter.MoreInsuranceAdapter

class MoreInsuranceActivity : AppCompatActivity() {

    lateinit var insuranceAdapter: MoreInsuranceAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_more_insurance)
        init()
    }

    private fun init() {
        initAdapter()
    }

    private fun initAdapter() {

        // A span count of 1 gives a single column.
        findViewById<RecyclerView>(R.id.insuranceList).layoutManager = GridLayoutManager(this , 1)
        // The decoration is added on each initAdapter call, so a second call would stack another
        // one on the same list.
        findViewById<RecyclerView>(R.id.insuranceList).addItemDecoration(GridItemDecoration(10,2))

        insuranceAdapter = MoreInsuranceAdapter(this ,object: OnItemClickListener {
            override fun onClickItem(insuranceName: String) {

            }
        } )
        findViewById<RecyclerView>(R.id.insuranceList).adapter = insuranceAdapter
        // The list is read once here; later changes to insurancesList are not shown unless setList
        // is called again.
        insuranceAdapter.setList(DoctorProfileActivity.insurancesList as MutableList<Insurance>)

    }

    fun onBackPress(view: View) {
        onBackPressed()
    }
}
