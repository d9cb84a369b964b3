package com.vp.tribetv.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.vp.tribetv.network.StatusCode
import kotlinx.coroutines.CoroutineExceptionHandler

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Loading and Failure extend ResultOf<Nothing>, so covariance lets them stand for any
     * ResultOf<T>.
     */
    sealed class ResultOf<out T> {
        data class Success<out T>(val value: T) : ResultOf<T>()
        object Loading : ResultOf<Nothing>()
        data class Failure(
            val statusCode: Int,
            val message: String,
            val throwable: Throwable? = null
        ) : ResultOf<Nothing>()
    }

    /**
     * Posts a request that throws, as one does offline or on a timeout, to [result] as a Failure
     * carrying the exception.
     */
    fun <T> failureTo(result: MutableLiveData<ResultOf<T>>) = CoroutineExceptionHandler { _, e ->
        result.postValue(
            ResultOf.Failure(StatusCode.STATUS_CODE_BAD_REQUEST_ERROR, StatusCode.SERVER_ERROR_MESSAGE, e)
        )
    }

}
