/*
 * Shows hospitals as markers on a Google map and lets the user share, call or favourite one from
 * its marker's info window. onCreate starts the hospital list request with the stored coordinates
 * and asks for the map. Once the map is ready, setObservers wires up the view model's list,
 * favourite and unfavourite responses. Each marker's tag is its index in the hospital list, and
 * that index is carried through the info-window button tags into responseModel and
 * selectedHospitalIndex, so taps and favourite results reach the right entry. A separate chain of
 * permission, GPS and fused-location calls fills myLat and myLng.
 */
package com.app.docnow.view.activity

import android.Manifest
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
import android.widget.ImageButton
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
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
import com.app.docnow.utils.showLoadingDialog
import com.app.docnow.utils.showLoginDialog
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
import java.text.DecimalFormat
import kotlinx.android.synthetic.main.activity_search_hospital.*
import kotlinx.android.synthetic.main.marker_hospital_locator_info.view.*
import org.json.JSONObject

class SearchHospitalActivity : LocationClass(), OnMapReadyCallback, SendLocationDataInterface {

    private var unFavResponseListener: ResponseListener? = null
    private var favResponseListener: ResponseListener? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Both stay null until getLastKnownLocation stores a fix. The location callback in
     * locationListner compares them against 0.0.
     */
    private var myLat: Double? = null
    private var myLng: Double? = null
    private var locationRequest: LocationRequest? = null
    private var locationCallback: LocationCallback? = null
    private var listOfDoctors: List<Doctor>? = null
    lateinit var viewModel: UrgentCareViewModel
    /**
     * Built from the last successful list response. ArrayList copies references, so it holds the
     * same Hospital objects the info-window adapter reads, and a favStatus change here shows up
     * the next time a window opens. It is null until that response arrives.
     */
    internal var responseModel : ArrayList<Hospital>? = null
    internal lateinit var selectedMarker : Marker
    internal lateinit var infoButtonListener: OnInfoWindowElemTouchListener
    internal lateinit var dialog: Dialog
    var googleMap: GoogleMap? = null
    /**
     * Set when the favourite button is tapped and read later by the favourite and unfavourite
     * observers, which run after the network reply.
     */
    internal var selectedHospitalIndex : Int = 0

    /**
     * One view is inflated once and refilled in getInfoWindow for whichever marker is opened, so
     * it holds only one hospital's data at a time.
     */
    private val infowindow by lazy {
        layoutInflater.inflate(R.layout.marker_hospital_locator_info, null) as ViewGroup
    }
    /**
     * Lazy, so the lookup happens on first use, which comes after setContentView has run.
     */
    private val mapWrapperLayout by lazy {
        findViewById(R.id.mapWrapperHosLayout) as MapWrapperLayout
    }

    /**
     * initView must run before setObservers, which runs once the map is ready, because viewModel is
     * lateinit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_hospital)
        dialog = showLoadingDialog(this)
        val googleMapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment

        // onMapReady is delivered later, after onCreate returns, which is why initView on the next
        // lines still runs first.
        googleMapFragment.getMapAsync(this)

        initView()
        // Shown here and dismissed by whichever observer receives the list response.
        dialog.show()
        callUrgentCareApi()
        hospitalList.setOnClickListener {
            onClickHospitalLocator()
        }
    }

    /**
     * Registers three observers. The list observer builds the info-window handlers, the adapter
     * and the markers. The favourite and unfavourite observers update favStatus at
     * selectedHospitalIndex and redraw the window of selectedMarker.
     */
    private fun setObservers() {
        viewModel.hospitalListResponseModel.observe(this, Observer{
            dialog.dismiss()
            if(it.error){
                showToast(this,it.message)
            }else{

                responseModel = ArrayList(it.data.hospital)
                val shareButton = infowindow.findViewById(R.id.share) as ImageButton
                val callButton = infowindow.findViewById(R.id.call) as ImageButton
                val addTomedicalTeam = infowindow.findViewById(R.id.openingTime) as Button

                // The map draws info windows as images, so their buttons get no normal clicks.
                // These touch listeners work with MapWrapperLayout to detect taps on them. Each
                // handler parses the hospital index from the button's tag, which getInfoWindow
                // sets as a string; for example, tag "2" selects responseModel[2].
                infoButtonListener = object : OnInfoWindowElemTouchListener(shareButton) {
                    override fun onClickConfirmed(v: View?, marker: Marker?) {
                        val link = createCustomLink("hospital",responseModel!![(v?.tag).toString().toInt()].id.toString())
                        buildDeepLinkAndShare(this@SearchHospitalActivity,"hospital",link)
                    }


                }
                shareButton.setOnTouchListener(infoButtonListener)


                infoButtonListener = object : OnInfoWindowElemTouchListener(callButton) {
                    override fun onClickConfirmed(v: View?, marker: Marker?) {
                        Log.e("TAGS", "onClickConfirmed: " + v?.tag)

                        openDialPad(this@SearchHospitalActivity, responseModel!![(v?.tag).toString().toInt()].mobileNumber.toString())

                    }


                }
                callButton.setOnTouchListener(infoButtonListener)


                // The marker is kept in selectedMarker and the index in selectedHospitalIndex so the
                // favourite response observers can update the right entry and reopen its window.
                infoButtonListener = object : OnInfoWindowElemTouchListener(addTomedicalTeam) {
                    override fun onClickConfirmed(v: View?, marker: Marker?) {
                        selectedMarker = marker!!

                        val sharedHelper = SharedHelper(this@SearchHospitalActivity)

                        // A request is sent only when the stored login flag is "1". Otherwise the
                        // login dialog appears and no state changes.
                        if (sharedHelper.login == "1") {

                            dialog.show()
                            val request = JSONObject()
                            request.put("id", responseModel!![(v?.tag).toString().toInt()].id.toString())
                            request.put("type", "hospital")
                            selectedHospitalIndex = (v?.tag).toString().toInt()
                            // v.tag and marker.tag hold the same index, both set in getInfoWindow.
                            // A favStatus of 1 means the hospital is already added, so it is
                            // removed; any other value adds it.
                            if (responseModel!![marker.tag as Int].favStatus == 1) {
                                viewModel.unFavourite(this@SearchHospitalActivity, request)
                            } else {
                                viewModel.favourite(this@SearchHospitalActivity, request)
                            }

                        } else {
                            showLoginDialog(this@SearchHospitalActivity)
                        }

                    }


                }
                addTomedicalTeam.setOnTouchListener(infoButtonListener)



                // getInfoWindow always returns the shared view, so the map uses it as the whole
                // window and never needs getInfoContents.
                googleMap?.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
                    override fun getInfoWindow(p0: Marker?): View? {
                        // Converts 59 dp to pixels for the wrapper. For example, density 2.0 gives
                        // 118 px.
                        mapWrapperLayout.init(googleMap, getPixelsFromDp(this@SearchHospitalActivity, 59))
                        // The marker's tag is its list position, so it indexes straight into the
                        // response's hospital list.
                        val realPosition = p0?.tag.toString().toInt()

                        val addToMedicalTeam = infowindow.findViewById(R.id.openingTime) as Button
                        addToMedicalTeam.tag = p0?.tag.toString()
                        val callButton = infowindow.findViewById(R.id.call) as ImageButton
                        callButton.tag = p0?.tag.toString()
                        val infoImageShare = infowindow.findViewById(R.id.share) as ImageButton
                        infoImageShare.tag = p0?.tag.toString()
                        infowindow.header.text = it.data.hospital[realPosition].hospitalName
                        infowindow.type.text = it.data.hospital[realPosition].description
                        infowindow.address.text = it.data.hospital[realPosition].hospitalAddress
                        infowindow.distance.text = it.data.hospital[realPosition].distance
                        // Distance is shown with at most one decimal. For example, "3.46" becomes
                        // "3.5KM" and "12" becomes "12KM".
                        infowindow.distance.text = "${DecimalFormat("##.#").format(it.data.hospital[realPosition].distance?.toDouble())}" + "KM"
                        infowindow.openingTime.text = ""
                        val imageUrl = it.data.hospital[realPosition].hospitalImage.toString()
                        GlideImageLoader.loadImageWithHospitalPlaceHolder(imageUrl, infowindow.circleImageView6)
                        // The button label follows favStatus. After the favourite observer sets it
                        // to 1 and reopens the window, this branch shows the "added" text.
                        if (it.data.hospital[realPosition].favStatus == 1) {
                            infowindow.openingTime.text = resources.getString(R.string.medical_team_added)
                        } else {
                            infowindow.openingTime.text = resources.getString(R.string.add_to_medical_team)

                        }


                        // By now infoButtonListener holds the last listener assigned above, the
                        // favourite-button one. Only that handler receives the marker this way;
                        // the share and call handlers rely on their button tags.
                        infoButtonListener.setMarker(p0)

                        // We must call this to set the current marker and infoWindow references
                        // to the MapWrapperLayout
                        mapWrapperLayout.setMarkerWithInfoWindow(p0, infowindow)
                        return infowindow
                    }

                    override fun getInfoContents(p0: com.google.android.gms.maps.model.Marker?): View? {
                        return null
                    }
                })

                // Tags run 0 to n-1 in list order. Three hospitals get tags 0, 1 and 2, matching
                // the indexes getInfoWindow and the click handlers use.
                var markerIndex = 0

                val builder = LatLngBounds.Builder()
                for (hospital in it.data.hospital) {

                    //Calculates the Bounds
                    val marker = googleMap!!.addMarker(MarkerOptions().position(LatLng(hospital.hospitalLat, hospital.hospitalLong))
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.locator_marker)))
                    marker.tag = markerIndex
                    builder.include(LatLng(hospital.hospitalLat, hospital.hospitalLong))
                    markerIndex++

                }

                // LatLngBounds.Builder.build fails when no point was included, so an empty list
                // falls back to the stored user coordinates.
                if (it.data.hospital.isEmpty()) {
                    builder.include(LatLng(SharedHelper(this).latitude.toDouble(), SharedHelper(this).longitude.toDouble()))
                }
                val bounds = builder.build()
                val width = resources.displayMetrics.widthPixels
                val height = resources.displayMetrics.heightPixels
                // For example, a width of 1080 px gives a padding of 324 px.
                val padding = (width * 0.30).toInt() // offset from edges of the map 30% of screen width

                val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding)
                googleMap?.animateCamera(cameraUpdate)

                // This runs right after animateCamera. Moving the camera cancels a running
                // animation, so the view ends centred on the stored coordinates at zoom 18 rather
                // than fitted to the bounds.
                this.googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(SharedHelper(this).latitude.toDouble(), SharedHelper(this).longitude.toDouble()), 18F))
            }

        })


        viewModel.favouriteResponse.observe(this, Observer{
            dialog.dismiss()
                if(!it.error){
                    // selectedHospitalIndex was captured at tap time. With favStatus now 1, the
                    // reopened window shows the "added" label.
                    responseModel!![selectedHospitalIndex].favStatus = 1
                    selectedMarker.showInfoWindow()
                    // Only a successful favourite navigates on to the medical team screen;
                    // unfavourite just redraws the window.
                    goToMedicalTeam(this)
                }
        })

        viewModel.unFavouriteResponse.observe(this, Observer{
            dialog.dismiss()
            if(!it.error){
                // Resetting to 0 makes the reopened window show the "add" label again.
                responseModel!![selectedHospitalIndex].favStatus = 0
                selectedMarker.showInfoWindow()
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
     * Observers are registered only once a non-null map exists. LiveData hands its latest value to
     * a newly active observer, so a list response that arrived before the map was ready is still
     * drawn.
     */
    override fun onMapReady(p0: GoogleMap?) {
        p0?.let {
            googleMap = it
            setObservers()
        }
    }


    private fun locateMyLocation() {
    }

    /**
     * Builds a high-accuracy request with a 20 000 ms interval. The callback calls
     * getLastKnownLocation only while both stored coordinates equal 0.0.
     */
    private fun locationListner() {
        locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 20000
        }
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                locationResult ?: return
                for (location in locationResult.locations) {
                    location?.let {

                        if (myLat == 0.0 && myLng == 0.0)
                            getLastKnownLocation()
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 208 matches the code used in askLocationPermission. Location is fetched when either
        // result is granted.
        if (requestCode == Constants.Permission.LOCATION_PERMISSION) {
            // Location is fetched if at least one requested permission was granted.
            if (grantResults.any { it == PackageManager.PERMISSION_GRANTED })
                getUserLocation()
        }

    }

    /**
     * From API 23, permissions are requested only when neither fine nor coarse location is
     * granted. Otherwise, and on older versions, it goes straight to getUserLocation.
     */
    private fun askLocationPermission() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED &&
                checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(Constants.Permission.LOCATION_PERMISSION_PERMISSON_LIST, Constants.Permission.LOCATION_PERMISSION)
            } else {
                getUserLocation()
            }
        } else {
            getUserLocation()
        }
    }

    /**
     * GpsUtils reports whether GPS is enabled, and location is read only on true. The result under
     * GPS_REQUEST is handled in onActivityResult.
     */
    private fun getUserLocation() {
        GpsUtils(this).turnGPSOn(object : GpsUtils.OnGpsListener {
            override fun gpsStatus(isGPSEnable: Boolean) {
                if (isGPSEnable) {
                    getLastKnownLocation()
                }
            }
        })
    }

    /**
     * Returns without doing anything unless at least one location permission is held. A cached
     * last location is stored directly. A null one starts updates with the request and callback
     * built in locationListner.
     */
    private fun getLastKnownLocation() {
        val context = this@SearchHospitalActivity
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        fusedLocationClient?.lastLocation?.addOnSuccessListener(object : OnSuccessListener<Location> {
            override fun onSuccess(location: Location?) {
                if (location != null) {
                    myLat = location.latitude
                    myLng = location.longitude
                    locateMyLocation()
                } else
                    fusedLocationClient?.requestLocationUpdates(locationRequest, locationCallback, null)
            }
        })
    }

    /**
     * Retries the location read only for a GPS_REQUEST result that came back with RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Constants.RequestCode.GPS_REQUEST)
                getLastKnownLocation()
        }
    }

    override fun onLocationFetched(location: Location?) {

    }

    fun onSearchClicked(view: View) {
        openActivity(this,SearchHospitalsActivity::class.java)
    }

    /**
     * Sends category "1" with the coordinates saved in SharedHelper. The reply reaches the list
     * observer in setObservers, which also dismisses the loading dialog.
     */
    private fun callUrgentCareApi() {
        val json = JSONObject()
        json.put("categoryId", "1")
        json.put("latitude", SharedHelper(this).latitude)
        json.put("longitude", SharedHelper(this).longitude)
        viewModel.getListHospital(this, json)
    }

    override fun onLocationFailed() {
        showToast(this, resources.getString(R.string.unale_to_fetch_location))
    }


    /**
     * Passes responseModel to the list screen under "data", with type "hospital". Before the list
     * response arrives, that value is null.
     */
    fun onClickHospitalLocator() {
        val bundle = Bundle()
        bundle.putParcelableArrayList("data", responseModel)
        bundle.putString("type", "hospital")
        openActivity(this, HospitalLocatorListActivity::class.java, bundle)
    }


    /**
     * Adding 0.5 rounds to the nearest pixel instead of truncating. For example, 59 dp at density
     * 2.75 gives 162.25 + 0.5 = 162.75, which becomes 162.
     */
    internal fun getPixelsFromDp(context: Context, dp: Int): Int {
        val scale = context.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }
}
