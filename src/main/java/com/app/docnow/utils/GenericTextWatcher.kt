/*
 * Moves focus along four OTP fields as digits are typed or deleted; each field gets its own
 * watcher, view names the field being watched, and editText holds the fields in order otp1 to
 * otp4.
 */
package com.app.docnow.utils

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.app.docnow.R

class GenericTextWatcher constructor(private val view: View , private val editText: Array<EditText>) :
    TextWatcher {


    override fun onTextChanged(charSequence: CharSequence? , start: Int , before: Int , count: Int) {}

    override fun beforeTextChanged(charSequence: CharSequence? , start: Int , count: Int , after: Int) {}

    override fun afterTextChanged(editable: Editable) {
        // Move focus to the next OTP field on input, or back to the previous one when cleared
        val text = editable.toString()
        // For example, a digit in otp2 focuses editText[2] and clearing it focuses editText[0];
        // any other length keeps focus.
        when(view.id) {
            R.id.otp1 -> if (text.length == 1) editText[1].requestFocus()
            R.id.otp2 -> if (text.length == 1) editText[2].requestFocus() else if (text.isEmpty()) editText[0].requestFocus()
            R.id.otp3 -> if (text.length == 1) editText[3].requestFocus() else if (text.isEmpty()) editText[1].requestFocus()
            R.id.otp4 -> if (text.isEmpty()) editText[2].requestFocus()
        }
    }
}
