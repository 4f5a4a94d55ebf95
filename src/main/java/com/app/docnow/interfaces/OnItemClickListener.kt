/*
 * Reports an item click, identifying the item by a string rather than an index.
 */
package com.app.docnow.interfaces

/**
 * Click listener
 */
interface OnItemClickListener {
    fun onClickItem(position: String)
}
