package com.app.docnow.utils.rulerpicker

/**
 * Callback of RulerValuePicker: [onIntermediateValueChange] while the ruler moves, and
 * [onValueChange] once it has settled on a value.
 */
abstract class RulerValuePickerListener {
    abstract fun onValueChange(selectedValue: Int)

    abstract fun onIntermediateValueChange(selectedValue: Int)
}
