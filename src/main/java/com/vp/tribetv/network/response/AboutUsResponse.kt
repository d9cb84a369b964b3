/*
 * Wraps one About record in data, with a status flag.
 */
package com.vp.tribetv.network.response

import com.google.gson.annotations.SerializedName

data class AboutUsResponse(

    @SerializedName("data")
    val data: About,

    @SerializedName("status")
    val status: Boolean
)
