/*
 * Serializable reply like CommonResponse, except that error is held as a string.
 */
package com.app.docnow.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CommonResponseModel : Serializable{

    @SerializedName("error")
    var error: String = ""


    @SerializedName("message")
    var message: String = ""


}
