/*
 * Maps the data array to channelList, alongside a status flag and a total count.
 */
package com.vp.tribetv.network.response

import com.google.gson.annotations.SerializedName

data class ChannelResponse(

    @SerializedName("data")
    val channelList: ArrayList<Channel>,

    @SerializedName("status")
    val status: Boolean,

    @SerializedName("total")
    val total: Int
)
