package com.app.docnow.models

/**
 * A plan card built by the app (not parsed from a reply). amount is what is charged; monthlyAmount
 * is the price per month of that plan.
 */
data class PriceDetails(
    var month: String = "",
    var days: String = "",
    var amount: String = "",
    var monthlyAmount: String = "",
    var labelAmount: String = "",
    var slashedPrice: String = "",
    var selected: Boolean = false,
    var billed: String = ""
)
