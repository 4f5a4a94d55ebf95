package com.app.docnow.models

import com.google.gson.annotations.SerializedName

/**
 * A wallet transaction; type "credit" is money in, anything else money out.
 */
class TransactionDetails {

    @SerializedName("transactionId")
    var transactionId: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("amount")
    var amount: String? = null

    @SerializedName("createdAt")
    var createdAt: String = ""
}
