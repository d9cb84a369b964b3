/*
 * A named category with its videos, one element of the category-video response list.
 */
package com.vp.tribetv.network.response

import com.google.gson.annotations.SerializedName

data class Category(

    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("videos")
    val videos: ArrayList<Video>
)
