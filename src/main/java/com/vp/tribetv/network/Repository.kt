/*
 * Runs each backend call by building a new Retrofit service from APIManager for API_URL and
 * invoking the matching NetworkService method, always with app id 8. Responses come back
 * unchecked, so callers must test success and pass error bodies to getErrorResponse.
 */
package com.vp.tribetv.network

import com.vp.tribetv.network.response.AboutUsResponse
import com.vp.tribetv.network.response.CategoryVideoResponse
import com.vp.tribetv.network.response.ChannelResponse
import retrofit2.Response

object Repository {

    suspend fun callGetChannelList(): Response<ChannelResponse> = APIManager.run {
        getRetrofitInstance(API.API_URL, NetworkService::class.java).getChannelList(
            8
        )
    }


    suspend fun callGetCategoryVideoList(channelId: Int): Response<CategoryVideoResponse> = APIManager.run {
        getRetrofitInstance(API.API_URL, NetworkService::class.java).getCategoryVideoList(
            8,
            channelId
        )
    }

    suspend fun callGetAboutUs(): Response<AboutUsResponse> = APIManager.run {
        getRetrofitInstance(API.API_URL, NetworkService::class.java).getAboutUs(
            8
        )
    }

    suspend fun callGetContactUs(): Response<AboutUsResponse> = APIManager.run {
        getRetrofitInstance(API.API_URL, NetworkService::class.java).getContactUs(
            8
        )
    }
}
