/*
 * Second insurance step: next passes INSURANCEFRAGTHREE's value and back passes INSURANCEFRAGONE's
 * value to the navigate callback. This fragment only reports the chosen step and leaves switching
 * screens to the callback's owner.
 */
package com.app.docnow.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.app.docnow.R
import com.app.docnow.enums.FragmentInsuranceEnum

class InsuranceFragmentTwo( var navigate: (Int)->Unit) : Fragment(R.layout.fragment_insurance_step2) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
    }

    private fun initListener() {
        // The view must already exist here, since requireView() throws otherwise.
        requireView().findViewById<TextView>(R.id.next).setOnClickListener {
            navigate(FragmentInsuranceEnum.INSURANCEFRAGTHREE.value)
        }
        requireView().findViewById<ImageView>(R.id.back).setOnClickListener {
            navigate(FragmentInsuranceEnum.INSURANCEFRAGONE.value)
        }
    }
}
