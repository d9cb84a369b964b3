/*
 * Fetches the category video list for the current channel and reports each stage as a ResultOf on
 * one LiveData. apiGetCategoryVideoList posts Loading first, then runs the request on the IO
 * dispatcher and posts one Success or Failure. postValue is used because the work runs off the
 * main thread.
 */
package com.vp.tribetv.feature.side_menu.videos

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vp.tribetv.base.BaseViewModel
import com.vp.tribetv.network.APIManager
import com.vp.tribetv.network.Repository
import com.vp.tribetv.network.StatusCode
import com.vp.tribetv.network.response.Category
import com.vp.tribetv.uils.Constant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class VideoViewModel(application: Application) : BaseViewModel(application) {

    private val _categoryResponse = MutableLiveData<ResultOf<ArrayList<Category>>>()
    val categoryResponse: MutableLiveData<ResultOf<ArrayList<Category>>> get() = _categoryResponse


    fun apiGetCategoryVideoList() {
        _categoryResponse.postValue(ResultOf.Loading)
        viewModelScope.launch(Dispatchers.IO + failureTo(_categoryResponse)) {
            val responseResultDeferred =
                async { Repository.callGetCategoryVideoList(Constant.CHANNEL.id) }
            // Awaiting the same Deferred again returns the already completed Response, so the
            // repeated await calls do not send the request again.
            if (!responseResultDeferred.await().isSuccessful) {
                // For a non-2xx response, the error body and HTTP code go to
                // APIManager.getErrorResponse, and its result is posted as is.
                val errorBody: ResponseBody = responseResultDeferred.await().errorBody()!!
                _categoryResponse.postValue(
                    APIManager.getErrorResponse(
                        errorBody,
                        responseResultDeferred.await().code()
                    )

                )
                return@launch
            }
            // A null body skips this block and falls through to the generic failure below; the
            // returns inside stop that fallback from posting a second result.
            responseResultDeferred.await().body()?.apply {
                if (status) {
                    _categoryResponse.postValue(ResultOf.Success(category))
                    return@launch
                } else {
                    _categoryResponse.postValue(
                        ResultOf.Failure(
                            StatusCode.STATUS_CODE_BAD_REQUEST_ERROR,
                            StatusCode.SERVER_ERROR_MESSAGE
                        )
                    )
                    return@launch
                }
            }
            _categoryResponse.postValue(
                ResultOf.Failure(
                    StatusCode.STATUS_CODE_BAD_REQUEST_ERROR,
                    StatusCode.SERVER_ERROR_MESSAGE
                )
            )
        }

    }
}
