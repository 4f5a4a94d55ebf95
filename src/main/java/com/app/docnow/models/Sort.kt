package com.app.docnow.models

/**
 * A sort option row; only one is selected at a time.
 */
data class Sort(
    var name: String = "",
    var selected: Boolean = false
)
