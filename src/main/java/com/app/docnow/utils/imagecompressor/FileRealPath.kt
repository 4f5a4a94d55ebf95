package com.app.docnow.utils.imagecompressor

import android.content.Context
import android.net.Uri
import com.app.docnow.utils.FileUtils

/**
 * The screens' second name for FileUtils.getPath: a gallery Uri as a readable file path, or null.
 */
object FileRealPath {
    fun getPath(context: Context, uri: Uri): String? = FileUtils.getPath(context, uri)
}
