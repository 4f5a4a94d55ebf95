/*
 * Gson model for one insurance type listed in Data, keeping its id, name and timestamps as sent.
 */
package com.app.docnow.models.get_app_detail

import com.google.gson.annotations.SerializedName

data class InsuranceType(

    @SerializedName("createdAt")
    var createdAt: String = "",

    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("name")
    var name: String = "",

    @SerializedName("updatedAt")
    var updatedAt: String = ""
)
