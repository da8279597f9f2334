/*
 * Gson model of an error reply, with err_no and err_msg defaulting to -1 and "" and an optional
 * ErrorDetail under "extra".
 */
package com.bytedance.sdk.open.aweme.openprofile

import com.google.gson.annotations.SerializedName

class ApiErrorResponse {
    @SerializedName("err_no")
    val errNo: Int = -1

    @SerializedName("err_msg")
    val errMsg: String = ""

    @SerializedName("extra")
    var extra: ErrorDetail? = null
        private set
}
