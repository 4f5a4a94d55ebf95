/*
 * Gson model of an insurance provider: its name and its image URL, both nullable.
 */
package com.app.docnow.models.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Insurance {
    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("providerImageUrl")
    @Expose
    var providerImageUrl: String? = null
}
