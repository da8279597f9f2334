package com.weltatra.ztdh.app.activity.video

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.util.DebouncedClickListener
import app.util.ToastUtil2
import sdk.AdSdkHelper
import com.bytedance.sdk.djx.DJXRewardAdResult
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.weltatra.ztdh.app.base.AppRepository
import com.weltatra.ztdh.app.dialog.OnValueSelectedListener
import com.weltatra.ztdh.app.util.DialogManager
import com.weltatra.ztdh.app.util.WxShare
import com.weltetor.app.common.net.bean.CountBean
import com.weltetor.app.common.net.bean.PlatFormBack
import settings.PermissionSpUtils
import adconfig.AdCodeIds
import loading.LoadingDialog


class DramaDetailActivity {

    class ErrorLogger : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            throwable.printStackTrace()
            LoadingDialog.dismiss()
        }
    }

    /**
     * Confirms the unlock straight away with the ad method, so the SDK goes directly to
     * showCustomAd. The episode count comes from activity.lockSet, and false is passed as the last
     * argument.
     */
    class UnlockListener(private val activity: DramaDetailActivity) : IDJXDramaUnlockListener {
        override fun unlockFlowStart(
            djxDrama: DJXDrama,
            unlockCallback: IDJXDramaUnlockListener.UnlockCallback,
            map: MutableMap<String?, Any?>?) {
            // 不弹出解锁弹窗
            unlockCallback.onConfirm(
                DJXDramaUnlockInfo(
                    djxDrama.id,
                    activity.lockSet,
                    DJXDramaUnlockMethod.METHOD_AD,
                    false
                )
            )
        }

        override fun unlockFlowEnd(
            djxDrama: DJXDrama,
            unlockErrorStatus: IDJXDramaUnlockListener.UnlockErrorStatus?,
            map: MutableMap<String?, Any?>?
        ) {
        }

        override fun showCustomAd(
            djxDrama: DJXDrama,
            customAdCallback: IDJXDramaUnlockListener.CustomAdCallback
        ) {
            LoadingDialog.show(activity)
            // The ad code id is chosen between the primary and secondary reward ids by the stored
            // ad setting. It is kept on the activity.
            activity.adId = AdCodeIds.select(AdCodeIds.rewardPrimary, AdCodeIds.rewardSecondary, PermissionSpUtils.readAdSetting(activity.mSetting))
            val adSlot = AdSlot.Builder()
                .setCodeId(activity.adId)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build()
            val adManager = TTAdSdk.getAdManager()
            val rewardVideoAdNative: TTAdNative = adManager.createAdNative(activity)
            rewardVideoAdNative.loadRewardVideoAd(
                adSlot,
                RewardVideoLoadListener(activity, customAdCallback)
            )
        }
    }

    /**
     * Every load outcome, including both cache callbacks, dismisses the loading dialog shown in
     * showCustomAd.
     */
    class RewardVideoLoadListener(private val activity: DramaDetailActivity, private val customAdCallback: IDJXDramaUnlockListener.CustomAdCallback) : TTAdNative.RewardVideoAdListener {
        override fun onError(i: Int, s: String?) {
            LoadingDialog.dismiss()
        }

        override fun onRewardVideoAdLoad(adSource: TTRewardVideoAd?) {
            LoadingDialog.dismiss()
            // The interaction listener is attached before showRewardVideoAd so the show and reward
            // events are not missed. A null ad is skipped silently, and the unlock callback is
            // then never answered.
            adSource?.setRewardAdInteractionListener(
                RewardAdInteractionListener(
                    customAdCallback,
                    activity,
                    adSource
                )
            )
            adSource?.showRewardVideoAd(activity)
        }

        override fun onRewardVideoCached(rewardVideoAd: TTRewardVideoAd?) {
            LoadingDialog.dismiss()
        }

        override fun onRewardVideoCached() {
            LoadingDialog.dismiss()
        }

    }

    class RewardAdInteractionListener(private val customAdCallback: IDJXDramaUnlockListener.CustomAdCallback, private val activity: DramaDetailActivity, private val ad: TTRewardVideoAd) : TTRewardVideoAd.RewardAdInteractionListener {
        override fun onAdShow() {
            customAdCallback.onShow("")
        }

        override fun onAdVideoBarClick() {
        }

        override fun onAdClose() {
        }

        override fun onVideoComplete() {
        }

        override fun onVideoError() {
            customAdCallback.onRewardVerify(DJXRewardAdResult(false))
        }

        override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle) {
            // Recorded so that onSkippedVideo can tell whether a reward was already granted before
            // the skip.
            activity.isRewardArrived = isRewardValid
            customAdCallback.onRewardVerify(DJXRewardAdResult(isRewardValid))
            // Reports with value 0 and 1000 through the ad's mediation manager each time a reward
            // arrives, whether or not it is valid.
            AdSdkHelper.report(ad.mediationManager, 0f, 1000, "未知广告3")
        }

        override fun onRewardVerify(
            rewardVerify: Boolean, rewardAmount: Int, rewardName: String, errorCode: Int, errorMsg: String
        ) {
        }

        override fun onSkippedVideo() {
            // A skip reports failure only when no reward arrived first. This avoids sending a
            // second, contradicting verify after a success.
            if (!activity.isRewardArrived) {
                customAdCallback.onRewardVerify(DJXRewardAdResult(false))
            }
        }
    }
    
    class CustomViewListener(private val activity: DramaDetailActivity) : IDJXDramaListener() {
        @SuppressLint("SetTextI18n")
        override fun createCustomView(container: ViewGroup?, map: Map<String?, Any?>?): View? {
            // A custom title overlay is built only when the launching intent sets
            // key_drama_insert_custom_view. Otherwise the SDK default view is used.
            if (activity.intent.getBooleanExtra("key_drama_insert_custom_view", false)) {
                // Without a container or data map there is nothing to attach to or title to show,
                // so no view is created.
                if (container == null || map == null) {
                    return null
                }
                val textView = TextView(container.context)
                // A missing title shows as empty text rather than "null".
                textView.text = map["title"]?.toString() ?: ""
                textView.setTextColor(Color.parseColor("#f1f1f1"))
                textView.textSize = 20f
                val layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.topMargin = 300
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                textView.layoutParams = layoutParams
                val rootView = FrameLayout(container.context)
                rootView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                rootView.addView(textView)
                return rootView
            }
            return super.createCustomView(container, map)
        }
    }

    class IndexSelectListener(private val activity: DramaDetailActivity) : OnValueSelectedListener {
        override fun onValueSelected(position: Int) {
            // The picker position is 0-based and the drama index is 1-based. Position 0 selects
            // episode 1.
            activity.dpWidget?.setCurrentDramaIndex(position + 1)
            // Exactly one CountBean, the one at the chosen position, stays selected. Every list
            // item must be a CountBean or the cast throws.
            for (i in activity.list.indices) {
                val bean: CountBean = activity.list[i] as CountBean
                if (position == i) {
                    bean.setSelect(true)
                } else {
                    bean.setSelect(false)
                }
            }
        }

    }
    
    
    class ShareCallback(private val activity: DramaDetailActivity) : AppRepository.ResultCallback {
        override fun onResult(
            isSuccess: Boolean, result: Any?
        ) {
            showShareDialog(isSuccess, result as PlatFormBack?)
        }

        fun showShareDialog(
            isSuccess: Boolean, platFormBack: PlatFormBack?
        ) {
            // Without loaded video details there is no title or id to share, so the dialog is not
            // shown.
            if (activity.videoDetail == null) return
            val shareInfo: WxShare.ShareInfo = WxShare.ShareInfo()
            // On failure platFormBack may be null, which leaves url null while the dialog still
            // opens.
            shareInfo.url = platFormBack?.shareUrl
            shareInfo.title = activity.videoDetail?.name
            shareInfo.des = "边看短剧还能边赚钱，赶紧来~"

            // With no introduction loaded, the image url falls back to an empty string.
            shareInfo.imgUrl = if (activity.introduceBack == null) "" else activity.introduceBack!!.cover
            shareInfo.imgOnly = true
            shareInfo.typeId = activity.videoDetail?.typeId
            shareInfo.movieId = activity.videoDetail?.id.toString()

            DialogManager.getInstance().showShareTaskDialog(activity, shareInfo)
        }
        
        
        
        override fun onError2(e: Exception) {
            ToastUtil2.show(activity, "信息获取失败！")
        }
    }

    class MoreClickListener(private val activity: DramaDetailActivity) : DebouncedClickListener() {
        override fun onDebouncedClick(v: View) {
            // Forwards the debounced click to tvMore's own click handler, so both entry points run
            // the same action.
            activity.mViewBinding.tvMore.callOnClick()
        }
    }
    
}
