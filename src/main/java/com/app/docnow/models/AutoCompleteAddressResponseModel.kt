/*
 * Gson and Serializable model for an address autocomplete reply. It holds an error flag, an
 * optional error message, a status string and a prediction list, each of which is null when the
 * JSON omits it. The fixed serialVersionUID keeps serialized forms compatible when the class
 * changes.
 */
package com.app.docnow.models

import com.example.docnow.data.model.autocomplete.Prediction
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Address autocomplete response
 */
class AutoCompleteAddressResponseModel : Serializable {
    @Expose
    @SerializedName("error")
    var error: Boolean? = null

    @Expose
    @SerializedName("predictions")
    var predictions: List<Prediction>? = null

    @Expose
    @SerializedName("errorMessage")
    var errorMessage: String? = null

    @Expose
    @SerializedName("status")
    var status: String? = null

    companion object {
        private const val serialVersionUID = 2408715123020297940L
    }
}
