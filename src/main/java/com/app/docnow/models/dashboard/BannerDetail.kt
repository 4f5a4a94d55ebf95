/*
 * Gson model of one dashboard banner. It is Serializable, so the whole object can be written with
 * Java serialization, for example into a Bundle. Every field is a nullable string kept exactly as
 * sent.
 */
package com.app.docnow.models.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A dashboard banner. Colours are colour strings such as "#RRGGBB"; tag names the announcement
 * list the banner opens.
 */
class BannerDetail : Serializable {
    /**
     * The key is "imageURL" with a capital URL. Gson matches keys by exact case, so a differently
     * cased key leaves this null.
     */
    @SerializedName("imageURL")
    @Expose
    var imageURL: String? = null

    /**
     * The key spells "Backgroundcolor" with a lower-case c and must match the reply exactly.
     */
    @SerializedName("viewBackgroundcolor")
    @Expose
    var viewBackgroundcolor: String? = null

    @SerializedName("titleColor")
    @Expose
    var titleColor: String? = null

    @SerializedName("buttonBackgroundColor")
    @Expose
    var buttonBackgroundColor: String? = null

    @SerializedName("buttonTextColor")
    @Expose
    var buttonTextColor: String? = null

    /**
     * Title, description and button title are display text. Their colours come from the fields
     * above.
     */
    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("buttonTitle")
    @Expose
    var buttonTitle: String? = null

    @SerializedName("tag")
    @Expose
    var tag: String? = null
}
