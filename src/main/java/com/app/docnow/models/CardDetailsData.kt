/*
 * Serializable card model parsed by Gson, holding id, brand, customer, funding type, last four
 * digits, and expiry month and year.
 */
package com.app.docnow.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Card details
 */
class CardDetailsData : Serializable {
    @SerializedName("id")
    var id: String=""

    @SerializedName("brand")
    var brand: String = ""

    @SerializedName("customer")
    var customer: String = ""

    @SerializedName("exp_month")
    var exp_month: Int? = 0

    @SerializedName("exp_year")
    var exp_year: Int? = 0

    @SerializedName("funding")
    var funding: String = ""

    @SerializedName("last4")
    var last4: String = ""

    /**
     * This field has no SerializedName, so Gson reads and writes it under its field name,
     * isSelected.
     */
    var isSelected: Boolean=false

}
