/*
 * Registration step screen with two exits: next opens DashboardActivity as a new task, and snapIt
 * opens AddInsuranceActivity on top of the current activity.
 */
package com.app.docnow.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.app.docnow.R
import com.app.docnow.utils.openActivity
import com.app.docnow.utils.openNewTaskActivity
import com.app.docnow.view.activity.AddInsuranceActivity
import com.app.docnow.view.activity.DashboardActivity

/**
 * Passing the layout to the Fragment constructor makes it inflate without an onCreateView
 * override.
 */
class RegisterFourFragment(var navigate: (Int) -> Unit) : Fragment(R.layout.fragment_register_step4) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
    }

    private fun initListener() {
        requireView().findViewById<TextView>(R.id.next).setOnClickListener {
            // The activity?. call means a tap does nothing once the fragment is detached.
            activity?.openNewTaskActivity(DashboardActivity::class.java)
        }
        requireView().findViewById<TextView>(R.id.snapIt).setOnClickListener {
            activity?.openActivity(AddInsuranceActivity::class.java)
        }
    }
}
