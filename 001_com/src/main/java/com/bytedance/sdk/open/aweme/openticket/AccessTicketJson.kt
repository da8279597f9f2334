/*
 * Converts AccessTicketData to and from a JSON string. toJson writes under the same five keys that
 * fromJson reads.
 */
package com.bytedance.sdk.open.aweme.openticket

import com.bytedance.sdk.open.aweme.openticket.openmodel.AccessTicketData

import org.json.JSONObject

object AccessTicketJson{
    private  const val KEY_CLIENT_KEY = "client_key"
    private  const val KEY_OPEN_ID = "open_id"
    private  const val KEY_TICKET = "ticket"
    private  const val KEY_EXPIRE_TIME = "expire_time"
    private  const val KEY_UPDATE_TIME_STAMP = "update_time_stamp"

    /**
     * Returns null only when data is not valid JSON. Missing keys become empty strings for the
     * text fields and 0 for the two longs, so {"ticket":"t"} yields clientKey "", openId "",
     * expireTime 0 and updateTimeStamp 0.
     */
    fun fromJson(data: String): AccessTicketData? {
        var json : JSONObject? = null
        try {
            json = JSONObject(data)
        } catch (e:Exception) {
        }

        if (json == null) return null
        var clientKey = json.optString(KEY_CLIENT_KEY , "")
        var openId = json.optString(KEY_OPEN_ID)
        var ticket = json.optString(KEY_TICKET)
        var expireTime = json.optLong(KEY_EXPIRE_TIME)
        var updateTimeStamp = json.optLong(KEY_UPDATE_TIME_STAMP)
        return AccessTicketData(clientKey, openId, ticket, expireTime, updateTimeStamp)
    }

    /**
     * An exception from put is swallowed, so the fields written before it remain and a JSON string
     * is still returned.
     */
    fun toJson(accessTicketData: AccessTicketData): String {
        val json =JSONObject()
        try {
            json.put(KEY_CLIENT_KEY, accessTicketData.clientKey)
            json.put(KEY_OPEN_ID, accessTicketData.openId)
            json.put(KEY_TICKET, accessTicketData.ticket)
            json.put(KEY_EXPIRE_TIME, accessTicketData.expireTime)
            json.put(KEY_UPDATE_TIME_STAMP, accessTicketData.updateTimeStamp)
        } catch (e:Exception) {}
        return json.toString()
    }
}
