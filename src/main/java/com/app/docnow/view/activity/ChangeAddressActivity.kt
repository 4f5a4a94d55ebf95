/*
 * Shows the change-address layout, and its only handler is the back action.
 */
package com.app.docnow.view.activity

import android.os.Bundle
import android.view.View

import com.app.docnow.R

class ChangeAddressActivity : BaseActivity() {
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_address)

    }

    fun onBackPress(view: View) {
        onBackPressed()

    }
}
