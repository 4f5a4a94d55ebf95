/*
 * Gson data class for the blog detail reply. Every parameter has a default, so a missing data key
 * still yields a Data with an empty comments list.
 */
package com.app.docnow.models.blog_detail

import com.google.gson.annotations.SerializedName

/**
 * A blog's details with its comments.
 */
data class BlogDetailResponseModel(
    @SerializedName("data")
    var `data`: Data = Data(),
    @SerializedName("error")
    var error: Boolean = false,
    @SerializedName("message")
    var message: String = ""
) {
    /**
     * Only the comments key of data is mapped.
     */
    data class Data(
        @SerializedName("comments")
        var comments: List<Comment> = listOf()
    )
}
