/*
 * Gson model of the user's insurance card. It is Serializable, so the whole record can be passed
 * between screens. Every field is nullable and stays null when its key is absent from the reply.
 */
package com.app.docnow.models.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The user's insurance card. insuranceImage1 is the front, insuranceImage2 the back; validity is
 * a date.
 */
class InsuranceDetailData : Serializable {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("firstName")
    @Expose
    var firstName: String? = null

    @SerializedName("lastName")
    @Expose
    var lastName: String? = null

    /**
     * A link or path of the card's front image, kept as text exactly as sent.
     */
    @SerializedName("insuranceImage1")
    @Expose
    var insuranceImage1: String? = null

    @SerializedName("insuranceImage2")
    @Expose
    var insuranceImage2: String? = null

    /**
     * The key is spelled "insuranceCarier" and must match the reply exactly. Changing the
     * annotation would stop the carrier from being mapped.
     */
    @SerializedName("insuranceCarier")
    @Expose
    var insuranceCarier: String? = null

    @SerializedName("insuranceType")
    @Expose
    var insuranceType: String? = null

    @SerializedName("memberId")
    @Expose
    var memberId: String? = null

    /**
     * Kept as text. Any date parsing is left to the code that reads it.
     */
    @SerializedName("validity")
    @Expose
    var validity: String? = null
}
