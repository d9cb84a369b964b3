/*
 * One channel from the channel-fetch list, with an id and name, link and image strings.
 */
package com.vp.tribetv.network.response

import com.google.gson.annotations.SerializedName

data class Channel(

    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("link")
    val link: String,

    @SerializedName("image")
    val image: String
)
