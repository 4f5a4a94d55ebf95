/*
 * Third insurance step: next passes INSURANCEFRAGONE's value and back passes INSURANCEFRAGTWO's
 * value to the navigate callback. Whoever supplies that callback does the actual screen switching.
 */
package com.app.docnow.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.app.docnow.R
import com.app.docnow.enums.FragmentInsuranceEnum

class InsuranceFragmentThree(var navigate: (Int) -> Unit) : Fragment(R.layout.fragment_insurance_step3){
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
    }

    private fun initListener() {
        // Listeners are set in onViewCreated because requireView() throws before the view exists.
        requireView().findViewById<TextView>(R.id.next).setOnClickListener {
            navigate(FragmentInsuranceEnum.INSURANCEFRAGONE.value)
        }
        requireView().findViewById<ImageView>(R.id.back).setOnClickListener {
            navigate(FragmentInsuranceEnum.INSURANCEFRAGTWO.value)
        }
    }
}
