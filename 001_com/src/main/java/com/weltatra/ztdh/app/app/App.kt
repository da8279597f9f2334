/*
 * Brings up the application's third-party SDKs, storage, image loading, video playback and
 * background cleanup, but only once privacy consent is stored or given, and shows a full-screen ad
 * when the app returns to the foreground. onCreate reads the stored consent and, if it is set,
 * calls onAgreementAgree, which runs initSdks. initSdks then starts the OAID lookup chain initOaid
 * → loadOaid → initWelteTor → initTTAd/initDjx, which ends in initCSJDP. The steps share the
 * fields dpAppId and oaid, so both must be set before the SDKs that read them start. A separate
 * activity counter drives the resume ad through loadAdSlot and setupAdListeners.
 */
package com.weltatra.ztdh.app.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.preference.PreferenceManager
import android.provider.Settings
import android.text.TextUtils
import androidx.multidex.MultiDex
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.DJXSdkConfig
import com.bytedance.sdk.djx.IDJXPrivacyController
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.bytedance.sdk.nov.api.NovSdk
import com.bytedance.sdk.nov.api.NovSdkConfig
import com.bytedance.sdk.open.aweme.adapter.image.picasso.PicassoOpenImageServiceImpl
import com.bytedance.sdk.open.aweme.adapter.okhttp.OpenNetworkOkHttpServiceImpl
import com.bytedance.sdk.open.aweme.adapter.openevent.OpenTrackerManager
import com.bytedance.sdk.open.aweme.init.DouYinOpenSDKConfig
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.facebook.cache.disk.DiskCacheConfig
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.logger.DefaultLogger
import com.weltatra.ztdh.app.base.AppRepository
import com.weltatra.ztdh.app.base.EmptyState
import com.weltatra.ztdh.app.base.ErrorState
import com.weltatra.ztdh.app.base.ErrorStatus
import com.weltatra.ztdh.app.base.LoadingState
import com.weltatra.ztdh.app.base.ResultCallback
import com.weltatra.ztdh.app.data.appDb
import com.weltatra.ztdh.app.read.AppContextWrapper
import com.weltatra.ztdh.app.read.BookCacheCleaner
import com.weltatra.ztdh.app.read.BookCover
import com.weltatra.ztdh.app.read.CacheCleaner
import com.weltatra.ztdh.app.read.ConfigCacheCleaner
import com.weltatra.ztdh.app.read.Coroutine
import com.weltatra.ztdh.app.read.DataCleaner
import com.weltatra.ztdh.app.read.DebugSettings
import com.weltatra.ztdh.app.read.HttpClients
import com.weltatra.ztdh.app.read.ObsoleteUrlFactory
import com.weltatra.ztdh.app.read.PrefUtils
import com.weltatra.ztdh.app.read.ReadSessionManager
import com.weltatra.ztdh.app.read.ThemeConfig
import com.weltatra.ztdh.app.util.WxShare
import com.qq.e.comm.managers.setting.GlobalSetting
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import com.weltetor.app.common.net.http.ApiFactory
import com.weltetor.sdk.WelteTorSDKManager
import com.weltetor.sdk.config.WelteTorSDKConfig
import com.weltetor.sdk.interfaces.WelteTorSdkCallback
import com.weltetor.sdk.utils.XJSdkLoader
import app.util.DeviceIds
import app.util.DurationCache
import app.util.NetworkUtils
import adconfig.AdCodeIds
import adconfig.AdConfigReader
import nd.AppInfoUtil
import nd.ApiHeaderProvider
import org.simple.eventbus.EventBus
import core.AppHolder
import logging.Logger2
import debug.DebugConfig
import event.SdkInitEvent
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.ImageTranscoderType
import com.facebook.imagepipeline.core.MemoryChunkType
import com.facebook.drawee.backends.pipeline.Fresco
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppInstallListener
import com.fm.openinstall.model.AppData
import com.fm.openinstall.model.Error as InstallError
import oaid.IdCallback
import oaid.OaidHelper
import oaid.OaidInitializer
import pageload.PageWrapperFactory
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory
import prefs.PermissionSpUtils
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.litepal.LitePal
import java.net.URL
import java.util.HashMap
import java.util.concurrent.TimeUnit
import java.util.logging.Level

class App : Application() {

    companion object {
        /**
         * Assigned first thing in onCreate; being lateinit, any read before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: App
    }

    /**
     * Returns the companion instance, which is this same object once onCreate has run.
     */
    val app: App
        get() = instance

    val logTag = "App"
    /**
     * Snapshot compared against in onConfigurationChanged; it is first written in initSdks, so
     * before consent it may be unset, which the isInitialized check covers.
     */
    private lateinit var oldConfig: Configuration

    /**
     * Set when the started-activity count falls to 0, and consumed by the next start that brings
     * the count back to 1.
     */
    var needsAdOnResume = false
    /**
     * Number of activities that are started but not yet stopped; 0 means the app is in the
     * background.
     */
    var activityCount = 0
    /**
     * Wall-clock milliseconds from the last recordStartTime call.
     */
    private var lastTime = 0L
    /**
     * True from onAdShow until onAdClose, so a return to the foreground during an ad does not
     * request another one.
     */
    var adShown = false
    /**
     * Chosen again on every return to the foreground and read by loadAdSlot when it builds the
     * AdSlot.
     */
    var adCodeId: String? = null
    /**
     * Result of the last DPSdk start; initCSJDP returns early while it is true.
     */
    var dpInitialized = false
    var sdkInitSuccess = false
    private var privacyAgreed = false
    var msaId: String? = null

    private var fullScreenAd: TTFullScreenVideoAd? = null
    var adLoadListener: TTAdNative.FullScreenVideoAdListener? = null
    private var adInteractionListener: TTFullScreenVideoAd.FullScreenVideoAdInteractionListener? = null
    /**
     * 5 * 60 * 1000 = 300,000 ms, i.e. five minutes.
     */
    var adTimeoutMillis: Long = 5*60 * 1000

    override fun attachBaseContext(base: Context) {
        // The wrapped context, not the raw one, becomes the application's base context, so
        // everything resolved through this Application goes through AppContextWrapper.
        super.attachBaseContext(AppContextWrapper.wrap(base))
    }

    private fun initSdks() {
        // Set before the OAID chain runs, because initDjx and initCSJDP pass dpAppId to DJXSdk,
        // NovSdk and DPSdk; until then it is the empty string.
        dpAppId = AppConfig.csjVideoConfig

        // MMKV must be initialised before onAgreementAgree's OpenInstall callback calls
        // MMKV.defaultMMKV, and initSdks runs before that callback is registered.
        MMKV.initialize(this)
        Logger2.debug("App", "onCreate")
        Logger2.init()
        OpenInstall.preInit(this)
        OaidInitializer.register(this)

        // The OAID lookup only runs when this flag is set, and its callbacks are what start the
        // ad, short-drama and WelteTor SDKs, so without it those SDKs are never initialised here.
        if (AppConfig.appIsXjsdk) {
            initOaid()
        }

        // Copied so that later changes to resources.configuration do not alter the baseline used
        // by the uiMode diff.
        oldConfig = Configuration(resources.configuration)

        // Observers receive events even when their lifecycle is inactive, and observers are not
        // cleared automatically; logging follows DebugSettings and goes through LiveEventLogger.
        LiveEventBus
            .config()
            .lifecycleObserverAlwaysActive(true)
            .autoClear(false)
            .enableLogger(DebugSettings.isLogEnabled())
            .setLogger(LiveEventLogger())
        registerActivityLifecycleCallbacks(ReadSessionManager)
        // DebugSettings reacts to later preference edits; ReadSessionManager is registered above
        // to receive every activity lifecycle event.
        PrefUtils.getPrefs(this).registerOnSharedPreferenceChangeListener(
            DebugSettings
        )

        LitePal.initialize(this);
        MultiDex.install(this)

        UMConfigure.setLogEnabled(true);
        // Only pre-initialises the analytics SDK with the configured key and the channel string
        // given here.
        UMConfigure.preInit(this, AppConfig.umengKey, "meile");

        // Passing true means the tracker is started by the SDK config, and the explicit
        // OpenTrackerManager.start branch is skipped.
        initDouyin(true)

        // Starts the IP address lookup in NetworkUtils as the last step of SDK setup.
        NetworkUtils.fetchIpAddress()
    }

    private fun initDouyin(isUserAgreePrivacyPolicy: Boolean) {
        // Builds the open-platform config with OkHttp networking and Picasso image loading. When
        // consent is false, autoStartTracker is off and the tracker is started explicitly right
        // after initConfig; when it is true, the SDK starts it itself.
        val builder = DouYinOpenSDKConfig.Builder()
        builder.context(this)
            .clientKey(AppConfig.douyinClientKey)
            .networkService(OpenNetworkOkHttpServiceImpl())
            .imageService(PicassoOpenImageServiceImpl())
        builder.autoStartTracker(isUserAgreePrivacyPolicy)
        DouYinOpenApiFactory.initConfig(builder.build())
        if (!isUserAgreePrivacyPolicy) {
            OpenTrackerManager.start()
        }
    }

    /**
     * Images are cached under a fixed directory name in the external storage root, so this needs
     * storage access on the device. Memory chunks and the transcoder are Fresco's Java ones, which
     * need neither of its native libraries (imagepipeline, native-imagetranscoder).
     */
    private fun initFresco() {
        // The size limit is 1024 * 1024 (an Int, 1,048,576) times 1024L, which gives the Long
        // 1,073,741,824 bytes, i.e. 1 GiB.
        val diskCacheConfig = DiskCacheConfig.newBuilder(this)
            .setBaseDirectoryPath(Environment.getExternalStorageDirectory())
            .setBaseDirectoryName("wbepimages")
            .setMaxCacheSize(1024 * 1024 * 1024.toLong())
            .build()
        diskCacheConfig.defaultSizeLimit
        Fresco.initialize(
            this,
            ImagePipelineConfig.newBuilder(applicationContext)
                .setDownsampleEnabled(true)
                .setResizeAndRotateEnabledForNetwork(true)
                .setBitmapsConfig(Bitmap.Config.RGB_565)
                .setMainDiskCacheConfig(diskCacheConfig)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .build()
        )
    }

    override fun onCreate() {
        // instance is assigned before anything else, because AppHolder, ApiHeaderProvider and the
        // later SDK callbacks read App.instance.
        super.onCreate()
        instance = this
        ApiHeaderProvider.app = instance
        val sp = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        // Only an explicit true counts as consent; any other result leaves SDK setup to a later
        // onAgreementAgree call.
        this.privacyAgreed = PermissionSpUtils.isPrivacyAgreed(sp) == true
        AppHolder.init(this)

        println("初始化用户协议:$privacyAgreed")
        if (privacyAgreed) {
            onAgreementAgree()
        }
        // The timestamp and foreground tracking are set up regardless of consent; the resume-ad
        // path checks privacyAgreed itself before doing anything.
        recordStartTime()
        registerActivityCallbacks()
    }

    /**
     * Must be registered only once, since a second registration would count each start and stop
     * twice. Example: pressing home takes the count from 1 to 0 and sets needsAdOnResume;
     * returning takes it from 0 to 1 and tries the ad. Moving from activity A to B starts B (count
     * 2) before A stops (count 1), so the count never reaches 0 and no ad is shown.
     */
    fun registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {
                activityCount++
                if (activityCount == 1 && needsAdOnResume) {
                    // Cleared before the checks, so a start that is rejected below is not retried
                    // on the next activity start.
                    needsAdOnResume = false
                    if (adShown) return
                    if (!privacyAgreed) {
                        return
                    }
                    // The code id depends on the task ids stored in default preferences, so it is
                    // looked up again on each foreground return.
                    adCodeId = AdCodeIds.getCodeId(
                        AdCodeIds.GROUP_FULL_SCREEN,
                        AdCodeIds.KEY_APP_RESUME,
                        PermissionSpUtils.getTaskIds(
                            PreferenceManager.getDefaultSharedPreferences(
                                this@App
                            )
                        )
                    )

                    // A null or empty config means no resume ad. Otherwise the value is parsed as
                    // an Int: "30" gives 30 ≥ 0 and loads the ad, while "-1" skips it.
                    val showInterval = AdConfigReader.readAdConfig(
                        AppRepository.getInstance().userInfo2, AdCodeIds.GROUP_FULL_SCREEN,
                        AdCodeIds.KEY_APP_RESUME, PermissionSpUtils.getTaskConfig(
                            PreferenceManager.getDefaultSharedPreferences(
                                this@App
                            )
                        )
                    )
                    if (TextUtils.isEmpty(showInterval)) {
                        return
                    }

                    if (showInterval!!.toInt() >= 0) {
                        loadAdSlot(activity)
                    }
                }
            }

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {
                // When the last started activity stops, the count reaches 0 and the next start is
                // treated as a return to the foreground.
                activityCount--
                if (activityCount == 0) {
                    needsAdOnResume = true
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    fun recordStartTime() {
        lastTime = System.currentTimeMillis()
    }

    /**
     * Example: switching the system to dark mode sets CONFIG_UI_MODE in diff, so
     * ThemeConfig.applyDayNight re-applies the theme. Changes such as rotation alone leave the
     * theme untouched. The copy stored at the end becomes the baseline for the next change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (::oldConfig.isInitialized) {
            //与上一次配置做比较，获取不同
            val diff: Int = newConfig.diff(oldConfig)
            //不同之处包含 uiMode，即日夜间模式切换
            if (diff and ActivityInfo.CONFIG_UI_MODE != 0) {
                //获取到当前模式，是夜间还是日间
                ThemeConfig.applyDayNight(this)
            }
        }

        //记录当前配置。
        oldConfig = Configuration(newConfig)
    }

    /**
     * Every LiveEventBus message still goes to the default logger and is also sent to Logger2
     * under the tag "[LiveEventBus]".
     */
    class LiveEventLogger() : DefaultLogger() {
        override fun log(level: Level, msg: String) {
            super.log(level, msg)
            Logger2.debug("[" + "LiveEventBus" + "]", msg)
        }

        override fun log(level: Level, msg: String, th: Throwable?) {
            super.log(level, msg, th)
            // When th is null, the safe call yields null and string concatenation appends the text
            // "null" after the newline.
            Logger2.debug(
                "[" + "LiveEventBus" + "]",
                msg + "\n" + th?.stackTraceToString()
            )
        }

        companion object
    }

    /**
     * Called from onCreate when consent is already stored, and otherwise once the user agrees.
     * Everything the app initialises after consent starts from here.
     */
    fun onAgreementAgree() {
        println("初始化onAppAgreementAgree")
        // Agreeing in the splash dialog lands here after onCreate read the stored consent as
        // false; the flag follows, so the return-to-foreground ad works in this run too.
        privacyAgreed = true
        // Each of the two string resources is added as an extra request header only when it
        // resolves to a non-null value.
        if (DebugConfig.useSdkHeader) {
            NetworkUtils.getStringResource("XJ_SDK_HEADER").apply {
                if (this != null) {
                    AppRepository.putExtraHeader("XJ_SDK_HEADER", this)
                }
            }
            NetworkUtils.getStringResource("XJ_SDK_URL").apply {
                if (this != null) {
                    AppRepository.putExtraHeader("XJ_SDK_URL", this)
                }
            }
        }

        // initSdks must run before OpenInstall.getInstall, because the install callback writes to
        // MMKV, which initSdks initialises.
        initSdks()
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", true)
        OpenInstall.init(this)
        OpenInstall.getInstall(object : AppInstallListener {
            override fun onInstallFinish(a_: AppData?, b_: InstallError?) {
                // When an error is reported, nothing is stored. A null AppData is replaced by an
                // empty one, and bad JSON or a missing "recommend" key lands in the empty catch,
                // so MMKV keeps its previous "recommend" value.
                if (b_ != null && b_.isError()) {
                    b_.getErrorMsg()
                    return
                }
                val data = a_ ?: AppData()
                val d: String = data.data
                try {
                    val jsonObject = JSONObject(d)
                    val recommend = jsonObject.getString("recommend")
                    MMKV.defaultMMKV().putString("recommend", recommend)
                } catch (e: Exception) {
                }
            }
        })

        // Runs in the background. A URL stream handler factory can be set only once per JVM, and a
        // second call throws an Error, so this block must run at most once per process.
        Coroutine.async {
            URL.setURLStreamHandlerFactory(ObsoleteUrlFactory(HttpClients.getClient()))
            launch {
                // Launched as a child coroutine so the provider install runs alongside the cache
                // cleanup below instead of before it.
                installGmsProvider(AppHolder.get())
            }
            //初始化封面
            BookCover.toString()
            // 清除已过期的缓存记录
            appDb.cacheDao.clearDeadline(System.currentTimeMillis())
            if (PrefUtils.getPrefBoolean(this@App, "autoClearExpired", true)) {
                // The cutoff is now minus 86,400,000 ms. For example, now = 1,000,000,000,000
                // gives 999,913,600,000. The preference defaults to true when it has never been
                // set.
                val expiredTime = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1)
                appDb.searchBookDao.clearExpired(expiredTime)
            }
            DataCleaner.clearInvalid()
            BookCacheCleaner.clearInvalid()
            CacheCleaner.clear()
            ConfigCacheCleaner.clear()
        }

        AppInfoUtil.getVersionCode(getApplicationContext()).apply {

            // Prefixing with "" turns the version code into a String, e.g. 42 becomes "42".
            ApiFactory.versionCode = "" + this

            ApiFactory.packageName = getPackageName()
        }
        this@App.initDeviceIds(applicationContext)

        // A second background block, so Fresco, the video player, page states and share
        // registration do not hold up the main thread during startup.
        Coroutine.async {
            PushManager.getInstance().initUmeng(applicationContext)
            initFresco()

            VideoViewManager.setConfig(
                VideoViewConfig.newBuilder().setLogEnabled(false).setPlayerFactory(AndroidMediaPlayerFactory.create())
                    .setEnableAudioFocus(true).setEnableOrientation(false)
                    .setProgressManager(DurationCache())
                    .build()
            )

            initStateLayout()

            WxShare.getInstance().register(app)
        }
    }

    //初始化StateLayout
    private fun initStateLayout() {
        // Registers four page-state callbacks and names LoadingState as the target class before
        // show().
        PageWrapperFactory.newBuilder()
            .addCallback(ErrorState())
            .addCallback(EmptyState())
            .addCallback(LoadingState())
            .addCallback(ErrorStatus())
            .setTargetClass(LoadingState::class.java)
            .show()
    }

    /**
     * setupAdListeners must run before the load call, because loadFullScreenVideoAd receives
     * whatever adLoadListener holds at that moment. The listeners capture the activity that
     * triggered the foreground return, and the ad is shown on it.
     */
    private fun loadAdSlot(context: Activity) {
        //Step3：创建全屏广告请求参数AdSlot
        val adSlot = AdSlot.Builder()
            .setCodeId(adCodeId)
            .setOrientation(TTAdConstant.VERTICAL) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
            .setMediationAdSlot( //可选使用，mediation 专属接口,
                MediationAdSlot.Builder()
                    .setMuted(true) //是否静音
                    .setVolume(0.7f) //声音透出，范围[0-1], 0:静音，1最大音量
                    .setBidNotify(true) //是否透出价格
                    .build()
            )
            .build()

        //Step4:创建TTAdNative对象,createAdNative(Context context) banner广告context需要传入Activity对象
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(context)
        setupAdListeners(context)
        mTTAdNative.loadFullScreenVideoAd(adSlot, adLoadListener)
    }

    private fun setupAdListeners(context: Activity) {
        // 异步加载
        adLoadListener = object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String) {
            }

            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
            }

            override fun onFullScreenVideoCached() {
            }

            // The ad is shown only from the cached-with-ad callback, so playback starts from the
            // cached video rather than on the first load notification.
            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
                fullScreenAd = ad
                fullScreenAd!!.setFullScreenVideoAdInteractionListener(adInteractionListener)
                fullScreenAd!!.showFullScreenVideoAd(context)
            }
        }
        adInteractionListener = object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdVideoBarClick() {
            }

            override fun onAdShow() {
                adShown = true
            }

            override fun onAdClose() {
                adShown = false
            }

            override fun onVideoComplete() {
            }

            override fun onSkippedVideo() {
            }
        }
    }

    /**
     * The id and MAC lookups are called, but only the final getDeviceId result is kept, in
     * ApiFactory.deviceIdOrMac.
     */
    fun initDeviceIds(context: Context) {

        DeviceIds.getDeviceId(context)
        DeviceIds.getMacAddressOrEmpty(context)
        PreferenceManager.getDefaultSharedPreferences(context)
        ApiFactory.deviceIdOrMac = DeviceIds.getDeviceId(context)
    }

    /**
     * The id that TTCustomController.getDevOaid hands to the ad SDK; it is the empty string when
     * neither OAID nor the fallback id could be read.
     */
    var oaid: String? = null
    private fun loadOaid(key: String) {

        // Stored before the MSA lookup, so by the time initWelteTor calls initTTAd, getDevOaid
        // returns this value.
        oaid = key

        OaidHelper.getMsaId(this, object : IdCallback {
            override fun onSuccess(result: String?) {
                msaId = result
                // Both the success and the error path call initWelteTor exactly once, so the SDK
                // chain starts whether or not an MSA id is found; on failure an empty string is
                // passed.
                initWelteTor(key, result!!)
            }

            override fun onError(value: Exception?) {
                //获取失败
                initWelteTor(key, "")
            }
        })
    }

    /**
     * Every branch ends in exactly one loadOaid call. If OAID is supported: OAID success uses it,
     * OAID failure tries the fallback id, and fallback failure uses "". If it is not supported:
     * the fallback id is used, or "" when that also fails.
     */
    fun initOaid() {
        if (OaidHelper.isSupported(this)) {
            OaidHelper.getOaid(this, object : IdCallback {
                override fun onSuccess(key: String?) {
                   loadOaid(key!!)
                }

                override fun onError(value: Exception?) {
                    //获取失败
                    OaidHelper.getFallbackId(instance, object : IdCallback {
                        override fun onSuccess(key: String?) {
                           loadOaid(key!!)
                        }

                        override fun onError(value: Exception?) {
                            //获取失败
                            loadOaid("")
                        }
                    })
                }
            })
        } else {
            OaidHelper.getFallbackId(this, object : IdCallback {
                override fun onSuccess(key: String?) {
                   loadOaid(key!!)
                }

                override fun onError(value: Exception?) {
                    //获取失败
                    loadOaid("")
                }
            })
        }
    }

    private fun initWelteTor(oaid: String?, msaId: String?) {

        // initTTAd must come before initDjx, because initDjx calls TTAdSdk.start, which follows
        // TTAdSdk.init.
        initTTAd()
        initDjx()

        println("初始化小聚SDK")
        WelteTorSDKManager.getInstance()
            .init(
                WelteTorSDKConfig.Builder(this)
                    .setAppId(AppConfig.xjSdkAppId)
                    .setOAID(oaid)
                    .setMsaId(msaId)
                    .build(),
                object : WelteTorSdkCallback<Boolean>() {
                    override fun onSuccess(data: Boolean?, code: Int?, msg: String?) {
                        super.onSuccess(data, code, msg)
                        val sdkVersion = WelteTorSDKManager.getInstance().getSdkVersion()
                        println("初始化时sdk成功：$data ,version =$sdkVersion")
                        // Runs only after init reports success. It sets two static fields through
                        // reflection on classes from the loader's dex class loader. Any missing
                        // class or field lands in the catch and is only printed.
                        try {

                            val classLoader = XJSdkLoader.getInstance().dexClassLoader
                            val isDebugField = classLoader.loadClass("com.weltetor.core.XJSDK")
                                .getField("isDebug")
                            // 设置调试模式
                            isDebugField[null] = DebugConfig.isDebug

                            val androidSDKMainActivity = classLoader.loadClass(
                                "com.weltetor.core.common.http.api.BaseApi"
                            )
                            // 获取字段
                            val TEST_URL_FIELD = androidSDKMainActivity.getField("TEST_URL")
                            // 设置静态字段（传null因为是静态）- 测试地址
                            TEST_URL_FIELD[null] = System.getProperty("app.baseUrl")?.trimEnd('/') ?: "https://sdk.xjdy2024.com"

                            println("设置小聚SDK 调试模式=${DebugConfig.isDebug}成功")
                        } catch (e: Exception) {
                            // 其他异常处理
                            e.printStackTrace()
                        }

                    }

                    override fun onError(code: Int?, msg: String?) {
                        super.onError(code, msg)
                        System.err.println("初始化SDK失败:$code , $msg")
                    }
                })
    }

    /**
     * Loads the Play services package with its code and calls its static insertProvider through
     * reflection. If the package is absent, the lookup throws NameNotFoundException, which is
     * printed and ignored, so startup continues.
     */
    private fun installGmsProvider(context: Context) {
        try {
            val gmsContext = context.createPackageContext(
                "com.google.android.gms",
                Context.CONTEXT_INCLUDE_CODE or Context.CONTEXT_IGNORE_SECURITY
            )
            gmsContext.classLoader
                .loadClass("com.google.android.gms.common.security.ProviderInstallerImpl")
                .getMethod("insertProvider", Context::class.java)
                .invoke(null, gmsContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Sets conversion options in GlobalSetting and then initialises the ad SDK with mediation. The
     * custom controller answers the SDK's permission questions: location, phone state, Android ID,
     * Wi-Fi state and external writes are allowed, audio recording is not.
     */
    fun initTTAd() {

        val map = HashMap<String, Boolean>()

        map["hieib"] = false

        GlobalSetting.setConvOptimizeInfo(map)

        //穿山甲
        println("==========>初始化短剧 APPID:${AppConfig.gromoreAppId}")
        TTAdSdk.init(
            this,
            TTAdConfig.Builder()
                .appId(AppConfig.gromoreAppId)
                .debug(false)
                .useMediation(true)
                .appName(AppConfig.appName)
                .titleBarTheme(1)
                .allowShowNotify(true)
                .directDownloadNetworkType(4)
                .supportMultiProcess(false)
                .customController(object : TTCustomController() {
                    override fun isCanUseLocation(): Boolean = true
                    // Read whenever the SDK asks, so it reflects the oaid field's current value
                    // rather than a copy taken at init.
                    override fun getDevOaid(): String? = oaid
                    override fun isCanUsePhoneState(): Boolean = true
                    override fun getAndroidId(): String? = Settings.Secure.getString(this@App.getContentResolver(), Settings.Secure.ANDROID_ID)
                    override fun alist(): Boolean = true
                    override fun userPrivacyConfig(): MutableMap<*, *>? {
                        val map = HashMap<String, String>()
                        // The only privacy key passed to the SDK, with the value "0".
                        map["installUninstallListen"] = "0"
                        return map
                    }

                    override fun isCanUseAndroidId(): Boolean = true
                    override fun isCanUseWriteExternal(): Boolean = true
                    override fun isCanUsePermissionRecordAudio(): Boolean = false
                    override fun isCanUseWifiState(): Boolean = true

                    // 可以按照自己的隐私政策设置返回值
                }).build()
        )
    }

    var dpAppId = ""
    /**
     * Everything here waits for TTAdSdk.start to succeed; on fail nothing is initialised and no
     * SdkInitEvent is posted. The same dpAppId is given to DJXSdk and NovSdk here and to DPSdk in
     * initCSJDP.
     */
    fun initDjx() {
        System.err.println("初始化短剧")
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                //必接入，初始化sdk
                val config = DJXSdkConfig.Builder()
                    .debug(false)
                    .newUser(true)
                    .build()
                config.setPrivacyController(
                    object : IDJXPrivacyController() {
                        override fun isTeenagerMode(): Boolean {
                            return false
                        }

                        override fun isOnlyICPNumber(): Boolean {
                            return false
                        }
                    }
                )
                // Every route request is answered at once with success and a null payload.
                config.setRouter { routeCallback ->
                    routeCallback.onSuccess(true, null)
                }

                DJXSdk.init(instance, dpAppId, config)
                //sdk启动回调
                DJXSdk.start { success, msg, error ->
                    sdkInitSuccess = success
                    if (!dpInitialized) {
                        initCSJDP(null)
                    }
                    EventBus.getDefault().post(SdkInitEvent(success), SdkInitEvent.TAG)
                }

                val config1 = NovSdkConfig.Builder()
                    .debug(true)
                    .build()
                NovSdk.init(instance, dpAppId, config1)
            }

            override fun fail(code: Int, msg: String) {
            }
        })
    }

    override fun onTerminate() {
        super.onTerminate()
    }

    /**
     * Already-started DP answers at once with true. Otherwise init and start run, and
     * dpInitialized takes the start result. A failed start leaves it false, so a later call tries
     * again. The callback always receives the code 0.
     */
    fun initCSJDP(callback: ResultCallback<Boolean>?) {
        if (dpInitialized) {
            callback?.onResult(dpInitialized, 0)
            return
        }
        DPSdk.init(instance, dpAppId,
            DPSdkConfig.Builder()
                .debug(false)
                .build())
        DPSdk.start(object : DPSdk.StartListener {
            override fun onStartComplete(success: Boolean, msg: String?) {
                dpInitialized = success
                println("DPSdk 启动完成 ${success} , $msg")
                callback?.onResult(success, 0)
            }
        })
    }
}
