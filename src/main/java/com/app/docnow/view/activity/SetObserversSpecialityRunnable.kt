/*
 * Checks the speciality text of the observer's activity, and if it spans more than five lines,
 * calls the activity's makeTextViewResizable with five lines and a " show more" label.
 */
package com.app.docnow.view.activity

import android.widget.TextView

import com.app.docnow.R

class SetObserversSpecialityRunnable(val block: DoctorProfileObserver) : Runnable {

    override fun run() {
        if (block.activity.findViewById<TextView>(R.id.speciality).lineCount > 5) {
            block.activity.makeTextViewResizable(
                block.activity.findViewById(R.id.speciality),
                5,
                " " + block.activity.resources.getString(R.string.show_more),
                true
            )
        }
    }
}
