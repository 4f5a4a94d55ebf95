/*
 * Loads remote images into ImageViews with Glide. Each method first turns escaped slashes into
 * plain ones, then chains load, dontAnimate and its options before into. The methods differ only
 * in which placeholder and error drawable they apply, and loadImageWithoutPlaceHolder applies
 * none. The private getters build a fresh RequestOptions on each access, caching the decoded
 * resource on disk and showing one drawable both while loading and on failure.
 */
package com.app.docnow.utils

import android.widget.ImageView
import com.app.docnow.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

object GlideImageLoader {

    /**
     * Method to load image from url
     *
     * @param url String - url of the image
     * @param imageView ImageView - view to load the image into
     */
    fun loadImage(url: String, imageView: ImageView) {
        // Turns escaped slashes back into plain ones, so a JSON-escaped value like img\/a.png
        // becomes img/a.png; dontAnimate shows the result without a fade-in.
        val imageUrl = url.replace("\\/", "/")
        Glide.with(imageView.context)
                .load(imageUrl)
                .dontAnimate()
                .apply(requestOptions)
                .into(imageView)
    }


    /**
     * Same flow as loadImage, but loading and failure show the hospital placeholder.
     */
    fun loadImageWithHospitalPlaceHolder(url: String, imageView: ImageView) {
        val imageUrl = url.replace("\\/", "/")
        Glide.with(imageView.context)
                .load(imageUrl)
                .dontAnimate()
                .apply(requestOptionsHospital)
                .into(imageView)
    }





    /**
     * Method to load image from url
     *
     * @param url String - url of the image
     * @param imageView ImageView - view to load the image into
     */
    fun loadImageWithoutPlaceHolder(url: String, imageView: ImageView) {
        // With no options applied, nothing shows while loading or on failure, and Glide's default
        // disk caching is used.
        val imageUrl = url.replace("\\/", "/")
        Glide.with(imageView.context)
                .load(imageUrl)
                .dontAnimate()
                .into(imageView)
    }

    /**
     * Applies requestOptionsLocation, so loading and failure show the location placeholder.
     */
    fun loadImageWithPlaceHolder(url: String, imageView: ImageView) {
        val imageUrl = url.replace("\\/", "/")
        Glide.with(imageView.context)
                .load(imageUrl)
                .dontAnimate()
                .apply(requestOptionsLocation)
                .into(imageView)
    }

    /**
     * Same flow, with placeholder_img shown while loading and on failure.
     */
    fun loadImageWithRectanglePlaceHolder(url: String , imageView: ImageView) {
        val imageUrl = url.replace("\\/" , "/")
        Glide.with(imageView.context).load(imageUrl).dontAnimate().apply(requestOptionsInsuranceImage).into(imageView)
    }

    /**
     * Same flow, with docnow_paid_placeholder shown while loading and on failure.
     */
    fun loadImageWithCardPlaceHolder(url: String , imageView: ImageView) {
        val imageUrl = url.replace("\\/" , "/")
        Glide.with(imageView.context).load(imageUrl).dontAnimate().apply(requestOptionsCardPlaceholderImage).into(imageView)
    }

    /**
     * Method to get request options
     *
     * @return RequestOptions
     */
    private val requestOptions: RequestOptions
        get() {
            // RESOURCE caches only the decoded, transformed image rather than the original
            // download, and user_placeholder covers both the loading and error states.
            val options = RequestOptions()
            options.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            options.placeholder(R.drawable.user_placeholder)
            options.error(R.drawable.user_placeholder)
            return options
        }

    private val requestOptionsHospital: RequestOptions
        get() {
            // Each getter returns a new object, so no two loads share option state; only the
            // drawable differs from requestOptions.
            val options = RequestOptions()
            options.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            options.placeholder(R.drawable.hospital_placeholder)
            options.error(R.drawable.hospital_placeholder)
            return options
        }


    private val requestOptionsLocation: RequestOptions
        get() {
            val options = RequestOptions()
            options.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            options.placeholder(R.drawable.location_placeholder)
            options.error(R.drawable.location_placeholder)
            return options
        }

    private val requestOptionsInsuranceImage: RequestOptions
        get() {
            val options = RequestOptions()
            options.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            options.placeholder(R.drawable.placeholder_img)
            options.error(R.drawable.placeholder_img)
            return options
        }

    private val requestOptionsCardPlaceholderImage: RequestOptions
        get() {
            val options = RequestOptions()
            options.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            options.placeholder(R.drawable.docnow_paid_placeholder)
            options.error(R.drawable.docnow_paid_placeholder)
            return options
        }

}
