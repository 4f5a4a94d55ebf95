package com.app.docnow.models.family_members

import com.google.gson.annotations.SerializedName

/**
 * The family members offered as patients of a booking.
 */
data class FamilyMemberResponse(
    @SerializedName("data")
    var `data`: List<FamilyMembersData> = listOf(),
    @SerializedName("error")
    var error: Boolean = false,
    @SerializedName("message")
    var message: String = ""
)
