/*
 * Gson model for the app-details payload, holding location and insurance-type lists plus the
 * Android update fields as raw strings.
 */
package com.app.docnow.models.get_app_detail

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin adds a no-argument constructor for Gson, and keys absent
 * from the JSON keep these empty values.
 */
data class Data(

    @SerializedName("locations")
    var locations: List<Location> = listOf(),

    @SerializedName("insuranceType")
    var insuranceType: List<InsuranceType> = listOf(),

    @SerializedName("androidForceUpdate")
    var androidForceUpdate: String = "",

    @SerializedName("androidAppVersion")
    var androidAppVersion: String = ""

)
