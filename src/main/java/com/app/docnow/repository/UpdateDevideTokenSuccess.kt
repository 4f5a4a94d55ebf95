package com.app.docnow.repository

import org.json.JSONObject

/**
 * Stateless handler, usable wherever a (JSONObject) -> Unit success callback is expected.
 */
object UpdateDevideTokenSuccess: (JSONObject) -> Unit {
    override fun invoke(it: JSONObject) {
        // The token update result is ignored
    }
}
