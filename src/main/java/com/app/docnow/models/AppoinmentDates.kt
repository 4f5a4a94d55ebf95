package com.app.docnow.models

import com.google.gson.annotations.SerializedName

/**
 * Selectable appointment date
 */
data class AppoinmentDates(
    @SerializedName("formatedDate")
    var formatedDate:String="",
     @SerializedName("selected")
    var selected:Boolean=false,
       @SerializedName("date")
    var date:String="",
       @SerializedName("day")
    var day:String=""
)
