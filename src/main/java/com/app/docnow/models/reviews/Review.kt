/*
 * Models a single review with its author name, image, rating and text; every field defaults to
 * empty or zero, so a missing JSON key leaves that value.
 */
package com.app.docnow.models.reviews

import com.google.gson.annotations.SerializedName

data class Review(
    @SerializedName("createdAt")
    var createdAt: String = "",
    @SerializedName("image")
    var image: String = "",
    @SerializedName("rating")
    var rating: Int = 0,
    @SerializedName("review")
    var review: String = "",
    @SerializedName("reviewId")
    var reviewId: Int = 0,
    @SerializedName("userName")
    var userName: String = ""
)
