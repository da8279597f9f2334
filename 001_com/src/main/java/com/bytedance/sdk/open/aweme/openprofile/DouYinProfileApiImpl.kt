/*
 * Serves the profile-card API: every public method first records the call through OpenEventHelper,
 * then checks the context, the RequestModel through isRequestValid and its own argument, and any
 * failed check goes straight to the callback with code 20002 and no request is made. Requests that
 * pass are wrapped in a Runnable for ThreadUtils.summit, which calls the shared ProfileDataSource
 * and turns its callbacks into ProfileCallback results. Response data is mapped into
 * OpenProfileModel, OpenBaseInfo and OpenVideoInfo by the private extension helpers.
 * switchCardShowMode and updateCoverVideo also require model.isHost(), and every callback may be
 * null, in which case results are dropped.
 */
package com.bytedance.sdk.open.aweme.openprofile

import android.content.Context
import android.text.TextUtils
import com.bytedance.sdk.open.aweme.helper.OpenEventHelper
import com.bytedance.sdk.open.aweme.openprofile.api.BaseProfileApi
import com.bytedance.sdk.open.aweme.openprofile.api.ProfileCallback
import com.bytedance.sdk.open.aweme.openprofile.openmodel.OpenBaseInfo
import com.bytedance.sdk.open.aweme.openprofile.openmodel.OpenProfileModel
import com.bytedance.sdk.open.aweme.openprofile.openmodel.OpenVideoInfo
import com.bytedance.sdk.open.aweme.openprofile.openmodel.RequestModel
import com.bytedance.sdk.open.aweme.utils.LogUtils
import com.bytedance.sdk.open.aweme.utils.ThreadUtils
import org.json.JSONObject

open class DouYinProfileApiImpl : BaseProfileApi {

    /**
     * A single data source per instance, used by all four operations.
     */
    private val dataSource = ProfileDataSource()

    override fun fetchDouYinCardModel(
        context: Context?,
        model: RequestModel?,
        callback: ProfileCallback<OpenProfileModel?>?
    ) {
        // Recorded before any check, so rejected calls are counted as well.
        OpenEventHelper.mobApiInvoke("fetchDouYinCardModel")
        if (context == null) {
            LogUtils.w(TAG, "fetchDouYinCardModel context == null")
            callback?.onFail(20002, "context is null")
            return
        }
        // isRequestValid has already reported its failure to the callback, so only returning is
        // left here.
        if (isRequestValid(model, callback).not()) {
            return
        }
        ThreadUtils.summit(Runnable {
                // model!! cannot fail: isRequestValid returns true only for a non-null model, but
                // the compiler cannot see that through a Boolean result.
                dataSource.fetchProfile(context, model!!,
                    true,
                    object : DataCallback<ProfileResponse> {
                        override fun onSuccess(data: ProfileResponse?) {
                            // Three outcomes: no data gives 20001, a non-zero errCode is forwarded
                            // with the server's code and message, and only errCode 0 is mapped
                            // into an OpenProfileModel.
                            if (data == null) {
                                LogUtils.w(TAG, "fetchDouYinCardModel data ==null")
                                callback?.onFail(20001, "model is empty")
                                return
                            }
                            if (data.errCode != 0) {
                                LogUtils.w(TAG, "fetchDouYinCardModel  errCode=${data.errCode}")
                                callback?.onFail(data.errCode, data.errMsg)
                            } else {
                                val openModel = buildProfileModel(data)
                                callback?.onSuccess(openModel)
                            }
                        }

                        override fun onFail(code: Int, msg: String?) {
                            callback?.onFail(code, msg)
                        }
                    })
        })
    }

    override fun getVideoUrlList(
        context: Context?,
        model: RequestModel?,
        videoIds: List<String>?,
        callback: ProfileCallback<List<OpenVideoInfo>?>?
    ) {

        OpenEventHelper.mobApiInvoke("getVideoUrlList")
        if (context == null) {
            callback?.onFail(20002, "param error")
            return
        }
        if (isRequestValid(model, callback).not()) {
            return
        }
        // After this check videoIds is smart-cast to a non-null list known to be non-empty, which
        // the Runnable below relies on.
        if (videoIds.isNullOrEmpty()) {
            callback?.onFail(20002, "videoIds is empty")
            return
        }

        ThreadUtils.summit(Runnable {
                dataSource.fetchVideoList(context, model!!, videoIds,
                    true,
                    object : ProfileDataSource.VideoListCallback {
                        // Only the items are passed on; toOpenVideoList drops entries without play
                        // URLs, so three requested ids can yield fewer than three results.
                        override fun onVideoListLoaded(videoInfos: List<ProfileVideoItem>, filterReason: JSONObject) {
                            val openVideoList = videoInfos.toOpenVideoList()
                            callback?.onSuccess(openVideoList)
                        }

                        override fun onFail(code: Int, msg: String) {
                            callback?.onFail(code, msg)
                        }
                    })
        })
    }

    /**
     * 切换名片展示模式，仅主态可用
     */
    override fun switchCardShowMode(
        context: Context?,
        model: RequestModel?,
        mode: String?,
        callback: ProfileCallback<Boolean?>?
    ) {
        OpenEventHelper.mobApiInvoke("switchCardShowMode")
        if (context == null) {
            callback?.onFail(20002, "param error")
            return
        }
        if (isRequestValid(model, callback).not()) {
            return
        }
        if (mode == null) {
            callback?.onFail(20002, "mode is null")
            return
        }
        // Non-host models are refused with "only host support" before any request is sent.
        if (model?.isHost() == true) {
            ThreadUtils.summit(Runnable {
                dataSource.switchShowMode(context, model,
                    mode, true, object : DataCallback<Boolean> {
                        override fun onSuccess(data: Boolean?) {
                            // A null result from the data source is reported as false.
                            callback?.onSuccess(data ?: false)
                        }

                        override fun onFail(code: Int, msg: String?) {
                            callback?.onFail(code, msg)
                        }

                    })
            })
        } else {
            callback?.onFail(20002, "only host support")
        }

    }

    /**
     * 修改封面视频，仅主态可用
     * @param videoId 视频的videoId
     */
    override fun updateCoverVideo(
        context: Context?,
        model: RequestModel?,
        videoId: String?,
        callback: ProfileCallback<Boolean?>?
    ) {

        OpenEventHelper.mobApiInvoke("updateCoverVideo")
        if (context == null) {
            callback?.onFail(20002, "param error")
            return
        }
        if (isRequestValid(model, callback).not()) {
            return
        }
        if (videoId == null) {
            callback?.onFail(20002, "videoId is null")
            return
        }
        if (model?.isHost() == true) {
            ThreadUtils.summit(Runnable {
                    dataSource.updateCoverVideo(context, model,
                        videoId,
                        object : DataCallback<Boolean> {
                            override fun onSuccess(data: Boolean?) {
                                // Unlike switchCardShowMode, a null result is passed through, so
                                // this callback can receive null.
                                callback?.onSuccess(data)
                            }

                            override fun onFail(code: Int, msg: String?) {
                                callback?.onFail(code, msg)
                            }

                        })
            })
        } else {
            callback?.onFail(20002, "only host support")
        }
    }

    /**
     * Copies the top-level and sub error fields as they are and maps base info and videoList
     * through the extension helpers below.
     */
    private fun buildProfileModel(data: ProfileResponse): OpenProfileModel {
        val open = OpenProfileModel()
        open.apply {
            errCode = data.errCode
            errMsg = data.errMsg
            subErrCode = data.subErrCode
            subErrMsg = data.subErrMsg
            baseInfo = data.toOpenBaseInfo()
            openVideoInfos = data.videoList.toOpenVideoList()
        }
        return open
    }

    /**
     * Copies the profile fields one by one; uniqueId is set last, so the early return below leaves
     * every other field already filled.
     */
    private fun ProfileResponse.toOpenBaseInfo(): OpenBaseInfo {
        val baseInfo = OpenBaseInfo()
        baseInfo.apply {
            nickName = this@toOpenBaseInfo.nickName
            avatar = this@toOpenBaseInfo.avatar
            fanCount = this@toOpenBaseInfo.fanCount
            videoDiggCount = this@toOpenBaseInfo.videoDiggCount
            isSecret = this@toOpenBaseInfo.isSecret
            hasSetCustomVideo = this@toOpenBaseInfo.hasSetCustomVideo
            showType = this@toOpenBaseInfo.showType
            customVideoCount = this@toOpenBaseInfo.customVideoCount
            authCardVideo = this@toOpenBaseInfo.authCardVideo
            isViewMore = this@toOpenBaseInfo.isViewMore
            signature = this@toOpenBaseInfo.signature
            // uniqueId 为空时退回数字 id，两者都没有则不设置
            uniqueId = when {
                // Example: uniqueId "" with numericUniqueId 123 gives "123"; uniqueId "" with
                // numericUniqueId 0 takes the else branch, whose return leaves the whole function
                // from inside the inline apply and keeps OpenBaseInfo's own uniqueId.
                !TextUtils.isEmpty(this@toOpenBaseInfo.uniqueId) -> this@toOpenBaseInfo.uniqueId
                this@toOpenBaseInfo.numericUniqueId != 0 -> this@toOpenBaseInfo.numericUniqueId.toString()
                else -> return baseInfo
            }
        }
        return baseInfo
    }

    /**
     * Builds a new list on every call; a null receiver gives an empty list rather than null.
     */
    private fun List<ProfileVideoItem>?.toOpenVideoList(): ArrayList<OpenVideoInfo> {
        val openVideoList = ArrayList<OpenVideoInfo>()
        this?.forEach {
            // Each item is added only after all its fields are copied, because the filter below
            // reads videoUrlList from the new object.
            OpenVideoInfo().apply {
                videoId = it.videoId
                title = it.title
                diggCount = it.diggCount
                videoHeight = it.videoHeight
                videoWidth = it.videoWidth
                coverUrlList = it.coverUrlList
                videoUrlList = it.videoUrlList
                isClientTop = it.isClientTop
                // 跳过没有播放地址的视频
                if (videoUrlList.isNullOrEmpty().not()) {
                    openVideoList.add(this)
                }
            }
        }
        return openVideoList
    }

    /**
     * Generic over T so one check serves callbacks of every result type. Checks run in order, null
     * model first, then showCardOpenId, which TextUtils.isEmpty treats as empty when null or "";
     * the first failure logs, calls onFail with 20002 and returns false.
     */
    private fun <T> isRequestValid(
        model: RequestModel?,
        callback: ProfileCallback<T?>?
    ): Boolean {
        if (model == null) {
            LogUtils.w(TAG, "model is null")
            callback?.onFail(20002, "model is null")
            return false
        }
        if (TextUtils.isEmpty(model.showCardOpenId)) {
            LogUtils.w(TAG, "showCardOpenId is empty")
            callback?.onFail(20002, "showCardOpenId is empty")
            return false
        }
        return true
    }

    companion object {
        private const val TAG = "DouYinProfileApiImpl"
    }

}
