/*
 * Collects insurance details in a data-bound form, submits them through AddInsuranceDetailsVM, and
 * opens DashboardActivity when the response reports no error. onViewCreated runs init: the loading
 * dialog is built first, then the view model is filled with front and back image strings from the
 * arguments, then the done button and the response observer are wired. The dialog is shown when
 * done is tapped and dismissed on every response. An error response is shown as a toast instead.
 */
package com.app.docnow.view.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.app.docnow.R
import com.app.docnow.databinding.FragmentInsuranceDetailsBinding
import com.app.docnow.utils.Constants
import com.app.docnow.utils.openNewTaskActivity
import com.app.docnow.utils.showLoadingDialog
import com.app.docnow.utils.toast
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.view.activity.DashboardActivity
import com.app.docnow.viewmodel.AddInsuranceDetailsVM

class AddInsuranceDetailsFragment : Fragment(R.layout.fragment_insurance_details) {

    lateinit var viewModel: AddInsuranceDetailsVM
    private lateinit var binding: FragmentInsuranceDetailsBinding
    private lateinit var dialog: Dialog
    private lateinit var bundle: Bundle

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_insurance_details, container, false)
                as FragmentInsuranceDetailsBinding
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws a NullPointerException if the fragment was added without an arguments bundle.
        bundle = arguments!!
        init()
    }

    private fun init() {
        // The order matters: observer() reads viewModel right away, so viewModel() must run before
        // it, and the dialog must exist before any response can dismiss it.
        view()
        viewModel()
        initListener()
        observer()
    }

    private fun view() {
        dialog = requireContext().showLoadingDialog()

    }

    private fun observer() {
        // Uses viewLifecycleOwner so the observer stops when the view is destroyed, even if the
        // fragment itself is kept.
        viewModel.addInsuranceDetailsResponse.observe(viewLifecycleOwner,
            {
                dialog.dismiss()
                if (!it.error) {
                    activity?.openNewTaskActivity(DashboardActivity::class.java)
                } else {
                    it.message.toast(requireContext())
                }
            })

        // The spinner shows the names of the saved insurance types. If none are saved, the list is
        // empty and insuranceType in the view model keeps whatever value it had.
        val insuranceType=ArrayList<String>()
        for (item in SharedHelper(requireContext()).getInsuranceTypeList().orEmpty()) {
            insuranceType.add(item.name)

        }
        val adapter= ArrayAdapter<String>(requireContext(),android.R.layout.simple_spinner_item,insuranceType)
        requireView().findViewById<Spinner>(R.id.insuranceType).adapter=adapter
        requireView().findViewById<Spinner>(R.id.insuranceType).onItemSelectedListener=object :AdapterView.OnItemSelectedListener{
            // Spinner usually calls this once at first layout with position 0, so the first name
            // is stored even if the user never picks one.
            override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
                parent.getItemAtPosition(pos)

                viewModel.insuranceType.value=requireView().findViewById<Spinner>(R.id.insuranceType).selectedItem.toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
    }

    private fun initListener() {
        requireView().findViewById<TextView>(R.id.done).setOnClickListener {
            dialog.show()
            // The view model builds the request from its own bound fields. The result comes back
            // through addInsuranceDetailsResponse, which is observed above.
            viewModel.addInsuranceDetailsRequest(requireContext())

        }
    }

    private fun viewModel() {
        // Scoped to this fragment, so the same instance survives configuration changes while the
        // fragment lives.
        viewModel = ViewModelProvider(this).get(AddInsuranceDetailsVM::class.java)
        binding.viewModel = viewModel
        val bundle = arguments
        // If a key is missing, toString() turns the null into the text "null", not a null value.
        viewModel.frontImage = bundle?.getString(Constants.IntentKeys.FRONT_IMAGE).toString()
        viewModel.backImage = bundle?.getString(Constants.IntentKeys.BACK_IMAGE).toString()
    }
}
