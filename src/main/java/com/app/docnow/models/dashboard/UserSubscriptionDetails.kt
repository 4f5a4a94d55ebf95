/*
 * Gson model of the user's direct-pay and plus memberships. It is Serializable, and each id is
 * paired with the date field that follows it.
 */
package com.app.docnow.models.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The user's memberships; an id of "invalid" means no such membership.
 */
class UserSubscriptionDetails : Serializable {
    /**
     * Compared as text; "invalid" here means no direct-pay membership.
     */
    @SerializedName("directPayId")
    @Expose
    var directPayId: String? = null

    @SerializedName("directPayDate")
    @Expose
    var directPayDate: String? = null

    @SerializedName("plusMemberId")
    @Expose
    var plusMemberId: String? = null

    @SerializedName("plusMemberDate")
    @Expose
    var plusMemberDate: String? = null
}
