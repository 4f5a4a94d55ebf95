/*
 * Gson model holding the category list read from the "categories" JSON key.
 */
package com.app.docnow.models.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCategoryData {

    @SerializedName(value = "categories")
    @Expose
    var categoryList: List<GetCategory>? = null
}
