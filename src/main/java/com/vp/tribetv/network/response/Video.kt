package com.vp.tribetv.network.response

import com.google.gson.annotations.SerializedName

/**
 * One video of a category; link is a YouTube link whose last segment is the video id.
 */
data class Video(

    @SerializedName("id")
    val id: Int,

    @SerializedName("title")
    val title: String,

    @SerializedName("link")
    val link: String
)
