/*
 * Shows the activity_urgent_care_listing layout and nothing more; it reads no extras and sets no
 * listeners.
 */
package com.app.docnow.view.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.app.docnow.R

class UrgentCareListingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_urgent_care_listing)
    }
}
