/*
 * Reports an item click by the item's integer position.
 */
package com.app.docnow.interfaces

/**
 * Click listener
 */
interface OnClickListener {
    fun onClickItem(position: Int)
}
