/*
 * Immutable Serializable data class for a recently visited doctor. Its equals, hashCode and copy
 * are generated from all seven properties, and only the image is declared nullable.
 */
package com.app.docnow.models.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * createdAt is kept as the raw string from the JSON, with no date parsing.
 */
data class RecentlyVisitedDoctor(

    @SerializedName("averageRating")
    @Expose
    val averageRating: Double,

    @SerializedName("categoryId")
    @Expose
    val categoryId: Int,

    @SerializedName("categoryName")
    @Expose
    val categoryName: String,

    @SerializedName("createdAt")
    @Expose
    val createdAt: String,

    @SerializedName("doctorsId")
    @Expose
    val doctorsId: Int,

    @SerializedName("doctorsImage")
    @Expose
    val doctorsImage: String?,

    @SerializedName("doctorsName")
    @Expose
    val doctorsName: String
) : Serializable
