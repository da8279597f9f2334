/*
 * Gson model for the "extra" detail of an error reply; codes default to -1, the other fields to
 * null or 0, and setters are private.
 */
package com.bytedance.sdk.open.aweme.openprofile

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class ErrorDetail {
    @SerializedName("error_code")
    val errorCode: Int = -1

    @SerializedName("description")
    var description: String? = null
        private set

    @SerializedName("sub_error_code")
    val subErrorCode: Int = -1

    @SerializedName("sub_description")
    var subDescription: String? = null
        private set

    @SerializedName("now")
    var now: Long = 0
        private set

    @SerializedName("logid")
    var logId: String? = null
        private set

    /**
     * Serializes with the SerializedName keys and returns null instead of throwing if Gson fails.
     */
    fun toJsonString(): String? {
        return try {
            val m = Gson()
            m.toJson(this).toString()
        } catch (e: Exception) {
            null
        }
    }
}
