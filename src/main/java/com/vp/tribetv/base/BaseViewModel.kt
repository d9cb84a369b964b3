package com.vp.tribetv.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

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

}
