/*
 * Lets an activity get a photo, either from the gallery or by camera capture, after it asks for
 * storage and camera permissions. cameraInit must run first, because every other method reads the
 * lateinit activity and would throw before it is set. showPictureDialog turns the user's choice
 * into requestStoragePermission. Once every permission is granted, that call starts the camera or
 * gallery intent with a request code, and the result comes back to the activity's own result
 * callback. A camera capture is written to a file recorded in mPhotoFile, and a permanent denial
 * leads through a dialog to the app's settings screen.
 */
package com.app.docnow.utils.camera

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
import com.app.docnow.R
import com.app.docnow.utils.imagecompressor.FileCompressor
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

object CameraFeature {

    /**
     * The activity's result callback uses these request codes to tell camera results from gallery
     * results; openSettings uses 101 as a third code.
     */
    val REQUEST_TAKE_PHOTO = 1
    val GALLERY_INTENT = 2
    /**
     * This is set only just before the camera intent starts, so it keeps the previous capture's
     * file until a new capture is launched.
     */
    var mPhotoFile: File? = null
    lateinit var cameraFeatureActivity: Activity
    var mCompressor: FileCompressor? = null

    /**
     * Each call replaces the stored activity and builds a new compressor for it; the singleton
     * keeps the reference until the next call.
     */
    fun cameraInit(activity: Activity) {
        cameraFeatureActivity = activity
        mCompressor = FileCompressor(cameraFeatureActivity)
    }

    fun openSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", cameraFeatureActivity.packageName, null)
        intent.data = uri
        cameraFeatureActivity.startActivityForResult(intent, 101)
    }

    fun dispatchTakePictureIntent() {

        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // If no app can handle image capture, resolveActivity returns null and the method does
        // nothing, with no message.
        if (takePictureIntent.resolveActivity(cameraFeatureActivity.packageManager!!) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            // If the file can't be created, the method shows a toast and never launches the
            // camera.
            try {
                photoFile = createImageFile(cameraFeatureActivity)
            } catch (ex: IOException) {
                ex.printStackTrace()
                Toast.makeText(cameraFeatureActivity, "Error occurred! ", Toast.LENGTH_SHORT).show()
            }

            // Continue only if the File was successfully created
            if (photoFile != null) {
                // getUriForFile throws IllegalArgumentException unless this authority matches a
                // configured FileProvider whose paths cover the pictures directory.
                val photoURI: Uri = FileProvider.getUriForFile(cameraFeatureActivity, "com.app.docnow.provider", photoFile)
                // This is stored before the launch so the result handler can read the full-size
                // image from it.
                mPhotoFile = photoFile
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                Log.e("path===>  ${cameraFeatureActivity}", mPhotoFile?.absolutePath.toString())
                cameraFeatureActivity.startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
            }
        }


    }

    internal fun choosePhotoFromGallery() {
        val galleryIntent = Intent(
                Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )

        cameraFeatureActivity.startActivityForResult(galleryIntent, GALLERY_INTENT)
    }

    @Throws(IOException::class)
    fun createImageFile(context: Context): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMddHHmmss").format(Date())
        // The prefix looks like "JPEG_" plus 14 timestamp digits and "_". createTempFile then adds
        // random digits and ".jpg", so two captures in the same second still get different names.
        val imageFileName = "JPEG_" + timeStamp + "_"
        // This may be null when external storage is unavailable, and createTempFile then falls
        // back to the system temp directory.
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        val image = File.createTempFile(imageFileName, /* prefix */
            ".jpg", /* suffix */
            storageDir                       /* directory */
        )

        return image

    }

    fun showSettingsDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(cameraFeatureActivity)
        builder.setTitle(cameraFeatureActivity.resources.getString(R.string.need_permission))
        builder.setMessage(cameraFeatureActivity.resources.getString(R.string.permission_content))
        builder.setPositiveButton(cameraFeatureActivity.resources.getString(R.string.goto_setting)) { dialog, which ->
            dialog.cancel()
            // Opens the app details screen with request code 101.
            openSettings()
        }
        builder.setNegativeButton("Cancel") { dialog, id -> dialog.cancel() }
        builder.show()

    }

    /**
     * The two checks are independent. Granting only some permissions without a permanent denial
     * does nothing. A permanent denial shows the settings dialog even when no intent was launched.
     */
    fun requestStoragePermission(isCamera: Boolean) = Dexter.withActivity(cameraFeatureActivity)
            .withPermissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // check if all permissions are granted
                    if (report.areAllPermissionsGranted()) {
                        if (isCamera)
                            dispatchTakePictureIntent()
                        else
                            choosePhotoFromGallery()
                    }
                    // check for permanent denial of any permission
                    if (report.isAnyPermissionPermanentlyDenied) {
                        // show alert dialog navigating to Settings
                        showSettingsDialog()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>?, token: PermissionToken) {
                    // Continues straight to the system prompt without showing any explanation to
                    // the user.
                    token.continuePermissionRequest()
                }
            }).withErrorListener {
                Toast.makeText(cameraFeatureActivity, "Error occurred! ", Toast.LENGTH_SHORT).show()
            }
            .onSameThread()
            .check()

    // show image selection dialog
    fun showPictureDialog() {

        val pictureDialog = AlertDialog.Builder(cameraFeatureActivity)
        pictureDialog.setTitle(cameraFeatureActivity.resources.getString(R.string.choose_your_option))

        val pictureDialogItems = arrayOf(cameraFeatureActivity.resources.getString(R.string.gallery), cameraFeatureActivity.resources.getString(R.string.camera))

        pictureDialog.setItems(pictureDialogItems
        ) { dialog, which ->
            when (which) {
                // The index follows the order in pictureDialogItems, where 0 is the gallery and 1
                // is the camera, so reordering that array changes what each option does.
                0 -> requestStoragePermission(false)
                1 -> requestStoragePermission(true)
            }
        }
        pictureDialog.show()

    }

}
