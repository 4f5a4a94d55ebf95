/*
 * Wraps a reviews page with an error flag and message; data starts as an empty page when its key
 * is absent.
 */
package com.app.docnow.models.reviews

import com.google.gson.annotations.SerializedName

data class ReviewsResponseModel(
    @SerializedName("data")
    var data: Data = Data(),
    @SerializedName("error")
    var error: Boolean = false,
    @SerializedName("message")
    var message: String = ""
)
