/*
 * Gson models of an error body; errorClass is nullable because a body without an "error" key
 * parses to null there.
 */
package com.vp.tribetv.network.response

import com.google.gson.annotations.SerializedName

/**
 * The body of an HTTP error: {"error": {"code": 404, "errors": ["..."]}}.
 */
data class ErrorResponse(

    @SerializedName("error")
    val errorClass: ErrorClass?
)

data class ErrorClass(

    @SerializedName("code")
    val code: Int,

    @SerializedName("errors")
    val errors: List<String>
)
