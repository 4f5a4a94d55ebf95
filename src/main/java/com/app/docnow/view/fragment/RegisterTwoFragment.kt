/*
 * Collects the address step of registration and sends it through UpdateProfileViewModel. Next
 * checks that address, city, state and zip code are non-blank, in that order, and toasts the first
 * one that is missing; only when all four pass does it show the loading dialog and call
 * updateAddress. The updateProfile observer dismisses the dialog, then toasts the message on error
 * or opens ViewMembersActivity on success. Skip opens ViewMembersActivity directly, and back pops
 * the back stack. init must run before initObservers, because the observer and the next handler
 * use the lateinit dialog and view model.
 */
package com.app.docnow.view.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.app.docnow.R
import com.app.docnow.utils.showLoadingDialog
import com.app.docnow.utils.openActivity
import com.app.docnow.utils.showToast
import com.app.docnow.utils.toast
import com.app.docnow.view.activity.ViewMembersActivity
import com.app.docnow.viewmodel.UpdateProfileViewModel

class RegisterTwoFragment(var navigate : (Int) -> Unit): Fragment(R.layout.fragment_register_step2) {
    private lateinit var updateProfileViewModel: UpdateProfileViewModel
    private lateinit var dialog: Dialog
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        initListener()
        initObservers()
    }

    private fun initObservers() {
        updateProfileViewModel.updateProfile.observe(viewLifecycleOwner){
            // Dismissed before the branch, so neither outcome leaves the loading dialog on screen.
            dialog.dismiss()
            if (it.error){
                toast(it.message, requireContext())
            }else{
                activity?.openActivity(ViewMembersActivity::class.java)
            }
        }
    }

    private fun init() {
        // Created once per view, shown by valdiateFields when every field passes, and dismissed by
        // the updateProfile observer.
        dialog = showLoadingDialog(requireContext())
        updateProfileViewModel = ViewModelProvider(this)[UpdateProfileViewModel::class.java]
    }

    private fun initListener() {
        view?.findViewById<TextView>(R.id.next)?.setOnClickListener {
          valdiateFields()
        }
        // Skipping bypasses both validation and the update call.
        view?.findViewById<TextView>(R.id.skipstep)?.setOnClickListener {
            activity?.openActivity(ViewMembersActivity::class.java)
        }


        view?.findViewById<ImageView>(R.id.back)?.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }

    private fun valdiateFields() {
        // The when stops at the first blank field, so each tap shows at most one toast; trimming
        // means whitespace-only input such as "  " counts as empty.
        when{
            view?.findViewById<EditText>(R.id.addressEdit)?.text.toString().trim().isEmpty() ->{
                requireContext().showToast(resources.getString(R.string.please_select_address))
            }
            view?.findViewById<EditText>(R.id.cityEdit)?.text.toString().trim().isEmpty() ->{
                requireContext().showToast(resources.getString(R.string.please_select_city))
            }
            view?.findViewById<EditText>(R.id.stateEdit)?.text.toString().trim().isEmpty() ->{
                requireContext().showToast(resources.getString(R.string.please_select_state))
            }
            view?.findViewById<EditText>(R.id.zipCode)?.text.toString().trim().isEmpty() ->{
                requireContext().showToast(resources.getString(R.string.please_select_zipcode))
            }
            else ->{
                // Shown before the request starts, and it stays up until updateProfile emits a
                // response.
                dialog.show()
                // The values sent are untrimmed even though validation trimmed them, so "  Main St
                // " arrives with its spaces; the last two arguments are fixed numbers passed as
                // they are.
                updateProfileViewModel.updateAddress(requireContext(),
                                                view?.findViewById<EditText>(R.id.addressEdit)?.text.toString(),
                                                                        view?.findViewById<EditText>(R.id.cityEdit)?.text.toString(),
                                                                        view?.findViewById<EditText>(R.id.stateEdit)?.text.toString(),
                                                                        view?.findViewById<EditText>(R.id.zipCode)?.text.toString(),
                                                    98.0,87.0 )
            }
        }
    }
}
