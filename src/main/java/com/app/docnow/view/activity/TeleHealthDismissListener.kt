/*
 * Dialog button listener that dismisses the dialog whichever button was pressed.
 */
package com.app.docnow.view.activity

import android.content.DialogInterface

object TeleHealthDismissListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
