/*
 * Failure callback that turns an error string into a CommonResponse with error true and posts it
 * through Coroutines.mainWorker to the optional LiveData.
 */
package com.app.docnow.repository

import androidx.lifecycle.MutableLiveData
import com.app.docnow.models.CommonResponse
import com.app.docnow.utils.Coroutines

class UpdateNotificationError(private val responseLiveData: MutableLiveData<CommonResponse>?) : (String) -> Unit {
    override fun invoke(error: String) {
        var response = CommonResponse().apply {
            this.error=true
            this.message=error
        }
        Coroutines.mainWorker {
            responseLiveData?.value=response
        }
    }

}
