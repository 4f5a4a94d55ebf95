/*
 * Collects a star rating and a comment for a booked doctor and submits them through
 * CommonViewModel. The booking and doctor ids come from intent extras read in onCreate. The submit
 * click validates the input, starts the request and observes the returned LiveData. On success it
 * opens DashboardActivity as a new task, and on error it toasts the server message.
 */
package com.app.docnow.view.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.docnow.R
import com.app.docnow.utils.openNewTaskActivity
import com.app.docnow.utils.toast
import com.app.docnow.viewmodel.CommonViewModel

@Suppress("DEPRECATION")
class RatingActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var commonViewModel: CommonViewModel
    var usersBookingId: String?=null
    var doctorsId: String?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        commonViewModel = ViewModelProvider(this).get(CommonViewModel::class.java)
        initView()
        getIntentValues()
    }

    private fun getIntentValues() {
        if(intent != null){
            usersBookingId = intent?.getStringExtra("usersBookingId")
        }
        if(intent != null){
            doctorsId = intent?.getStringExtra("doctorId")
        }
    }

    private fun initView() {
        findViewById<TextView>(R.id.submit).setOnClickListener(this)
    }

    override fun onClick(view: View) {
        if(view.id == com.docnow.android.R.id.submit){
            val ratingBar = findViewById<RatingBar>(R.id.ratingBar)
            val comments = findViewById<EditText>(R.id.comments)
            // All four checks must pass or the click does nothing: a non-zero rating, a non-blank
            // comment and both ids present.
            if (ratingBar.rating != 0F && comments.text.toString().trim().isNotEmpty() && doctorsId != null && usersBookingId != null){
                // The returned LiveData is nullable; when it is null no observer is attached and
                // no outcome follows.
                val data = commonViewModel.ratingDoctor(usersBookingId!!,doctorsId!!,ratingBar.rating,comments.text.toString())
                data?.observe(this, Observer {
                    // error is compared as a string, so any value other than "true" or "false"
                    // leaves the screen unchanged.
                    if(it.error == "true"){
                        it.message.toast(this)
                    }else if(it.error == "false"){
                        openNewTaskActivity(this,DashboardActivity::class.java)
                    }
                })
            }
        }
    }

    fun onBackPress(view: View) {
        onBackPressed()
    }

    override fun onBackPressed() {
        finish()
    }
}
