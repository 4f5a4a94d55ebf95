package com.app.docnow.models.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A practitioner category; count is the number of its doctors, as text.
 */
class GetCategory {
    @SerializedName("categoryId")
    @Expose
    var categoryId: Int? = null

    @SerializedName("categoryName")
    @Expose
    var categoryName: String? = null

    @SerializedName("categoryImage")
    @Expose
    var categoryImage: String? = null

    @SerializedName("count")
    @Expose
    var count: String? = null
}
