/*
 * Gson model of a children's hospital: name, image and address, all nullable strings filled from
 * the keys of the same name.
 */
package com.app.docnow.models.hospital_list

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChildrenHospitalInfo {
    @SerializedName("hospitalName")
    @Expose
    var hospitalName: String? = null

    @SerializedName("hospitalImage")
    @Expose
    var hospitalImage: String? = null

    @SerializedName("hospitalAddress")
    @Expose
    var hospitalAddress: String? = null
}
