/*
 * Gson model that carries only a category id, which defaults to empty.
 */
package com.app.docnow.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 *category
 */
class CategoryDetails {

    @Expose
    @SerializedName("id")
    var id: String? = ""

}
