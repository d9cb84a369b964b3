/*
 * Fetches the channel list, the about-us data and the contact-us data from Repository on the IO
 * dispatcher, and publishes each outcome as a ResultOf through LiveData for observers. Each call
 * first posts Loading. When a response arrives, the call then posts one of three results: Success,
 * a Failure with the fixed bad-request code and server message, or whatever
 * APIManager.getErrorResponse builds from an unsuccessful response. The about-us and contact-us
 * calls write to the same LiveData, so the one that posts last decides what observers see.
 */
package com.vp.tribetv.feature

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vp.tribetv.base.BaseViewModel
import com.vp.tribetv.network.APIManager
import com.vp.tribetv.network.Repository
import com.vp.tribetv.network.StatusCode
import com.vp.tribetv.network.response.About
import com.vp.tribetv.network.response.Channel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class HomeViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Written only with postValue, because the coroutines run on Dispatchers.IO and setValue must
     * be called on the main thread.
     */
    private val _channelResponse = MutableLiveData<ResultOf<ArrayList<Channel>>>()
    val channelResponse: MutableLiveData<ResultOf<ArrayList<Channel>>> = _channelResponse

    /**
     * Shared by apiGetAboutUs and apiGetContactUs, so either result can replace the other.
     */
    private val _aboutUsResponse = MutableLiveData<ResultOf<About>>()
    val aboutUsResponse: MutableLiveData<ResultOf<About>> = _aboutUsResponse

    fun apiGetChannelList() {
        // Loading is posted before the coroutine starts; postValue calls made in quick succession
        // can coalesce, so an observer may see only the final result.
        _channelResponse.postValue(ResultOf.Loading)
        viewModelScope.launch(Dispatchers.IO + failureTo(_channelResponse)) {
            // The Deferred is awaited at once, so the request runs as one sequential step inside
            // the launched coroutine.
            val response = async {
                Repository.callGetChannelList()
            }.await()

            if (response.isSuccessful) {
                val body = response.body()
                // This branch handles a non-null body and the check below handles a null one, so a
                // successful response always posts exactly one result.
                body?.let {
                    // A successful HTTP response can still carry status false, or no channel to
                    // open. It is reported as Failure with a fixed code 400 rather than the HTTP code.
                    if (it.status && it.channelList.isNotEmpty()) {
                        _channelResponse.postValue(ResultOf.Success(it.channelList))
                    } else {
                        _channelResponse.postValue(
                            ResultOf.Failure(
                                StatusCode.STATUS_CODE_BAD_REQUEST_ERROR,
                                StatusCode.SERVER_ERROR_MESSAGE
                            )
                        )
                    }
                }

                // For example, a successful response with no body becomes Failure with the
                // bad-request code, not the response's own code.
                if (body == null) {
                    _channelResponse.postValue(
                        ResultOf.Failure(
                            StatusCode.STATUS_CODE_BAD_REQUEST_ERROR,
                            StatusCode.SERVER_ERROR_MESSAGE
                        )
                    )
                }

            } else {
                // The error body and the real response code go to APIManager.getErrorResponse, and
                // its ResultOf is posted unchanged.
                _channelResponse.postValue(
                    APIManager.getErrorResponse(response.errorBody()!!, response.code())
                )
            }
        }
    }

    fun apiGetAboutUs() {
        _aboutUsResponse.postValue(ResultOf.Loading)
        viewModelScope.launch(Dispatchers.IO + failureTo(_aboutUsResponse)) {
            val response = async {
                Repository.callGetAboutUs()
            }.await()

            if (response.isSuccessful) {
                val body = response.body()
                body?.let {
                    // Only status decides Success here; unlike the channel list, the payload has
                    // no emptiness check.
                    if (it.status) {
                        _aboutUsResponse.postValue(ResultOf.Success(it.data))
                    } else {
                        _aboutUsResponse.postValue(
                            ResultOf.Failure(
                                StatusCode.STATUS_CODE_BAD_REQUEST_ERROR,
                                StatusCode.SERVER_ERROR_MESSAGE
                            )
                        )
                    }
                }

                if (body == null) {
                    _aboutUsResponse.postValue(
                        ResultOf.Failure(
                            StatusCode.STATUS_CODE_BAD_REQUEST_ERROR,
                            StatusCode.SERVER_ERROR_MESSAGE
                        )
                    )
                }

            } else {
                _aboutUsResponse.postValue(
                    APIManager.getErrorResponse(response.errorBody()!!, response.code())
                )
            }
        }
    }

    /**
     * Same flow as apiGetAboutUs, but it calls the contact-us endpoint and posts into the about-us
     * LiveData.
     */
    fun apiGetContactUs() {
        _aboutUsResponse.postValue(ResultOf.Loading)
        viewModelScope.launch(Dispatchers.IO + failureTo(_aboutUsResponse)) {
            val response = async {
                Repository.callGetContactUs()
            }.await()

            if (response.isSuccessful) {
                val body = response.body()
                body?.let {
                    if (it.status) {
                        // Because the target holds ResultOf<About>, the contact-us payload must be
                        // an About for this to compile.
                        _aboutUsResponse.postValue(ResultOf.Success(it.data))
                    } else {
                        _aboutUsResponse.postValue(
                            ResultOf.Failure(
                                StatusCode.STATUS_CODE_BAD_REQUEST_ERROR,
                                StatusCode.SERVER_ERROR_MESSAGE
                            )
                        )
                    }
                }

                if (body == null) {
                    _aboutUsResponse.postValue(
                        ResultOf.Failure(
                            StatusCode.STATUS_CODE_BAD_REQUEST_ERROR,
                            StatusCode.SERVER_ERROR_MESSAGE
                        )
                    )
                }

            } else {
                // Unsuccessful contact-us responses also reach aboutUsResponse, so observers
                // cannot tell which call failed.
                _aboutUsResponse.postValue(
                    APIManager.getErrorResponse(response.errorBody()!!, response.code())
                )
            }
        }
    }
}
