/*
 * Builds the HTTP requests for a user's profile card: fetching the card profile and its videos,
 * and updating the profile's show type and cover item. The two fetch builders join a fixed host
 * with a path picked by model.isHost and add query parameters. Every builder sets a JSON
 * Content-Type header, the host open id, the client key from the SDK context and a
 * setUseTicketType value on OpenHostRequest.Builder. The object keeps no state beyond its path
 * constants. buildUpdateCoverItemRequest returns the builder itself, so its caller must call
 * build().
 */
package com.bytedance.sdk.open.aweme.openprofile

import android.os.BaseBundle
import com.bytedance.sdk.open.aweme.commonbase.net.mime.JsonRequestBody
import com.bytedance.sdk.open.aweme.core.net.OpenHostRequest
import com.bytedance.sdk.open.aweme.init.DouYinSdkContext
import com.bytedance.sdk.open.aweme.openprofile.openmodel.RequestModel
import org.json.JSONArray
import org.json.JSONObject

internal object ProfileRequestFactory {
    /**
     * The self paths serve the signed-in host's own card and the other paths a card the host
     * views; model.isHost picks between them.
     */
    private const val selfCardProfilePath = "/api/douyin/v1/user/card_profile/self/"
    private const val otherCardProfilePath = "/api/douyin/v1/user/card_profile/other/"

    private const val selfCardVideoPath = "/api/douyin/v1/user/card_video/self/"
    private const val otherCardVideoPath = "/api/douyin/v1/user/card_video/other/"
    private const val updateShowTypePath = "/api/douyin/v1/user/update_profile_show_type/v3/"
    private const val updateCoverItemPath = "/api/douyin/v1/user/update_cover_item/"

    /**
     * Does not read model and builds a request with an empty URL.
     */
    fun buildEmptyRequest(model: RequestModel): OpenHostRequest {
        return OpenHostRequest.Builder("").build()
    }

    /**
     * POSTs {"show_type": showType} for the host's own profile, so it always uses the host open id
     * and setUseTicketType(2).
     */
    fun buildUpdateShowTypeRequest(model: RequestModel, showType: String): OpenHostRequest {
        val url = StringBuilder()
        url.append("https://open-client.douyin.com")
            .append(updateShowTypePath)

        val headers = HashMap<String, String>()
        headers["Content-Type"] = "application/json; charset=utf-8"

        val json = JSONObject()
        json.putOpt("show_type", showType)
        return OpenHostRequest.Builder(url.toString()).setHeaders(headers)
            .post(JsonRequestBody(json)).setOpenId(model.hostOpenId).setUseTicketType(2)
            .setClientKey(DouYinSdkContext.inst().clientKey ?: "").build()

    }

    /**
     * Content-Type is written into the caller's headers map in place before the map goes to the
     * builder, so the entry stays after the call. The request is a GET with no body.
     */
    fun buildCardProfileRequest(model: RequestModel, headers: HashMap<String, String>): OpenHostRequest {
        val url = StringBuilder()
        url.append("https://open-client.douyin.com")
        if (model.isHost) {
            url.append(selfCardProfilePath)
        } else {
            url.append(otherCardProfilePath)
        }
        url.append("?target_open_id=").append(model.showCardOpenId)
        // open_id is added only when the host open id is non-empty; target_open_id is always
        // added, even when empty.
        if (model.hostOpenId.isNotEmpty()) {
            url.append("&open_id=").append(model.hostOpenId)
        }

        // getInt returns -1 when the key is absent, so videoCount is null only when extra is null;
        // a bundle without the key still adds custom_max_video_count=-1.
        val videoCount= model.extra?.getInt("custom_max_video_count",-1)

        headers["Content-Type"] = "application/json; charset=utf-8"

        // ticket type 2 for the host's own card, 4 for another user's card
        var ticketType =0
        if (model.isHost){
            ticketType = 2

        }else{
            ticketType= 4
        }
        videoCount?.let {
            url.append("&custom_max_video_count=").append(
                it
            )
        }
        return OpenHostRequest.Builder(url.toString()).
        get().setHeaders(headers).setUseTicketType(ticketType)
            .setOpenId(model.hostOpenId).setClientKey(DouYinSdkContext.inst().clientKey)
            .build()
    }

    /**
     * Builds the URL the same way as buildCardProfileRequest, but sends it as a POST whose body
     * lists the wanted video ids.
     */
    fun buildCardVideoRequest(model: RequestModel, awemeList: List<String>, headers: HashMap<String, String>): OpenHostRequest {
        val url = StringBuilder()
        url.append("https://open-client.douyin.com")
        if (model.isHost) {
            url.append(selfCardVideoPath)
        } else {
            url.append(otherCardVideoPath)
        }

        url.append("?target_open_id=").append(model.showCardOpenId)
        if (model.hostOpenId.isNotEmpty()) {
            url.append("&open_id=").append(model.hostOpenId)
        }
        headers["Content-Type"] = "application/json; charset=utf-8"

        val videoCount = model.extra?.getInt("custom_max_video_count",-1)

        // ticket type 2 for the host's own card, 4 for another user's card
        var ticketType =0
        if (model.isHost){
            ticketType = 2
        }else{
            ticketType = 4
        }
        videoCount?.let {
            url.append("&custom_max_video_count=").append(it)
        }

        // Example: awemeList ["a","b"] gives the body {"aweme_ids":["a","b"]}; an empty list sends
        // an empty array.
        val array = JSONArray()
        awemeList.forEach {
            array.put(it)
        }
        val body = JSONObject()
        body.put("aweme_ids", array)

        return OpenHostRequest.Builder(url.toString()).setHeaders(headers).post(JsonRequestBody(body))
            .setUseTicketType(ticketType)
            .setOpenId(model.hostOpenId).setClientKey(DouYinSdkContext.inst().clientKey ?: "").build()
    }

    /**
     * Returns the unbuilt builder, so the caller can add settings and must call build() itself;
     * the body is {"item_id": itemId}.
     */
    fun buildUpdateCoverItemRequest(model: RequestModel, itemId: String): OpenHostRequest.Builder {
        val url = StringBuilder()
        url.append("https://open-client.douyin.com")
            .append(updateCoverItemPath)

        val headers = HashMap<String, String>()
        headers["Content-Type"] = "application/json; charset=utf-8"

        val json = JSONObject()
        json.putOpt("item_id", itemId)
        return OpenHostRequest.Builder(url.toString()).setHeaders(headers)
            .post(JsonRequestBody(json)).setOpenId(model.hostOpenId).setUseTicketType(2)
            .setClientKey(DouYinSdkContext.inst().clientKey ?: "")
    }
}
