/*
 * Gson model wrapping the list of search results found under the "search" key.
 */
package com.app.docnow.models.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SearchData {

    @Expose
    @SerializedName(value = "search")
    var searchList: List<SearchDetails>? = null

}
