package com.app.docnow.models.blog_detail

import com.google.gson.annotations.SerializedName

/**
 * A comment on a blog; image is the commenter's picture and may be absent.
 */
data class Comment(
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("userName")
    var userName: String = "",
    @SerializedName("comment")
    var comment: String = "",
    @SerializedName("createdAt")
    var createdAt: String = ""
)
