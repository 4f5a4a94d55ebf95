package com.app.docnow.utils

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.location.LocationManager
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes

/**
 * Asks whether the location settings allow a high-accuracy fix. When they can be fixed, the
 * system's resolution dialog is shown and its answer reaches the activity's onActivityResult
 * under Constants.RequestCode.GPS_REQUEST; the listener is not called then.
 */
class GpsUtils(private val activity: Activity) {

    private val locationManager =
        activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private val settingsRequest = LocationSettingsRequest.Builder()
        .addLocationRequest(
            LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        )
        .setAlwaysShow(true)
        .build()

    fun turnGPSOn(onGpsListener: OnGpsListener) {
        LocationServices.getSettingsClient(activity)
            .checkLocationSettings(settingsRequest)
            .addOnSuccessListener(activity) { onGpsListener.gpsStatus(true) }
            .addOnFailureListener(activity) { e ->
                when ((e as? ApiException)?.statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                        (e as ResolvableApiException).startResolutionForResult(
                            activity, Constants.RequestCode.GPS_REQUEST
                        )
                    } catch (sie: IntentSender.SendIntentException) {
                        onGpsListener.gpsStatus(false)
                    }
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE ->
                        onGpsListener.gpsStatus(false)
                    // The settings client could not answer (no Play services): the device's own
                    // GPS switch decides.
                    else -> onGpsListener.gpsStatus(
                        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    )
                }
            }
    }

    interface OnGpsListener {
        fun gpsStatus(isGPSEnable: Boolean)
    }
}
