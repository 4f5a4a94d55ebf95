package com.app.docnow.interfaces

/**
 * Single tap listener
 */
interface SingleTapListener {
    /**
     * Takes no arguments, so the tap position is not delivered.
     */
    fun singleTap()
}
