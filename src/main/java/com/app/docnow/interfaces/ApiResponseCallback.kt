/*
 * Callback that receives either a parsed JSON object on success or an error string.
 */
package com.app.docnow.interfaces

import org.json.JSONObject

interface ApiResponseCallback {
    fun setResponseSuccess(jsonObject: JSONObject)
    fun setErrorResponse(error: String)
}
