/*
 * Holds HTTP status codes and the fallback message getErrorResponse uses when an error body cannot
 * be read.
 */
package com.vp.tribetv.network

object StatusCode {

    const val STATUS_CODE_BAD_REQUEST_ERROR = 400
    const val STATUS_CODE_UNAUTHORIZED_ERROR = 401
    const val STATUS_CODE_SERVER_ERROR = 500
    const val STATUS_CODE_SUCCESS = 200
    const val SERVER_ERROR_MESSAGE = "Sorry! Something is wrong, Please try again."

}
