/*
 * Generic Gson envelope whose payload of type T sits under "data"; err_no defaults to -1 and the
 * private setters leave filling to deserialization.
 */
package com.bytedance.sdk.open.aweme.openprofile

import com.google.gson.annotations.SerializedName

open class ApiResponse<T> {
    @SerializedName("err_no")
    val errNo: Int = -1

    @SerializedName("err_msg")
    var errMsg: String? = null
        private set

    @SerializedName("data")
    var data: T? = null
        private set

    @SerializedName("log_id")
    var logId: String? = null
        private set
}
