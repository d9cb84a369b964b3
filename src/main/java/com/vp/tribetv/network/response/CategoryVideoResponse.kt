/*
 * Maps the JSON data array to a category list, plus a status flag.
 */
package com.vp.tribetv.network.response

import com.google.gson.annotations.SerializedName

data class CategoryVideoResponse(


    @SerializedName("data")
    val category: ArrayList<Category>,

    @SerializedName("status")
    val status: Boolean
)
