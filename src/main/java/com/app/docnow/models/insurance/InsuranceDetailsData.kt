/*
 * Holds the list Gson reads from a response's "networks" array, which stays null when that key is
 * absent.
 */
package com.app.docnow.models.insurance

import com.app.docnow.models.dashboard.Insurance
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InsuranceDetailsData {
    @SerializedName("networks")
    @Expose
    var insuranceJSON: MutableList<Insurance>? = null
}
