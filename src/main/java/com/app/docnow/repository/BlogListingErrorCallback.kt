package com.app.docnow.repository

import androidx.lifecycle.MutableLiveData
import com.app.docnow.models.BlogListingResponseModel
import com.app.docnow.utils.Coroutines

// Publishes an already built error response on the main thread
internal class BlogListingErrorCallback(private val response: MutableLiveData<BlogListingResponseModel>?) : (BlogListingResponseModel) -> Unit {
    override fun invoke(model: BlogListingResponseModel) {
        // setValue needs the main thread; with a null response the model is discarded.
        Coroutines.mainWorker { response?.value = model }
    }
}
