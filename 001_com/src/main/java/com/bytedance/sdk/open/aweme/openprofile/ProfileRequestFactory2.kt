/*
 * Builds OpenHostRequest objects for the user card endpoints on open-client.douyin.com: profile
 * and video cards for the host or another user, the profile show-type update and the cover-item
 * update. Each method appends a path constant, plus query parameters for card calls, to the fixed
 * host and sets a JSON Content-Type header. It also picks the useTicketType that
 * TicketRetryInterceptor reads: update calls always use 2, and card calls use 2 for the host and 4
 * otherwise. The client key is read from DouYinSdkContext each time a request is built.
 */
package com.bytedance.sdk.open.aweme.openprofile

import com.bytedance.sdk.open.aweme.commonbase.net.mime.JsonRequestBody
import com.bytedance.sdk.open.aweme.core.net.OpenHostRequest
import com.bytedance.sdk.open.aweme.init.DouYinSdkContext
import com.bytedance.sdk.open.aweme.openprofile.openmodel.RequestModel

import java.util.HashMap

import org.json.JSONArray
import org.json.JSONObject

object ProfileRequestFactory2 {
    private const val SELF_PROFILE_PATH = "/api/douyin/v1/user/card_profile/self/"
    private const val OTHER_PROFILE_PATH = "/api/douyin/v1/user/card_profile/other/"
    private const val SELF_VIDEO_PATH = "/api/douyin/v1/user/card_video/self/"
    private const val OTHER_VIDEO_PATH = "/api/douyin/v1/user/card_video/other/"
    private const val SHOW_TYPE_PATH = "/api/douyin/v1/user/update_profile_show_type/v3/"
    private const val COVER_ITEM_PATH = "/api/douyin/v1/user/update_cover_item/"

    /**
     * Ignores model and builds from an empty URL, with none of the header, body, open-id or ticket
     * settings the other methods apply.
     */
    fun createEmptyRequest(model: RequestModel): OpenHostRequest {
        var hostRequest: OpenHostRequest = OpenHostRequest.Builder("").build()
        return hostRequest
    }

    /**
     * Posts {"show_type": showType} to SHOW_TYPE_PATH; the URL carries no query, so the open id
     * travels only through setOpenId.
     */
    fun createShowTypeRequest(model: RequestModel, showType:String): OpenHostRequest {
        val path = StringBuilder(SHOW_TYPE_PATH)
        val hostUrl = StringBuilder("https://open-client.douyin.com").append(path)
        val headers = mutableMapOf<String, String>()
        headers["Content-Type"] = "application/json; charset=utf-8"

        val body = JSONObject()
        body.putOpt("show_type",showType)


        // 2：access ticket
        var hostRequest: OpenHostRequest = OpenHostRequest.Builder(hostUrl.toString())
            .setHeaders(headers)
            .post(JsonRequestBody(body))
            .setOpenId(model.hostOpenId)
            .setUseTicketType(2)
            .setClientKey(DouYinSdkContext.inst().clientKey ?: "")
            .build()

        return hostRequest
    }

    fun createCardProfileRequest(model:RequestModel,headers: HashMap<String, String>):OpenHostRequest{
        val path = StringBuilder()
        val url = StringBuilder("https://open-client.douyin.com")

        path.append(if (model.isHost) SELF_PROFILE_PATH else OTHER_PROFILE_PATH)
        path.append("?target_open_id=${model.showCardOpenId}")

        // An empty hostOpenId leaves open_id out of the query, but setOpenId below still receives
        // it.
        if(model.hostOpenId.isNotEmpty()){
            path.append("&open_id=${model.hostOpenId}")
        }

        //添加可选参数
        var item: Int? = model.extra?.getInt("custom_max_video_count", -1)

        headers["Content-Type"] = "application/json; charset=utf-8"

        // The parameter is appended only when the lookup yields a value, and a null extra always
        // skips it.
        if (item != null) {
            path.append("&custom_max_video_count=${item}")
        }
        // 2：access ticket，4：client ticket
        var useTicketType =
            if (model.isHost) 2 else 4

        var hostRequest: OpenHostRequest = OpenHostRequest.Builder(url.append(path).toString())
            .get()
            .setHeaders(headers)
            .setUseTicketType(useTicketType)
            .setOpenId(model.hostOpenId)
            .setClientKey(DouYinSdkContext.inst().clientKey)
            .build()
        return hostRequest
    }
    /**
     * Follows the URL, header and ticket rules of createCardProfileRequest, but POSTs to the video
     * paths. videoIds ["v1","v2"] gives the body {"aweme_ids":["v1","v2"]}, and an empty list
     * still sends an empty array.
     */
    fun createCardVideoRequest(model: RequestModel, videoIds: List<String>, headers: HashMap<String, String>):OpenHostRequest{
        val path = StringBuilder()
        val url = StringBuilder("https://open-client.douyin.com")

        path.append(if (model.isHost) SELF_VIDEO_PATH else OTHER_VIDEO_PATH)
        path.append("?target_open_id=${model.showCardOpenId}")
        if(model.hostOpenId.isNotEmpty()){
            path.append("&open_id=${model.hostOpenId}")
        }
        headers["Content-Type"] = "application/json; charset=utf-8"

        //添加可选参数
        var item: Int? = model.extra?.getInt("custom_max_video_count", -1)
        if (item != null) {
            path.append("&custom_max_video_count=${item}")
        }

        // 2：access ticket，4：client ticket
        var useTicketType =
            if (model.isHost) 2 else 4

        var array = JSONArray()
        for(videoId in videoIds){
            array.put(videoId)
        }

        var jsonBody = JSONObject()
        jsonBody.put("aweme_ids",array)

        val hostRequest: OpenHostRequest  = OpenHostRequest.Builder(url.append(path).toString())
                .setHeaders(headers)
                .post(JsonRequestBody(jsonBody))
                .setUseTicketType(useTicketType)
                .setOpenId(model.hostOpenId)
                .setClientKey(DouYinSdkContext.inst().clientKey ?: "")
                .build()
        return hostRequest
    }
    /**
     * Returns the unbuilt Builder so the caller can add settings before build(). Otherwise it
     * mirrors createShowTypeRequest, posting {"item_id": videoId} to COVER_ITEM_PATH with ticket
     * type 2.
     */
    fun createCoverItemRequestBuilder(model: RequestModel,videoId: String): OpenHostRequest.Builder {

        val path = StringBuilder(COVER_ITEM_PATH)
        val hostUrl = StringBuilder("https://open-client.douyin.com").append(path)
        val headers = mutableMapOf<String, String>()
        headers["Content-Type"] = "application/json; charset=utf-8"

        val body = JSONObject()
        body.putOpt("item_id",videoId)


        // 2：access ticket
        val builder: OpenHostRequest.Builder = OpenHostRequest.Builder(hostUrl.toString())
            .setHeaders(headers)
            .post(JsonRequestBody(body))
            .setOpenId(model.hostOpenId)
            .setUseTicketType(2)
            .setClientKey(DouYinSdkContext.inst().clientKey ?: "")

        return builder
    }
}
