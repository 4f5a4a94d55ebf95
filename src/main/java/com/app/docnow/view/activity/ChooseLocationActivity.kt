/*
 * Lets the user pick a location, either from a horizontal list of saved locations or by typing in
 * a search box that asks MapViewModel for place suggestions and then for the coordinates of the
 * tapped one. The chosen latitude, longitude and area name go one of two ways. If the activity was
 * started with "locPageFrom" equal to "PlanPage" (case-insensitive), they are stored in
 * SharedHelper and the user moves on to the urgent-care payment screen with the plan extras.
 * Otherwise they are returned to the caller through setResult and the activity finishes. Two
 * ConstraintSets switch the root layout between its select and search arrangements with a short
 * animation.
 */
package com.app.docnow.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.docnow.R
import com.app.docnow.interfaces.OnClickListener
import com.app.docnow.models.AutoCompleteAddressResponseModel
import com.app.docnow.models.GetLatLongFromIdResponseModel
import com.app.docnow.networks.ApiInput
import com.app.docnow.utils.openActivity
import com.app.docnow.utils.showKeyboard
import com.app.docnow.utils.showToast
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.view.adapter.AutoCompleteAdapter
import com.app.docnow.view.adapter.ChooseLocationAdapter
import com.app.docnow.viewmodel.MapViewModel
import com.example.docnow.data.model.autocomplete.Prediction
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest

class ChooseLocationActivity : BaseActivity(){
    private var locationCallback: LocationCallback? = null
    private var locationRequest: LocationRequest? = null
    private var myLat = 0.0
    private var myLng = 0.0
    private var selectedAddressName = ""
    /**
     * Together with selectedLat, starts empty and is passed as the bias for every autocomplete
     * request, so the first search has no position and later searches use the last picked place.
     */
    private var selectedLong: String = ""
    private var selectedLat: String = ""
    /**
     * Layout as inflated, captured in initView; searchLocationSet is a modified copy of it.
     */
    var selectLocationSet = ConstraintSet()
    var searchLocationSet = ConstraintSet()
    /**
     * Kept as "individual" unless a PlanPage launch supplies a "planType" extra.
     */
    private var planType="individual"
    /**
     * These plan values are only filled for PlanPage launches and are forwarded unchanged to the
     * payment screen.
     */
    var payableAmount = ""
    var days = ""
    var paymentType = ""
    var pageFrom=""

    private lateinit var autoCompleteAdapter: AutoCompleteAdapter

    lateinit var mapViewModel: MapViewModel


    private var fusedLocationClient: FusedLocationProviderClient? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_location)
        mapViewModel = ViewModelProvider(this)[MapViewModel::class.java]

        // Runs first because pageFrom, read here, decides where every later selection is routed.
        getIntentExtra()

        initView()

        initListener()

    }

    private fun initListener() {
        findViewById<TextView>(R.id.searchCity).setOnClickListener {
            // A 200 ms linear bounds change; beginDelayedTransition must come before applyTo so
            // that the constraint swap is animated rather than instant.
            val constraintAnimation = ChangeBounds()
            constraintAnimation.interpolator = LinearInterpolator()
            constraintAnimation.duration = 200

            TransitionManager.beginDelayedTransition(findViewById(R.id.rootLayout), constraintAnimation)

            searchLocationSet.applyTo(findViewById(R.id.rootLayout))

            // The search box gets focus before the keyboard is shown so that typing goes straight
            // into it.
            findViewById<EditText>(R.id.searchBox).requestFocus()
            (this).showKeyboard(this, findViewById(R.id.searchBox))
        }

        findViewById<ImageView>(R.id.cancel).setOnClickListener {
            val constraintAnimation = ChangeBounds()
            constraintAnimation.interpolator = LinearInterpolator()
            constraintAnimation.duration = 200

            TransitionManager.beginDelayedTransition(findViewById(R.id.rootLayout), constraintAnimation)
            selectLocationSet.applyTo(findViewById(R.id.rootLayout))
        }

        findViewById<EditText>(R.id.searchBox).addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable) {
                // A search runs only from the fourth character on: "Lond" sends a request, "Lon"
                // does not, and each further edit sends another.
                if (findViewById<EditText>(R.id.searchBox).text.toString().length>3){
                    searchPlaces()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        })
    }

    private fun searchPlaces() {
        // The URL combines the typed text with the last selected coordinates, both built inside
        // MapViewModel.
        val mapSearchUrl: String = getPlaceAutoCompleteUrl(
            findViewById<EditText>(R.id.searchBox).text.toString(),
            selectedLat, selectedLong
        )

        var inputForAPI = ApiInput()
        inputForAPI.context = this
        inputForAPI.url = mapSearchUrl

        getSearchDetails(inputForAPI)
    }
    /*
    * This function is used for getting result of search place from map
    * */
    private fun getSearchDetails(inputForAPI: ApiInput) {
        // Observed with this activity as lifecycle owner, so results arrive only while it is
        // started.
        mapViewModel.autoCompleteAddress(inputForAPI)
            .observe(this, object : Observer<AutoCompleteAddressResponseModel>{
                override fun onChanged(t: AutoCompleteAddressResponseModel?) {
                    if (t != null){
                        // On error a toast is shown only when a message is present; on success an
                        // empty prediction list leaves the current suggestions on screen.
                        if (t.error!!) {
                            if (t.errorMessage != null) showToast(
                                this@ChooseLocationActivity,
                                t.errorMessage!!
                            )
                        } else {
                            if (t.predictions?.size!! > 0){
                                setAdapters(t.predictions!!)}
                        }
                    }
                }
            })
    }

    private fun setAdapters(predictions:List<Prediction>) {

        // Each successful response replaces the layout manager and adapter, so the list always
        // shows the latest predictions.
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.autoCompleteList).layoutManager = linearLayoutManager

        autoCompleteAdapter = AutoCompleteAdapter(this, predictions as MutableList<Prediction>, "")
        findViewById<RecyclerView>(R.id.autoCompleteList).adapter = autoCompleteAdapter

        autoCompleteAdapter.notifyDataSetChanged()

        autoCompleteAdapter.setOnClickListner(object : OnClickListener {
            override fun onClickItem(position: Int) {

                // The clicked position indexes the same predictions list the adapter was built
                // with, and its placeId becomes the details URL.
                val placeUrl = mapViewModel.getPlaceDetails(predictions[position].placeId!!)


                var inputForAPI = ApiInput()
                inputForAPI.context = this@ChooseLocationActivity
                inputForAPI.url = placeUrl

                getLatLagDetails(inputForAPI, position, predictions)
            }
        })
    }

    private fun getLatLagDetails(inputForAPI: ApiInput, position: Int, predictions: List<Prediction>) {
        mapViewModel.getLatLagAddress(inputForAPI)
            .observe(this, object : Observer<GetLatLongFromIdResponseModel>{
                override fun onChanged(t: GetLatLongFromIdResponseModel?) {
                    if (t != null){
                        var addressNmae = predictions[position].description
                        var area = predictions[position].terms?.get(0)?.value

                        // Coordinates are kept as strings because they are passed on as string
                        // extras or SharedHelper values.
                        selectedLat = t.result?.geometry?.location?.lat.toString()
                        selectedLong = t.result?.geometry?.location?.lng.toString()
                        // The area name comes from the first address component's short name in the
                        // details response, not from the prediction text.
                        selectedAddressName = t.result?.addressComponents?.get(0)?.shortName.toString()

                        if (!pageFrom.isNullOrEmpty() && pageFrom.equals("PlanPage", true)){
                            gotoUrgentCareForPayment(
                                selectedLat,selectedLong,selectedAddressName
                            )
                        }else{
                            finishIntent(selectedLat,selectedLong,selectedAddressName)
                        }
                    }
                }

            })
    }

    /**
     * The caller reads the result under the keys "latitude", "longitude" and "areaaddress" with
     * RESULT_OK.
     */
    private fun finishIntent(latitude:String,longitude:String,areaName:String) {
        var intent=Intent()
        intent.putExtra("latitude",latitude)
        intent.putExtra("longitude",longitude)
        intent.putExtra("areaaddress",areaName)
        setResult(RESULT_OK,intent)
        finish()
    }
    /*
    * This function is used for getting url for search place
    * */
    private fun getPlaceAutoCompleteUrl(input: String, currentLat: String, currentLong: String): String {
        return mapViewModel.getAutoCompleteUrl(input, currentLat, currentLong)
    }

    private fun initView() {
        // Saved locations come from SharedHelper and are shown in a horizontal row.
        findViewById<RecyclerView>(R.id.locationList).layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        var adapter= ChooseLocationAdapter(this,
            SharedHelper(this).locationList,object :OnClickListener{
                override fun onClickItem(position: Int) {
                    if (!pageFrom.isNullOrEmpty() && pageFrom.equals("PlanPage", true)){
                        // On click the stored list is read again and indexed by the adapter
                        // position, then routed the same way as a search result.
                        val locationList = SharedHelper(this@ChooseLocationActivity).locationList
                        gotoUrgentCareForPayment(
                            locationList[position].latitude,
                            locationList[position].longitude,
                            locationList[position].locationName
                        )
                    }else{
                        val locationList = SharedHelper(this@ChooseLocationActivity).locationList
                        finishIntent(locationList[position].latitude,
                            locationList[position].longitude,
                            locationList[position].locationName)
                    }

                }

            })
        findViewById<RecyclerView>(R.id.locationList).adapter=adapter

        // Clones the current root layout so that the cancel button can restore it later.
        selectLocationSet.clone(findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.rootLayout))
        searchLocationSet.clone(selectLocationSet)
        // The search arrangement differs from the select one only by anchoring searchCityView's
        // start to the root's start.
        searchLocationSet.connect(R.id.searchCityView,ConstraintSet.START,com.docnow.android.R.id.rootLayout,ConstraintSet.START)
    }

    /**
     * Takes a View so it can serve as a click handler, and hands over to the standard back
     * handling.
     */
    fun onBackPress(view: View) {
        onBackPressed()
    }


    private fun getIntentExtra() {
        // Missing extras leave the field defaults; the plan values are read only when pageFrom
        // matches "PlanPage".
        if (intent.extras != null) {
            intent.getStringExtra("locPageFrom")?.let {
                pageFrom = it
            }
            if (!pageFrom.isNullOrEmpty() && pageFrom.equals("PlanPage", true)){
                intent.getStringExtra("amount")?.let {
                    payableAmount=it
                }
                intent.getStringExtra("days")?.let {
                    days=it
                }
                intent.getStringExtra("planType")?.let {
                    planType=it
                }
                intent.getStringExtra("paymentType")?.let {
                    paymentType=it
                }
            }

        }
    }

    /**
     * The location is handed to the payment screen through SharedHelper rather than the bundle,
     * and unlike finishIntent this leaves the activity open beneath the new one.
     */
    fun gotoUrgentCareForPayment(latitude:String,longitude:String,areaName:String){
        SharedHelper(this).latitude=latitude
        SharedHelper(this).longitude=longitude
        SharedHelper(this).selectedLocationName=areaName

        var bundle= Bundle()
        bundle.putString("paymentType",paymentType)
        bundle.putString("amount",payableAmount)
        bundle.putString("days",days)
        bundle.putString("planType",planType)
        openActivity(this, DocnowPlusUrgentCarectivity::class.java,bundle)
    }
}
