/*
 * Shows one hospital, passed in through the intent, as a marker on a Google map and lets the user
 * share it, call it, or add it to or remove it from their medical team. Control runs from
 * onCreate, which requests the map asynchronously, to onMapReady, which stores the map and only
 * then reads the intent, so the marker code can rely on googleMap being set. A "hospital_info"
 * extra builds a custom info window wired up in this class, while "urgent_care" hands rendering to
 * HospitalLocationAdapter. Favourite requests go through UrgentCareViewModel and come back through
 * LiveData observers, which update hospitalInfo.favStatus and redraw the marker's window.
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

import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.app.docnow.R
import com.app.docnow.interfaces.OnAddMedicalTeamClicked
import com.app.docnow.interfaces.ResponseListener
import com.app.docnow.models.CommonResponse
import com.app.docnow.models.dashboard.HospitalData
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
import com.app.docnow.utils.showLoadingDialog
import com.app.docnow.utils.showLoginDialog
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.view.adapter.HospitalLocationAdapter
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

import de.hdodenhof.circleimageview.CircleImageView

import org.json.JSONObject

/**
 * Implements OnMapReadyCallback so that getMapAsync in onCreate reports back through onMapReady,
 * and SendLocationDataInterface, whose two location callbacks are left empty here.
 */
class LocateHospitalActivity : LocationClass(), OnMapReadyCallback, SendLocationDataInterface {
    lateinit var viewModel: UrgentCareViewModel
    private var locationRequest: LocationRequest? = null
    /**
     * Must be assigned before either favourite observer fires, since both call showInfoWindow on
     * it; the opening-time button's click handler assigns it before sending its request.
     */
    private lateinit var selectedMarker: Marker
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null
    private lateinit var favResponseListener: ResponseListener
    private lateinit var unFavResponseListener: ResponseListener
    /**
     * Filled from the device's last known location in getLastKnownLocation.
     */
    private var myLat: Double? = null
    private var myLng: Double? = null
    /**
     * Starts as an empty HospitalData and is replaced from the intent in getIntentValues; the info
     * window, click handlers and observers all read and change this one instance, so its favStatus
     * is what the button label reflects.
     */
    var hospitalInfo = HospitalData()
    /**
     * Ends up holding the last listener created in setHospitalMarker, the opening-time one, which
     * is the one getInfoWindow passes the tapped marker to.
     */
    private lateinit var infoButtonListener: OnInfoWindowElemTouchListener
    private lateinit var dialog: Dialog

    var googleMap: GoogleMap? = null

    /**
     * Inflated once, lazily, and reused for every getInfoWindow call, so its texts and tags are
     * overwritten each time rather than rebuilt.
     */
    private val infowindow: ViewGroup by lazy {
        layoutInflater.inflate(
            R.layout.marker_hospital_locator_info,
            null,
        ) as ViewGroup
    }
    /**
     * Receives the map and the info window inside getInfoWindow; the buttons' touch listeners
     * depend on that setup.
     */
    private val mapWrapperLayout: MapWrapperLayout by lazy {
        findViewById<com.app.docnow.utils.MapWrapperLayout>(R.id.mapWrapperLayout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_urgent_care)

        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The map arrives later in onMapReady, so nothing that touches googleMap can run here;
        // getIntentValues is deferred there for that reason.
        mapFragment.getMapAsync(this)
        // Created once and reused: it is shown before a favourite request and dismissed by both
        // response observers.
        dialog = showLoadingDialog(this)

        initView()
        initLocationInterface(this)
        // viewModel is assigned in initView, so the observers must be registered after it.
        setObservers()
        // Hides the layout's header, state card and list toggle, leaving the map.
        findViewById<TextView>(R.id.header_txt).visibility = View.GONE
        findViewById<CardView>(R.id.stateCard).visibility = View.GONE
        findViewById<ImageView>(R.id.onListClicked).visibility = View.GONE


    }

    /**
     * Both observers change state only when the response has error set to false; an error response
     * just closes the loading dialog. A null response throws on the !! check.
     */
    private fun setObservers() {
        viewModel.favouriteResponse.observe(this, object : Observer<CommonResponse?> {
            override fun onChanged(response: CommonResponse?) {
                dialog.dismiss()
                if (!response!!.error) {
                    // Records the new state, then reopens the info window so that getInfoWindow
                    // runs again and rebuilds the button label from favStatus.
                    hospitalInfo.favStatus = 1
                    selectedMarker.showInfoWindow()
                    // Only adding, not removing, opens the medical-team screen.
                    goToMedicalTeam(this@LocateHospitalActivity)
                }

            }
        })
        viewModel.unFavouriteResponse.observe(this, object : Observer<CommonResponse?> {
            override fun onChanged(response: CommonResponse?) {
                dialog.dismiss()
                if (!response!!.error) {
                    hospitalInfo.favStatus = 0
                    selectedMarker.showInfoWindow()
                }
            }
        })
    }

    /**
     * At most one path runs, with "hospital_info" taking precedence; with neither extra, no marker
     * is added. Called from onMapReady, after googleMap is set.
     */
    private fun getIntentValues() {
        if (intent.hasExtra("hospital_info")) {
            hospitalInfo = intent.getSerializableExtra("hospital_info") as HospitalData
            setHospitalMarker()
        } else if (intent.hasExtra("urgent_care")) {
            hospitalInfo = intent.getSerializableExtra("urgent_care") as HospitalData
            setHospitalLocation()
        }


    }

    /**
     * Wires the info window's three buttons, installs the custom info window adapter, then adds
     * one marker and moves the camera to it.
     */
    private fun setHospitalMarker() {
        // Touch listeners for the buttons inside the info window
        val shareButton = infowindow.findViewById<ImageButton>(com.docnow.android.R.id.share)
        val callButton = infowindow.findViewById<ImageButton>(com.docnow.android.R.id.call)
        val openingTimeBtn = infowindow.findViewById<Button>(com.docnow.android.R.id.openingTime)


        // infoButtonListener is reassigned for each button; each button keeps its own instance
        // through setOnTouchListener, and only the last one, for opening time, stays in the field.
        infoButtonListener = object : OnInfoWindowElemTouchListener(shareButton) {
            override fun onClickConfirmed(v: View, marker: Marker?) {
                // Shares a link built from the hospital id with the type "hospital".
                buildDeepLinkAndShare(
                    this@LocateHospitalActivity,
                    "hospital",
                    createCustomLink("hospital", hospitalInfo.id.toString()),
                )

            }
        }
        shareButton.setOnTouchListener(infoButtonListener)

        infoButtonListener = object : OnInfoWindowElemTouchListener(callButton) {
            override fun onClickConfirmed(v: View, marker: Marker?) {
                openDialPad(this@LocateHospitalActivity, hospitalInfo.mobileNumber.toString())

            }
        }
        callButton.setOnTouchListener(infoButtonListener)

        infoButtonListener = object : OnInfoWindowElemTouchListener(openingTimeBtn) {
            override fun onClickConfirmed(v: View, marker: Marker?) {
                // Remembers the marker so the response observers can refresh its window.
                selectedMarker = marker!!
                // The logged-in state is the stored string "1"; any other user gets the login
                // dialog and no request is sent.
                if (SharedHelper(this@LocateHospitalActivity).login == "1") {
                    dialog.show()
                    val json = JSONObject()
                    json.put("id", hospitalInfo.id.toString())
                    json.put("type", "hospital")
                    // favStatus 1 means the hospital is already in the medical team, so the same
                    // button toggles: it removes when the status is 1 and adds otherwise.
                    if (hospitalInfo.favStatus == 1) {
                        viewModel.unFavourite(this@LocateHospitalActivity, json)
                    } else {
                        viewModel.favourite(this@LocateHospitalActivity, json)
                    }
                } else {
                    showLoginDialog(this@LocateHospitalActivity)

                }

            }
        }
        openingTimeBtn.setOnTouchListener(infoButtonListener)

        googleMap?.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
            override fun getInfoWindow(p0: Marker?): View? {
                // Runs every time the window is shown, so the wrapper is re-initialised each time
                // with the map and a 59 dp offset; at density 2.0, for example, that is 118 px.
                mapWrapperLayout!!.init(
                    googleMap, getPixelsFromDp(
                        this@LocateHospitalActivity, 59
                    )
                ) // pass the map and the info window offset to the wrapper
                Integer.parseInt(p0?.tag.toString())
                // All three buttons carry the marker's tag, which is "0" for the single marker
                // added below.
                infowindow.findViewById<Button>(R.id.openingTime).tag = p0!!.tag.toString()
                infowindow.findViewById<ImageButton>(R.id.call).tag = p0.tag.toString()
                infowindow.findViewById<ImageButton>(R.id.share).tag = p0.tag.toString()

                infowindow.findViewById<TextView>(R.id.header).text = hospitalInfo.hospitalName
                infowindow.findViewById<TextView>(R.id.type).text = hospitalInfo.description
                infowindow.findViewById<TextView>(R.id.address).text =
                    hospitalInfo.hospitalAddress
                // The label is cleared first and then set from favStatus below, so after
                // showInfoWindow it always matches the latest state.
                infowindow.findViewById<Button>(R.id.openingTime).text = ""

                GlideImageLoader.loadImage(
                    hospitalInfo.hospitalImage.toString(),
                    infowindow.findViewById<CircleImageView>(R.id.circleImageView6)
                )


                if (hospitalInfo.favStatus == 1) {
                    infowindow.findViewById<Button>(R.id.openingTime).text =
                        resources.getString(R.string.medical_team_added)
                } else {
                    infowindow.findViewById<Button>(R.id.openingTime).text =
                        resources.getString(R.string.add_to_medical_team)

                }
                // Only the opening-time listener receives the marker here, and its click handler
                // then requires that marker to be non-null.
                infoButtonListener.setMarker(p0)

                // We must call this to set the current marker and infoWindow references
                // to the MapWrapperLayout
                mapWrapperLayout!!.setMarkerWithInfoWindow(p0, infowindow)

                // Returning a full view from getInfoWindow replaces the default frame, so
                // getInfoContents is not consulted.
                return infowindow
            }

            override fun getInfoContents(p0: Marker?): View? {
                return null
            }

        })
        val builder = LatLngBounds.Builder()

        var marker = googleMap?.addMarker(
            MarkerOptions()
                .position(LatLng(hospitalInfo.hospitalLat, hospitalInfo.hospitalLong))
                .icon(
                    BitmapDescriptorFactory.fromResource(R.drawable.locator_marker)
                )
        )
        // The tag "0" is what getInfoWindow copies onto the buttons.
        marker?.tag = "0"


        builder.include(LatLng(hospitalInfo.hospitalLat, hospitalInfo.hospitalLong))

        // With a single point, the bounds collapse onto the hospital, so the camera centres on it.
        val bounds = builder.build()

        val width = getResources().getDisplayMetrics().widthPixels
        val height = getResources().getDisplayMetrics().heightPixels
        // For example, a 1080 px wide screen gives 324 px of padding.
        val padding = (width * 0.30).toInt() // offset from edges of the map, 30% of screen width


        // This overload takes an explicit width and height, so it can be used before the map has
        // been laid out, which matters because it runs right after onMapReady.
        val cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding)
        googleMap?.animateCamera(cu)


    }

    private fun initView() {
        // Scoped to this activity, so the same view model survives configuration changes and the
        // observers attached in setObservers keep listening to it.
        viewModel = ViewModelProvider(
            this
        )[UrgentCareViewModel::class.java]
    }


    /**
     * Takes a View so that it can serve as an XML onClick handler; it only delegates to the normal
     * back behaviour.
     */
    fun onBackPress(view: View) {
        onBackPressed()
    }


    override fun onMapReady(p0: GoogleMap) {
        // Must be stored before getIntentValues, since every marker and camera call goes through
        // googleMap.
        googleMap = p0
        getIntentValues()
    }


    private fun locationListner() {
        // Asks for high-accuracy updates every 20 × 1000 = 20,000 ms.
        locationRequest = LocationRequest.create()
        locationRequest?.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        locationRequest?.setInterval((20 * 1000).toLong())
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                if (locationResult == null) {
                    return
                }

                for (location in locationResult.locations) {
                    // Falls back to a fresh last-location read only while both coordinates still
                    // equal 0.0.
                    if (location != null && myLat == 0.0 && myLng == 0.0) {
                        getLastKnownLocation()

                    }

                }


            }
        }



    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 208 is the request code passed by askLocationPermission. The location is read when
        // either result is granted.
        if (requestCode == Constants.Permission.LOCATION_PERMISSION) {
            // Fewer than two results are ignored.
            if (grantResults.size >= 2) {
                if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
                    getUserLocation()
                }
            }
        }
    }


    private fun getUserLocation() {
        // The location is read only once GPS reports as enabled; a disabled result stops here.
        GpsUtils(this).turnGPSOn(object : GpsUtils.OnGpsListener {
            override fun gpsStatus(isGPSEnable: Boolean) {
                if (isGPSEnable) {
                    getLastKnownLocation()
                }
            }
        })
    }


    /**
     * Returns silently when neither fine nor coarse location permission is held. If the cached
     * location is null, it asks for live updates instead, which feed back through
     * locationCallback.
     */
    private fun getLastKnownLocation() {

        // Permission Check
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
        fusedLocationClient?.lastLocation?.addOnSuccessListener { location ->
            if (location != null) {
                myLat = location.latitude
                myLng = location.longitude
                locateMyLocation()
            } else {
                fusedLocationClient?.requestLocationUpdates(
                    locationRequest, locationCallback, null
                );
            }
        }


    }

    override fun onLocationFetched(location: Location?) {

    }

    override fun onLocationFailed() {
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled result, leaves the location untouched.
        if (resultCode == RESULT_OK && requestCode == Constants.RequestCode.GPS_REQUEST) {

            getLastKnownLocation()
        }
    }

    /**
     * Sends category "1" with the device coordinates; the result is delivered through the view
     * model.
     */
    private fun callUrgentCareApi(location: Location?) {
        val json = JSONObject()
        json.put("categoryId", "1")
        json.put("latitude", location?.latitude)
        json.put("longitude", location?.longitude)
        viewModel.getUrgentCare(this, json)
    }


    fun onSearchUrgentCare(view: View) {
        openActivity(this, UrgentCareSearchActivity::class.java)
    }

    /**
     * Follows the same marker and camera steps as setHospitalMarker, but the info window and its
     * buttons are rendered by HospitalLocationAdapter, which calls back here for favourite
     * changes.
     */
    private fun setHospitalLocation() {


        val adapter = HospitalLocationAdapter(
            this,
            hospitalInfo,
            googleMap,
            object : OnAddMedicalTeamClicked {
                override fun onCallClicked(s: String) {
                }

                override fun onFavClicked(s: String, responseListener: ResponseListener) {
                    // Stored in a field so the adapter's listener outlives this call; the request
                    // goes through the same view model as the marker path, so the activity's
                    // observers also receive its response.
                    favResponseListener = responseListener
                    val json = JSONObject()
                    json.put("id", s)
                    json.put("type", "hospital")
                    viewModel.favourite(this@LocateHospitalActivity, json)
                }

                override fun onUnFavClicked(s: String, responseListener: ResponseListener) {
                    unFavResponseListener = responseListener
                    val json = JSONObject()
                    json.put("id", s)
                    json.put("type", "hospital")
                    viewModel.unFavourite(this@LocateHospitalActivity, json)

                }

                override fun onShareClicked(s: String) {
                }
            })
        googleMap?.setInfoWindowAdapter(adapter)

        val builder = LatLngBounds.Builder()

        var marker = googleMap?.addMarker(
            MarkerOptions()
                .position(LatLng(hospitalInfo.hospitalLat, hospitalInfo.hospitalLong))
                .icon(
                    BitmapDescriptorFactory.fromResource(R.drawable.locator_marker)
                )
        )
        marker?.tag = "0"


        builder.include(LatLng(hospitalInfo.hospitalLat, hospitalInfo.hospitalLong))

        val bounds = builder.build()

        val width = getResources().getDisplayMetrics().widthPixels
        val height = getResources().getDisplayMetrics().heightPixels
        val padding = (width * 0.30).toInt() // offset from edges of the map, 30% of screen width


        val cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding)
        googleMap?.animateCamera(cu)


    }

    private fun locateMyLocation() {


    }

    /**
     * Rounds to the nearest pixel: 59 dp at density 2.75 gives 162.25 + 0.5 = 162.75, truncated to
     * 162.
     */
    private fun getPixelsFromDp(context: Context, dp: Int): Int {
        val scale = context.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * Before API 23, permissions are granted at install, so it goes straight to reading the
     * location; from API 23 on, it requests permission only when neither fine nor coarse is held.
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
            } else getUserLocation()

        } else getUserLocation()

    }
}
