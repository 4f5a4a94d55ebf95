/*
 * Lets the user capture the front and back of an insurance card by camera or gallery, then passes
 * both image paths on to a details fragment. Tapping either card view stores the chosen side in
 * the field code and in the view model, then opens the picture chooser. onActivityResult later
 * reads that same code to pick which LiveData gets the path and which slot number goes to
 * uploadImage. Done proceeds only once both frontImage and backImage hold non-empty values, and a
 * loader flag from the view model shows or dismisses the loading dialog.
 */
package com.app.docnow.view.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.docnow.R
import com.app.docnow.databinding.ActivityAddInsuranceBinding
import com.app.docnow.utils.Constants
import com.app.docnow.utils.camera.CameraFeature
import com.app.docnow.utils.imagecompressor.FileRealPath
import com.app.docnow.utils.navigateToFragment
import com.app.docnow.utils.notNull
import com.app.docnow.utils.openNewTaskActivity
import com.app.docnow.utils.showLoadingDialog
import com.app.docnow.utils.toast
import com.app.docnow.view.fragment.AddInsuranceDetailsFragment
import com.app.docnow.viewmodel.ProfileViewModel

class AddInsuranceActivity : BaseActivity() {
    var binding: ActivityAddInsuranceBinding? = null
    lateinit var viewModel: ProfileViewModel
    private lateinit var dialog: Dialog

    //Fragment
    var frontInsurance: AddInsuranceDetailsFragment? = null
    var backInsurance: AddInsuranceDetailsFragment? = null

    // 0 = profile image, 1 = front of insurance card, 2 = back of insurance card
    private var code = 0
    /**
     * The same Bundle is reused on every Done tap, so repeated taps overwrite the two image keys
     * instead of adding new entries.
     */
    var bundle = Bundle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_insurance)
        binding?.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding?.viewModel = viewModel
        // The dialog has to exist before setObservers runs, because the loader observer calls show
        // and dismiss on it.
        dialog = showLoadingDialog(this)
        // Camera setup runs before initListener, so it is done before any tap can reach
        // CameraFeature.showPictureDialog.
        CameraFeature.cameraInit(this)
        initListener()
        initFragment()
        setObservers()
    }
    private fun setObservers() {
        viewModel.showLoader()?.observe(this, Observer {
            // A null emission is ignored and leaves the dialog as it is.
            it?.let { if (it) dialog.show() else dialog.dismiss() }
        })
    }
    private fun initFragment() {
        frontInsurance = AddInsuranceDetailsFragment()
        backInsurance = AddInsuranceDetailsFragment()
    }
    private fun initListener() {
        findViewById<TextView>(R.id.done).setOnClickListener {
            // A null LiveData value turns into a null string through the safe call, and
            // isNullOrEmpty counts that as missing. For example, a captured front with no back
            // shows the please_snap_insurance toast instead of navigating.
            if (!viewModel.frontImage.value?.toString().isNullOrEmpty() && !viewModel.backImage.value?.toString().isNullOrEmpty()) {
                bundle.apply {
                    putString(Constants.IntentKeys.FRONT_IMAGE, viewModel.frontImage.value?.toString())
                    putString(Constants.IntentKeys.BACK_IMAGE, viewModel.backImage.value?.toString())
                }
                navigateToFragment(
                    supportFragmentManager,
                    R.id.insuranceContainer,
                    frontInsurance,
                    bundle,true
                )


            }else
                resources.getString(R.string.please_snap_insurance).toast(this)

        }
        findViewById<TextView>(R.id.skipstep).setOnClickListener {
            openNewTaskActivity(this,DashboardActivity::class.java)
        }
        findViewById<View>(R.id.view).setOnClickListener {
            // The local code and the view model's selection code are set together;
            // onActivityResult only reads the local one.
            code = 1
            viewModel.setSelectionCode(1)
            CameraFeature.showPictureDialog()

        }
        findViewById<View>(R.id.view2).setOnClickListener {
            code = 2
            viewModel.setSelectionCode(2)
            CameraFeature.showPictureDialog()
        }
        findViewById<ImageView>(R.id.back).setOnClickListener {
            onBackPressed()

        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK results are handled, so a cancelled pick leaves the stored image values
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CameraFeature.REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {

                // The photo file is replaced by its compressed copy before its path is read, so
                // both the stored value and the upload use the compressed file. If mCompressor is
                // null, mPhotoFile becomes null and the path turns into the text "null".
                CameraFeature.mPhotoFile = CameraFeature.mCompressor?.compressToFile(CameraFeature.mPhotoFile)

                // Each branch fills the LiveData for its slot and then uploads with the same
                // number; for example, code 2 sets backImage and calls uploadImage with 2.
                when (code) {
                    0 -> {
                        viewModel.imageUrl.value = CameraFeature.mPhotoFile?.absolutePath.toString()
                        viewModel.uploadImage(this,
                            CameraFeature.mPhotoFile?.absolutePath.toString(), 0) }
                    1 -> {
                        viewModel.frontImage.value = CameraFeature.mPhotoFile?.absolutePath.toString()
                        viewModel.uploadImage(this,
                            CameraFeature.mPhotoFile?.absolutePath.toString(), 1)
                    }
                    2 -> {
                        viewModel.backImage.value = CameraFeature.mPhotoFile?.absolutePath.toString()
                        viewModel.uploadImage(this,
                            CameraFeature.mPhotoFile?.absolutePath.toString(), 2)
                    }

                }

            } else if (requestCode == CameraFeature.GALLERY_INTENT && resultCode == Activity.RESULT_OK) {

                if (data != null) {
                    val contentURI = data.data
                    val selectedImagePath: String?
                    if (contentURI != null) {
                        // The content URI is turned into a file path. The LiveData gets the raw,
                        // possibly null result, while notNull is applied only to the upload
                        // argument.
                        selectedImagePath = FileRealPath.getPath(this, contentURI)

                        when (code) {
                            0 -> {
                                viewModel.imageUrl.value = selectedImagePath
                                viewModel.uploadImage(this, notNull(selectedImagePath), 0)
                            }
                            1 -> {
                                viewModel.frontImage.value = selectedImagePath
                                viewModel.uploadImage(this, notNull(selectedImagePath), 1)
                            }
                            2 -> {
                                viewModel.backImage.value = selectedImagePath
                                viewModel.uploadImage(this, notNull(selectedImagePath), 2)
                            }
                        }
                    } else {
                        // A result with an intent but no URI gets the same toast as one with no
                        // intent at all.
                        getString(R.string.unable_to_select_image).toast(this)
                    }
                } else {
                    getString(R.string.unable_to_select_image).toast(this)
                }
            }
        }
    }
}
