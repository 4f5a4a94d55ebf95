/*
 * Gson model for one location listed in Data; latitude and longitude are kept as strings, not
 * numbers, so they need parsing before any coordinate use.
 */
package com.app.docnow.models.get_app_detail

import com.google.gson.annotations.SerializedName

/**
 * An absent id stays 0, and absent text fields stay empty strings.
 */
data class Location(

    @SerializedName("createdAt")
    var createdAt: String = "",

    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("latitude")
    var latitude: String = "",

    @SerializedName("locationName")
    var locationName: String = "",

    @SerializedName("longitude")
    var longitude: String = "",

    @SerializedName("updatedAt")
    var updatedAt: String = "",

    @SerializedName("locationImage")
    var locationImage: String = ""
)
