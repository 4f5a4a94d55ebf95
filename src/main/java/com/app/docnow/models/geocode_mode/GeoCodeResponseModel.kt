package com.app.docnow.models.geocode_mode

import com.google.gson.annotations.SerializedName

/**
 * Google Geocoding reply (reverse geocode of a position). error is set by the app, not by Google.
 */
data class GeoCodeResponseModel(
    @SerializedName("error")
    var error: Boolean = false,
    @SerializedName("status")
    var status: String = "",
    @SerializedName("results")
    var results: List<Result> = listOf()
) {
    data class Result(
        @SerializedName("address_components")
        var addressComponents: List<AddressComponent> = listOf()
    )

    data class AddressComponent(
        @SerializedName("long_name")
        var longName: String = "",
        @SerializedName("short_name")
        var shortName: String = "",
        @SerializedName("types")
        var types: List<String> = listOf()
    )
}
