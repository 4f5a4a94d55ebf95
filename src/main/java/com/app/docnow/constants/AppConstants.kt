/*
 * Groups app-wide constants: two language code strings, a string flag, and integer request codes.
 */
package com.app.docnow.constants

object AppConstants {

    const val ENGLISH_LANGUAGE = "en"

    const val SPANISH_LANGUAGE = "es"

    const val REQUEST_LOCATION = 101

    const val CAMERA_REQUEST = 102

    const val ERROR_FALSE = "false"

    /**
     * Every request code here is distinct: 1 to 3 do not overlap 101 to 103 or 900.
     */
    const val TAKE_PHOTO_REQUEST = 1

    const val PICK_GALLERY_REQUEST = 2

    const val REQUEST_CAMERA_SCAN = 3

    const val STORAGE_REQUEST = 103

    const val REQUEST_CODE_SCAN = 900

}
