/*
 * Gson-mapped reply to an image upload, with the URL payload, an error flag and a message.
 */
package com.app.docnow.models.upload_image

import com.google.gson.annotations.SerializedName

data class UploadImageResponse(
    @SerializedName("data")
    var data: Data = Data(),
    @SerializedName("error")
    var error: Boolean = true,
    @SerializedName("message")
    var message: String = ""
)
