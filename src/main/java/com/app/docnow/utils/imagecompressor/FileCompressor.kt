package com.app.docnow.utils.imagecompressor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Re-encodes a captured photo before upload: scaled down to fit maxWidth x maxHeight, turned
 * upright from its EXIF orientation, written as a JPEG into the app's cache folder "images".
 */
class FileCompressor(context: Context) {
    private val maxWidth = 612
    private val maxHeight = 816
    private val quality = 75
    private val destinationDirectoryPath = context.cacheDir.path + File.separator + "images"

    /** The compressed copy, or null when there is no file or it can't be read as an image. */
    fun compressToFile(file: File?): File? {
        if (file == null || !file.exists()) return null
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, options)
        if (options.outWidth <= 0 || options.outHeight <= 0) return null
        var sampleSize = 1
        while (options.outWidth / (sampleSize * 2) >= maxWidth && options.outHeight / (sampleSize * 2) >= maxHeight) {
            sampleSize *= 2
        }
        var bitmap = BitmapFactory.decodeFile(file.absolutePath,
            BitmapFactory.Options().apply { inSampleSize = sampleSize }) ?: return null
        val scale = minOf(1f, maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
        val matrix = Matrix()
        matrix.postScale(scale, scale)
        matrix.postRotate(rotation(file).toFloat())
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        val folder = File(destinationDirectoryPath)
        if (!folder.exists()) folder.mkdirs()
        val out = File(folder, file.name)
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        return out
    }

    private fun rotation(file: File): Int = try {
        when (ExifInterface(file.absolutePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    } catch (e: IOException) {
        0
    }
}
