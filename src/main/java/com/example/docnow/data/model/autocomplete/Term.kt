package com.example.docnow.data.model.autocomplete

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A part of a prediction's description.
 */
class Term : Serializable {
    @Expose
    @SerializedName("value")
    var value: String? = null
}
