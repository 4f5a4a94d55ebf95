/*
 * Shows the family-member screen for spouse, children, mother and father, bound to
 * ProfileViewModel, and sends each add button to an editing screen for a result. onCreate sets the
 * layout through data binding and then calls init. Init builds the loading dialog, reads the
 * launch extras, creates the view model, fires the first profile request and wires the observers
 * and the skip/next buttons. initLisneter runs last and wires the member buttons. When a member
 * screen comes back with RESULT_OK on the refresh request code, the profile is fetched again,
 * unless page_from was "Appointment", in which case this screen finishes with RESULT_OK; pageFrom
 * carries that state from getIntentValues to onActivityResult.
 */
package com.app.docnow.view.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.app.docnow.R
import com.app.docnow.databinding.FragmentRegisterStep3Binding
import com.app.docnow.utils.Constants
import com.app.docnow.utils.showLoadingDialog
import com.app.docnow.utils.openActivity
import com.app.docnow.viewmodel.ProfileViewModel

import kotlinx.android.synthetic.main.fragment_register_step3.*

class ViewMembersActivity : BaseActivity() {

    // Nullable, and set only in onCreate; the click handlers reach child views through the
    // synthetic imports rather than through this binding.
    var binding: FragmentRegisterStep3Binding? = null
    lateinit var viewModel: ProfileViewModel
    // Assigned in init before setObservers, because the loader observer shows and dismisses it.
    private lateinit var dialog: Dialog
    // Stays empty unless the launching intent has extras.
    var pageFrom = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.fragment_register_step3
        )
        // Needed so LiveData bound in the layout updates with this activity's lifecycle.
        binding?.lifecycleOwner = this
        // init assigns the lateinit viewModel that every member click handler reads.
        init()

        initLisneter()
    }

    private fun initLisneter() {

        // Spouse, mother and father share one pattern: open AddMembersActivity with a "type" and,
        // only when the view model already holds that member, a "data" extra to prefill it.
        addSpouse.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                var intent = Intent(this@ViewMembersActivity, AddMembersActivity::class.java)
                intent.putExtra("type", "spouse")
                var data = viewModel.getFamilyData("spouse")
                if (data != null) {
                    intent.putExtra("data", data)
                }
                startActivityForResult(intent, Constants.RequestCode.REFRESHCODE)
            }
        })
        // Children go to a list screen instead, passing the current children as a parcelable list
        // when one exists.
        addChild.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                var intent = Intent(this@ViewMembersActivity, ChildrenListActivity::class.java)
                var list = viewModel.getChildrenList()
                if (list != null) {
                    intent.putParcelableArrayListExtra("list", list)
                }
                startActivityForResult(intent, Constants.RequestCode.REFRESHCODE)
            }
        })
        addMother.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                var intent = Intent(this@ViewMembersActivity, AddMembersActivity::class.java)
                intent.putExtra("type", "mother")
                var data = viewModel.getFamilyData("mother")
                if (data != null) {
                    intent.putExtra("data", data)
                }
                startActivityForResult(intent, Constants.RequestCode.REFRESHCODE)
            }
        })
        addFather.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                var intent = Intent(this@ViewMembersActivity, AddMembersActivity::class.java)
                intent.putExtra("type", "father")
                var data = viewModel.getFamilyData("father")
                if (data != null) {
                    intent.putExtra("data", data)
                }
                startActivityForResult(intent, Constants.RequestCode.REFRESHCODE)
            }
        })

    }

    private fun init() {

        dialog = showLoadingDialog(this@ViewMembersActivity)


        getIntentValues()

        viewModel()
        setObservers()
        setListener()

    }

    // Both buttons open AddInsuranceActivity without finishing this screen.
    private fun setListener() {
        skipstep.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                openActivity(this@ViewMembersActivity, AddInsuranceActivity::class.java)
            }
        })
        next.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                openActivity(this@ViewMembersActivity, AddInsuranceActivity::class.java)
            }
        })

    }


    private fun viewModel() {
        // Scoped to this activity, so the same ProfileViewModel instance is kept across
        // configuration changes.
        viewModel = ViewModelProvider(this@ViewMembersActivity).get(ProfileViewModel::class.java)
        binding?.viewModel = viewModel
        viewModel.getProfileRequest(this@ViewMembersActivity)
    }

    private fun setObservers() {
        // If showLoader returns null, no observer is attached; null flags are ignored.
        viewModel.showLoader()?.observe(this) {
            it?.let { flag ->
                if (flag) dialog.show() else dialog.dismiss()
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == Constants.RequestCode.REFRESHCODE) {
            // Coming from the appointment flow: return there, otherwise reload the members
            if (pageFrom.length > 0) {
                // A non-empty value other than "Appointment", for example "Home", falls through to
                // the reload below.
                if (pageFrom.equals("Appointment")) {
                    setResult(RESULT_OK)
                    finish()
                } else {
                    viewModel.getProfileRequest(this@ViewMembersActivity)
                }
            } else {
                viewModel.getProfileRequest(this@ViewMembersActivity)
            }
        }
    }

    private fun getIntentValues() {
        val bundle = intent.extras
        if (bundle != null) {
            // When the extras lack "page_from", getString gives null and toString turns it into
            // the text "null", which then takes the reload branch in onActivityResult.
            pageFrom = bundle.getString("page_from").toString()
            // In the appointment flow the mobile number and the skip/next buttons are hidden, so
            // the screen is left by a member result or by back.
            if (pageFrom.equals("Appointment")) {
                mobileNumber.visibility = View.GONE
                skipstep.visibility = View.GONE
                next.visibility = View.GONE
            }
        }
    }

    // Takes a View so it can act as a click handler, and passes straight through to the normal
    // back handling.
    fun onBackPressed(view: View) {
        onBackPressed()
    }

}
