/*
 * Gson model of a Place Details reply, nested three levels deep. Coordinates sit at
 * result.geometry.location and address parts at result.address_components. Every level is
 * nullable, so a reader checks each one before going deeper. status keeps the service's own status
 * string, such as "OK".
 */
package com.app.docnow.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Google Place Details reply: the place's coordinates and address parts. error is set by the app,
 * not by Google.
 */
class GetLatLongFromIdResponseModel {
    @Expose
    @SerializedName("error")
    var error: Boolean? = null

    @Expose
    @SerializedName("status")
    var status: String? = null

    @Expose
    @SerializedName("result")
    var result: Result? = null

    /**
     * Wraps the place's position and its address parts. Either one stays null when its key is
     * absent.
     */
    class Result {
        @Expose
        @SerializedName("geometry")
        var geometry: Geometry? = null

        @Expose
        @SerializedName("address_components")
        var addressComponents: List<AddressComponent>? = null
    }

    /**
     * Holds only the location key of the geometry object.
     */
    class Geometry {
        @Expose
        @SerializedName("location")
        var location: Location? = null
    }

    /**
     * Latitude and longitude in degrees, both nullable Doubles.
     */
    class Location {
        @Expose
        @SerializedName("lat")
        var lat: Double? = null

        @Expose
        @SerializedName("lng")
        var lng: Double? = null
    }

    /**
     * Only the long and short names are mapped. Unlike GeoCodeResponseModel, a component's types
     * list is not kept.
     */
    class AddressComponent {
        @Expose
        @SerializedName("long_name")
        var longName: String? = null

        @Expose
        @SerializedName("short_name")
        var shortName: String? = null
    }
}
