/*
 * Runs the first sign-up step: it reads the "loginType" argument, lays out and locks fields for
 * normal, Google or Facebook sign-up, then checks the fields for that type before calling
 * UpdateProfileViewModel. A submit either uploads the image held in the view model's
 * imageFilePath, whose observer then calls updateProfile, or calls updateProfile or googleSignup
 * directly. Each observer dismisses the shared loading dialog, stores name and email in
 * SharedHelper, and hands a FragmentRegisterEnum value to the navigate callback. isTeamCodeEnabled
 * and isApiCalled block submission while a ticked team code has not been confirmed through
 * TeamCodeObserver. init must run before setObservers, which reads the lateinit view model.
 */
package com.app.docnow.view.fragment

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.app.docnow.R
import com.app.docnow.constants.AppConstants
import com.app.docnow.enums.FragmentRegisterEnum
import com.app.docnow.utils.BaseUtils
import com.app.docnow.utils.FileUtils
import com.app.docnow.utils.PermissionChecker
import com.app.docnow.utils.logd
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.utils.setSafeOnClickListener
import com.app.docnow.utils.showLoadingDialog
import com.app.docnow.utils.showToast
import com.app.docnow.utils.toast
import com.app.docnow.view.activity.ScannerActivity
import com.app.docnow.viewmodel.UpdateProfileViewModel

import kotlinx.android.synthetic.main.fragment_register_step1.view.*

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * navigate receives a FragmentRegisterEnum value and a bundle; the fragment never changes screens
 * by itself, it only calls this callback from its observers.
 */
class RegisterOneFragment(var navigate: (Int, Bundle) -> Unit)
    : Fragment(R.layout.fragment_register_step1) {

    /**
     * Shown before every network call and dismissed by each observer; it is public because
     * TeamCodeObserver dismisses it as well.
     */
    lateinit var dialog:Dialog
    private lateinit var updateProfileViewModel: UpdateProfileViewModel
    /**
     * Replaced by the fragment's own arguments in init, so the keys the socialSignup observer adds
     * go into that same arguments object, together with whatever keys it already held.
     */
    private var bundle = Bundle()
    private var socialFirstName = ""
    private var socialLastName = ""
    private var socialEmail = ""
    private var socialGender = ""
    /**
     * Holds the "loginType" argument; a value other than "normal", "google" or "facebook" leaves
     * the layout as inflated and makes validateFields do nothing.
     */
    private var type = ""
    private val TAG = "RegisterFragment"
    /**
     * Stays empty until a gender tile is tapped; normal and Facebook checks reject an empty value,
     * while Google checks ignore it.
     */
    private var selectedGender = ""
    /**
     * -1 until the profile icon sets it to 1; when the camera or storage grant arrives, 1 opens
     * the camera and any other value opens the gallery.
     */
    private var selectedImageMode = -1
    /**
     * The temp file most recently made for a camera shot, compared in onActivityResult to tell
     * whether a cancelled capture must be rolled back.
     */
    private var currentPhotoPath = ""
    /**
     * The view model's image path from before createImageFile replaced it, restored when the
     * camera returns without RESULT_OK.
     */
    private var previousImageFilePath = ""
    /**
     * Set to true only by TeamCodeObserver when the user taps Okay, and reset to false on every
     * change of the team code checkbox.
     */
    var isApiCalled = false
    private var isTeamCodeEnabled = false
    /**
     * Lazy because requireActivity throws before the fragment is attached; the first use is inside
     * an observer, after the view exists.
     */
    private val sharedHelper: SharedHelper by lazy {
        SharedHelper(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must come first: setObservers reads updateProfileViewModel, and calling it earlier
        // would throw UninitializedPropertyAccessException.
        init()
        initListener()
        setObservers()
    }

    private fun init() {
        updateProfileViewModel = ViewModelProvider(this).get(UpdateProfileViewModel::class.java)
        dialog = requireContext().showLoadingDialog()
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments.
        bundle=requireArguments()
        // A missing key gives null, and toString turns it into the text "null", which matches no
        // branch of the when below.
        type=bundle.getString("loginType").toString()
        socialGender=bundle.getString("gender").orEmpty()

        // No else branch: an unknown type keeps the inflated layout unchanged.
        when(type){
            "normal"->setNormalView()
            "google"->setGoogleView()
            "facebook"->setFacebookView()
        }
    }

    /**
     * On social sign-ups the email comes from the provider and is locked, and the mobile number is
     * collected here. Gender stays shown: the Facebook checks require it.
     */
    private fun setFacebookView() {
        requireView().firstName.setText(bundle.getString("first_name").toString())
        requireView().lastName.setText(bundle.getString("last_name").toString())
        requireView().emailEditText.setText(bundle.getString("email").toString())
        requireView().mobileGroup.visibility=View.VISIBLE
        requireView().genderGroup.visibility=View.VISIBLE
        requireView().stepsText.visibility=View.GONE
        requireView().emailEditText.isEnabled=false
    }

    /**
     * Same layout rules as setFacebookView, except that gender is hidden (not required here).
     */
    private fun setGoogleView() {
        requireView().firstName.setText(bundle.getString("first_name").toString())
        requireView().lastName.setText(bundle.getString("last_name").toString())
        Log.e(TAG, "setGoogleView: "+bundle.getString("email").toString() )
        requireView().emailEditText.setText(bundle.getString("email").toString())
        requireView().mobileGroup.visibility=View.VISIBLE
        requireView().genderGroup.visibility=View.GONE
        requireView().stepsText.visibility=View.GONE
        requireView().emailEditText.isEnabled=false
    }

    /**
     * Email stays editable and the mobile field is hidden; the normal checks never look at email,
     * so it is sent as typed.
     */
    private fun setNormalView() {
        requireView().mobileGroup.visibility=View.GONE
        requireView().genderGroup.visibility=View.VISIBLE
        requireView().stepsText.visibility=View.VISIBLE
        requireView().emailEditText.isEnabled=true
    }

    private fun setObservers() {
        // Ends both the normal path and the image upload path: on success it saves "first last" as
        // the user name and the email with whitespace removed, then opens step two with an empty
        // bundle.
        updateProfileViewModel.updateProfile.observe(viewLifecycleOwner, {
            dialog.dismiss()
            if (it.error) {
                requireContext().showToast(it.message)
            } else {
                val helper = SharedHelper(requireContext())
                val name =
                    requireView().firstName.text.toString().trim() + " " + requireView().lastName.text.toString().trim()
                helper.userName = "${name}"
                sharedHelper.email=BaseUtils.removeWhiteSpace(requireView().emailEditText.text.toString())
                navigate(FragmentRegisterEnum.REGISTERTWOFRAGMENT.value, Bundle())
            }
        })

        // Second stage of any submit that has an image: the returned imageURL is saved as the
        // profile image and sent through updateProfile, so the updateProfile observer handles the
        // final result.
        updateProfileViewModel.updateImageUpload.observe(viewLifecycleOwner, {
            dialog.dismiss()
            if (it.error) {
                requireContext().showToast(it.message)
            } else {
                // Shown again right after dismissing because updateProfile is about to run and its
                // observer dismisses the dialog when it answers.
                dialog.show()
                SharedHelper(requireContext()).profileImage = it.data.imageURL
                updateProfileViewModel.updateProfile(
                    requireContext(), "${requireView().firstName.text.toString()
                        .trim()} ${requireView().lastName.text.toString().trim()}",
                    requireView().emailEditText.text.toString(),
                    it.data.imageURL, selectedGender
                )
            }
        })

        // Success on the googleSignup call used by both social types: adds mobile number, country
        // code, newUser 0 and the login type to the arguments bundle and moves to the OTP step
        // with it.
        updateProfileViewModel.socialSignup.observe(viewLifecycleOwner, {
            dialog.dismiss()
            if (it.error) {
                requireContext().showToast(it.message)
            } else {
                val helper = SharedHelper(requireContext())
                val name =
                    requireView().firstName.text.toString()
                        .trim() + " " + requireView().lastName.text.toString().trim()
                helper.userName = "${name}"
                sharedHelper.email=BaseUtils.removeWhiteSpace(requireView().emailEditText.text.toString())
                bundle.putString("mobileNumber",requireView().mobileEditText.text.toString())
                bundle.putString("countryCode",requireView().countryCodePicker.selectedCountryCode)
                bundle.putInt("newUser",0)
                bundle.putString("loginType",type)
                navigate(FragmentRegisterEnum.OTPFRAGMENT.value, bundle)
            }
        })

        // Team code answers go to a separate Observer that holds this fragment, so it can reach
        // dialog and isApiCalled.
        updateProfileViewModel.myTeamCodeResponse.observe(viewLifecycleOwner, TeamCodeObserver(this))
    }


    private fun initListener() {
        requireView().next.setOnClickListener {
            validateFields()
        }

        // Each gender tile first repaints the three tiles, then records its own value in
        // selectedGender.
        requireView().view8.setOnClickListener {
            maleClicked()
            selectedGender = "male"
        }

        requireView().view9.setOnClickListener {
            femaleClicked()
            selectedGender = "female"
        }

        requireView().others.setOnClickListener {
            othersClicked()
            selectedGender = "others"
        }

        // Pops the parent fragment manager, the one that holds this fragment, rather than a child
        // manager.
        requireView().back.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // Mode 1 is recorded before the permission check so that a later CAMERA_REQUEST grant
        // opens the camera instead of the gallery.
        requireView().profile_icon.setSafeOnClickListener {
            selectedImageMode = 1
            checkCameraPermission()
        }

        // Both branches clear isApiCalled, so a code must be confirmed again after each toggle;
        // unchecking also hides the team code views and clears the typed code.
        requireView().promoCheckBox.setOnCheckedChangeListener { cButton, isChecked ->
            if (isChecked) {
                isTeamCodeEnabled = true
                isApiCalled = false
                requireView().qrScanImg.visibility = View.VISIBLE
                requireView().promoCodeCard.visibility = View.VISIBLE
            } else {
                isTeamCodeEnabled = false
                isApiCalled = false
                requireView().qrScanImg.visibility = View.GONE
                requireView().promoCodeCard.visibility = View.GONE
                requireView().promoCodeEdtTxt.setText("")
            }
        }

        requireView().qrScanImg.setOnClickListener {
            checkCameraPermissionForScan()
        }

        requireView().promoCodeEdtTxt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(
                charSequence: CharSequence, i: Int, i1: Int, i2: Int,
            ) {

            }

            // The proceed arrow shows at 3 or more characters and hides at 1 or 2; an empty field
            // leaves it as it was, so deleting "ABC" one letter at a time hides it at "A".
            override fun afterTextChanged(editable: Editable) {
                if (editable.isNotEmpty()) {
                    if (editable.length >= 3) {
                        requireView().proceedImage.visibility = View.VISIBLE
                    } else {
                        requireView().proceedImage.visibility = View.GONE
                    }
                }
            }
        })


        // Only checks that the field is not empty; the three-character rule lives in the
        // TextWatcher that decides whether this arrow is visible.
        requireView().proceedImage.setOnClickListener {
            if (requireView().promoCodeEdtTxt.text.toString().isNotEmpty()) {
                requestApiWithPromocode(requireView().promoCodeEdtTxt.text.toString())
            } else {
                requireContext().showToast(getResources().getString(R.string.pls_enter_promo_code))
            }
        }
    }

    /**
     * Shows the loading dialog, which TeamCodeObserver dismisses when the answer arrives; without
     * an attached context no request is sent.
     */
    fun requestApiWithPromocode(promoCode: String) {
        dialog.show()
        this.context?.let { updateProfileViewModel.updateTeamCode(it, promoCode) }
    }

    /**
     * Exactly one of the three gender tiles is painted light grey, and the other two go back to
     * white.
     */
    private fun othersClicked() {
        requireView().view8Layout.setBackgroundColor(resources.getColor(R.color.white))
        requireView().view9Layout.setBackgroundColor(resources.getColor(R.color.white))
        requireView().othersLayout.setBackgroundColor(resources.getColor(R.color.light_grey))
    }

    private fun femaleClicked() {
        requireView().view8Layout.setBackgroundColor(resources.getColor(R.color.white))
        requireView().view9Layout.setBackgroundColor(resources.getColor(R.color.light_grey))
        requireView().othersLayout.setBackgroundColor(resources.getColor(R.color.white))
    }

    private fun maleClicked() {
        requireView().view8Layout.setBackgroundColor(resources.getColor(R.color.light_grey))
        requireView().view9Layout.setBackgroundColor(resources.getColor(R.color.white))
        requireView().othersLayout.setBackgroundColor(resources.getColor(R.color.white))
    }

    /**
     * Dispatches on type; for an unknown type nothing is checked and nothing is sent.
     */
    private fun validateFields() {
        when(type){
            "normal"-> validateNormalSignupFields()
            "google"->{
                validateGoogleSignupFields()
            }
            "facebook"->{
                validateFacebookSignupFields()
            }
        }
    }

    /**
     * Checks first name, last name, email, mobile and the team code gate in that order, and shows
     * a toast for the first that fails; gender is not required for Google.
     */
    private fun validateGoogleSignupFields() {
        if (requireView().firstName.text.toString().trim().isNotEmpty()) {
            if (requireView().lastName.text.toString().trim().isNotEmpty()) {
                when {
                    // The two branches are complementary on the same trimmed text, so exactly one
                    // of them always runs.
                    requireView().emailEditText.text.toString().trim().isEmpty() -> {
                        requireContext().showToast(
                            resources.getString(R.string.please_fill_email)
                        )
                    }
                    requireView().emailEditText.text.toString().trim().isNotEmpty() -> {
                        if (requireView().mobileEditText.text.toString().trim()
                                .isNotEmpty()
                        ) {
                            // Passes when the team code box is unticked, or ticked and confirmed;
                            // for example, ticked with no Okay tapped yet leaves isApiCalled false
                            // and shows update_promo_code.
                            if (!(isTeamCodeEnabled) || (isTeamCodeEnabled && isApiCalled)) {
                                dialog.show()
                                // With an image path the request goes through uploadImage, and its
                                // observer then calls updateProfile instead of googleSignup.
                                if (updateProfileViewModel.imageFilePath.isNotEmpty()) {
                                    updateProfileViewModel.uploadImage(
                                        requireContext(),
                                        updateProfileViewModel.imageFilePath
                                    )
                                } else {
                                    // First and last names go untrimmed; a missing "social_id"
                                    // argument is sent as the text "null".
                                    updateProfileViewModel.googleSignup(requireContext(),requireView().firstName.text.toString(),requireView().lastName.text.toString(),requireView().countryCodePicker.selectedCountryCode,requireView().mobileEditText.text.toString(),requireView().emailEditText.text.toString(),bundle.getString("social_id").toString())
                                }

                            } else {
                                requireContext().showToast(
                                    resources.getString(R.string.update_promo_code)
                                )
                            }
                        } else {
                            requireContext().showToast(
                                resources.getString(R.string.please_fill_mobile)
                            )
                        }
                    }

                }

            } else {
                requireContext().showToast(
                    resources.getString(R.string.please_fill_last_name)
                )
            }
        } else {
            requireContext().showToast(
                resources.getString(R.string.please_fill_first_name)
            )
        }
    }

    /**
     * The same order of checks as Google, plus a required gender after mobile; the signup request
     * is also googleSignup.
     */
    private fun validateFacebookSignupFields() {
        if (requireView().firstName.text.toString().trim().isNotEmpty()) {
            if (requireView().lastName.text.toString().trim().isNotEmpty()) {
                if (requireView().emailEditText.text.toString().trim().isNotEmpty()) {
                    if (requireView().mobileEditText.text.toString().trim()
                            .isNotEmpty()
                    ) {
                        if (selectedGender.trim().isNotEmpty()) {
                            if (!(isTeamCodeEnabled) || (isTeamCodeEnabled && isApiCalled)) {
                                dialog.show()
                                if (updateProfileViewModel.imageFilePath.isNotEmpty()) {
                                    updateProfileViewModel.uploadImage(
                                        requireContext(),
                                        updateProfileViewModel.imageFilePath
                                    )
                                } else {
                                    updateProfileViewModel.googleSignup(requireContext(),requireView().firstName.text.toString(),requireView().lastName.text.toString(),requireView().countryCodePicker.selectedCountryCode,requireView().mobileEditText.text.toString(),requireView().emailEditText.text.toString(),bundle.getString("social_id").toString())
                                }
                            }

                            else {
                                requireContext().showToast(
                                    resources.getString(R.string.update_promo_code)
                                )
                            }

                        } else {
                            requireContext().showToast(
                                resources.getString(R.string.please_select_gender)
                            )
                        }
                    } else {
                        requireContext().showToast(
                            resources.getString(R.string.please_fill_mobile)
                        )
                    }
                } else {
                    requireContext().showToast(
                        resources.getString(R.string.please_fill_email)
                    )
                }
            } else {
                requireContext().showToast(
                    resources.getString(R.string.please_fill_last_name)
                )
            }
        } else {
            requireContext().showToast(
                resources.getString(R.string.please_fill_first_name)
            )
        }
    }

    /**
     * Checks first name, last name, gender and the team code gate; email and mobile are not
     * checked on this path.
     */
    private fun validateNormalSignupFields() {
        if (requireView().firstName.text.toString().trim().isNotEmpty()) {
            if (requireView().lastName.text.toString().trim().isNotEmpty()) {
                if (selectedGender.trim().isNotEmpty()) {
                    if (!isTeamCodeEnabled || (isTeamCodeEnabled && isApiCalled)) {
                        dialog.show()
                        if (updateProfileViewModel.imageFilePath.isNotEmpty()) {
                            updateProfileViewModel.uploadImage(
                                requireContext(),
                                updateProfileViewModel.imageFilePath
                            )
                        } else {
                            // Without an image, "first last" is sent as the name, and the
                            // literal string "null" is sent as the image URL. The upload path
                            // sends the returned URL instead.
                            updateProfileViewModel.updateProfile(
                                requireContext(),
                                "${requireView().firstName.text.toString()
                                    .trim()} ${requireView().lastName.text.toString().trim()}",
                                requireView().emailEditText.text.toString(),
                                "null", selectedGender
                            )
                        }
                    } else {
                        requireContext().showToast(
                            resources.getString(R.string.update_promo_code)
                        )

                    }
                } else {
                    requireContext().showToast(
                        resources.getString(R.string.please_select_gender)
                    )
                }
            } else {
                requireContext().showToast(
                    resources.getString(R.string.please_fill_last_name)
                )
            }
        } else {
            requireContext().showToast(
                resources.getString(R.string.please_fill_first_name)
            )
        }
    }

    /**
     * Requests both permissions under code 1 only when neither CAMERA nor WRITE_EXTERNAL_STORAGE
     * is granted; if either one is, selectImage runs and checks CAMERA by itself.
     */
    private fun checkCameraPermission() {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
            &&
            ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                1
            )

        } else {
            logd("Camera", "PERMISSION GRANTED")
            selectImage()
        }
    }

    /**
     * Needs only CAMERA; a grant under REQUEST_CAMERA_SCAN comes back through
     * onRequestPermissionsResult, which then opens the scanner.
     */
    private fun checkCameraPermissionForScan() {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(Manifest.permission.CAMERA), AppConstants.REQUEST_CAMERA_SCAN
            )

        } else {
            logd("Camera", "PERMISSION GRANTED")
            gotoScan()
        }
    }


    /**
     * Cannot be cancelled, so the user must tap Confirm, which hands the storage request to
     * PermissionChecker.
     */
    private fun showStorageRationaleDialog() {
        val alertDialog = AlertDialog.Builder(requireContext())
        alertDialog.setMessage("You need to grant permission to access media files.")
        alertDialog.setPositiveButton("Confirm") { dialog, _ ->
            PermissionChecker.checkStoragePermission(requireActivity())
            dialog.dismiss()
        }
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Opens this app's details screen in system settings, the only place a permanently denied
     * permission can be granted again.
     */
    private fun showEnableStorageInSettingDialog() {
        val alertDialog = AlertDialog.Builder(requireContext())
        alertDialog.setMessage("You need to grant storage permission in settings.")
        alertDialog.setPositiveButton("Confirm") { dialog, _ ->
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", activity?.packageName, null)
            intent.data = uri
            startActivityForResult(intent, 103)
            dialog.dismiss()
        }
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Uses the fragment's own requestPermissions, so the answer returns to
     * onRequestPermissionsResult here under CAMERA_REQUEST.
     */
    private fun showCameraRationaleDialog() {
        val alertDialog = AlertDialog.Builder(requireContext())
        alertDialog.setMessage("You need to grant permission to access camera.")
        alertDialog.setPositiveButton("Confirm") { dialog, _ ->
            requestPermissions(arrayOf(Manifest.permission.CAMERA), AppConstants.CAMERA_REQUEST)
            dialog.dismiss()
        }
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    private fun showEnableCameraInSettingDialog() {
        val alertDialog = AlertDialog.Builder(requireContext())
        alertDialog.setMessage("You need to grant camera permission in settings.")
        alertDialog.setPositiveButton("Confirm") { dialog, _ ->
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", activity?.packageName, null)
            intent.data = uri
            startActivityForResult(intent, 103)
            dialog.dismiss()
        }
        alertDialog.setCancelable(false)
        alertDialog.show()
    }


    /**
     * Reads only the first entry of grantResults and permissions; an empty array, as when a
     * request is interrupted, counts as a denial for the camera and storage codes.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        when (requestCode) {
            // A denied scan request does nothing at all, with no dialog and no toast.
            AppConstants.REQUEST_CAMERA_SCAN -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    gotoScan()
                }
            }
            AppConstants.CAMERA_REQUEST -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // selectedImageMode decides between camera and gallery once permission
                    // arrives; the profile icon sets 1, so that path opens the camera.
                    if (selectedImageMode == 1)
                        takePicture()
                    else
                        pickFromGallery()
                } else {
                    // shouldShowRequestPermissionRationale returns false after a "don't ask again"
                    // denial, so that case goes to settings while an ordinary denial shows the
                    // rationale and asks again.
                    if (permissions.isNotEmpty() && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        if (!shouldShowRequestPermissionRationale(
                                permissions[0]
                            )
                        ) {
                            showEnableCameraInSettingDialog()

                        } else {
                            showCameraRationaleDialog()
                        }
                    }
                }
            }

            AppConstants.STORAGE_REQUEST -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (selectedImageMode == 1)
                        takePicture()
                    else
                        pickFromGallery()
                } else {
                    if (permissions.isNotEmpty() && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        if (!shouldShowRequestPermissionRationale(
                                permissions[0]
                            )
                        ) {
                            showEnableStorageInSettingDialog()

                        } else {
                            showStorageRationaleDialog()
                        }
                    }
                }
            }
        }
    }

    private fun takePicture() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent
            activity?.packageManager?.let { packageManager ->
                takePictureIntent.resolveActivity(packageManager)?.also {
                    // Create the File where the photo should go
                    val photoFile: File? = try {
                        createImageFile()
                    } catch (ex: IOException) {
                        logd("CameraImage", "Error ${ex.localizedMessage.toString()}")
                        null
                    }
                    // Continue only if the File was successfully created
                    photoFile?.also {
                        val photoURI: Uri = FileProvider.getUriForFile(
                            requireContext(), getString(R.string.fileprovider), it
                        )
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                        // The camera writes the full image into photoURI and returns no bitmap;
                        // onActivityResult then reads the file through setPic.
                        startActivityForResult(takePictureIntent, AppConstants.TAKE_PHOTO_REQUEST)
                    }
                }
            }
        }
    }

    private fun pickFromGallery() {
        Intent(Intent.ACTION_PICK).also { gallery ->
            gallery.type = "image/*"
            // Result arrives in onActivityResult as PICK_GALLERY_REQUEST with a content URI in
            // data.
            startActivityForResult(gallery, AppConstants.PICK_GALLERY_REQUEST)
        }
    }

    /**
     * Makes a file in the app's external Pictures directory, under a subfolder named after TAG,
     * called "JPEG_" plus a yyyyMMdd_HHmmss timestamp plus random digits added by createTempFile,
     * ending ".jpg". A failed mkdirs is only logged; createTempFile then throws IOException, which
     * takePicture catches.
     */
    private fun createImageFile(): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val myDir = File(storageDir, TAG)
        if (!myDir.exists()) {
            if (!myDir.mkdirs()) {
                logd(TAG, "failed to create directory")
            }
        }
        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            myDir /* directory */
        ).apply {
            // Saved before overwriting so that a cancelled capture can restore the earlier image
            // choice.
            previousImageFilePath = updateProfileViewModel.imageFilePath
            currentPhotoPath = absolutePath
            // The new path is set before the camera even opens, so a later submit would upload
            // this file unless onActivityResult rolls it back.
            updateProfileViewModel.imageFilePath = currentPhotoPath
            // setPic decodes from this SharedHelper copy, not from the view model.
            SharedHelper(requireContext()).imageFilePath = currentPhotoPath
        }
    }

    /**
     * Two-pass decode: first only the size, then a subsampled bitmap. Example: a 200x200 view and
     * a 4000x3000 photo give min(20, 15) = 15; the decoder rounds inSampleSize down to a power of
     * two, 8, giving a 500x375 bitmap.
     */
    private fun setPic() {
        // Get the dimensions of the View
        val targetW: Int = requireView().profile_preview.width
        val targetH: Int = requireView().profile_preview.height

        // Only guards against division by zero; with a view not yet laid out the factor becomes
        // min(photoW, photoH), so a 4000x3000 photo is decoded at about one pixel.
        val safeW: Int = if (targetW == 0) 1 else targetW
        val safeH: Int = if (targetH == 0) 1 else targetH

        // Determine how much to scale down the image
        val scaleFactor: Int = BitmapFactory.Options().let { bmOptions ->
            bmOptions.inJustDecodeBounds = true
            // With inJustDecodeBounds this returns null and only fills outWidth and outHeight; an
            // unreadable file leaves them at -1, and any inSampleSize of 1 or less means no
            // subsampling.
            BitmapFactory.decodeFile(SharedHelper(requireContext()).imageFilePath, bmOptions)
            val photoW: Int = bmOptions.outWidth
            val photoH: Int = bmOptions.outHeight
            Math.min(photoW / safeW, photoH / safeH)
        }

        // Decode the image file into a Bitmap sized to fill the view
        val options  = BitmapFactory.Options().apply {
            inJustDecodeBounds = false
            inSampleSize = scaleFactor
            inPurgeable = true
        }
        updateProfileViewModel.imageFilePath = ""
        // Points the view model at the captured file again, so the next submit uploads the picture
        // just taken.
        updateProfileViewModel.imageFilePath = SharedHelper(requireContext()).imageFilePath
        val bitmap: Bitmap? = BitmapFactory.decodeFile(updateProfileViewModel.imageFilePath, options)
        // A failed decode leaves the previous preview in place while the path still names the new
        // file.
        if (bitmap != null) {
            requireView().profile_preview.setImageBitmap(bitmap)
        }
    }

    /**
     * Only CAMERA is checked here. A missing grant requests it under code 102, and any exception
     * ends in a toast.
     */
    private fun selectImage() {
        try {
            val pm: PackageManager = requireActivity().packageManager
            val hasPerm: Int =
                pm.checkPermission(Manifest.permission.CAMERA, requireActivity().packageName)
            if (hasPerm == PackageManager.PERMISSION_GRANTED) {
                val options: Array<CharSequence> =
                    arrayOf("Take Photo", "Choose From Gallery", "Cancel")
                val builder = android.app.AlertDialog.Builder(activity)
                builder.setTitle("Select Option")
                // Choices are matched by their text, so these literals must stay equal to the
                // strings in options.
                builder.setItems(options) { dialog, item ->
                    if (options[item] == "Take Photo") {
                        dialog.dismiss()
                        // takePicture gives the camera the file that setPic reads back.
                        takePicture()
                    } else if (options[item] == "Choose From Gallery") {
                        dialog.dismiss()
                        // This gallery pick uses the MediaStore images URI rather than
                        // pickFromGallery, but its result goes to the same PICK_GALLERY_REQUEST
                        // branch.
                        val pickPhoto = Intent(
                            Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        )
                        startActivityForResult(pickPhoto, AppConstants.PICK_GALLERY_REQUEST)
                    } else if (options[item] == "Cancel") {
                        dialog.dismiss()
                    }
                }
                builder.show()
            } else requestPermissions(arrayOf(Manifest.permission.CAMERA), AppConstants.CAMERA_REQUEST)
        } catch (e: Exception) {
            toast("Camera Permission error", requireContext(), 3000)
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logd(TAG, "Result$requestCode-->$resultCode$data")
        // The four blocks below are separate ifs, each keyed on its own request code, so at most
        // one of them acts.
        if (requestCode == AppConstants.TAKE_PHOTO_REQUEST && resultCode == AppCompatActivity.RESULT_OK) {
            setPic()
        }
        // Rolls back only if the view model still names the file made for this shot. Example:
        // after choosing /a.jpg from the gallery, opening the camera and cancelling restores
        // /a.jpg.
        if (requestCode == AppConstants.TAKE_PHOTO_REQUEST && resultCode != AppCompatActivity.RESULT_OK &&
            updateProfileViewModel.imageFilePath == currentPhotoPath) {
            updateProfileViewModel.imageFilePath = previousImageFilePath
        }
        if (resultCode == AppCompatActivity.RESULT_OK && requestCode == AppConstants.PICK_GALLERY_REQUEST) {
            val selectedImage: Uri? = data?.data
            if (selectedImage != null) {
                // The preview shows the picked image before its path is resolved, so on a failed
                // path the toast appears while the preview already changed and imageFilePath keeps
                // its old value.
                requireView().profile_preview.setImageURI(selectedImage)
                val imagePath = FileUtils.getPath(activity, selectedImage)
                if (!imagePath.isNullOrBlank()) {
                    updateProfileViewModel.imageFilePath = ""
                    // Resolves the path a second time, with requireContext instead of activity;
                    // the blank assignment above it is overwritten at once.
                    updateProfileViewModel.imageFilePath =
                        FileUtils.getPath(requireContext(), selectedImage)
                } else toast(
                    "Failed to load Image",
                    requireContext(),
                    3000
                )
            } else toast(
                "Failed to load Image",
                requireContext(),
                3000
            )

        }

        if(resultCode == AppCompatActivity.RESULT_OK && requestCode == AppConstants.REQUEST_CODE_SCAN && data != null && data.hasExtra("scannedData")){
            val scannedData = data.getStringExtra("scannedData")
            // Setting the text runs the TextWatcher, so a code of three or more characters shows
            // the proceed arrow; the code still has to be confirmed before submitting.
            requireView().promoCodeEdtTxt.setText(scannedData)
        }
    }

    /**
     * ScannerActivity is expected to return its result in the "scannedData" extra under
     * REQUEST_CODE_SCAN, which onActivityResult copies into the team code field.
     */
    fun gotoScan() {
        val intent = Intent(activity, ScannerActivity::class.java)
        startActivityForResult(intent, AppConstants.REQUEST_CODE_SCAN)
    }


}
