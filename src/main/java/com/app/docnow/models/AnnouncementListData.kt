/*
 * Gson model holding the list under the announcement key; the list is null when the key is absent.
 */
package com.app.docnow.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AnnouncementListData {
    @Expose
    @SerializedName("announcement")
    var announcement: List<AnnouncementDetails>? = null
}
