/*
 * Shows children's hospitals as map markers, each with a tappable info window for sharing, calling
 * and adding to the medical team. onCreate requests the map asynchronously, creates the view model
 * and loading dialog, and starts the list request; the observers are attached only once the map is
 * ready, and LiveData then hands them the latest list response. Each marker is tagged with its
 * hospital's list index. One inflated info window view is reused for every marker, and its buttons
 * carry that index as a tag that the touch handlers read back to find the hospital in
 * responseModel. Favourite responses update favStatus at selectedHospitalIndex and redraw the open
 * window.
 */
package com.app.docnow.view.activity

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider

import com.app.docnow.R
import com.app.docnow.interfaces.ResponseListener
import com.app.docnow.models.hospital_list.Hospital
import com.app.docnow.models.urgent_care.Doctor
import com.app.docnow.utils.Constants
import com.app.docnow.utils.GlideImageLoader
import com.app.docnow.utils.GpsUtils
import com.app.docnow.utils.LocationClass
import com.app.docnow.utils.MapWrapperLayout
import com.app.docnow.utils.OnInfoWindowElemTouchListener
import com.app.docnow.utils.SendLocationDataInterface
import com.app.docnow.utils.buildDeepLinkAndShare
import com.app.docnow.utils.createCustomLink
import com.app.docnow.utils.goToMedicalTeam
import com.app.docnow.utils.openActivity
import com.app.docnow.utils.openDialPad
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.utils.showLoadingDialog
import com.app.docnow.utils.showLoginDialog
import com.app.docnow.utils.showToast
import com.app.docnow.viewmodel.UrgentCareViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import de.hdodenhof.circleimageview.CircleImageView

import org.json.JSONObject

/**
 * Acts as the map-ready callback and as the receiver of location results from the LocationClass
 * base.
 */
class SearchChildHospitalActivity : LocationClass(), OnMapReadyCallback, SendLocationDataInterface {


    private var myLat: Double? = null
    private var myLng: Double? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationRequest: LocationRequest? = null
    private var locationCallback: LocationCallback? = null
    lateinit var viewModel: UrgentCareViewModel
    var dialog: Dialog? = null
    /**
     * Holds the hospitals from the latest successful list response, in marker-tag order, and stays
     * null until one arrives.
     */
    var responseModel: ArrayList<Hospital>? = null
    var googleMap: GoogleMap? = null


    private var favResponseListener: ResponseListener? = null
    /**
     * Set on the first tap of the favourite button; both favourite observers check isInitialized
     * before using it.
     */
    private lateinit var selectedMarker: Marker


    private var unFavResponseListener: ResponseListener? = null
    private var listOfDoctors: List<Doctor>? = null
    /**
     * Reassigned three times in setObservers, so after that it refers to the favourite button's
     * listener, which is the one getInfoWindow hands the marker to.
     */
    private lateinit var infoButtonListener: OnInfoWindowElemTouchListener
    /**
     * Index of the hospital whose favourite button was last tapped, read when the favourite or
     * unfavourite response arrives.
     */
    var selectedHospitalIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_child_hospital)
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        // initView must run first, because viewModel is lateinit (setObservers uses it once the
        // map is ready) and dialog must exist before it is shown.
        initView()
        dialog?.show()
        callUrgentCareApi()
        findViewById<ImageView>(R.id.hospitalLocatorList).setOnClickListener {
            onClickChildHospitalLocator()
        }
    }

    /**
     * Called only from onMapReady, so googleMap is already set when the markers below are added.
     */
    private fun setObservers() {
        viewModel.hospitalListResponseModel.observe(this, { model ->
            dialog?.dismiss()
            // On an error the message is shown and no markers are placed.
            if (model.error) {
                showToast(this@SearchChildHospitalActivity, model.message)
            } else {

                // The new list holds the same Hospital objects as model.data.hospital, so
                // favStatus set through responseModel is also seen by getInfoWindow, which reads
                // model.data.hospital.
                responseModel = ArrayList(model.data.hospital)
                // These buttons belong to the shared info window view, so each listener serves
                // every marker and tells hospitals apart only by the tag set in getInfoWindow.
                val buttonShare = infowindow.findViewById<ImageButton>(R.id.share)
                val buttonCall = infowindow.findViewById<ImageButton>(R.id.call)
                val buttonAdd = infowindow.findViewById<Button>(R.id.openingTime)
                infoButtonListener = object : OnInfoWindowElemTouchListener(buttonShare) {
                    override fun onClickConfirmed(v: View?, marker: Marker?) {
                        // The button's tag is the marker index as text, so a tag of "3" shares the
                        // link built from responseModel[3].id.
                        val url = createCustomLink(
                            "hospital",
                            responseModel!![v?.tag.toString().toInt()].id.toString()
                        )
                        buildDeepLinkAndShare(this@SearchChildHospitalActivity,"hospital", url)
                    }
                }
                buttonShare.setOnTouchListener(infoButtonListener)
                infoButtonListener = object : OnInfoWindowElemTouchListener(buttonCall) {
                    override fun onClickConfirmed(v: View?, marker: Marker?) {
                        openDialPad(
                            this@SearchChildHospitalActivity,
                            responseModel!![v?.tag.toString().toInt()].mobileNumber.toString()
                        )
                    }
                }
                buttonCall.setOnTouchListener(infoButtonListener)
                infoButtonListener = object : OnInfoWindowElemTouchListener(buttonAdd) {
                    override fun onClickConfirmed(v: View?, marker: Marker?) {
                        // In getInfoWindow the button tag and the marker tag are set to the same
                        // index, so the two lookups below point at the same hospital.
                        selectedMarker = marker!!
                        // Only when the stored login value is "1" is the request sent; otherwise a
                        // login dialog is shown.
                        if (SharedHelper(this@SearchChildHospitalActivity).login == "1") {
                            dialog?.show()
                            selectedHospitalIndex = v?.tag.toString().toInt()
                            val request = JSONObject()
                            request.put("id", responseModel!![v?.tag.toString().toInt()].id.toString())
                            request.put("type", "hospital")
                            // A favStatus of 1 sends an unfavourite request; any other value sends
                            // a favourite request.
                            if (responseModel!![marker.tag as Int].favStatus == 1) {
                                viewModel.unFavourite(this@SearchChildHospitalActivity, request)
                            } else {
                                viewModel.favourite(this@SearchChildHospitalActivity, request)
                            }
                        } else {
                            showLoginDialog(this@SearchChildHospitalActivity)
                        }
                    }
                }
                buttonAdd.setOnTouchListener(infoButtonListener)
                googleMap?.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {

                    // Called each time a marker's window is shown. It refills the single
                    // infowindow view for the tapped marker's index and returns it, so the
                    // buttons' tags always match the window that is open.
                    override fun getInfoWindow(p0: Marker?): View? {
                        // getPixelsFromDp turns 59 dp into pixels, for example 118 px at density
                        // 2.0.
                        mapWrapperLayout.init(
                            googleMap,
                            getPixelsFromDp(this@SearchChildHospitalActivity, 59)
                        )
                        val pos = p0?.tag.toString().toInt()
                        val btnToFavorite = infowindow.findViewById<Button>(R.id.openingTime)
                        btnToFavorite.tag = p0?.tag.toString()
                        val btnCall = infowindow.findViewById<ImageButton>(R.id.call)
                        btnCall.tag = p0?.tag.toString()
                        val btnToShare = infowindow.findViewById<ImageButton>(R.id.share)
                        btnToShare.tag = p0?.tag.toString()
                        val tvHeader = infowindow.findViewById<TextView>(R.id.header)
                        tvHeader.text = model.data.hospital[pos].hospitalName
                        val tvType = infowindow.findViewById<TextView>(R.id.type)
                        tvType.text = model.data.hospital[pos].description
                        val tvAddress = infowindow.findViewById<TextView>(R.id.address)
                        tvAddress.text = model.data.hospital[pos].hospitalAddress
                        val tvAddToMedTeam = infowindow.findViewById<Button>(R.id.openingTime)
                        // Cleared, then set from favStatus: 1 shows the added text, anything else
                        // shows the add text.
                        tvAddToMedTeam.text = ""
                        GlideImageLoader.loadImage(
                            model.data.hospital[pos].hospitalImage.toString(),
                            infowindow.findViewById<CircleImageView>(R.id.circleImageView6)
                        )
                        if (model.data.hospital[pos].favStatus == 1) {
                            tvAddToMedTeam.text = resources.getString(R.string.medical_team_added)
                        } else {
                            tvAddToMedTeam.text = resources.getString(R.string.add_to_medical_team)
                        }
                        // Only the favourite listener gets the marker here; the share and call
                        // handlers read the button tag and not the marker.
                        infoButtonListener.setMarker(p0)
                        mapWrapperLayout.setMarkerWithInfoWindow(p0, infowindow)

                        return infowindow
                    }

                    // Because getInfoWindow never returns null, Google Maps uses that full view
                    // and does not use these contents.
                    override fun getInfoContents(p0: Marker?): View? {

                        return null
                    }
                })

                // Collects every hospital position so the camera can frame all the markers
                // together.
                val builder = LatLngBounds.Builder()

                model.data.hospital.forEachIndexed { index, element ->
                    val marker1 = googleMap!!.addMarker(
                        MarkerOptions().position(
                            LatLng(
                                element.hospitalLat,
                                element.hospitalLong
                            )
                        ).icon(
                            BitmapDescriptorFactory.fromResource(
                                R.drawable.locator_marker
                            )
                        )
                    )
                    // The tag is the list index that getInfoWindow and the button handlers use to
                    // look up the hospital.
                    marker1.tag = index
                    builder.include(LatLng(element.hospitalLat, element.hospitalLong))

                }
                // LatLngBounds.Builder.build throws when no point has been included, so an empty
                // list falls back to the user's saved coordinates.
                if (model.data.hospital.isEmpty()) {
                    builder.include(
                        LatLng(
                            SharedHelper(this@SearchChildHospitalActivity).latitude.toDouble(),
                            SharedHelper(this@SearchChildHospitalActivity).longitude.toDouble()
                        )
                    )
                }
                val bounds = builder.build()
                val width = resources.displayMetrics.widthPixels
                // The padding is 30% of the screen width on each side. On a 1080 px wide screen
                // that is 324 px, which leaves a 432 px wide area for the markers.
                val cu: CameraUpdate =
                    CameraUpdateFactory.newLatLngBounds(bounds, width, resources.displayMetrics.heightPixels, (width * 0.30).toInt())

                googleMap?.animateCamera(cu)

            }
        })

        viewModel.favouriteResponse.observe(this, { response ->
            dialog?.dismiss()
            // A response that arrives before any favourite tap in this activity is ignored.
            if (!::selectedMarker.isInitialized) return@observe
            if (!response.error) {
                // selectedHospitalIndex was saved when the favourite button was clicked, so the
                // response updates the hospital that was clicked, not whichever window is open now.
                responseModel!![selectedHospitalIndex].favStatus = 1
                // Showing the window again calls getInfoWindow, which rebuilds the button text
                // from the updated favStatus.
                selectedMarker.showInfoWindow()
                // A successful favourite also moves the user on to the medical team screen.
                goToMedicalTeam(this@SearchChildHospitalActivity)
            } else {
                showToast(this@SearchChildHospitalActivity, response.message)
            }
        })

        viewModel.unFavouriteResponse.observe(this, { response ->
            dialog?.dismiss()
            if (!::selectedMarker.isInitialized) return@observe
            if (!response.error) {
                // After a successful unfavourite the status becomes 0, and the window is redrawn
                // with the add text.
                responseModel!![selectedHospitalIndex].favStatus = 0
                selectedMarker.showInfoWindow()
            } else {
                showToast(this@SearchChildHospitalActivity, response.message)
            }
        })
    }

    /**
     * Looked up on first use, which happens inside getInfoWindow after setContentView has run.
     */
    private val mapWrapperLayout: MapWrapperLayout by lazy {
        findViewById<MapWrapperLayout>(R.id.mapWrapperChildLayout)
    }

    /**
     * Inflated once with no parent and shared by every marker's info window.
     */
    private val infowindow: ViewGroup by lazy {
        layoutInflater.inflate(
            R.layout.marker_hospital_locator_info,
            null
        ) as ViewGroup
    }

    /**
     * Must run before setObservers and callUrgentCareApi, since both use viewModel and dialog.
     */
    private fun initView() {
        viewModel  = ViewModelProvider(this).get(UrgentCareViewModel::class.java)
        dialog = showLoadingDialog(this@SearchChildHospitalActivity)
    }

    fun onBackPress(view: View) {
        onBackPressed()
    }

    override fun onLocationFetched(location: Location?) {

    }

    override fun onLocationFailed() {
        showToast(this@SearchChildHospitalActivity, resources.getString(R.string.unale_to_fetch_location))
    }

    /**
     * The observers are attached only for a non-null map, which the googleMap!! in the marker loop
     * relies on.
     */
    override fun onMapReady(map: GoogleMap?) {
        if (map != null) {
            this.googleMap = map
            setObservers()
        }
    }

    /**
     * Builds a high-accuracy request with a 20,000 ms interval, plus a callback that asks for the
     * last known location when results come in while myLat and myLng are both 0.0. Both must exist
     * before getLastKnownLocation passes them to requestLocationUpdates.
     */
    private fun locationListner() {
        locationRequest = LocationRequest.create()
        locationRequest?.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest?.interval = 20000
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                if (locationResult == null) {
                    return
                }
                for (location in locationResult.locations) {
                    if (location != null) {
                        if (myLat == 0.0 && myLng == 0.0) {
                            getLastKnownLocation()
                        }
                    }
                }
            }
        }
    }



    private fun locateMyLocation() {

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == Constants.Permission.LOCATION_PERMISSION) {
            // Either result being granted is enough. An empty result leaves the location lookup
            // unstarted.
            if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
                getUserLocation()
            }
        }
    }

    /**
     * Permission is requested only when both fine and coarse location are missing. Below Android
     * M, permissions are granted at install, so that branch goes straight to the lookup.
     */
    private fun askLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(Constants.Permission.LOCATION_PERMISSION_PERMISSON_LIST, Constants.Permission.LOCATION_PERMISSION)
                return
            }

            getUserLocation()
        } else {
            getUserLocation()
        }
    }

    /**
     * Asks GpsUtils to turn GPS on and reads the last location when it reports GPS enabled. A
     * GPS_REQUEST result of RESULT_OK in onActivityResult leads to the same lookup.
     */
    private fun getUserLocation() {
        val gpsUtils = GpsUtils(this)
        gpsUtils.turnGPSOn(object : GpsUtils.OnGpsListener {
            override fun gpsStatus(isGPSEnable: Boolean) {
                if (isGPSEnable) {
                    getLastKnownLocation()
                }

            }
        })
    }

    /**
     * Returns silently when neither location permission is granted.
     */
    private fun getLastKnownLocation() {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // When the last location is null, live updates are requested with locationRequest and
        // locationCallback instead.
        fusedLocationClient?.lastLocation?.addOnSuccessListener { location: Location? ->
            // Got last known location. In some rare situations this can be null.
            // Logic to handle location object
            if (location != null) {
                myLat = location.latitude
                myLng = location.longitude
                locateMyLocation()
            } else {
                fusedLocationClient?.requestLocationUpdates(
                    locationRequest,
                    locationCallback,
                    null
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK && requestCode == Constants.RequestCode.GPS_REQUEST) {
            getLastKnownLocation()
        }
    }

    /**
     * Sends categoryId "1" with the coordinates saved in SharedHelper; the result reaches the
     * hospitalListResponseModel observer in setObservers.
     */
    private fun callUrgentCareApi() {
        dialog?.show()
        val apiParams = JSONObject()
        apiParams.put("categoryId","1")
        apiParams.put("latitude", SharedHelper(this@SearchChildHospitalActivity).latitude)
        apiParams.put("longitude", SharedHelper(this@SearchChildHospitalActivity).longitude)
        viewModel.getListChildrenHospital(this@SearchChildHospitalActivity, apiParams)
    }

    fun onSearchHospitals(view: View) {
        openActivity(this@SearchChildHospitalActivity, SearchChildHospitalsActivity::class.java)
    }


    /**
     * Passes the current hospital list, which is still null if no successful response has arrived
     * yet.
     */
    fun onClickChildHospitalLocator() {
        val bundle = Bundle()
        bundle.putParcelableArrayList("data", responseModel)
        bundle.putString("type", "children")
        openActivity(this@SearchChildHospitalActivity, HospitalLocatorListActivity::class.java, bundle)
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel. For example, 59 dp at density
     * 2.625 gives 154.875 + 0.5 = 155.375, which becomes 155.
     */
    fun getPixelsFromDp(context: Context, dp: Int): Int {
        val scale = context.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }
}
