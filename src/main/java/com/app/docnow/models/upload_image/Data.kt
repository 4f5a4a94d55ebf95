/*
 * Gson-mapped holder for an uploaded image's URL, empty when absent.
 */
package com.app.docnow.models.upload_image

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("imageURL")
    var imageURL: String = ""
)
