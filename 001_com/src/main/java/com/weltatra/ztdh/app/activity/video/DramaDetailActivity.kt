/*
 * Plays a short drama in a DJX widget and draws its own overlay on top: title, episode info,
 * like/collect/share controls, a banner ad and a filing text. `bodyMethod` creates the widget for
 * the drama passed in through `setPageBean`, then loads the banner and the drama introduction. The
 * `DramaDetailListenerWrapper` turns player events into overlay state. Each play event rebuilds
 * the episode list, seeks to the position saved in LitePal, and fetches the episode detail, which
 * in turn fetches like and collect counts. History, collect and like requests send RSA-encrypted
 * JSON with a timestamped signature. Locked episodes are unlocked by showing a rewarded video
 * through `UnlockListener`, and watch position is saved per `group_id` on page change and on
 * destroy.
 */
package com.weltatra.ztdh.app.activity.video

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.Keep
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXCustomView
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaAdCustomProvider
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams.DJXDramaEnterFrom
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.google.gson.Gson
import com.weltatra.ztdh.app.R
import com.weltatra.ztdh.app.base.BaseActivity
import com.weltatra.ztdh.app.base.AppRepository
import com.weltatra.ztdh.app.database.VideoRecord
import com.weltatra.ztdh.app.databinding.DramaActivityDetailBinding
import com.weltatra.ztdh.app.dialog.BasePopupWindow
import com.weltatra.ztdh.app.dialog.CancelCollectDialog
import com.weltatra.ztdh.app.dialog.CollectDialog
import com.weltatra.ztdh.app.util.DialogManager
import com.weltetor.app.common.net.bean.CollectRequestBean
import com.weltetor.app.common.net.bean.CountBean
import com.weltetor.app.common.net.bean.DetailBodyBean
import com.weltetor.app.common.net.bean.HistoryRequestBean
import com.weltetor.app.common.net.bean.IntroduceBodyBean
import com.weltetor.app.common.net.bean.KeyBean
import com.weltetor.app.common.net.bean.PraiseBack
import com.weltetor.app.common.net.bean.PraiseRequestBean
import com.weltetor.app.common.net.bean.VideoBack
import com.weltetor.app.common.net.bean.VideoDetailBack
import com.weltetor.app.common.net.bean.VideoIntroduceBack
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap
import org.litepal.LitePal
import adconfig.AdCodeIds
import adconfig.AdConfigReader
import prefs.PermissionSpUtils
import loading.LoadingDialog
import adsupport.AdLog
import adsupport.EmptyAdListener
import app.util.DebouncedClickListener
import app.util.DensityUtils
import app.util.RecyclerUtils
import app.util.StatusBarUtil
import app.util.ToastUtil2
import android.annotation.SuppressLint
import android.widget.FrameLayout
import app.weltetor.bridge.WelteTorSdkHelper
import com.bytedance.sdk.djx.DJXRewardAdResult
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.weltatra.ztdh.app.dialog.OnValueSelectedListener
import com.weltatra.ztdh.app.util.WxShare
import com.weltetor.app.common.net.bean.PlatFormBack

@Keep
class DramaDetailActivity: BaseActivity<DramaActivityDetailBinding>() {
    companion object {
        private const val TAG = "DramaDetailActivity"

        /**
         * Intent extra keys read by the lazy fields and by `initWidget`. A caller sets them on the
         * launch intent.
         */
        const val KEY_DRAMA_FREE_SET = "key_drama_free_set"
        const val KEY_DRAMA_LOCK_SET = "key_drama_lock_set"
        const val KEY_DRAMA_PLAY_DURATION = "key_drama_play_duration"
        const val KEY_DRAMA_AD_MODE = "key_drama_ad_mode"
        const val KEY_DRAMA_ENABLE_INFINITY = "key_drama_enable_infinity"
        const val KEY_CUSTOM_REPORT_PAGE = "key_custom_report_page"
        const val KEY_FROM_GID = "from_gid"
        const val KEY_DRAMA_HIDE_REWARD_DIALOG = "key_drama_hide_reward_dialog"
        const val KEY_DRAMA_HIDE_BACK = "key_drama_hide_back"
        const val KEY_DRAMA_HIDE_TOP_INFO = "key_drama_hide_top_info"
        const val KEY_DRAMA_HIDE_BOTTOM_INFO = "key_drama_hide_bottom_info"
        const val KEY_DRAMA_HIDE_MORE = "key_drama_hide_more"
        const val KEY_DRAMA_HIDE_CELLULAR_TOAST = "key_drama_hide_cellular_toast"
        const val KEY_DRAMA_INSERT_DRAW_AD = "key_drama_insert_draw_ad"
        const val KEY_DRAMA_INSERT_DRAW_AD_CONFIG = "key_drama_insert_draw_ad_config"
        const val KEY_DRAMA_INSERT_CUSTOM_VIEW = "key_drama_insert_custom_view"

        const val KEY_DRAMA_SCRIPT_TOP_MARGIN = "key_drama_script_top_margin"
        const val KEY_DRAMA_ICP_BOTTOM_MARGIN = "key_drama_icp_bottom_margin"

        const val KEY_DRAMA_TOP_OFFSET = "key_drama_top_offset"
        const val KEY_DRAMA_BOTTOM_OFFSET = "key_drama_bottom_offset"


        /**
         * Static, so it keeps the last value given to `setPageEnterFrom` across every instance. It
         * is read in `initWidget`.
         */
        private var enterFrom = DJXDramaEnterFrom.DEFAULT

        fun setPageEnterFrom(from: DJXDramaEnterFrom) {
            enterFrom = from
        }


        /**
         * Static hand-off of the drama to play. `initView` copies it into `drama`, and the widget
         * is created only when it is non-null.
         */
        private var outerDrama: DJXDrama? = null

        fun setPageBean(bean: DJXDrama?) {
            outerDrama = bean
        }

    }

    private var mShowAnim: Animation? = null
    private var mHideAnim: Animation? = null

    var Tag = "DramaDetailActivity"
    lateinit var videoDetail:VideoDetailBack
    private var videoId = 0

    /**
     * Entries for the episode chooser dialog, rebuilt on every play event.
     */
    var list: MutableList<CountBean> = ArrayList()
    /**
     * Zero-based index of the playing episode. It is -1 until the first play event, and `onPause`
     * sends history only once it has changed.
     */
    var current = -1
    var introduceBack: VideoIntroduceBack? = null
    lateinit var dialogCountDialog: BasePopupWindow
    var praiseBack: PraiseBack = PraiseBack()
    lateinit var adId:String
    lateinit var detailConfig: DJXDramaDetailConfig
    var cancelCollectDialog: CancelCollectDialog? = null
    var collectDialog: CollectDialog? = null
    /**
     * Defaults to 20 when the extra is absent. It is passed straight to
     * `DJXDramaDetailConfig.obtain`.
     */
    private val freeSet by lazy { intent.getIntExtra(KEY_DRAMA_FREE_SET, 20) }
    /**
     * Defaults to 10. It is the count `UnlockListener` confirms for each unlock.
     */
    val lockSet by lazy { intent.getIntExtra(KEY_DRAMA_LOCK_SET, 10) }
    /**
     * The extra is in seconds and is stored in milliseconds, so 5 becomes 5000. It is passed to
     * `currentDuration`.
     */
    private val playDuration by lazy { intent.getIntExtra(KEY_DRAMA_PLAY_DURATION, 0) * 1000 }
    private val enableInfiniteScroll by lazy {
        intent.getBooleanExtra(
            KEY_DRAMA_ENABLE_INFINITY,
            true
        )
    }
    private val enableCustomReport by lazy { intent.getBooleanExtra(KEY_CUSTOM_REPORT_PAGE, false) }
    private val adMode by lazy {
        intent.getSerializableExtra(KEY_DRAMA_AD_MODE) as? DJXDramaUnlockAdMode
            ?: DJXDramaUnlockAdMode.MODE_SPECIFIC
    }
    /**
     * Defaults to -1 and is passed to the widget as text, so an absent extra sends "-1".
     */
    private val fromGid by lazy {
        intent.getLongExtra(KEY_FROM_GID, -1)
    }
    private val insertDrawAd by lazy {
        intent.getBooleanExtra(
            KEY_DRAMA_INSERT_DRAW_AD,
            false
        )
    }
    private val insertDrawAdConfigStr by lazy {
        intent.getStringExtra(
            KEY_DRAMA_INSERT_DRAW_AD_CONFIG
        )
    }

    var currentNum = 0
    private var mBannerAd: TTNativeExpressAd? = null

    /**
     * Both listeners hold this activity and are created on first use inside `initWidget`.
     */
    private val dramaDetailListener: IDJXDramaListener by lazy {
        CustomViewListener(this)
    }
    private val unLockListener: IDJXDramaUnlockListener by lazy {
        UnlockListener(this)
    }

    var dpWidget: IDJXWidget? = null
    private var drama: DJXDrama? = null

    /**
     * Stops `init` from building and attaching the widget twice.
     */
    private var isInited = false
    var isCollect = false
    var isZan = false
    /**
     * Set true by play and continue events and false by the others. The fade-out timer runs only
     * while it is true.
     */
    private var isPlaying = false
    /**
     * Reset in `init` and `onResume`. `commitHistory` measures watch time from it.
     */
    private var startReadTime = 0L
    var isRewardArrived = false
    /**
     * Last value from `onDurationChange`. It is saved into the `VideoRecord` for `group_id` and
     * later fed to `seekTo`.
     */
    var duration = 0
    /**
     * The `group_id` of the playing episode, taken from play params. It is the key of the saved
     * `VideoRecord` rows.
     */
    var group_id = 0
    /**
     * The `drama_id` from play params, used as the id in the detail request.
     */
    var episodeId = 0


    private var mVideoId = 0
    private lateinit var mTypeId: String
    override fun bodyMethod() {
        // The widget is built only if the SDK has started. Otherwise no player fragment is
        // attached, but the banner and introduction still load.
        if (DJXSdk.isStartSuccess()) {
            init()
        }
        setBanner()
        getIntroduce()
    }


    /** 提交观看记录 */
    private fun commitHistory(esp: String) {
        val mRequestBodyBean = HistoryRequestBean()
        mRequestBodyBean.id = videoId
        mRequestBodyBean.typeId = PermissionSpUtils.getTypeId(mSetting)
        mRequestBodyBean.episode = esp
        // Watch time is sent only when a start time exists, as whole seconds. A start 90,500 ms
        // ago sends "90", and the signed string then ends with "watchDuration90". With no start
        // time that suffix is left out.
        if (startReadTime != 0L) {
            val delay = (System.currentTimeMillis() - startReadTime) / 1000
            mRequestBodyBean.watchDuration = delay.toInt().toString()
        }
        mRequestBodyBean.toString()
        val content = Gson().toJson(mRequestBodyBean)
        // Unix time in seconds. The same value goes into the signature and the request, so both
        // must use this one variable.
        val t = (System.currentTimeMillis() / 1000).toString()
        var noEncoderString =
            "episode" + esp + "id" + videoId + "typeId" + mRequestBodyBean.typeId + (mRequestBodyBean.watchDuration?.let {
                "watchDuration" + it
            } ?: "")
        // The signature is built from the timestamp and a hand-built string of key names followed
        // by their values.
        var key = RecyclerUtils.buildSign(t, noEncoderString)
        val keyBean = KeyBean()
        // The body carries only the RSA-encrypted JSON of the bean, wrapped in a `KeyBean`.
        keyBean.key = RecyclerUtils.rsaEncrypt(content)
        val observable = getApiService().commitHistotyMovie(t, key, keyBean).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(
            {
                if (mErrorManager.isSuccess(it)) {
                } else {
                    mErrorManager.handleError(it)
                }
                LoadingDialog.dismiss()
            },
            { error: Throwable ->
                error.printStackTrace()
                ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试")
                LoadingDialog.dismiss()
            }
        )
    }


    /**
     * `action` is 0 or 1 as chosen by the collect button. This reads `videoDetail`, which is set
     * only after `getDetail` succeeds.
     */
    private fun doCollect(action: Int) {
        LoadingDialog.show(mContext)
        val mRequestBodyBean = CollectRequestBean()
        mRequestBodyBean.action = action
        mRequestBodyBean.id = videoId
        mRequestBodyBean.typeId = videoDetail.typeId
        val content = Gson().toJson(mRequestBodyBean)
        val t = (System.currentTimeMillis() / 1000).toString()
        var noEncoderString =
            "action" + mRequestBodyBean.action + "id" + mRequestBodyBean.id + "source0typeId" + mRequestBodyBean.typeId
        var key = RecyclerUtils.buildSign(t, noEncoderString)
        val keyBean = KeyBean()
        keyBean.key = RecyclerUtils.rsaEncrypt(content)
        val observable = getApiService().collectMovie(t, key, keyBean).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread())

        observable.subscribe(
            {
                if (mErrorManager.isSuccess(it)) {
                    // On success the flag and icon follow the requested action. `getPraise` below
                    // then reloads the server's values whether the call succeeded or not.
                    isCollect = if (action == 0) {
                        mViewBinding.ivCollect.setImageResource(R.drawable.icon_video_uncollect)
                        false
                    } else {
                        mViewBinding.ivCollect.setImageResource(R.drawable.icon_video_collected)
                        true
                    }
                } else {
                    mErrorManager.handleError(it)
                }
                getPraise()
                LoadingDialog.dismiss()
            },
            { error: Throwable ->
                error.printStackTrace()
                ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试")
                LoadingDialog.dismiss()
            }
        )
    }
    private fun doPraise(action: Int) {
        // Returns quietly until the first episode detail has loaded.
        if(!::videoDetail.isInitialized) return
        LoadingDialog.show(mContext)
        val mRequestBodyBean = PraiseRequestBean()
        mRequestBodyBean.action = action
        mRequestBodyBean.id = videoDetail.id
        mRequestBodyBean.typeId = videoDetail.typeId
        mRequestBodyBean.source = 1
        // Sends the zero-based `current`, so the third episode goes out as 2.
        mRequestBodyBean.episodeIndex = current
        val content = Gson().toJson(mRequestBodyBean)
        val t = (System.currentTimeMillis() / 1000).toString()
        var noEncoderString = "action" + mRequestBodyBean.action + "episodeIndex" + mRequestBodyBean.episodeIndex + "movieId" + mRequestBodyBean.id + "source0typeId" + mRequestBodyBean.typeId
        var key = RecyclerUtils.buildSign(t, noEncoderString)
        val keyBean = KeyBean()
        keyBean.key = RecyclerUtils.rsaEncrypt(content)

        val observable = getApiService().doPraise(t, key, keyBean).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(
            {
                if (mErrorManager.isSuccess(it)) {
                    // State changes only when the response passes `isSuccess` and also carries
                    // code 200.
                    if (it.getCode() == 200) {
                        if (action == 0) { // 取消点赞
                            isZan = false
                            mViewBinding.ivZan.setImageResource(R.drawable.icon_home_zan_default)
                            ToastUtil2.showShortToast(mContext, "取消点赞")
                        } else {
                            isZan = true
                            mViewBinding.ivZan.setImageResource(R.drawable.icon_home_zan)
                            ToastUtil2.showShortToast(mContext, "点赞成功")
                        }
                        getPraise()
                    }
                } else {
                    mErrorManager.handleError(it)
                }
                LoadingDialog.dismiss()
            },
            {
                it.printStackTrace()
                ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试")
                LoadingDialog.dismiss()
            }
        )
    }
    /**
     * Requested with `episodeId`, the `drama_id` from the last play event, not the intent's video
     * id.
     */
    private fun getDetail() {
        val mRequestBodyBean = DetailBodyBean()
        mRequestBodyBean.id = episodeId
        mRequestBodyBean.source = 1
        mRequestBodyBean.typeId = PermissionSpUtils.getTypeId(mSetting)
        mRequestBodyBean.userId =
            if (AppRepository.getInstance().getUserInfo2() == null) "" else "" + AppRepository.getInstance().getUserInfo2().id
        StringBuilder().append("request bean: ").append(mRequestBodyBean)
        val observable = getApiService().videoDetail(mRequestBodyBean).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(
            {
                if (mErrorManager.isSuccess(it)) {
                    // Stores the detail and takes `videoId` from it, which the history and collect
                    // requests use later. It then loads the counts for this episode.
                    videoDetail = it.getData()
                    videoId = it.getData().id
                    getPraise()
                } else {
                    mErrorManager.handleError(it)
                }
                LoadingDialog.dismiss()
            },
            { throwable: Throwable ->
                throwable.printStackTrace()
                ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试")
                LoadingDialog.dismiss()
            }
        )
    }
    /**
     * The server reply is the final word on `isZan`, `isCollect` and the three counters. It
     * overwrites whatever the like and collect handlers set locally.
     */
    private fun getPraise() {
        val map = HashMap<String, Any>()
        map["episodeIndex"] = current
        map["movieId"] = videoDetail.id
        map["typeId"] = videoDetail.typeId
        val observable = getApiService().totalPraise(map).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread())

        observable.subscribe(
            {
                if (mErrorManager.isSuccess(it)) {
                    if (it.getCode() == 200) {
                        praiseBack = it.getData()
                        isZan = praiseBack.isPraise
                        mViewBinding.tvZanCount.setText(RecyclerUtils.formatCount(praiseBack.total))
                        mViewBinding.tvCollectCount.setText(RecyclerUtils.formatCount(praiseBack.collectNum))
                        mViewBinding.tvForwardCount.setText(RecyclerUtils.formatCount(praiseBack.shareNum))
                        if (isZan) {
                            mViewBinding.ivZan.setImageResource(R.drawable.icon_home_zan)
                        } else {
                            mViewBinding.ivZan.setImageResource(R.drawable.icon_home_zan_default)
                        }
                        isCollect = praiseBack.isCollect
                        if (isCollect) {
                            mViewBinding.ivCollect.setImageResource(R.drawable.icon_video_collected)
                        } else {
                            mViewBinding.ivCollect.setImageResource(R.drawable.icon_video_uncollect)
                        }

                    }
                } else {
                    mErrorManager.handleError(it)
                }
                LoadingDialog.dismiss()
            },
            { it.printStackTrace() }
        )
    }
    private val adPositions = mutableListOf<Int>()

    private fun init() {
        if (isInited) {
            return
        }

        startReadTime = System.currentTimeMillis()

        // "currentNum" is read as a string extra. For example "3" gives 3, "0" becomes 1, and no
        // extra leaves the field at 0.
        val num = intent.getStringExtra("currentNum")

        if (num != null) {
            currentNum = num.toInt()
            if (currentNum == 0) {
                currentNum = 1
            }
        }
        initWidget()

        // The fragment is attached only when `initWidget` created a widget, which needs a non-null
        // `drama`.
        dpWidget?.let {
            supportFragmentManager.beginTransaction().replace(R.id.fl_container, it.fragment)
                .commit()
        }

        // Stored for `getIntroduce`. A missing typeId becomes the text "null" through
        // `toString()`.
        mVideoId =intent.getIntExtra("videoId",0)
        mTypeId = intent.getStringExtra("typeId").toString()

        // Set last, so a second call returns early only after the widget has been attached.
        isInited = true
    }


    private fun initWidget() {
        // The widget's own back button, top info, bottom info and "more" control are hidden. The
        // activity's title bar and overlay views fill that space.
        detailConfig = DJXDramaDetailConfig.obtain(adMode, freeSet, unLockListener)
            .infiniteScrollEnabled(enableInfiniteScroll)
            .listener(DramaDetailListenerWrapper(dramaDetailListener))
            .adListener(EmptyAdListener())
            .hideRewardDialog(intent.getBooleanExtra(KEY_DRAMA_HIDE_REWARD_DIALOG, false))
            .hideBack(true, null)
            .hideTopInfo(true)
            .hideBottomInfo(true)
            .hideMore(true)
            .hideCellularToast(intent.getBooleanExtra(KEY_DRAMA_HIDE_CELLULAR_TOAST, false))
            .setScriptTipsTopMargin(intent.getIntExtra(KEY_DRAMA_SCRIPT_TOP_MARGIN, -1))
            .setIcpTipsBottomMargin(intent.getIntExtra(KEY_DRAMA_ICP_BOTTOM_MARGIN, -1))
            .setTopOffset(intent.getIntExtra(KEY_DRAMA_TOP_OFFSET, -1))
            .setBottomOffset(intent.getIntExtra(KEY_DRAMA_BOTTOM_OFFSET, -1))
        // The custom report hook is installed only when `KEY_CUSTOM_REPORT_PAGE` is true.
        // `enterCustomReport` does nothing.
        if (enableCustomReport) {
            detailConfig.setCustomReport { context, error ->
                enterCustomReport(context!!, error)
            }
        }
        // With the insert-draw-ad extra on, the SDK asks this provider for the draw ad view and
        // its positions. The positions come from a comma string, so "3,8" gives [3, 8], and a
        // missing string gives null.
        if (insertDrawAd) {
            detailConfig.adCustomProvider(object : IDJXDramaAdCustomProvider() {
                override fun getDetailAdDrawView(): IDJXCustomView? {
                    return DrawAdView(this@DramaDetailActivity)
                }

                override fun getDetailDrawAdPositions(): List<Int>? {
                    return insertDrawAdConfigStr?.toNumberList()
                }
            })
        }

        drama?.let {
            // Opens drama `it.id` at episode `currentNum`, starting at `playDuration` ms, with the
            // `fromGid` and the static `enterFrom`.
            dpWidget = DJXSdk.factory().createDramaDetail(
                DJXWidgetDramaDetailParams.obtain(
                    it.id,
                    currentNum,
                    detailConfig
                )
                    .currentDuration(playDuration)
                    .fromGid(fromGid.toString())
                    .from(enterFrom)
            )
        }
    }

    private fun setBanner() {
        // Once a banner is held, later calls from page changes do nothing. Dismissing the banner
        // clears `mBannerAd`, so the next page change loads a fresh one.
        if (mBannerAd != null){
            return
        }

        // 判断是否需要展示 banner
        if ("1" != AdConfigReader.readAdConfig(
                AppRepository.getInstance().getUserInfo2(), AdCodeIds.GROUP_BANNER, AdCodeIds.KEY_DRAMA_DETAIL, PermissionSpUtils.getTaskConfig(
                    mSetting
                )
            )
        ) {
            // Any config value other than "1" hides the banner area and skips loading.
            mViewBinding.rlBanner.visibility = View.GONE
            return
        }
        val adNative = TTAdSdk.getAdManager().createAdNative(mContext)
        val adSlot = AdSlot.Builder()
            .setCodeId(AdCodeIds.getCodeId(AdCodeIds.GROUP_BANNER, AdCodeIds.KEY_DRAMA_DETAIL, PermissionSpUtils.getTaskIds(mSetting)))
            .setSupportDeepLink(true)
            .setImageAcceptedSize(DensityUtils.getScreenWidth(mContext), DensityUtils.dpToPx(mContext, 60F))
            .build()
        adNative.loadBannerExpressAd(adSlot, object :
            TTAdNative.NativeExpressAdListener {
            override fun onError(errorCode: Int, errorMsg: String) {
                StringBuilder().append("banner load fail: errCode: ").append(errorCode)
                    .append(", errMsg: ").append(errorMsg)
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>) {
                // Only the first ad of the batch is kept and shown.
                if (ads.size > 0) {
                    mBannerAd = ads[0]
                    showBanner()
                }
            }
        })
    }

    private fun showBanner() {
        if (mBannerAd == null) return
        mBannerAd!!.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {
            }

            override fun onAdShow(view: View?, type: Int) {
            }

            override fun onRenderFail(view: View?, msg: String, code: Int) {
                StringBuilder().append("banner renderFail, errCode").append(code)
                    .append(", errMsg: ").append(msg)
            }

            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
            }
        })
        mBannerAd!!.setDislikeCallback(
            this,
            object : TTAdDislike.DislikeInteractionCallback {
                override fun onShow() {
                }

                // Choosing a dislike reason removes the banner, hides its area and clears
                // `mBannerAd`, so `setBanner` may load again.
                override fun onSelected(
                    position: Int,
                    value: String,
                    enforce: Boolean
                ) {
                    mViewBinding.fmContent.removeAllViews()
                    mViewBinding.rlBanner.visibility = View.GONE
                    mBannerAd = null
                }

                override fun onCancel() {
                }
            }
        )
        val bannerView = mBannerAd!!.expressAdView
        // The banner area becomes visible only when the ad actually supplies a view.
        if (bannerView != null && mViewBinding.fmContent != null) {
            mViewBinding.rlBanner.visibility = View.VISIBLE
            mViewBinding.fmContent.removeAllViews()
            mViewBinding.fmContent.addView(bannerView)
        }
    }

    /**
     * An empty string gives an empty list. Otherwise each comma-separated part is parsed, so "2,5"
     * gives [2, 5], and a part with spaces or non-digits throws `NumberFormatException`.
     */
    private fun String.toNumberList(): List<Int> {
        return if (this.isEmpty()) {
            emptyList()
        } else {
            val list = mutableListOf<Int>()
            this.split(",").forEach {
                list.add(it.toInt())
            }
            list
        }
    }

    /**
     * Each touch restarts the 4-second fade-out while playing, so the overlay hides 4 s after the
     * last touch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        startFadeOut()
        return super.dispatchTouchEvent(ev)
    }

    fun getIntroduce() {
        // When `init` was skipped because the SDK had not started, the ids are read from the
        // intent here instead.
        if (!::mTypeId.isInitialized) {
            mVideoId = intent.getIntExtra("videoId", 0)
            mTypeId = intent.getStringExtra("typeId").toString()
        }
        val mRequestBodyBean = IntroduceBodyBean()
        mRequestBodyBean.id = mVideoId
        mRequestBodyBean.typeId = mTypeId

        val observable = getApiService().movieDesc(mRequestBodyBean).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(
            {
                if (mErrorManager.isSuccess(it)) {
                    // The introduction is kept for the episode dialog and the share cover. The
                    // filing text is replaced only when the reply has a non-empty one.
                    introduceBack = it.getData()
                    if(!TextUtils.isEmpty(introduceBack?.filings)){
                        mViewBinding.beian.text = introduceBack?.filings
                    }
                } else {
                    mErrorManager.handleError(it)
                }
                LoadingDialog.dismiss()
            },
             { throwable: Throwable ->
                 throwable.printStackTrace()
                 ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试")
             }
        ).isDisposed

    }





    override fun initHeadView(savedInstanceState: Bundle?) {
        StatusBarUtil.setStatusBarStyle(window, false)
    }

    override fun initView() {
        // Back press and the title back arrow both finish only when `showRecommendDialog` returns
        // false. Otherwise the recommendation dialog stays in front.
        onBackPressedDispatcher.addCallback(this,object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                if (!DialogManager.getInstance().showRecommendDialog(this@DramaDetailActivity)) {
                    finish()
                }
            }

        })

        // Fade animations used by `startFadeIn` and `mFadeOut` last 300 ms each.
        mShowAnim = AlphaAnimation(0f, 1f).apply {
            duration = 300
        }
        mHideAnim = AlphaAnimation(1f, 0f).apply {
            duration = 300
        }

        // 保持屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // This copy must happen before `initWidget` runs, since the widget is created only for a
        // non-null `drama`.
        drama = outerDrama

        mViewBinding.title.leftIv.setOnClickListener(object :DebouncedClickListener(){
            override fun onDebouncedClick(view: View) {
                if (!DialogManager.getInstance().showRecommendDialog(this@DramaDetailActivity)) {
                    finish()
                }
            }

        })
        mViewBinding.title.leftTitle.visibility = View.VISIBLE

        mViewBinding.rlForward.setOnClickListener(object :DebouncedClickListener(){
            override fun onDebouncedClick(view: View) {
                // Share data comes in through `ShareCallback`, which opens the share dialog.
                AppRepository.getInstance().getPlatform2(ShareCallback(this@DramaDetailActivity),false)
            }

        })

        mViewBinding.rlCollect.setOnClickListener(object :DebouncedClickListener(){
            override fun onDebouncedClick(view: View) {
                if (isCollect) {
                    doCollect(0) // 取消收藏
                } else {
                    doCollect(1) // 收藏
                }

            }

        })

        mViewBinding.rlZan.setOnClickListener(object :DebouncedClickListener(){
            override fun onDebouncedClick(view: View) {
                if (isZan) {
                    doPraise(0) // 取消点赞
                } else {
                    doPraise(1) // 点赞
                }
            }

        })
        mViewBinding.tvMore.setOnClickListener(object :DebouncedClickListener(){
            override fun onDebouncedClick(view: View) {
                // Builds the drama card for the episode dialog from the introduction and the
                // detail. Both must already be loaded, and the dialog gets `list` and `current`
                // for highlighting.
                val videoBack = VideoBack()
                videoBack.classify = introduceBack!!.classify
                videoBack.name = introduceBack!!.name
                videoBack.desc = introduceBack!!.introduce
                videoBack.cover = introduceBack!!.cover
                videoBack.totalEpisode = videoDetail.totalEpisode
                DialogManager.getInstance().showVideoCountDialog(this@DramaDetailActivity,list,current,videoBack,IndexSelectListener(this@DramaDetailActivity))
            }

        })



    }

    private fun enterCustomReport(context: Context, gid: Long) {
    }

    /**
     * Custom view the SDK inserts at draw ad positions: a full-size panel with the default window
     * background and a fixed text label centered vertically. The other lifecycle hooks only log.
     */
    class DrawAdView(private val context: Context) : IDJXCustomView {
        override fun createHolder(width: Int, height: Int) {
            AdLog.logTag(TAG, "DramaDrawAdView createHolder")
        }

        override fun bindHolder(width: Int, height: Int): View {
            AdLog.logTag(TAG, "DramaDrawAdView bindHolder")
            val tvView = TextView(context)
            val strValue = String.format("这是一个伪 Draw 广告")
            tvView.text = strValue
            tvView.setTextColor(Color.BLACK)
            val container = LinearLayout(context)
            container.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            container.background = context.getDrawable(R.color.default_window_bg)
            container.setVerticalGravity(Gravity.CENTER)
            container.addView(tvView)
            return container
        }

        override fun selectHolder(width: Int, height: Int) {
            AdLog.logTag(TAG, "DramaDrawAdView selectHolder")
        }

        override fun onDestroy() {
            AdLog.logTag(TAG, "DramaDrawAdView onDestroy")
        }

        override fun notifyListener(listener: IDJXCustomView.IDJXNotifyListener?) {
        }

    }

    override fun onDestroy() {
        super.onDestroy()

        // The widget is released first. The last known duration is then stored for `group_id`:
        // matching rows are updated, or a new row is saved when none exists. For example, if
        // `group_id` 42 already has a row, only that row's duration changes.
        dpWidget?.destroy()
        var find = false

        val all = LitePal.findAll(VideoRecord::class.java)
        for (old in all) {
            if (old.videoId == group_id) {
                find = true
                val record = VideoRecord()
                record.videoId = group_id
                record.duration = duration.toLong()
                record.updateAll("videoId = ?", group_id.toString())
            }
        }

        if (!find) {
            val record = VideoRecord()
            record.videoId = group_id
            record.duration = duration.toLong()
            record.save()
        }
        // Releases the banner ad if one is still held.
        mBannerAd?.destroy()
    }

    override fun onPause() {
        super.onPause()
        // History is sent only after a play event and uses one-based numbering, so `current` 2
        // sends episode "3".
        if(current != -1){
            commitHistory((current + 1).toString())
        }

    }

    override fun onResume() {
        super.onResume()
        // The widget fragment is told to resume by hand here.
        dpWidget?.fragment?.onResume()
        val vDecorView = window.decorView
        // `startTask` here is paired with `removeTaskIcon` in `onStop` on the same decor view.
        RecyclerUtils.startTask(0, true, vDecorView as ViewGroup)
        // Watch time for the next history commit counts from resume, not from the first start.
        startReadTime = System.currentTimeMillis()
    }
    override fun onStop() {
        super.onStop()
        val vDecorView = window.decorView
        RecyclerUtils.removeTaskIcon(vDecorView as ViewGroup)

    }

    fun screenShot(view: View): Bitmap {
        // Turns on the drawing cache and returns the view's cached bitmap.
        view.setDrawingCacheEnabled(true)
        return view.getDrawingCache()
    }

    /**
     * Posted by `startFadeOut`. It hides the overlay with the fade animation only if the overlay
     * is still visible.
     */
    val mFadeOut = Runnable {
        if (mViewBinding != null && mViewBinding.playGroup != null && mViewBinding.playGroup.getVisibility() == View.VISIBLE) {
            mViewBinding.playGroup.setVisibility(View.INVISIBLE)
            mViewBinding.playGroup.startAnimation(mHideAnim)
        }
    }

    fun startFadeIn() {
        // Shows the overlay only if it is hidden and the animation exists, so repeated pause or
        // request events do not restart the animation.
        if (mViewBinding != null && mViewBinding.playGroup != null && mShowAnim != null && mViewBinding.playGroup.getVisibility() != View.VISIBLE) {
            mViewBinding.playGroup.setVisibility(View.VISIBLE)
            mViewBinding.playGroup.startAnimation(mShowAnim)
        }
    }

    fun startFadeOut() {
        // Any pending fade-out is removed before a new one is posted, so at most one is waiting.
        // When not playing nothing is scheduled.
        if (isPlaying) {
            stopFadeOut()
            if (mViewBinding != null && mViewBinding.playGroup != null) {
                mViewBinding.playGroup.postDelayed(mFadeOut, 4000)
            }
        }
    }

    fun stopFadeOut() {
        if (mViewBinding != null && mViewBinding.playGroup != null) {
            mViewBinding.playGroup.removeCallbacks(mFadeOut)
        }
    }

    /**
     * Each callback runs the base behaviour, logs, sets `isPlaying` where it matters, forwards to
     * the wrapped listener, and shows or schedules hiding the overlay.
     */
    inner class DramaDetailListenerWrapper(private val listener: IDJXDramaListener?) : IDJXDramaListener() {
        override fun createCustomView(parent: ViewGroup?, params: MutableMap<String, Any>?): View? {
            AdLog.log("createCustomView: $params")

            // A non-null view from the wrapped listener wins. Otherwise the base class decides.
            if (listener != null) {
                val view = listener.createCustomView(parent, params)
                if (view != null) {
                    return view
                }
            }

            return super.createCustomView(parent, params)
        }


        override fun onDJXClose() {
            super.onDJXClose()
            AdLog.log("onDJXClose: ")
            isPlaying = false
            listener?.onDJXClose()
        }

        override fun onDJXPageChange(enterType: Int, params: MutableMap<String, Any>?) {
            super.onDJXPageChange(enterType, params)
            isPlaying = false
            AdLog.log("onDJXPageChange: $enterType, $params")
            listener?.onDJXPageChange(enterType, params)
            // Saves the last-known duration under the current `group_id`: existing rows are
            // updated, or a new row is inserted. It then lets `setBanner` reload a banner if the
            // old one was dismissed.
            var find = false
            val books = LitePal.findAll(VideoRecord::class.java)
            for (old in books) {
                if (old.videoId == group_id) {
                    find = true
                    val record = VideoRecord()
                    record.videoId = group_id
                    record.duration = duration.toLong()
                    record.updateAll("videoId = ?", group_id.toString())
                }
            }

            if (!find) {
                val record = VideoRecord()
                record.videoId = group_id
                record.duration = duration.toLong()
                record.save()
            }
            setBanner()
        }

        override fun onDJXRequestFail(errorCode: Int, errorMsg: String?, params: MutableMap<String, Any>?) {
            super.onDJXRequestFail(errorCode, errorMsg, params)
            AdLog.log("onDJXRequestFail: $errorCode, $errorMsg, $params")
            isPlaying = false
            listener?.onDJXRequestFail(errorCode, errorMsg, params)
            startFadeIn()
        }

        override fun onDJXRequestStart(params: MutableMap<String, Any>?) {
            super.onDJXRequestStart(params)
            AdLog.log("onDJXRequestStart: $params")
            isPlaying = false
            listener?.onDJXRequestStart(params)
            startFadeIn()
        }

        /**
         * A successful request leaves `isPlaying` and the overlay unchanged.
         */
        override fun onDJXRequestSuccess(params: MutableList<Any>?) {
            super.onDJXRequestSuccess(params)
            AdLog.log("onDJXRequestSuccess: $params")
            listener?.onDJXRequestSuccess(params)

        }

        override fun onDJXSeekTo(currentPosition: Int, totalDuration: Long) {
            super.onDJXSeekTo(currentPosition, totalDuration)
            AdLog.log("onDJXSeekTo: $currentPosition, $totalDuration")
            listener?.onDJXSeekTo(currentPosition, totalDuration)
        }

        override fun onDJXVideoCompletion(params: MutableMap<String, Any>?) {
            super.onDJXVideoCompletion(params)
            AdLog.log("onDJXVideoCompletion: $params")
            isPlaying = false
            listener?.onDJXVideoCompletion(params)
            startFadeIn()
        }

        override fun onDJXVideoContinue(params: MutableMap<String, Any>?) {
            super.onDJXVideoContinue(params)
            AdLog.log("onDJXVideoContinue: $params")
            isPlaying = true
            listener?.onDJXVideoContinue(params)
            startFadeOut()
        }

        override fun onDJXVideoOver(params: MutableMap<String, Any>?) {
            super.onDJXVideoOver(params)
            AdLog.log("onDJXVideoOver: $params")
            isPlaying = false
            listener?.onDJXVideoOver(params)
            startFadeIn()
        }

        override fun onDJXVideoPause(params: MutableMap<String, Any>?) {
            super.onDJXVideoPause(params)
            AdLog.log("onDJXVideoPause: $params")
            isPlaying = false
            listener?.onDJXVideoPause(params)
            startFadeIn()
        }

        override fun onDJXVideoPlay(params: MutableMap<String, Any>?) {
            super.onDJXVideoPlay(params)
            isPlaying = true
            AdLog.log("onDJXVideoPlay: $params")
            listener?.onDJXVideoPlay(params)

            mViewBinding.tvMore.visibility = View.VISIBLE
            // The params must carry `drama_id`, `group_id`, `total`, `index`, `title`, `type` and
            // `desc`. A missing number key becomes "null", and parsing it throws.
            val dramaId = params!!["drama_id"].toString()
            val groupId = params!!["group_id"].toString()
            val total = params!!["total"].toString()
            val totalNum = Integer.parseInt(total)
            val index =params!!["index"].toString()
            // `index` is one-based, so with index "3" and total "10", `current` becomes 2. The
            // list gets ten entries titled 第1集 to 第10集, entry 2 is selected, and the left title
            // reads 第3集.
            current = Integer.parseInt(index) - 1
            list.clear()
            for (i in 0 until totalNum) {
                val countBean = CountBean()
                countBean.index = i
                countBean.title = "第"+(i+1)+"集"
                if (current == i) {
                    countBean.isSelect = true
                }else{
                    countBean.isSelect = false
                }
                list.add(countBean)
            }

            val title = params!!["title"].toString()
            val type = params!!["type"].toString()
            val desc = params!!["desc"].toString()
            mViewBinding.tvTitle.setText(title)
            mViewBinding.totleNum.setText(total+"集")
            mViewBinding.type.setText(type)
            mViewBinding.tvDesc.setContent("第" + Integer.parseInt(index) + "集 | " + desc,false,null)
            mViewBinding.tvTitle.setOnClickListener(MoreClickListener(this@DramaDetailActivity))
            mViewBinding.tvTitle.visibility = View.VISIBLE
            mViewBinding.tvMore.visibility = View.VISIBLE
            mViewBinding.title.leftTitle.text = "第${params!!["index"]}集"

            episodeId = dramaId.toInt()
            group_id = groupId.toInt()

            var watchDuration = 0


            // Reads the saved duration for this `group_id`, with the last matching row winning.
            // With no row the widget seeks to 0.
            val books = LitePal.findAll(VideoRecord::class.java)
            for (old in books) {
                if (old.videoId == group_id) {
                    watchDuration = old.duration.toInt()
                    StringBuilder().append("play---").append(watchDuration)
                }
            }



            dpWidget?.seekTo(watchDuration)
            // Detail and counts are refetched for every episode played.
            getDetail()
            startFadeOut()

        }

        override fun onDramaGalleryClick(params: MutableMap<String, Any>?) {
            super.onDramaGalleryClick(params)
            AdLog.log("onDramaGalleryClick: $params")
            listener?.onDramaGalleryClick(params)
        }

        override fun onDramaGalleryShow(params: MutableMap<String, Any>?) {
            super.onDramaGalleryShow(params)
            AdLog.log("onDramaGalleryShow: $params")
            listener?.onDramaGalleryShow(params)
        }

        override fun onDramaSwitch(params: MutableMap<String, Any>?) {
            super.onDramaSwitch(params)
            AdLog.log("onDramaSwitch: $params")
            isPlaying = false
            listener?.onDramaSwitch(params)
        }

        override fun onDurationChange(duration: Long) {
            super.onDurationChange(duration)
            // Narrowed to `Int` and kept on the activity for the `VideoRecord` saves.
            this@DramaDetailActivity.duration = duration.toInt()
            listener?.onDurationChange(duration)
        }

        override fun onRewardDialogShow(params: MutableMap<String, Any>?) {
            super.onRewardDialogShow(params)
            AdLog.log("onRewardDialogShow: $params")
            listener?.onRewardDialogShow(params)
        }

        override fun onUnlockDialogAction(action: String?, params: MutableMap<String, Any>?) {
            super.onUnlockDialogAction(action, params)
            AdLog.log("onUnlockDialogAction: $action, $params")
            listener?.onUnlockDialogAction(action, params)
        }
    }


    /**
     * Logs the error and dismisses the loading dialog.
     */
    class ErrorLogger : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            throwable.printStackTrace()
            LoadingDialog.dismiss()
        }
    }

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
            // Loads a rewarded video using the code id from task config. `RewardVideoLoadListener`
            // shows it and reports the result back to the SDK.
            LoadingDialog.show(activity)
            activity.adId = AdCodeIds.getCodeId(AdCodeIds.GROUP_REWARD, AdCodeIds.KEY_DRAMA_DETAIL, PermissionSpUtils.getTaskIds(activity.mSetting))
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

    class RewardVideoLoadListener(private val activity: DramaDetailActivity, private val customAdCallback: IDJXDramaUnlockListener.CustomAdCallback) : TTAdNative.RewardVideoAdListener {
        override fun onError(i: Int, s: String?) {
            LoadingDialog.dismiss()
            // A load failure is reported as a failed reward, so the unlock flow can end.
            customAdCallback.onRewardVerify(DJXRewardAdResult(false))
        }

        override fun onRewardVideoAdLoad(adSource: TTRewardVideoAd?) {
            LoadingDialog.dismiss()
            // The interaction listener is attached before showing, so every reward event reaches
            // the SDK callback.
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
            // Cleared on show, so a skip before the reward reports failure.
            activity.isRewardArrived = false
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
            activity.isRewardArrived = isRewardValid
            // The SDK is told whether the reward is valid.
            customAdCallback.onRewardVerify(DJXRewardAdResult(isRewardValid))
            WelteTorSdkHelper.reportAdEcpm(ad.mediationManager, 0f, 1000, "未知广告3")
        }

        override fun onRewardVerify(
            rewardVerify: Boolean, rewardAmount: Int, rewardName: String, errorCode: Int, errorMsg: String
        ) {
        }

        override fun onSkippedVideo() {
            // Reports failure only when no reward arrived, so a skip after a valid reward sends no
            // second result.
            if (!activity.isRewardArrived) {
                customAdCallback.onRewardVerify(DJXRewardAdResult(false))
            }
        }
    }
    
    class CustomViewListener(private val activity: DramaDetailActivity) : IDJXDramaListener() {
        @SuppressLint("SetTextI18n")
        override fun createCustomView(container: ViewGroup?, map: Map<String?, Any?>?): View? {
            // Only with the `key_drama_insert_custom_view` extra: shows the title in a 20 sp light
            // text, 300 px from the top and centered horizontally. With a null container or map it
            // returns null, and the wrapper then falls back to its base class.
            if (activity.intent.getBooleanExtra("key_drama_insert_custom_view", false)) {
                if (container == null || map == null) {
                    return null
                }
                val textView = TextView(container.context)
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
            // The dialog position is zero-based and the widget index one-based, so position 4
            // opens episode 5. Only that entry is then marked selected.
            activity.dpWidget?.setCurrentDramaIndex(position + 1)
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
    
    
    class ShareCallback(private val activity: DramaDetailActivity) : AppRepository.ResultCallback<Any?> {
        override fun onResult(
            isSuccess: Boolean, result: Any?
        ) {
            // The result is cast to `PlatFormBack`. The share URL comes from it, the title and ids
            // from `videoDetail`, and the cover from the introduction, or empty when that has not
            // loaded.
            showShareDialog(isSuccess, result as PlatFormBack?)
        }

        fun showShareDialog(
            isSuccess: Boolean, platFormBack: PlatFormBack?
        ) {
            // No dialog is shown until the episode detail has loaded.
            if (!activity::videoDetail.isInitialized) return
            val shareInfo: WxShare.ShareInfo = WxShare.ShareInfo()
            shareInfo.url = platFormBack?.shareUrl
            shareInfo.title = activity.videoDetail?.name
            shareInfo.des = "边看短剧还能边赚钱，赶紧来~"

            shareInfo.imgUrl = if (activity.introduceBack == null) "" else activity.introduceBack!!.cover
            shareInfo.imgOnly = true
            shareInfo.typeId = activity.videoDetail?.typeId
            shareInfo.movieId = activity.videoDetail?.id.toString()

            DialogManager.getInstance().showShareTaskDialog(activity, shareInfo)
        }
        
        
        
        override fun onError2(e: Exception) {
            ToastUtil2.showShortToast(activity, "信息获取失败！")
        }
    }

    class MoreClickListener(private val activity: DramaDetailActivity) : DebouncedClickListener() {
        /**
         * A tap on the title forwards to the "more" control's listener, so both open the episode
         * dialog.
         */
        override fun onDebouncedClick(v: View) {
            activity.mViewBinding.tvMore.callOnClick()
        }
    }
    
}
