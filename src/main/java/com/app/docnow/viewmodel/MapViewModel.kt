/*
 * Builds Google Maps web-service URLs for place autocomplete, place details and reverse geocoding,
 * and forwards ApiInput requests to a MapRepository. Each view model instance creates its own
 * MapRepository. The URL builders only join strings and append the API key from Constants. The
 * LiveData methods pass an ApiInput straight to the repository and return its LiveData unchanged,
 * so this class keeps no response state of its own.
 */
package com.app.docnow.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.app.docnow.models.AutoCompleteAddressResponseModel
import com.app.docnow.models.GetLatLongFromIdResponseModel
import com.app.docnow.models.geocode_mode.GeoCodeResponseModel
import com.app.docnow.networks.ApiInput
import com.app.docnow.networks.URLHelper
import com.app.docnow.utils.Constants
import com.example.docnow.data.model.GoogleLocationResponseModel.GooglePlaceResponseModel
import com.example.docnow.data.repository.MapRepository

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class MapViewModel(application: Application) : AndroidViewModel(application){
    val applicationvalue = application
    private val mapRepository = MapRepository()

    fun getAddresDetails(inputs: ApiInput): LiveData<GooglePlaceResponseModel> {
        // The !! turns a null repository result into a NullPointerException in the caller, so
        // these forwarding methods never return null.
        return mapRepository.getAddressDetails(inputs)!!
    }

    fun autoCompleteAddress(inputs: ApiInput): LiveData<AutoCompleteAddressResponseModel>{
        return mapRepository.autoCompleteAddress(inputs)!!
    }

    fun getLatLagAddress(inputs: ApiInput): LiveData<GetLatLongFromIdResponseModel>{
        return mapRepository.getLatLagAddress(inputs)!!
    }

    fun getAutoCompleteUrl(input: String,currentLat:String?,currentLong:String?): String {
        val urlString = StringBuilder()
        urlString.append(URLHelper.GOOGLE_API_AUTOCOMPLETE_BASE_URL)
        urlString.append("input=")
        try {
            // Spaces and reserved characters are escaped, so "a b&c" becomes "a+b%26c". If
            // encoding throws, the stack trace is printed and the URL is built without the input
            // text.
            urlString.append(URLEncoder.encode(input, "utf8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        urlString.append("&language=en")
        // The coordinates are inserted as given, so a null currentLat appears as the text null,
        // and the radius is always 50.
        urlString.append("&location=$currentLat,$currentLong&radius=50")
        urlString.append("&key=")
        urlString.append(Constants.API_KEY)
        return urlString.toString()
    }
    fun getPlaceDetails(placeID: String): String {
        // placeID is appended without URL encoding.
        return URLHelper.GOOGLE_API_PLACE_DETAILS_BASE_URL + "placeid=" + placeID + "&key=" + Constants.API_KEY
    }
    fun getCombinedString(latitude:Double,longitude:Double):String{
        // For latitude 12.5 and longitude 77.25, the query part is
        // latlng=12.5,77.25&sensor=true&key= followed by the key.
        return URLHelper.GOOGLE_API_GEOCODE_BASE_URL + "latlng="+latitude.toString()+","+longitude.toString() +"&sensor=true&key=" + Constants.API_KEY
    }

    fun getPlaceDetailsFromLatLng(inputs: ApiInput): LiveData<GeoCodeResponseModel>{
        return mapRepository.getPlaceDetailFromLatLng(inputs)!!
    }

}
