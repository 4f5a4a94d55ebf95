package com.app.docnow.repository

/**
 * Stateless handler, usable wherever a (String) -> Unit error callback is expected.
 */
object UpdateDevideTokenError: (String) -> Unit {
    override fun invoke(it: String) {
        // Token update errors are ignored
    }
}
