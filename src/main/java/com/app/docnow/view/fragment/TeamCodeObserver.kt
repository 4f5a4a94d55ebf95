/*
 * Handles team code answers for RegisterOneFragment: it dismisses the fragment's loading dialog,
 * and when the answer carries a message it shows a non-cancellable alert whose Okay button marks
 * the code as confirmed.
 */
package com.app.docnow.view.fragment

import android.app.AlertDialog
import android.content.DialogInterface

import androidx.lifecycle.Observer

import com.app.docnow.R
import com.app.docnow.models.profile.UpdateTeamCode

class TeamCodeObserver(private val fragment: RegisterOneFragment):Observer<UpdateTeamCode> {

    override fun onChanged(code: UpdateTeamCode) {
        fragment.dialog.dismiss()
        val message = code.message
        // With a null message no alert appears and isApiCalled stays false, so submits stay
        // blocked while the box is ticked.
        if (message != null) {
            val builder = AlertDialog.Builder(fragment.activity)
            builder.setTitle(fragment.resources.getString(R.string.alert))
            builder.setMessage(message)
            builder.setCancelable(false)
            builder.setPositiveButton(fragment.resources.getString(R.string.okay), object : DialogInterface.OnClickListener {
                override fun onClick(dialogInterface: DialogInterface?, which: Int) {
                    fragment.dialog.dismiss()
                    // Set whenever Okay is tapped, whatever the message says; this is what lets
                    // the checks' team code gate pass.
                    fragment.isApiCalled = true
                }
            }
            )
            builder.show()
        }
    }
}
