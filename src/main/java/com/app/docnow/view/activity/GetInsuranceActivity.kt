/*
 * Hosts a multi-step insurance flow, moving between two fragments in one container. Each fragment
 * reports the next step as an Int through its callback, and navigateTo maps that value to a
 * screen. The "next" button enters the flow at the second step, and the first-step value pops the
 * whole back stack.
 */
package com.app.docnow.view.activity

import android.os.Bundle

import com.app.docnow.R
import com.app.docnow.enums.FragmentInsuranceEnum
import com.app.docnow.utils.navigateToFragment
import com.app.docnow.utils.restoreAs
import com.app.docnow.view.fragment.InsuranceFragmentThree
import com.app.docnow.view.fragment.InsuranceFragmentTwo

import kotlinx.android.synthetic.main.activity_get_insurance.*

class GetInsuranceActivity : BaseActivity() {

    // The same Bundle instance is handed to both fragments on each navigation.
    var bundle = Bundle()

    private var insuranceTwoFragment: InsuranceFragmentTwo? = null
    private var insuranceThreeFragment: InsuranceFragmentThree? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both fragments are created before super.onCreate, where the fragment manager restores
        // saved state, so restoreAs already has these instances to work with.
        initFragments()
        supportFragmentManager.restoreAs(insuranceTwoFragment, insuranceThreeFragment)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_get_insurance)
        initListener()

    }

    private fun initListener() {
        back.setOnClickListener {
            onBackPressed()
        }

        next.setOnClickListener {
            navigateTo(FragmentInsuranceEnum.INSURANCEFRAGTWO.value)
        }
    }


    private fun initFragments() {

        insuranceTwoFragment = InsuranceFragmentTwo {
            navigateTo(it)
        }

        insuranceThreeFragment = InsuranceFragmentThree(){
            navigateTo(it)
        }
    }

    private fun navigateTo(it: Int) {
        // The first step has no fragment of its own. Popping once per back stack entry returns the
        // user to the activity's base layout, and popBackStack only queues each pop.
        if (it == FragmentInsuranceEnum.INSURANCEFRAGONE.value) {
            val fm = supportFragmentManager
            val count = fm.backStackEntryCount
            for (i in 0 until count)
                fm.popBackStack()
        } else if (it == FragmentInsuranceEnum.INSURANCEFRAGTWO.value) {
            // Any value matching none of the three steps is ignored.
            supportFragmentManager.navigateToFragment(
                R.id.container, insuranceTwoFragment, bundle, true
            )
        }else if (it == FragmentInsuranceEnum.INSURANCEFRAGTHREE.value) {
            supportFragmentManager.navigateToFragment(
                R.id.container, insuranceThreeFragment, bundle, true
            )
        }
    }

}
