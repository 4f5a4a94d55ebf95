package com.app.docnow.models.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One BMI record; result is the BMI value as text.
 */
class BMIHistory : Serializable {

    @SerializedName("createdAt")
    @Expose
    var createdAt: String? = null

    @SerializedName("result")
    @Expose
    var result: String? = null
}
