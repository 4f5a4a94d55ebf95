/*
 * Delivers a user review text and a total review count, both as strings.
 */
package com.app.docnow.interfaces

interface GoogleReviewResponseListener {
    fun setResponse(userReview: String, totalReviews: String)
}
