/*
 * Holds one page of doctor reviews, where currentpage arrives as a string and pageCount as an
 * integer.
 */
package com.app.docnow.models.reviews

import com.app.docnow.models.dashboard.DoctorReviewDetail
import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("currentpage")
    var currentpage: String = "",
    @SerializedName("pageCount")
    var pageCount: Int = 0,
    @SerializedName("reviews")
    var reviews: List<DoctorReviewDetail> = listOf()
)
