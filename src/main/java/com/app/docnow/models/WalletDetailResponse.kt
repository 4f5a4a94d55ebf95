/*
 * Gson model of the wallet reply, with a Boolean error flag.
 */
package com.app.docnow.models

import com.google.gson.annotations.SerializedName

/**
 * Wallet balance and its transactions.
 */
class WalletDetailResponse {

    @SerializedName("error")
    var error: Boolean = false

    @SerializedName("message")
    var message: String = ""

    @SerializedName("data")
    var data: Data? = null

    /**
     * Both fields are nullable, so a reply without them leaves null rather than an empty balance
     * or list.
     */
    class Data {
        @SerializedName("walletBalance")
        var walletBalance: String? = null

        /**
         * Entries are read as TransactionDetails.
         */
        @SerializedName("walletTransaction")
        var walletTransaction: ArrayList<TransactionDetails>? = null
    }
}
