package com.app.docnow.models.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A dashboard search hit; type is "category", "doctors" or "hospitals" and id belongs to that kind.
 */
class SearchDetails {
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("imageUrl")
    @Expose
    var imageUrl: String? = null
}
