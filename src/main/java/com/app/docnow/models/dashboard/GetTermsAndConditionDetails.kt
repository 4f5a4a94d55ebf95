/*
 * Serializable Gson model of six text settings, which HomeDashBoardData carries as a list under
 * getTermsAndConditionDetails; each value stays null when its key is missing.
 */
package com.app.docnow.models.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GetTermsAndConditionDetails : Serializable {

      @Expose
    @SerializedName(value = "aboutus")
    var aboutus: String? = null

    @Expose
    @SerializedName(value = "terms")
    var terms: String? = null

    @Expose
    @SerializedName(value = "privacy")
    var privacy: String? = null

    @Expose
    @SerializedName(value = "help")
    var help: String? = null

    /**
     * Status values arrive as strings, not as booleans or numbers.
     */
    @Expose
    @SerializedName(value = "notificationStatus")
    var notificationStatus: String? = null

    @Expose
    @SerializedName(value = "bannerStatus")
    var bannerStatus: String? = null

}
