/*
 * Carries one page of doctors. The page count is a number but the current page is text, so
 * comparing the two needs a conversion first.
 */
package com.app.docnow.models.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DoctorListData {
    @SerializedName("doctors")
    @Expose
    var doctors: List<Doctor>? = null

    @SerializedName("pageCount")
    @Expose
    var pageCount: Int? = null

    @SerializedName("currentpage")
    @Expose
    var currentpage: String? = null
}
