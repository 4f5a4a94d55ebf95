/*
 * Receives clicks for a dialog that offers only a positive button.
 */
package com.app.docnow.interfaces

interface DialogCallbackWithPositiveButton {
    fun positiveClickListner()
}
