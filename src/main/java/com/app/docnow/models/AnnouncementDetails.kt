package com.app.docnow.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One announcement row: a doctor (type "doctors") or a category (any other type).
 */
class AnnouncementDetails {
    @Expose
    @SerializedName("id")
    var id: Int? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("type")
    var type: String? = null

    /**
     * JSON array text of objects with an "id", e.g. [{"id":3}].
     */
    @Expose
    @SerializedName("category")
    var category: String? = null

    @Expose
    @SerializedName("doctorVerifiedStatus")
    var doctorVerifiedStatus: String? = null

    @Expose
    @SerializedName("imageUrl")
    var imageUrl: String? = null
}
