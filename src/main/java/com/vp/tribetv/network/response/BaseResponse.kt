/*
 * Generic envelope: a status flag and data of any shape, possibly null.
 */
package com.vp.tribetv.network.response

import com.google.gson.annotations.SerializedName

data class BaseResponse(

    @SerializedName("status")
    val status: Boolean,

    @SerializedName("data")
    val data: Any?
)
