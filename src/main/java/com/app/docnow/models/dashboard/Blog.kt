/*
 * Gson model of one blog entry; Data lists these under its hospital key. It is Serializable so an
 * entry can be passed whole, and fields stay null when keys are missing.
 */
package com.app.docnow.models.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Blog : Serializable {
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("image")
    @Expose
    var image: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("createdAt")
    @Expose
    var createdAt: String? = null
}
