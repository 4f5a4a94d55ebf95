/*
 * Maps a response that holds a card image string and a list of participating urgent care entries;
 * either stays null when its key is missing.
 */
package com.app.docnow.models.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DocNowDetailsData {
    @SerializedName("docnowPlusCard")
    @Expose
    var docnowPlusCardImage: String? = null

    @SerializedName("docnowPlusNetworkUrgentCare")
    @Expose
    var participatingUrgentCareList: List<UrgentCare>? = null
}
