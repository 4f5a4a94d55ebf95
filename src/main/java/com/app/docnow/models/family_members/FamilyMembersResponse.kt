package com.app.docnow.models.family_members

import com.google.gson.annotations.SerializedName

/**
 * The user's family members.
 */
data class FamilyMembersResponse(
    @SerializedName("data")
    var `data`: List<Data> = listOf(),
    @SerializedName("error")
    var error: Boolean = false,
    @SerializedName("message")
    var message: String = ""
)
