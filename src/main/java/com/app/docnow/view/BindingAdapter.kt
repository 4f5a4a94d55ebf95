package com.app.docnow.view

import android.widget.ImageView
import com.app.docnow.utils.GlideImageLoader

/**
 * Binding adapters for the layouts' image URLs. The bindings call them with "" rather than null.
 */
object BindingAdapter {

    /**
     * Loads the image with the user placeholder shown while it loads and when it fails.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("imageUrl")
    fun imageUrl(imageView: ImageView, url: String?) {
        GlideImageLoader.loadImage(url ?: "", imageView)
    }

    /**
     * Loads the image with no placeholder, so an empty URL leaves the view empty.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("imageUrlWithoutPlaceHolder")
    fun imageUrlWithoutPlaceHolder(imageView: ImageView, url: String?) {
        GlideImageLoader.loadImageWithoutPlaceHolder(url ?: "", imageView)
    }
}
