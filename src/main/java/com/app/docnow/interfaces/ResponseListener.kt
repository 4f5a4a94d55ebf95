/*
 * Reports a single boolean result back to the caller.
 */
package com.app.docnow.interfaces

interface ResponseListener {
    fun setResponse(response: Boolean)
}
