/*
 * Gson-mapped search result carrying a doctor's id, name, image, description and stream value;
 * every field is nullable and starts null, so keys missing from the JSON stay null.
 */
package com.app.docnow.models.urgent_care

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SearchDetails {

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("docnowStream")
    @Expose
    var docnowStream: String? = null

    @SerializedName("doctorId")
    @Expose
    var doctorId: Int? = null

    @SerializedName("doctorsName")
    @Expose
    var doctorsName: String? = null

    @SerializedName("doctorsImage")
    @Expose
    var doctorsImage: String? = null

}
