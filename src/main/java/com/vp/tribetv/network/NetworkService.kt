/*
 * Declares the Retrofit GET endpoints as suspend functions, with arguments sent as query
 * parameters. Each returns Response, so HTTP errors come back as values rather than exceptions.
 */
package com.vp.tribetv.network

import com.vp.tribetv.network.response.AboutUsResponse
import com.vp.tribetv.network.response.CategoryVideoResponse
import com.vp.tribetv.network.response.ChannelResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * NetworkService interface for all api call.
 * */
interface NetworkService {

    @GET(API.GET_CHANNEL)
    suspend fun getChannelList(
        @Query("app_id") appId: Int
    ): Response<ChannelResponse>


    @GET(API.GET_CATEGORY_VIDEO)
    suspend fun getCategoryVideoList(
        @Query("app_id") appId: Int,
        @Query("channel_id") channelId: Int
    ): Response<CategoryVideoResponse>

    @GET(API.ABOUT_US)
    suspend fun getAboutUs(
        @Query("app_id") appId: Int
    ): Response<AboutUsResponse>

    /**
     * Contact-us reuses the about-us body shape.
     */
    @GET(API.CONTACT_US)
    suspend fun getContactUs(
        @Query("app_id") appId: Int
    ): Response<AboutUsResponse>
}
