package com.app.docnow.models

import com.google.gson.annotations.SerializedName

/**
 * Blog listing response
 */
data class BlogListingResponseModel(
    @SerializedName("data")
    var `data`: Data = Data(),
    @SerializedName("error")
    var error: Boolean = false,
    @SerializedName("message")
    var message: String = ""
)
