/*
 * Urgent-care response envelope; error defaults to true, so a reply without an "error" key counts
 * as failed.
 */
package com.app.docnow.models.urgent_care

import com.google.gson.annotations.SerializedName

data class UrgentCareResponseModel(
    @SerializedName("data") var `data`: Data = Data(),
    @SerializedName("error") var error: Boolean = true,
    @SerializedName("message") var message: String = ""
)
