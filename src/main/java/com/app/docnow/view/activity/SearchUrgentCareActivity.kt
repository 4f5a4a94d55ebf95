/*
 * Shows urgent-care doctors as markers on a Google Map and opens the list, search or
 * doctor-profile screen from it. onCreate asks for the map asynchronously and starts the
 * urgent-care request at once, but the response observer is only attached in onMapReady, so
 * markers are drawn once both the map and the LiveData value exist. Each marker's tag is its
 * doctor's index in the response list, and the shared infowindow view, its tags and its touch
 * listeners all use that index to find the doctor. The "LocatorClickType" extra picks the header
 * texts and is passed on to the search and list screens, while the permission and GPS helpers
 * chain into getLastKnownLocation.
 */
package com.app.docnow.view.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.docnow.R
import com.app.docnow.interfaces.ResponseListener
import com.app.docnow.models.urgent_care.Doctor
import com.app.docnow.utils.Constants
import com.app.docnow.utils.GlideImageLoader
import com.app.docnow.utils.GpsUtils
import com.app.docnow.utils.LocationClass
import com.app.docnow.utils.MapWrapperLayout
import com.app.docnow.utils.OnInfoWindowElemTouchListener
import com.app.docnow.utils.SendLocationDataInterface
import com.app.docnow.utils.openActivity
import com.app.docnow.utils.openActivityWithBundle
import com.app.docnow.utils.showLoadingDialog
import com.app.docnow.utils.showToast
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.viewmodel.UrgentCareViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.OnSuccessListener
import com.google.gson.Gson
import kotlinx.android.synthetic.main.activity_search_urgent_care.*
import kotlinx.android.synthetic.main.marker_urgent_locator_info.view.*
import org.json.JSONObject

/**
 * Locations delivered through the SendLocationDataInterface callbacks are ignored here; map
 * placement and the request body use coordinates read from SharedHelper instead.
 */
class SearchUrgentCareActivity : LocationClass(), OnMapReadyCallback, SendLocationDataInterface {
    override fun onLocationFetched(location: Location?) {
    }

    override fun onLocationFailed() {
    }

    /**
     * Request and callback built by locationListner and used by getLastKnownLocation when the
     * fused client has no last location.
     */
    private var locationRequest: LocationRequest? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null
    /**
     * Filled only from a successful last-location lookup; null until then.
     */
    private var myLat: Double? = null
    private var myLng: Double? = null
    private var tag = 0
    lateinit var viewModel: UrgentCareViewModel
    private var favResponseListener: ResponseListener? = null
    private var unFavResponseListener: ResponseListener? = null
    var googleMap: GoogleMap? = null

    /**
     * Looked up on first use, so it must not be touched before setContentView has run.
     */
    internal val mapWrapperLayout: MapWrapperLayout by lazy {
        findViewById<MapWrapperLayout>(R.id.mapWrapperLayout)
    }
    /**
     * Inflated once without a parent and reused for every marker; getInfoWindow refills its fields
     * each time a marker is tapped.
     */
    internal val infowindow: ViewGroup by lazy {
        layoutInflater.inflate(R.layout.marker_urgent_locator_info, null) as ViewGroup
    }
    /**
     * Copy of the doctors from the last successful response, null before one arrives; serialized
     * to JSON for the list screen.
     */
    internal var responseModel: ArrayList<Doctor>? = null
    /**
     * Reassigned in the observer, so it holds whichever touch listener was created last.
     */
    internal lateinit var infoButtonListener: OnInfoWindowElemTouchListener
    internal lateinit var dialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_urgent_care)

        // Created before the request starts so the observer can dismiss it on both the error and
        // the success path.
        dialog = showLoadingDialog(this)

        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // Triggers onMapReady, which stores the map and registers the observers.
        mapFragment.getMapAsync(this)

        initView()
        // Must run after initView, because it writes to the lateinit viewModel.
        getIntentValues()

        // Observers are registered in onMapReady, once googleMap is set.
        // The loading dialog is dismissed in the observer on both the error and the success path.
        dialog.show()
        callUrgentCareApi()

        onListClicked.setOnClickListener {
            onClickUrgentListCare()
        }

    }

    private fun getIntentValues() {

        val bundle = intent.extras

        if (bundle != null) {
            // When the key is absent, getString gives null and toString turns it into the text
            // "null", which then falls through to the plain urgent-care texts below.
            viewModel.type = bundle.getString("LocatorClickType").toString()
        }

        if (viewModel.type == "docNowPlus") {
            header_txt.text = resources.getString(R.string.docnow_plus_locator)
            searchUrgentCare_edtTxt.text = resources.getString(R.string.search_docnow_urgent_care)
        } else {
            header_txt.text = resources.getString(R.string.urgent_care_locator)
            searchUrgentCare_edtTxt.text = resources.getString(R.string.search_urgent_care)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setObservers() {
        viewModel.urgentCareResponse.observe(this, Observer { value ->
            dialog.dismiss()
            if (value.error) {

                showToast(this, value.message)
            } else {
                responseModel = ArrayList(value.data.doctors)
                // Touch listeners are attached to views inside the info window; MapWrapperLayout
                // forwards touches to them, since the map draws the window as a static image.
                val favTxtBtn: Button = infowindow.findViewById(R.id.favTxtBtn)

                infoButtonListener = object : OnInfoWindowElemTouchListener(favTxtBtn) {
                    override fun onClickConfirmed(v: View?, marker: Marker?) {
                        Log.e("button", "pressed")
                    }
                }
                favTxtBtn.setOnTouchListener(infoButtonListener)

                val address: TextView = infowindow.findViewById(R.id.address)
                // Reads the clicked view's tag as an index: a marker tagged 2 sets the address tag
                // to "2", so the profile opens with doctors[2]'s id and verified status.
                infoButtonListener = object : OnInfoWindowElemTouchListener(address) {
                    override fun onClickConfirmed(v: View?, marker: Marker?) {

                        val bundle = Bundle()
                        bundle.putString(
                            "doctorsId", value.data.doctors[v?.tag.toString().toInt()].doctorId.toString()
                        )
                        bundle.putString(
                            "verify", value.data.doctors[v?.tag.toString().toInt()].doctorVerifiedStatus.toString()
                        )
                        openActivityWithBundle(DoctorProfileActivity::class.java, bundle)

                        Log.e("button address", "pressed")
                    }
                }
                address.setOnTouchListener(infoButtonListener)


                // getInfoContents returns null, so the whole window comes from getInfoWindow.
                googleMap?.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {

                    // Defines the contents of the InfoWindow
                    override fun getInfoContents(arg0: Marker): View? {
                        return null
                    }

                    // Defines how the contents are displayed
                    override fun getInfoWindow(arg0: Marker): View? {
                        value?.data?.let {
                            it.doctors?.let { it ->
                                mapWrapperLayout.init(googleMap, getPixelsFromDp(this@SearchUrgentCareActivity, 59))

                                // The marker tag was set to the loop index when the markers were
                                // added, so it indexes straight into the doctors list.
                                val position = Integer.parseInt(arg0.tag.toString())

                                infowindow.favTxtBtn.tag = arg0.tag.toString()
                                infowindow.address.tag = arg0.tag.toString()

                                infowindow.header.text = it[position].doctorsName
                                infowindow.type.text = it[position].description
                                infowindow.address.text = it[position].doctorAddress
                                infowindow.openingTime.text = it[position].availablityTimeslotId
                                GlideImageLoader.loadImage(
                                    it[position].doctorsImage ?: "",
                                    infowindow.circleImageView6
                                )

                                // A favStatus of 1 shows the "added" label; any other value offers
                                // adding to the medical team.
                                if (it[position].favStatus == 1) infowindow.favTxtBtn.text =
                                    resources.getString(R.string.medical_team_added) else infowindow.favTxtBtn.text =
                                    resources.getString(R.string.add_to_medical_team)

                                // The plus badge is changed only when the stored user-level flag
                                // is on; otherwise plus_layout keeps whatever visibility it
                                // already had.
                                val plusEnabled = SharedHelper(this@SearchUrgentCareActivity).plusEnabled
                                if (plusEnabled) {
                                    if (it[position].plusEnabled != null) {
                                        if (it[position].plusEnabled == 1) {
                                            infowindow.plus_layout.visibility = View.VISIBLE
                                        } else {
                                            infowindow.plus_layout.visibility = View.GONE
                                        }
                                    } else {
                                        infowindow.plus_layout.visibility = View.GONE
                                    }
                                }

                                // Gives the current marker to the listener held in
                                // infoButtonListener before the wrapper is told which window is
                                // showing.
                                infoButtonListener.setMarker(arg0)
                                mapWrapperLayout.setMarkerWithInfoWindow(arg0, infowindow)
                            }
                        }
                        return infowindow
                    }
                })
                // Bounds span every doctor's position so the camera can fit them all.
                val builder = LatLngBounds.Builder()
                for ((i, x) in value.data.doctors.withIndex()) {
                    val mark = googleMap!!.addMarker(
                        MarkerOptions().position(
                            LatLng(
                                x.doctorLat,
                                x.doctorLong
                            )
                        ).icon(BitmapDescriptorFactory.fromResource(R.drawable.locator_marker))
                    )
                    // Stores the index used later by getInfoWindow and the address listener.
                    mark.tag = i
                    builder.include(LatLng(x.doctorLat, x.doctorLong))
                }
                // LatLngBounds.Builder.build throws when no point was included, so with an empty
                // list the stored user location is added as the single point.
                if (value.data.doctors.isEmpty()) {
                    builder.include(
                        LatLng(
                            SharedHelper(this).latitude.toDouble(),
                            SharedHelper(this).longitude.toDouble()
                        )
                    )
                }
                val bounds = builder.build()
                // Padding is 30% of the screen width, for example 1080 px gives 324 px on each
                // side of the bounds.
                val padding = (resources.displayMetrics.widthPixels * 0.3).toInt()
                val cu = CameraUpdateFactory.newLatLngBounds(
                    bounds,
                    resources.displayMetrics.widthPixels,
                    resources.displayMetrics.heightPixels,
                    padding
                )
                googleMap?.animateCamera(cu)
                // Issued right after the bounds update, so the camera also ends on the stored user
                // location at zoom 10.
                googleMap?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            SharedHelper(this).latitude.toDouble(),
                            SharedHelper(this).longitude.toDouble()
                        ), 10f
                    )
                )
            }
        })
    }

    private fun initView() {
        viewModel = ViewModelProvider(this).get(UrgentCareViewModel::class.java)
    }

    fun onBackPress(view: View) {
        onBackPressed()
    }

    /**
     * Observers depend on googleMap, so they are registered only here, once a non-null map
     * arrives.
     */
    override fun onMapReady(p0: GoogleMap?) {
        p0?.let {
            googleMap = it
            setObservers()
        }
    }

    /**
     * Builds a high-accuracy request every 20 seconds; each delivered location calls
     * getLastKnownLocation again while myLat and myLng both equal 0.0.
     */
    private fun locationListner() {

        locationRequest = LocationRequest.create();
        locationRequest?.priority = LocationRequest.PRIORITY_HIGH_ACCURACY;
        locationRequest?.interval = 20 * 1000;

        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                locationResult ?: return;

                for (location in locationResult.locations) {
                    if (location != null && myLat == 0.0 && myLng == 0.0) {
                        getLastKnownLocation();
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == Constants.Permission.LOCATION_PERMISSION) {
            // Either returned permission is enough; an empty result grants nothing.
            if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {

                getUserLocation()
            }
        }
    }

    /**
     * From API 23 the permission dialog appears only when neither fine nor coarse location is
     * granted; below that, permissions come with installation, so it goes straight to
     * getUserLocation.
     */
    private fun askLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && checkSelfPermission(
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    Constants.Permission.LOCATION_PERMISSION_PERMISSON_LIST,
                    Constants.Permission.LOCATION_PERMISSION
                )
            } else {
                getUserLocation()
            }
        } else {
            getUserLocation()
        }
    }

    /**
     * Continues only when GpsUtils reports GPS as on; when the user enables it through the
     * settings dialog, onActivityResult with GPS_REQUEST resumes the lookup.
     */
    private fun getUserLocation() {
        val gpsUtils = GpsUtils(this)
        gpsUtils.turnGPSOn(object : GpsUtils.OnGpsListener {
            override fun gpsStatus(isGPSEnable: Boolean) {
                if (isGPSEnable) {
                    getLastKnownLocation();
                }
            }
        })

    }

    /**
     * Returns silently without fine or coarse permission; with a null last location it falls back
     * to periodic updates through locationRequest and locationCallback.
     */
    private fun getLastKnownLocation() {
        if (ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        fusedLocationClient?.lastLocation?.addOnSuccessListener(object : OnSuccessListener<Location> {
            override fun onSuccess(location: Location?) {
                if (location != null) {
                    myLat = location.latitude;
                    myLng = location.longitude;

                    locateMyLocation();
                } else {
                    fusedLocationClient?.requestLocationUpdates(
                        locationRequest, locationCallback, null
                    );
                }
            }
        });
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a confirmed GPS-enable result for GPS_REQUEST restarts the lookup; cancelled or
        // other results are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == Constants.RequestCode.GPS_REQUEST) {
            getLastKnownLocation();
        }
    }

    /**
     * The body sends categoryId as the string "1" along with the latitude and longitude stored in
     * SharedHelper; the result arrives through viewModel.urgentCareResponse.
     */
    private fun callUrgentCareApi() {
        val parentObj = JSONObject()

        parentObj.put("categoryId", "1")
        parentObj.put("latitude", SharedHelper(this).latitude)
        parentObj.put("longitude", SharedHelper(this).longitude)
        viewModel.getUrgentCare(this, parentObj)
    }

    /**
     * Forwards the current locator type so the search screen shows the same urgent-care or plus
     * variant.
     */
    fun onSearchUrgentCare(view: View) {
        val bundle = Bundle()
        bundle.putString("LocatorClickType", viewModel.type)
        openActivity(UrgentCareSearchActivity::class.java, bundle)
    }

    private fun locateMyLocation() {

    }

    /**
     * Gson writes a null list as the text "null", so pressing this before a successful response
     * sends "null" as urgentCareResponse.
     */
    fun onClickUrgentListCare() {

        val bundle = Bundle()
        bundle.putString("urgentCareResponse", Gson().toJson(responseModel))
        bundle.putString("LocatorClickType", viewModel.type)
        openActivity(UrgentCareListActivity::class.java, bundle)
    }

    /**
     * Rounds to the nearest pixel: 59 dp at density 2.75 gives 162.25 + 0.5 = 162.75, which
     * truncates to 162.
     */
    fun getPixelsFromDp(context: Context, dp: Int): Int {
        val scale = context.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }


}
