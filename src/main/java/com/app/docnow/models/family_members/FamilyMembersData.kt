package com.app.docnow.models.family_members

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A patient choice when booking. isselected is the app's own selection flag and starts false.
 */
class FamilyMembersData {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    var isselected: Boolean? = false
}
