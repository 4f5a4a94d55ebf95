/*
 * Mirrors the notification-list reply: an error flag and a message around a Data object whose
 * notifications list holds one Notification per JSON entry. The nested classes follow the JSON
 * nesting, so Gson fills them from the top down. Every parameter has a default, so Kotlin gives
 * each class a no-argument constructor, and missing keys keep empty strings, zeros or an empty
 * list.
 */
package com.app.docnow.models.notification_list

import com.google.gson.annotations.SerializedName

data class NotificationResponseModel(
    @SerializedName("data")
    var `data`: Data = Data(),
    @SerializedName("error")
    var error: Boolean = false,
    @SerializedName("message")
    var message: String = ""
) {
    data class Data(
        @SerializedName("notifications")
        var notifications: List<Notification> = listOf()
    ) {
        /**
         * isReviewed arrives as a string rather than a boolean, and createdAt and updatedAt stay
         * as unparsed text.
         */
        data class Notification(
            @SerializedName("body")
            var body: String = "",
            @SerializedName("bookingId")
            var bookingId: Int = 0,
            @SerializedName("createdAt")
            var createdAt: String = "",
            @SerializedName("doctorsImage")
            var doctorsImage: String = "",
            @SerializedName("doctorsName")
            var doctorsName: String = "",
            @SerializedName("id")
            var id: Int = 0,
            @SerializedName("notificationUserId")
            var notificationUserId: Int = 0,
            @SerializedName("title")
            var title: String = "",
            @SerializedName("type")
            var type: String = "",
            @SerializedName("updatedAt")
            var updatedAt: String = "",
            @SerializedName("isReviewed")
            var isReviewed: String = ""
        )
    }
}
