package com.app.docnow.models

import com.app.docnow.models.dashboard.Blog
import com.google.gson.annotations.SerializedName

/**
 * Blog listing data. The blogs arrive under the key "hospital".
 */
data class Data(
    @SerializedName("hospital")
    var hospital: List<Blog> = listOf()
)
