/*
 * Holds the review tally for each star rating from one to five. Each tally is text, so callers
 * convert it before they sum or compare it; for example "3" becomes 3.
 */
package com.app.docnow.models.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DoctorReviewStasticsDetail {
    @SerializedName("threeStarRating")
    @Expose
    var threeStarRating: String? = null

    @SerializedName("twoStarRating")
    @Expose
    var twoStarRating: String? = null

    @SerializedName("oneStarRating")
    @Expose
    var oneStarRating: String? = null

    @SerializedName("fiveStarRating")
    @Expose
    var fiveStarRating: String? = null

    @SerializedName("fourStarRating")
    @Expose
    var fourStarRating: String? = null
}
