/*
 * Click listener that closes the given Dialog whenever its view is tapped.
 */
package com.app.docnow.view.activity

import android.app.Dialog
import android.view.View

class DismissDialogClickListener(private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.dismiss()
    }

}
