/*
 * Gson model of the announcement list reply. It maps error, message and an AnnouncementListData
 * payload, matching each field to its key through SerializedName.
 */
package com.app.docnow.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * error is a String: "false" on success.
 */
class AnnouncementListResponse {
    @Expose
    @SerializedName("error")
    var error: String = ""

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("data")
    var data: AnnouncementListData? = null
}
