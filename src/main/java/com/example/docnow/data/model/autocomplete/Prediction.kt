package com.example.docnow.data.model.autocomplete

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One Google Places autocomplete prediction. terms are the parts of the description, the place
 * name first.
 */
class Prediction : Serializable {
    @Expose
    @SerializedName("place_id")
    var placeId: String? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("terms")
    var terms: List<Term>? = null
}
