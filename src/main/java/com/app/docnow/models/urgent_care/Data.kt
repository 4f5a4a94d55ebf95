/*
 * Gson-mapped payload holding the urgent-care doctor list, empty when the key is missing.
 */
package com.app.docnow.models.urgent_care

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("doctors")
    var doctors: List<Doctor> = listOf()
)
