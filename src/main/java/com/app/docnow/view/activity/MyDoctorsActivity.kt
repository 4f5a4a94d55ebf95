/*
 * Shows a vertical RecyclerView filled by MyDoctorAdapter, which receives only this activity and
 * no data from here; onBackPress is a view-click handler that defers to the default back behavior.
 */
package com.app.docnow.view.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.docnow.R
import com.app.docnow.view.adapter.MyDoctorAdapter
import kotlinx.android.synthetic.main.activity_my_doctor.*

class MyDoctorsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_doctor)

        initView()
    }

    private fun initView() {
        myDoctor.layoutManager = LinearLayoutManager(this)
        myDoctor.adapter = MyDoctorAdapter(this)
    }

    fun onBackPress(view: View){
        onBackPressed()
    }
}
