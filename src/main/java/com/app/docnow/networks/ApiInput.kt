package com.app.docnow.networks

import android.content.Context
import org.json.JSONObject

/**
 * One request for ApiCall: the absolute url, the JSON body (null: no body) and the headers that
 * the view models build (role, authorization).
 */
class ApiInput {
    var context: Context? = null
    var jsonObject: JSONObject? = null
    var url: String? = null
    var headers: MutableMap<String, String>? = null
}
