/*
 * Gson reply carrying a boolean error flag and a message.
 */
package com.app.docnow.models

import com.google.gson.annotations.SerializedName

class CommonResponse {


    @SerializedName("error")
    var error: Boolean=false


    @SerializedName("message")
    var message: String = ""

}
