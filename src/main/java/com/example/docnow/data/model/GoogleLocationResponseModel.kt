package com.example.docnow.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Holds the Google place reply model; status is Google's ("OK" on success) or "false" when the
 * request failed.
 */
class GoogleLocationResponseModel {

    class GooglePlaceResponseModel {
        @Expose
        @SerializedName("status")
        var status: String? = null
    }
}
