/*
 * Holds a profile response parsed by Gson as four nullable lists, each filled from its JSON key
 * and left null when that key is absent; Serializable allows passing it whole through Java
 * serialization.
 */
package com.app.docnow.models.profile

import com.app.docnow.models.family_members.Data
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ProfileData : Serializable {

    /**
     * The Data type here comes from the family_members package, not the reviews Data class.
     */
    @SerializedName("familyMembers")
    @Expose
    var familydata: ArrayList<Data>? = null

    @SerializedName("profileDetails")
    @Expose
    var profileDetails: ArrayList<ProfileDetails>? = null

    @SerializedName("BMIHistory")
    @Expose
    var bmiHistory: ArrayList<BMIHistory>? = null

    @SerializedName("insuranceDetails")
    @Expose
    var insuranceDetails: ArrayList<InsuranceDetailData>? = null


}
