/*
 * Gson model of one review of a doctor: the reviewer's image and name, the rating, the review text
 * and its time.
 */
package com.app.docnow.models.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DoctorReviewDetail {
    @SerializedName("image")
    @Expose
    var image: String? = null

    @SerializedName("userName")
    @Expose
    var userName: String? = null

    /**
     * rating arrives as text, so it must be parsed before any numeric use.
     */
    @SerializedName("rating")
    @Expose
    var rating: String? = null

    @SerializedName("review")
    @Expose
    var review: String? = null

    @SerializedName("createdAt")
    @Expose
    var createdAt: String? = null
}
