/*
 * Collects a four-digit code from four input fields and sends it, with the mobile number and
 * country code taken from the fragment arguments, to LoginViewModel. The loading dialog is shown
 * when proceed is tapped and is dismissed by the otpResponse observer. On success, the reply's
 * fields are saved through SharedHelper. Then newUser decides whether the host callback moves to
 * the first registration step or DashboardActivity opens as a new task.
 */
package com.app.docnow.view.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.docnow.R
import com.app.docnow.databinding.FragmentOtpBinding
import com.app.docnow.enums.FragmentRegisterEnum
import com.app.docnow.utils.BaseUtils
import com.app.docnow.utils.GenericTextWatcher
import com.app.docnow.utils.openNewTaskActivity
import com.app.docnow.utils.showLoadingDialog
import com.app.docnow.utils.showToast
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.view.activity.DashboardActivity
import com.app.docnow.viewmodel.LoginViewModel
import de.hdodenhof.circleimageview.CircleImageView

/**
 * navigateTo receives a FragmentRegisterEnum value; it is called only after a successful
 * verification when newUser is 1.
 */
class OTPFragment(var navigateTo: (Int) -> Unit) : Fragment() {
    private lateinit var binding: FragmentOtpBinding
    private lateinit var loginViewModel: LoginViewModel
    private lateinit var dialog: Dialog
    private lateinit var arrayOfEdit: Array<EditText>
    private var mobile = ""
    private var countryCode = ""
    /**
     * The default of 1 is overwritten by the "newUser" argument in init.
     */
    private var newUser = 1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Data binding lets init attach the ViewModel to the layout, and setting lifecycleOwner
        // lets bound LiveData refresh the views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_otp, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog = requireContext().showLoadingDialog()
        // The array order sets the digit order used both by the watchers and by the code assembled
        // in the proceed listener.
        arrayOfEdit = arrayOf(
            binding.otp1,
            binding.otp2,
            binding.otp3,
            binding.otp4
        )
        // Each field gets its own watcher, and all of them share the same array.
        binding.otp1.addTextChangedListener(
            GenericTextWatcher(
                binding.otp1,
                arrayOfEdit
            )
        )
        binding.otp2.addTextChangedListener(
            GenericTextWatcher(
                binding.otp2,
                arrayOfEdit
            )
        )
        binding.otp3.addTextChangedListener(
            GenericTextWatcher(
                binding.otp3,
                arrayOfEdit
            )
        )
        binding.otp4.addTextChangedListener(
            GenericTextWatcher(
                binding.otp4,
                arrayOfEdit
            )
        )
        // init must run before setObservers, which reads the lateinit loginViewModel, and init
        // needs requireView, so the view must already exist.
        init()
        initListener()
        setObservers()
    }

    private fun init() {
        // The ViewModel is scoped to this fragment, not to the activity.
        loginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        binding.viewModel = loginViewModel
        mobile = arguments?.getString("mobileNumber").toString()
        countryCode = arguments?.getString("countryCode").toString()
        // getInt returns 0 when the key is absent, which routes to the dashboard, and the !!
        // throws if the fragment has no arguments.
        newUser = arguments?.getInt("newUser")!!
        requireView().findViewById<TextView>(R.id.mobileNumber).text =
            "+${countryCode} $mobile"
    }

    private fun setObservers() {
        loginViewModel.otpResponse.observe(viewLifecycleOwner, Observer {
            // The dialog is dismissed for both error and success, so the one shown by proceed
            // never stays open.
            dialog.dismiss()
            if (it.error) {
                requireContext().showToast(it.message)
            } else {
                // A success reply must carry data, or the !! throws. Each assignment builds a new
                // SharedHelper.
                SharedHelper(requireContext()).token = it.data!!.token
                SharedHelper(requireContext()).mobileNumber = it.data.mobile
                SharedHelper(requireContext()).profileImage = it.data.image
                SharedHelper(requireContext()).userName = it.data.userName
                SharedHelper(requireContext()).userId = it.data.id
                SharedHelper(requireContext()).login = "1"
                // These values are fixed here and are not taken from the reply.
                SharedHelper(requireContext()).latitude = "29.6856929"
                SharedHelper(requireContext()).longitude = "76.9904825"
                if (newUser == 1) {
                    navigateTo(FragmentRegisterEnum.REGISTERONEFRAGMENT.value)
                } else {
                    requireActivity().openNewTaskActivity(DashboardActivity::class.java)
                }
            }
        })
    }

    private fun initListener() {
        requireView().findViewById<TextView>(R.id.change).setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        requireView().findViewById<CircleImageView>(R.id.proceed).setOnClickListener {
            dialog.show()
            // For example, digits 1, 2, 3, 4 give "1234", while an empty third field gives "124".
            var otp: String =
                arrayOfEdit[0].text.toString() + arrayOfEdit[1].text.toString() + arrayOfEdit[2].text.toString() + arrayOfEdit[3].text.toString()
            // The result arrives through otpResponse, handled in setObservers.
            loginViewModel.getUserVerify(
                requireContext(),
                mobile,
                countryCode,
                BaseUtils.removeWhiteSpace(otp)
            )
        }
    }
}
