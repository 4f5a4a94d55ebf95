/*
 * Checks runtime location, camera and storage permissions for an Activity and, when one is
 * missing, requests it through ActivityCompat.requestPermissions. A true result means the tested
 * permission is already granted. A false result means a request was issued, and its answer arrives
 * later in the Activity's onRequestPermissionsResult under the matching AppConstants request code.
 * Both location requests ask for fine and coarse access together.
 */
package com.app.docnow.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.app.docnow.constants.AppConstants

object PermissionChecker {

    val TAG = "Permission"

    /**
     * Only coarse location decides the result, so this returns true when coarse is granted even if
     * fine is not; a caller relying on precise location may still lack it.
     */
    fun checkLocationPermission(activity: Activity): Boolean {
        val permission1 =
            ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
        val permission2 =
            ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
        if (permission1 != PackageManager.PERMISSION_GRANTED) {
            logd(this, TAG, "Permission to access location denied")
            val permissions = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            ActivityCompat.requestPermissions(activity, permissions, AppConstants.REQUEST_LOCATION)
            return false
        }
        return true
    }

    /**
     * True only when both coarse and fine are granted. If either is missing, both are requested
     * again, so coarse granted with fine denied still returns false and prompts again.
     */
    fun checkLocationFineCoarsePermission(activity: Activity): Boolean {
        val permission1 =
            ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
        val permission2 =
            ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
        if (permission1 == PackageManager.PERMISSION_GRANTED && permission2 == PackageManager.PERMISSION_GRANTED) {
            return true
        }
        logd(this, TAG, "Permission to access location denied")
        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        ActivityCompat.requestPermissions(activity, permissions, AppConstants.REQUEST_LOCATION)
        return false
    }

    /**
     * Requests both location permissions without checking their current state; the outcome comes
     * back through the REQUEST_LOCATION callback.
     */
    fun makeRequest(activity: Activity) {
        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        ActivityCompat.requestPermissions(activity, permissions, AppConstants.REQUEST_LOCATION)
    }

    /**
     * Returns true if camera access is already granted; otherwise it requests it under
     * CAMERA_REQUEST and returns false, so the caller must wait for the result.
     */
    fun checkCameraPermission(activity: Activity): Boolean {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            logd(this, TAG, "Permission to camera access denied")
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.CAMERA),
                AppConstants.CAMERA_REQUEST
            )
            return false
        }
        return true

    }

    /**
     * Only WRITE_EXTERNAL_STORAGE decides the result, but when it is missing, read and write are
     * requested together under STORAGE_REQUEST.
     */
    fun checkStoragePermission(activity: Activity): Boolean {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            logd(this, TAG, "Permission to storage access denied")
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                AppConstants.STORAGE_REQUEST
            )
            return false
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            logd(this, TAG, "Permission to Storage access denied")
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                AppConstants.STORAGE_REQUEST
            )
            return false
        }
        return true
    }
}
