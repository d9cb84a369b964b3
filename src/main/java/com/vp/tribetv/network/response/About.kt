/*
 * Holds the about-us record Gson builds from the data object. Here app id arrives as a string,
 * unlike the integer query parameter.
 */
package com.vp.tribetv.network.response

import com.google.gson.annotations.SerializedName

data class About(

    @SerializedName("app_id")
    val appId: String,

    @SerializedName("content")
    val content: String,

    @SerializedName("created_at")
    val createdAt: String,

    @SerializedName("id")
    val id: Int,

    @SerializedName("updated_at")
    val updatedAt: String
)
