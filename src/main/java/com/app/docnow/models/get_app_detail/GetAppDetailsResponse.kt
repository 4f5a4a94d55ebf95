/*
 * Envelope for the app-details JSON; error defaults to true, so a reply missing that key reads as
 * failure.
 */
package com.app.docnow.models.get_app_detail

import com.google.gson.annotations.SerializedName

data class GetAppDetailsResponse(

    @SerializedName("data")
    var data: Data = Data(),


    @SerializedName("error")
    var error: Boolean = true,


    @SerializedName("message")
    var message: String = ""
)
