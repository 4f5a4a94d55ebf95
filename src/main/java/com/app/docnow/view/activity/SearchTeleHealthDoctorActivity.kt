/*
 * Shows a map and centres it on the device's position, with a ripple animation marking the search.
 * The position is found in a chain: permission check or request, then GpsUtils, then the fused
 * client's last location, falling back to periodic updates when nothing is cached. myLat, myLng
 * and googleMap are shared by the map callback and the location callbacks, and locateMyLocation is
 * called from both sides, so whichever finishes later moves the camera. Updates started here are
 * removed in onDestroy.
 */
package com.app.docnow.view.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import com.app.docnow.R
import com.app.docnow.customview.RippleBackground
import com.app.docnow.utils.Constants
import com.app.docnow.utils.GpsUtils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnSuccessListener

class SearchTeleHealthDoctorActivity : BaseActivity(), OnMapReadyCallback {


    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null
    private var locationRequest: LocationRequest? = null
    /**
     * Stays null until a last known location is read; the update callback uses the null state to
     * decide whether to read again.
     */
    private var myLat: Double? = null
    private var myLng: Double? = null
    var googleMap: GoogleMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_telehealth_doctor)
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        initView()
        // The client and the request and callback from locationListner must exist before
        // askLocationPermission, because that path can reach requestLocationUpdates at once.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        locationListner()
        askLocationPermission()
    }

    private fun initView() {}

    fun onBackPress(v: View) {
        onBackPressed()
    }

    override fun onMapReady(map: GoogleMap?) {
        // A null map keeps any map stored earlier, and locateMyLocation still runs in case the
        // location arrived first.
        if (map != null) {
            googleMap = map
        }
        locateMyLocation()
    }

    private fun locationListner() {
        locationRequest = LocationRequest.create()
        locationRequest?.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // Interval is in milliseconds, so 20000 asks for an update about every 20 seconds.
        locationRequest?.interval = 20000
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                if (locationResult == null) {
                    return
                }
                for (location in locationResult.locations) {
                    // An update only triggers a re-read of the last location while both
                    // coordinates are still unset.
                    if (location != null && myLat == null && myLng == null) {
                        // The update itself is not stored; getLastKnownLocation reads lastLocation
                        // again, which should now hold a value, and sets both coordinates. Later
                        // updates are ignored but keep arriving until onDestroy removes them.
                        getLastKnownLocation()
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 208: location permission request
        if (requestCode == Constants.Permission.LOCATION_PERMISSION) {
            // Either requested permission is enough. An empty result from an interrupted
            // request grants nothing.
            if (grantResults.any { it == PackageManager.PERMISSION_GRANTED })
                getUserLocation()
        }
    }

    private fun askLocationPermission() {
        // Below API 23 permissions are granted at install time, so the request step is skipped.
        if (Build.VERSION.SDK_INT >= 23) {
            // A request is made only when both fine and coarse permissions are missing; either one
            // alone is enough to go on.
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED
                && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    Constants.Permission.LOCATION_PERMISSION_PERMISSON_LIST,
                    Constants.Permission.LOCATION_PERMISSION
                )
            } else getUserLocation()
        } else getUserLocation()
    }

    private fun getUserLocation() {
        GpsUtils(this).turnGPSOn(object : GpsUtils.OnGpsListener {
            override fun gpsStatus(isGPSEnable: Boolean) {
                // Nothing happens here when GPS is reported off; onActivityResult reads the
                // location if the GPS request returns RESULT_OK.
                if (isGPSEnable) getLastKnownLocation()
            }
        })
    }

    private fun getLastKnownLocation() {
        // Returns silently without either permission, so callers such as onActivityResult need no
        // check of their own.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        fusedLocationClient?.lastLocation?.addOnSuccessListener(object :
            OnSuccessListener<Location> {
            override fun onSuccess(location: Location?) {
                if (location != null) {
                    myLat = location.latitude
                    myLng = location.longitude
                    locateMyLocation()
                } else {
                    // no cached location yet, request fresh updates
                    fusedLocationClient?.requestLocationUpdates(
                        locationRequest,
                        locationCallback,
                        null
                    )
                }
            }
        })
    }

    private fun locateMyLocation() {
        println("myLat  $myLat")
        println("myLng  $myLng")
        // Needs both coordinates; with no map yet the camera move is skipped but the ripple still
        // starts, and onMapReady calls this again to move the camera. Zoom 14 frames a few streets
        // around the point.
        myLat?.toDouble()?.let { latitude ->
            myLng?.toDouble()?.let { longitude ->
                googleMap?.moveCamera(
                    CameraUpdateFactory
                        .newLatLngZoom(LatLng(latitude, longitude), 14f)
                )
                findViewById<RippleBackground>(R.id.rippleLayout).startRippleAnimation()

            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 105: GPS enable request
        if (requestCode == Constants.RequestCode.GPS_REQUEST) if (resultCode == Activity.RESULT_OK) {
            getLastKnownLocation()
        }
    }

    override fun onDestroy() {
        // Without this the fused client would keep delivering to a callback that holds this
        // destroyed activity.
        locationCallback?.let { fusedLocationClient?.removeLocationUpdates(it) }
        super.onDestroy()
    }
}
