/*
 * Receives a dialog's positive and negative button clicks as separate calls.
 */
package com.app.docnow.interfaces

interface DialogCallback {
    fun positiveClickListner()
    fun negativeClickListner()
}
