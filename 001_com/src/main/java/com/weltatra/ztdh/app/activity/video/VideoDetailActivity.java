/*
 * Runs a video detail screen: it reads a video id and type from the intent, sets up the player and
 * its overlay components, and bodyMethod starts the detail, introduction, recommendation and
 * banner loads. requestDetail is the hub. It loads the detail for the current source and episode,
 * rebuilds the source and episode lists that the page and both source popups share, then resolves
 * a play URL and either starts playback or adds a watch-ad overlay when the ad interval has
 * passed. Episode taps, source taps, playback completion and the skip-end check all lead back into
 * requestDetail with an updated playerId or episodeIndex. A player-state listener switches between
 * the two player factories when playback stalls or fails. Casting, collecting, sharing and history
 * reporting read the same fields (vid, movieType, playerId, episodeIndex, detail, playUrl).
 */
package com.weltatra.ztdh.app.activity.video;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adconfig.AdCodeIds;
import adconfig.AdConfigReader;
import adconfig.BannerConfigLoader;

import app.weltetor.bridge.WelteTorSdkHelper;

import cast.CastListener;
import cast.CastManager;

import castcontrol.DeviceCallback;
import castcontrol.LoadCallback;
import castcontrol.RewardController;

import castdevice.CastDevice;

import castinfo.PositionInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.activity.book.BookDetailActivity;
import com.weltatra.ztdh.app.activity.book.ComicDetailActivity;
import com.weltatra.ztdh.app.app.AppConfig;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.base.BaseActivity;
import com.weltatra.ztdh.app.base.LoadingState;
import com.weltatra.ztdh.app.database.VideoRecord;
import com.weltatra.ztdh.app.databinding.AcVideodetailBinding;
import com.weltatra.ztdh.app.dialog.CancelCollectDialog;
import com.weltatra.ztdh.app.dialog.CollectDialog;
import com.weltatra.ztdh.app.util.DialogManager;
import com.weltatra.ztdh.app.util.WxShare;
import com.weltatra.ztdh.app.video.YJErrorView;
import com.weltatra.ztdh.app.video.YJPrepareView;
import com.weltatra.ztdh.app.video.YJStandardVideoController;
import com.weltatra.ztdh.app.video.YJTPView;
import com.weltatra.ztdh.app.video.YJTitleView;
import com.weltatra.ztdh.app.video.YJVodControlView;
import com.weltatra.ztdh.app.video.YJWatchAdView;
import com.tencent.mmkv.MMKV;
import com.weltetor.app.common.net.bean.CollectRequestBean;
import com.weltetor.app.common.net.bean.DetailBodyBean;
import com.weltetor.app.common.net.bean.HistoryRequestBean;
import com.weltetor.app.common.net.bean.IntroduceBodyBean;
import com.weltetor.app.common.net.bean.KeyBean;
import com.weltetor.app.common.net.bean.OtherTopBean;
import com.weltetor.app.common.net.bean.PicParamsBean;
import com.weltetor.app.common.net.bean.PlatFormBack;
import com.weltetor.app.common.net.bean.PraiseBack;
import com.weltetor.app.common.net.bean.ProtocolBack;
import com.weltetor.app.common.net.bean.VideoDetailBack;
import com.weltetor.app.common.net.bean.VideoDetailRecommendBack;
import com.weltetor.app.common.net.bean.VideoIntroduceBack;
import com.weltetor.app.common.net.bean.WatchAdRequestBean;

import com.weltatra.ztdh.app.video.exo.ExoPlayerFactory;

import xyz.doikki.videoplayer.ijk.IjkPlayerFactory;

import transition.CrossFadeFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import loading.LoadingDialog;

import logging.Logger2;

import org.litepal.LitePal;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pageload.PageWrapper;
import pageload.PageWrapperFactory;

import prefs.PermissionSpUtils;

import rxlife.AutoDisposeUtils;

import app.util.DebouncedClickListener;
import app.util.DensityUtils;
import app.util.DurationCache;
import app.util.RecyclerUtils;
import app.util.ToastUtil2;

import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * Screen state lives in public fields that the inner adapters and popup views read and change
 * directly, so any change to a list or index must be followed by the matching notifyDataSetChanged
 * or refreshLists call.
 */
public class VideoDetailActivity extends BaseActivity<AcVideodetailBinding> {
    public static final Logger LOGGER = LoggerFactory.getLogger(VideoDetailActivity.class);
    /**
     * Read from the "vid" intent extra, 0 when missing. The fallback branch of
     * onRecommendItemClick replaces it to reload this screen with another video in place.
     */
    public int vid;
    /**
     * Type id sent with the detail, history, collect and recommendation requests. It also forms
     * part of recordKey.
     */
    public String movieType;
    /**
     * Id of the selected source. -1 means none chosen yet and is sent as an empty string by
     * requestDetail. Each detail response overwrites it with the server's playerId, and
     * onRecommendItemClick resets it to 0.
     */
    public int playerId = -1;
    /**
     * 1-based position of the current episode in episodeList, or -1 before the first detail load.
     * requestDetail sends episodeIndex - 1 as the server index. For example, while the third
     * episode plays this is 3 and the request carries "2".
     */
    public int episodeIndex = -1;
    /**
     * Episode label that onDestroy hands to commitHistory. It is updated on every episode change
     * and every detail response.
     */
    public String currentEpisodeName;
    /**
     * Stream address resolved by analysisMovieUrl. playCurrentEpisode plays it, and connectDevice
     * sends it to a cast device.
     */
    public String playUrl;

    /**
     * Filled only while empty, so later detail responses keep the first source list and only move
     * the selection flag. The page adapter and both popups' SourceAdapters wrap this same list.
     */
    public List<VideoDetailBack.SourceDTO> sourceList = new ArrayList<>();
    /**
     * Rebuilt from every detail response as one OtherTopBean per episode, holding the label in
     * type and a selected flag. The page adapter and SourceFullPopupView use this list directly,
     * while SourceBottomPopupView works on a copy.
     */
    public List<OtherTopBean> episodeList = new ArrayList<>();
    public List<VideoDetailRecommendBack> recommendList = new ArrayList<>();
    public SourceAdapter sourceAdapter;
    public EpisodeAdapter episodeAdapter;
    public RecommendAdapter recommendAdapter;

    /**
     * Whether the bottom popup shows its episode grid in reverse. It lives on the activity, so
     * refreshLists can reapply it after the page list is rebuilt.
     */
    public boolean sortReversed = false;
    public PageWrapper pageWrapper;
    /**
     * Set after the first successful detail response. Later failures then leave the page state
     * alone instead of switching the wrapper to success.
     */
    public boolean hasDetailLoaded = false;

    public YJStandardVideoController videoController;
    public YJTPView tpView;
    public YJErrorView errorView;
    public YJPrepareView prepareView;
    public YJTitleView titleView;
    /**
     * Skip points in seconds loaded by loadRecordKey and read by onProgressChange. A value of 0
     * leaves that skip inactive.
     */
    public int skipStartSec;
    public int skipEndSec;

    public VideoIntroduceBack videoIntroduce;
    public VideoDetailBack detail;

    /**
     * Popups below are built on first show and reused afterwards. introducePopup is cleared when
     * new intro data arrives, and sourceFullPopup is cleared when another video opens in place.
     */
    public BasePopupView introducePopup;
    public BasePopupView movieSettingPopup;
    public BasePopupView fullSettingsDrawer;
    public BasePopupView sourceBottomPopup;
    public BasePopupView sourceFullPopup;

    //投屏
    public CastDevice castDevice;
    /**
     * Position reported by the cast device when casting ends, so local playback can continue from
     * it.
     */
    public int seekPosition;
    /**
     * Returned by CastManager.connect for the chosen device and used for play, stop, volume and
     * position calls. It stays null until a device is first connected.
     */
    public RewardController rewardController;
    /**
     * Collect state from getPraise. collectMovie flips it after a successful response, and
     * llCollect uses it to choose between the collect and cancel dialogs.
     */
    public boolean collected;
    public CollectDialog collectDialog;
    public CancelCollectDialog cancelCollectDialog;
    /**
     * Preference key in the form "id:<vid>-movieType:<type>" that holds this video's skip points.
     */
    public String recordKey;

    public int maxTryTime = 2;
    /**
     * Last progress position reported by the player. It is reset to 0 on each episode change, and
     * startPlay replaces it with a stored VideoRecord duration when one exists for the episode.
     */
    public int playDuration;

    /**
     * True while casting. pauseForCast sets it and onCastExit clears it, and onKeyDown syncs the
     * volume to the device only while it is set.
     */
    public boolean mVolumeKeyEnabled;
    // 激励视频广告
    public String rewardCodeId;
    public String bannerCodeId;
    /**
     * Set when the ad loads or is cached, and shown by showRewardVideo. Its mediation manager is
     * destroyed in onDestroy.
     */
    public TTRewardVideoAd rewardAd;
    public TTAdNative.RewardVideoAdListener rewardVideoListener;
    public TTRewardVideoAd.RewardAdInteractionListener rewardInteractionListener;
    public TTNativeExpressAd bannerAdView;

    public TTFullScreenVideoAd fullScreenAd;

    /**
     * Set in initView. commitHistory reports the whole seconds elapsed since then as the watch
     * duration.
     */
    public long startTime;
    /**
     * From the reward config. "-1" turns ads off; any other value is parsed as adIntervalMinutes,
     * the minutes that must pass after the last rewarded view before another ad is required.
     */
    public boolean adEnabled;
    public long adIntervalMinutes;
    /**
     * Overlay added by the analysis callback when an ad is due. It is removed and nulled after a
     * successful reward so that the next due ad can add a new one.
     */
    public YJWatchAdView watchAdView;

    public int lastRequestMode = 1;
    // 0：EXO 1：IJK
    public int playerType = 0;
    // Highlighted options of the settings panels: screen 1 default, 2 fill; speed 1 to 6 for
    // 0.75x to 2x (2: 1x).
    public int screenType = 1;
    public int speedType = 2;

    /**
     * Both pending requests are kept so that a new requestDetail can dispose them first. Without
     * this, a response for an earlier episode or source could arrive late and overwrite detail or
     * playUrl.
     */
    public Disposable detailDisposable;
    public Disposable analysisDisposable;
    /**
     * Watchdog for stalled starts. onPlayStateChanged schedules message 0 ten seconds after state
     * 1, and any later state change removes it. If it fires, switchPlayer retries with the other
     * factory. The weak reference keeps a pending message from holding on to a finished activity.
     */
    public static class PlayHandler extends Handler {
        public final WeakReference<VideoDetailActivity> activityRef;

        public PlayHandler(VideoDetailActivity activity) {
            super();
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            VideoDetailActivity activity = activityRef.get();
            if (activity != null) {
                Logger2.debug("aaaa", "aaaa message ChangeFactory");
                activity.switchPlayer();
            }
        }
    }
    public PlayHandler playHandler = new PlayHandler(this);
    /**
     * Counts error states in a row. The first error toggles the factory and retries, and the
     * second forces the EXO factory without restarting and resets the count to 0.
     */
    public int tryTime = 0;

    /**
     * Shows a server-configured image banner in place of an SDK banner. It records one impression
     * (action 0) when shown and one click (action 1) per tap, and a tap opens the ad's params as a
     * URI.
     */
    private void showBannerImage(PicParamsBean bean) {
        mViewBinding.rlBanner.setVisibility(View.VISIBLE);
        mViewBinding.ivClosead.setVisibility(View.VISIBLE);

        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mViewBinding.content.getLayoutParams();
        // A width:height constraint ratio, so the container's height follows its width. For
        // example, a width of 792 px gives 304 px and a width of 396 px gives 152 px.
        lp.dimensionRatio = "792:304";
        mViewBinding.content.setLayoutParams(lp);
        ImageView iv = new ImageView(this);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP); // 或者 FIT_CENTER、FIT_XY
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        iv.setLayoutParams(params);
        iv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bean.ad.params));
                // Starts the activity only when some activity can handle the URI, so an unhandled
                // link does nothing instead of throwing. The click is still recorded either way.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
                AppRepository.getInstance().recordAdsWatch(1, bean.ad.id);
            }
        });
        AppRepository.getInstance().recordAdsWatch(0, bean.ad.id);

        Glide.with(this)
                .load(bean.ad.url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.shape_default_6dp)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(mContext, 6)))
                .transition(CrossFadeFactory.withCrossFade(300))
                .into(iv);
        // Clears any earlier banner view so that repeated calls replace the image instead of
        // stacking views.
        mViewBinding.content.removeAllViews();
        mViewBinding.content.addView(iv);
    }

    /**
     * Builds share info from the platform's share URL and the loaded detail, then opens the share
     * dialog. It needs detail to be loaded, and the cover falls back to an empty string when the
     * introduction has not arrived yet.
     */
    private void shareVideo(){
        AppRepository.getInstance().getPlatform2(new AppRepository.ResultCallback() {
            @Override
            public void onResult(boolean success, Object result) {
                // success only tells whether the platform data changed; a cached result comes with
                // false. A missing result or a detail that has not loaded yet shows the error toast.
                if (result == null || detail == null) {
                    ToastUtil2.showShortToast(VideoDetailActivity.this, "信息获取失败！");
                    return;
                }
                PlatFormBack data = (PlatFormBack) result;
                WxShare.ShareInfo shareInfo = new WxShare.ShareInfo();
                shareInfo.url = data.shareUrl;
                shareInfo.title = detail.name;
                shareInfo.des = "边看短剧还能边赚钱，赶紧来~";
                shareInfo.imgUrl = videoIntroduce==null?"":videoIntroduce.cover;
                shareInfo.imgOnly = true;
                shareInfo.typeId = detail.typeId;

                shareInfo.movieId = detail.id+"";
                DialogManager.getInstance().showShareTaskDialog(VideoDetailActivity.this,shareInfo);
            }
            @Override
            public void onError2(Exception e) {
                ToastUtil2.showShortToast(VideoDetailActivity.this, "信息获取失败！");
            }
        },false);
    }

    /**
     * Volume keys fall through to super either way. While casting, the stream volume is read when
     * the key event arrives and is sent to the device as a percentage.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mVolumeKeyEnabled) {
            if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE); 
                // 投屏时把当前音量百分比同步给投屏设备
                if (rewardController != null) {
                    // Multiplying before dividing keeps the integer result usable. For example, 7
                    // of a maximum of 15 gives 700 / 15 = 46, whereas 7 / 15 * 100 would give 0.
                    int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100
                            / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

                    rewardController.setVolume(currentVolume, null);
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Stops playback on the cast device, then passes castDevice to CastManager.castTo whether the
     * stop succeeds or fails. rewardController must already be non-null when this is called.
     */
    public final void loadRewardThenCast() {
        rewardController.stop(new LoadCallback<Unit>() {
            @Override
            public void onSuccess(Unit result) {
                if (castDevice != null) {
                    CastManager.instance.castTo(castDevice);
                }
            }

            @Override
            public void onFailure(String message) {
                if (castDevice != null) {
                    CastManager.instance.castTo(castDevice);
                }
            }
        });
    }

    /**
     * Builds new listeners for each ad load, so each shown ad gets its own success flag. Every
     * load callback dismisses the loading dialog opened by loadRewardAd, and a successful load
     * shows the ad right away.
     */
    private void initRewardListeners() {
        rewardVideoListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger2.debug(TAG,"reward load fail: errCode: " + code + ", errMsg: " + message);
                LoadingDialog.dismiss();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Logger2.debug(TAG,"reward load success");
                rewardAd = ad;
                LoadingDialog.dismiss();
                showRewardVideo();
            }

            @Override
            public void onRewardVideoCached() {
                Logger2.debug(TAG,"reward cached success");
                LoadingDialog.dismiss();
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                Logger2.debug(TAG,"reward cached success 2");
                LoadingDialog.dismiss();
                rewardAd = ad;
            }
        };
        rewardInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
            // Set only by a valid onRewardArrived. onAdClose reads it, so playback resumes only
            // when the reward was actually granted.
            public boolean success;
            /**
             * 页面关闭回调
             */
            @Override
            public void onAdClose() {
                Logger2.debug(TAG, "reward close");
                // Removes and nulls the overlay so that requestDetail's null check can add a fresh
                // one next time. It then plays the playUrl that was already resolved.
                if (success) {
                    watchAdView.setAdVisible(false, 0, null);
                    videoController.removeControlComponent(watchAdView);
                    watchAdView = null;
                    startPlay();
                }
                // Reports to the SDK helper on every close, whether or not a reward was granted.
                WelteTorSdkHelper.reportAdEcpm(rewardAd.getMediationManager(), 0.0f, 1000, "我也不知道是什么地方的激励视频");
            }
            /**
             * 页面曝光
             */
            @Override
            public void onAdShow() {
                Logger2.debug(TAG,"reward show");
            }

            /**
             * 广告点击回调
             */
            @Override
            public void onAdVideoBarClick() {
                Logger2.debug(TAG,"reward click");
            }

            /**
             * 视频播放完成回调
             */
            @Override
            public void onVideoComplete() {
                Logger2.debug(TAG,"reward onVideoComplete");
            }
            /**
             * 视频播放失败回调
             */
            @Override
            public void onVideoError() {
                Logger2.debug(TAG,"reward onVideoError");
            }

            /**
             * 视频播放完成后，奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励梳理，rewardName：奖励名称
             */
            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                Logger2.debug(TAG,"reward onRewardVerify");
            }

            @Override
            public void onSkippedVideo() {
                Logger2.debug(TAG,"reward onSkippedVideo");
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                Logger2.debug(TAG,"reward onRewardArrived");
                // A valid reward reports watchType 0 to the server and stores the current time
                // under "movie_ad_time". requestDetail and onResume measure the next ad interval
                // from that time.
                if (isRewardValid) {
                    success = true;
                    ToastUtil2.showShortToast(mContext, "奖励已领取");
                    watchAd(0);
                    MMKV.defaultMMKV().putLong("movie_ad_time", System.currentTimeMillis());
                }
            }
        };
    }
    
    /**
     * Shows the loading dialog, which one of the load listener's callbacks dismisses later. The ad
     * is requested in vertical orientation with the reward code id chosen in initAdIds.
     */
    public final void loadRewardAd() {
        LoadingDialog.show(this);
        // 竖屏
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(rewardCodeId)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();

        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        initRewardListeners();
        mTTAdNative.loadRewardVideoAd(adSlot, rewardVideoListener);
    }

    /**
     * Reports what was watched. The JSON body goes through RecyclerUtils.rsaEncrypt into
     * KeyBean.key, and a sign is built from the seconds timestamp plus a key string that joins
     * each field name with its value. Failures are only logged.
     */
    private void commitHistory(String episodeName) {
        HistoryRequestBean bean = new HistoryRequestBean();
        bean.id = vid;
        bean.typeId = movieType;
        bean.episode = episodeName;
        // A playerId of 0 leaves the field null, which also drops it from the signed key below.
        if (playerId != 0) {
            bean.playerId = playerId + "";
        }
        if (startTime != 0) {
            // Whole seconds since initView. For example, a start 95,400 ms ago gives "95".
            bean.watchDuration = (int) ((System.currentTimeMillis() - startTime)/1000) + "";
        }
        Logger2.debug(TAG, bean.toString());
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        // The same seconds value goes into the request and into the sign, so the two must come
        // from this one variable.
        String currentTime = System.currentTimeMillis()/1000 + "";
        String playerIdStr = bean.playerId==null? "" : "playerId"+bean.playerId;
        String watchDuration = bean.watchDuration == null?"":"watchDuration" + bean.watchDuration;
        // Fields are joined in a fixed order, and null ones are left out. For example, episode
        // "E3", vid 42, playerId 7, type "M" and 95 seconds give
        // "episodeE3id42playerId7typeIdMwatchDuration95".
        String oringinKey = "episode" + episodeName + "id" + vid + playerIdStr + "typeId" + movieType + watchDuration;

        String sign = RecyclerUtils.buildSign(currentTime, oringinKey);
        KeyBean keyBean = new KeyBean();
        keyBean.key = RecyclerUtils.rsaEncrypt(json);
        getApiService()
                .commitHistotyMovie(currentTime, sign, keyBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bind(this))
                .subscribe(baseResponse -> {
                    if (!mErrorManager.isSuccess(baseResponse)) {
                        mErrorManager.handleError(baseResponse);
                    }
                }, error -> {
                    onCommitError(error);
                });
    }

    /**
     * Failures of the history call are only printed. Nothing is retried.
     */
    public static void onCommitError(Throwable error) {
        error.printStackTrace();
    }

    /**
     * Reads the collect state for the loaded detail, so it must run after detail is set. Only a
     * response with code 200 updates collected and the icon.
     */
    private void getPraise() {
        Map<String, Object> map = new HashMap<>();
        map.put("episodeIndex", detail.episodeIndex);
        map.put("movieId", detail.id);
        map.put("typeId", detail.typeId);
        getApiService()
                .totalPraise(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (mErrorManager.isSuccess(baseResponse)) {
                        if (baseResponse.getCode() == 200) {
                            PraiseBack data = (PraiseBack) baseResponse.getData();
                            collected = data.isCollect;
                            mViewBinding.ivCollect.setImageResource(collected?R.drawable.icon_video_collected:R.drawable.icon_video_uncollect);
                        }
                    } else {
                        mErrorManager.handleError(baseResponse);
                    }
                }, error -> onPraiseError(error));
    }

    /**
     * Starts four independent loads. It is also used to reload after a head-view click and when a
     * recommendation replaces the current video in place.
     */
    @Override
    public void bodyMethod() {
        requestDetail(1, false);
        requestIntroduce(false);
        requestMoreLike();
        setBanner();
    }

    @Override
    public void initHeadView(Bundle savedInstanceState) {
        // Clicking the wrapper's head view shows the loading state and runs bodyMethod again.
        pageWrapper = PageWrapperFactory.getInstance().wrap(mViewBinding.scrollContent, (view) -> onHeadViewClick(view));
    }

    /**
     * When the banner config value is not "1", it shows the server image banner if one is
     * configured and otherwise hides the area. "1" loads an SDK express banner and keeps only the
     * first ad returned.
     */
    private void setBanner() {
        if (!"1".equals(AdConfigReader.readAdConfig(AppRepository.getInstance().getUserInfo2(), AdCodeIds.GROUP_BANNER, AdCodeIds.KEY_MOVIE_DETAIL, PermissionSpUtils.getTaskConfig(mSetting)))) {

            PicParamsBean movieBanner = BannerConfigLoader.loadBanner(AppRepository.getInstance().getUserInfo2(), AdCodeIds.KEY_MOVIE_DETAIL, PermissionSpUtils.getPhotoAdsTaskIds(mSetting));
            if (movieBanner != null) {
                showBannerImage(movieBanner);
            } else {
                mViewBinding.rlBanner.setVisibility(View.GONE);
            }
            return;
        }
        
        
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdCodeIds.getCodeId(AdCodeIds.GROUP_BANNER, AdCodeIds.KEY_MOVIE_DETAIL, PermissionSpUtils.getTaskIds(mSetting))) // 设置Banner广告位代码ID
                .setSupportDeepLink(true) // 是否支持DeepLink调用广告
                .setImageAcceptedSize(DensityUtils.getScreenWidth(mContext)-DensityUtils.dpToPx(mContext, 32), DensityUtils.dpToPx(mContext, 170)) // 设置广告图宽高，单位是像素
                .build();
        TTAdSdk.getAdManager().createAdNative(mContext).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                Logger2.print(TAG,"banner load fail: errCode: " + code + ", errMsg: " + msg);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads != null && ads.size() > 0) {
                    Logger2.print(TAG,"banner load success");
                    bannerAdView = ads.get(0);
                    showBanner();
                } else {
                    Logger2.print(TAG,"banner load success, but list is null");
                }
            }
        });
    }

    private void onHeadViewClick(View view) {
        pageWrapper.showCallback(LoadingState.class);
        bodyMethod();
    }

    @Override
    public void initView() {
        // Start of the watch time that commitHistory reports.
        startTime = System.currentTimeMillis();
        Intent intent = getIntent();
        vid = intent.getIntExtra("vid", 0);
        movieType = intent.getStringExtra("movieType");

        // Code ids must be set before anything here loads or reports an ad.
        initAdIds();

        // Each adapter wraps the list field itself, so later changes to those lists show only
        // after a notify call.
        sourceAdapter = new SourceAdapter(sourceList);
        mViewBinding.source.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mViewBinding.source.setAdapter(sourceAdapter);
        sourceAdapter.setOnItemClickListener((adapter, view, position) -> {
            onSourceItemClick(adapter, view, position);
        });

        //剧集
        episodeAdapter = new EpisodeAdapter(false, episodeList);
        mViewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mViewBinding.recyclerview.setAdapter(episodeAdapter);
        episodeAdapter.setOnItemClickListener((adapter, view, position) -> {
            onEpisodeItemClick(adapter, view, position);
        });

        //推荐
        recommendAdapter = new RecommendAdapter();
        mViewBinding.recommendRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
        mViewBinding.recommendRecyclerview.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            onRecommendItemClick(adapter, view, position);
        });

        mViewBinding.llIntroduce.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Shows the cached introduction if it has loaded. Otherwise it requests it with a
                // loading dialog, and the response opens the popup.
                if (videoIntroduce != null) {
                    showIntroduce();
                } else {
                    requestIntroduce(true);
                }
            }
        });

        mViewBinding.llCount.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showSourcePopup();
            }
        });

        mViewBinding.ivClosead.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Clears and hides only the banner area. bannerAdView itself is destroyed in
                // onDestroy.
                mViewBinding.content.removeAllViews();
                mViewBinding.rlBanner.setVisibility(View.GONE);
            }
        });

        mViewBinding.llCollect.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (collected) {
                    showCancelCollect();
                } else {
                    showCollect();
                }
            }
        });

        mViewBinding.llShare.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                shareVideo();
            }
        });

        String watchAction = AdConfigReader.readAdConfig(AppRepository.getInstance().getUserInfo2(), AdCodeIds.GROUP_REWARD, AdCodeIds.KEY_MOVIE_DETAIL, PermissionSpUtils.getTaskConfig(mSetting));
        
        // "-1" turns ads off. Any other value must parse as an integer, or parseInt throws during
        // initView.
        if ("-1".equals(watchAction)) {
            adEnabled = false;
        } else {
            adEnabled = true;
            adIntervalMinutes = Integer.parseInt(watchAction);
        }

        initPlayer();
        
        loadRecordKey();

        // attach here pairs with unbind in onDestroy. search starts device discovery before the
        // cast popup is opened.
        CastManager instance = CastManager.instance;
        instance.attach(this);
        instance.search(null);
    }

    /**
     * Builds the controller with its overlay components, picks the player factory from the stored
     * playerType, and installs a state listener. That listener handles the stall watchdog,
     * automatic advance to the next episode, factory fallback and saving the working player type.
     */
    public final void initPlayer() {
        videoController = new YJStandardVideoController(this);
        videoController.setEnableOrientation(false);

        prepareView = new YJPrepareView(this);
        prepareView.setCurrentActivity(this);
        videoController.addControlComponent(prepareView);

        titleView = new YJTitleView(this);
        videoController.addControlComponent(titleView);

        tpView = new YJTPView(this);
        videoController.addControlComponent(tpView);

        errorView = new YJErrorView(this);
        videoController.addControlComponent(errorView);

        YJVodControlView vodControlView = new YJVodControlView(this);
        // The listener passes (duration, position), and onProgressChange takes them in the
        // opposite order.
        vodControlView.setProgressChangeListener((duration, position) -> {
            onProgressChange(position, duration);
        });
        videoController.addControlComponent(vodControlView);

        GestureView gestureView = new GestureView(this);
        videoController.addControlComponent(gestureView);
        

        videoController.setCanChangePosition(true);
        videoController.setEnableInNormal(true);


        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Stored values other than 0 or 1 set no factory here.
        playerType = PermissionSpUtils.getPlayerType(sharedPreferences);
        
        if (playerType == 1) {
            Logger2.debug("aaaa", "aaaa change IJK");
            mViewBinding.player.setPlayerFactory(IjkPlayerFactory.create());
        } else if (playerType == 0) {
            Logger2.debug("aaaa", "aaaa change EXO");
            mViewBinding.player.setPlayerFactory(ExoPlayerFactory.create());
        }
        videoController.setGestureEnabled(true);
        mViewBinding.player.setVideoController(videoController);
        // DurationCache is the progress manager the player uses to remember positions.
        mViewBinding.player.setProgressManager(new DurationCache());
        mViewBinding.player.addOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
                super.onPlayerStateChanged(playerState);
            }

            @Override
            public void onPlayStateChanged(int playState) {
                Logger2.debug("aaaa", "aaaa onPlayStateChanged:" + playState);
                // Every state change cancels a pending watchdog message. State 1 schedules a new
                // one for 10,000 ms, and any other state leaves it cancelled.
                playHandler.removeMessages(0);
                if (playState == 1) {
                    Logger2.debug("aaaa", "aaaa send 100000");
                    playHandler.sendEmptyMessageDelayed(0, 10000);
                } else if (playState == 2) {
                    Logger2.debug("aaaa", "aaaa remove 100000");
                }
                if (playState == 5) {
                    // Advances to the next episode unless the last one is playing. Because
                    // episodeIndex is 1-based, get(episodeIndex) is the next entry. For example,
                    // with 3 of 10 playing, entry 3 (the fourth episode) is selected, episodeIndex
                    // becomes 4, and the request sends "3".
                    if (episodeIndex != detail.episodeList.size()) {
                        for (OtherTopBean otherTopBean : episodeList) {
                            otherTopBean.setSelected(false);
                        }
                        OtherTopBean otherTopBean = episodeList.get(episodeIndex);
                        otherTopBean.setSelected(true);
                        episodeAdapter.notifyDataSetChanged();
                        mViewBinding.recyclerview.getLayoutManager().scrollToPosition(episodeIndex);
                        currentEpisodeName = detail.episodeList.get(episodeIndex).episode;
                        episodeIndex++;
                        Logger2.debug(TAG, "currentIndex===" + episodeIndex);
                        playDuration = 0;
                        Logger2.debug("aaaa", "aaaa 11111");
                        requestDetail(2, false);
                    }
                } else if (playState == -1) {
                    Logger2.debug("aaaa", "aaaa player ChangeFactory currentTryTime: " + tryTime);
                    // For example, the first error raises tryTime to 1 and retries with the other
                    // factory. A second error raises it to 2, sets EXO, resets the count and does
                    // not restart playback.
                    tryTime = tryTime + 1;
                    if (tryTime < 2) {
                        switchPlayer();
                    } else {
                        Logger2.debug("aaaa", "aaaa change EXO");
                        playerType = 0;
                        mViewBinding.player.setPlayerFactory(ExoPlayerFactory.create());
                        tryTime = 0;
                    }
                } else if (playState == 3) {
                    // State 3 saves the factory currently in use.
                    PermissionSpUtils.setPlayerType(mSetting, playerType);
                }
            }
        });
    }

    /**
     * Toggles between the two factories and restarts the current URL through startPlay. The
     * watchdog and the first error state both call it.
     */
    public final void switchPlayer() {
        if (playerType == 0) {
            playerType = 1;
        } else {
            playerType = 0;
        }
        if (playerType == 0) {
            Logger2.debug("aaaa", "aaaa change EXO");
            mViewBinding.player.setPlayerFactory(ExoPlayerFactory.create());
        } else if (playerType == 1) {
            Logger2.debug("aaaa", "aaaa change IJK");
            mViewBinding.player.setPlayerFactory(IjkPlayerFactory.create());
        }
        startPlay();
    }

    /**
     * The stored value is "start&end" in seconds. For example, "90&120" sets skipStartSec 90 and
     * skipEndSec 120. An empty value leaves the previous values in place.
     */
    public final void loadRecordKey() {
        recordKey = "id:"+ vid +"-movieType:"+movieType;
        String recordValue = mSetting.getString(recordKey, "");
        if(!TextUtils.isEmpty(recordValue)){
            String[] values = recordValue.split("&");
            skipStartSec = Integer.parseInt(values[0]);
            skipEndSec = Integer.parseInt(values[1]);
        }
    }

    public static void onAnalysisError(Throwable error) {
        Logger2.debug("aaaa", "aaaa analysisMovieUrl error:" + error.getMessage());
    }

    /**
     * Creates the dialog once and reuses it. Confirming calls collectMovie, which reads collected
     * to decide whether to add or remove.
     */
    public final void showCollect() {
        if (collectDialog == null) {
            collectDialog = new CollectDialog();
            collectDialog.setListener(new CollectDialog.CollectListener() {
                @Override
                public void onConfirm() {
                    collectMovie();
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onDismiss() {

                }
            });
        }
        collectDialog.show(getSupportFragmentManager(), "collect");

    }

    public final void showCancelCollect() {
        if(cancelCollectDialog==null){
            cancelCollectDialog = new CancelCollectDialog();
            cancelCollectDialog.setListener(new CancelCollectDialog.CancelCollectListener() {
                @Override
                public void onConfirm() {
                    collectMovie();
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onDismiss() {

                }
            });
        }
        cancelCollectDialog.show(getSupportFragmentManager(), "cancleCollect");
    }

    /**
     * Sends action 1 to collect or 0 to remove, depending on collected. The signed key, for
     * example "action1id42source0typeIdM", follows the same field-name-and-value pattern as
     * commitHistory. The flag and icon flip only on success, and the loading dialog closes on
     * every outcome.
     */
    public final void collectMovie() {
        LoadingDialog.show(mContext);
        CollectRequestBean bean = new CollectRequestBean();
        bean.setAction(collected?0:1);
        bean.setId(vid);
        bean.setTypeId(movieType);
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        String currentTime = System.currentTimeMillis()/1000 + "";
        String oringinKey = "action" + bean.action + "id" + bean.id + "source0" + "typeId" + bean.typeId;
        String sign = RecyclerUtils.buildSign(currentTime, oringinKey);
        KeyBean keyBean = new KeyBean();
        keyBean.key = RecyclerUtils.rsaEncrypt(json);
        getApiService().collectMovie(currentTime, sign, keyBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bind(this))
                .subscribe(baseResponse -> {
                    if (mErrorManager.isSuccess(baseResponse)) {
                        if (collected) {
                            mViewBinding.ivCollect.setImageResource(R.drawable.icon_video_uncollect);
                            collected = false;
                        } else {
                            mViewBinding.ivCollect.setImageResource(R.drawable.icon_video_collected);
                            collected = true;
                        }
                    } else {
                        mErrorManager.handleError(baseResponse);
                    }
                    LoadingDialog.dismiss();
                }, error -> {
                    error.printStackTrace();
                    ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
                    LoadingDialog.dismiss();
                });
    }

    public static void onPraiseError(Throwable error) {
        error.printStackTrace();
    }

    /**
     * @param isShowDialog 是否显示弹框
     */
    public void requestIntroduce(boolean isShowDialog) {
        if (isShowDialog) {
            LoadingDialog.show(this);
        }
        IntroduceBodyBean bean = new IntroduceBodyBean();
        bean.id = vid;
        bean.typeId = movieType;
        getApiService().movieDesc(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bind(this))
                .subscribe(baseResponse -> {
                            if (mErrorManager.isSuccess(baseResponse)) {
                                videoIntroduce = (VideoIntroduceBack) baseResponse.getData();
                                introducePopup = null;
                                if (TextUtils.isEmpty(videoIntroduce.classify)) {
                                    mViewBinding.tvType.setText("都市");
                                } else {
                                    mViewBinding.tvType.setText(videoIntroduce.classify);
                                }
                                if (isShowDialog) {
                                    showIntroduce();
                                }
                            } else {
                                mErrorManager.handleError(baseResponse);
                            }
                            if (isShowDialog) {
                                LoadingDialog.dismiss();
                            }
                        }, error -> {
                            if (isShowDialog) {
                                LoadingDialog.dismiss();
                            }
                            error.printStackTrace();
                            ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
                        }
                ).isDisposed();
    }
    
    // 请求广告播放许可
    public final void watchAd(int watchType) {
        // A watchType of 1 loads the reward ad once the server accepts. A watchType of 0, sent
        // from onRewardArrived, only reports. The loading dialog closes on every outcome.
        WatchAdRequestBean bean = new WatchAdRequestBean();
        bean.adConfigId = AdConfigReader.getConfigId(AppRepository.getInstance().getUserInfo2(), AdCodeIds.GROUP_REWARD, AdCodeIds.KEY_MOVIE_DETAIL, PermissionSpUtils.getTaskConfig(mSetting));
        bean.adId = rewardCodeId;
        bean.userAction = watchType;

        Logger2.debug(TAG, bean.toString());
        getApiService().watchAd(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bind(this))
                .subscribe(baseResponse -> {
                    if (mErrorManager.isSuccess(baseResponse)) {
                        LoadingDialog.dismiss();
                        if (watchType == 1) {
                            loadRewardAd();
                        }
                    } else {
                        LoadingDialog.dismiss();
                        mErrorManager.handleError(baseResponse);
                    }
                }, error -> {
                    LoadingDialog.dismiss();
                    error.printStackTrace();
                    ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
                });
    }

    /**
     * Replaces the recommendation list as a whole and sets the footer after each successful load.
     */
    public final void requestMoreLike() {
        Map<String, Object> map = new HashMap<>();
        map.put("typeId", movieType);
        getApiService().moreLike(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bind(this))
                .subscribe(baseResponse -> {
                    if (mErrorManager.isSuccess(baseResponse)) {
                        recommendList = (List<VideoDetailRecommendBack>)baseResponse.getData();
                        recommendAdapter.setList(recommendList);
                        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_footview, null);
                        recommendAdapter.setFooterView(inflate);
                    } else {
                        mErrorManager.handleError(baseResponse);
                    }
                }, error -> {
                    error.printStackTrace();
                    ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
                });
    }

    /**
     * @param type 1：加载详情 2：切集 3：选源
     */
    public final void requestDetail(int type, boolean isInTPState) {
        // Disposes the previous detail and URL requests before starting a new one, so only the
        // latest response can update the screen.
        if (detailDisposable != null) {
            detailDisposable.dispose();
            detailDisposable = null;
        }
        if (analysisDisposable != null) {
            analysisDisposable.dispose();
            analysisDisposable = null;
        }
        // The loading dialog is shown only for this flag, but every outcome below dismisses it.
        if (isInTPState) {
            LoadingDialog.show(this);

        }
        DetailBodyBean bean = new DetailBodyBean();
        bean.id = vid;
        bean.playerId = playerId == -1 ? "" : playerId + "";
        // For example, an episodeIndex of 5 is sent as "4", and -1 is sent as an empty string.
        bean.episodeIndex = episodeIndex == -1 ? "" : episodeIndex - 1 + "";
        bean.typeId = movieType;
        bean.userId = AppRepository.getInstance().getUserInfo2() == null ? "" : AppRepository.getInstance().getUserInfo2().id + "";
        Logger2.debug(TAG, bean.toString());

        detailDisposable =  getApiService().videoDetail(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindUntilEvent(this, Lifecycle.Event.ON_STOP))
                .subscribe(baseResponse -> {
                    if (mErrorManager.isSuccess(baseResponse)) {
                        detail = (VideoDetailBack) baseResponse.getData();
                        playerId = detail.playerId;
                        if (sourceList.size() == 0) {
                            sourceList.addAll(detail.moviePlayerList);
                        }
                        // Marks only the source whose id matches the server's playerId.
                        for (VideoDetailBack.SourceDTO sourceDTO : sourceList) {
                            if (sourceDTO.id == playerId) {
                                sourceDTO.setSelect(true);
                            } else {
                                sourceDTO.setSelect(false);
                            }
                        }
                        sourceAdapter.notifyDataSetChanged();
                        currentEpisodeName = detail.currentEpisode.episode;
                        episodeList.clear();
                        for (int i = 0; i < detail.episodeList.size(); i++) {
                            OtherTopBean otherTopBean = new OtherTopBean();
                            otherTopBean.setType(detail.episodeList.get(i).episode);
                            otherTopBean.setSelected(false);
                            episodeList.add(otherTopBean);
                        }
                        // Clamps an index past the new list, such as after a switch to a source
                        // with fewer episodes. For example, 12 with 10 entries becomes 10 and
                        // selects the last entry, and the id match below can then move it.
                        if (episodeIndex > episodeList.size()) {
                            episodeIndex = episodeList.size();
                            episodeList.get(episodeList.size() - 1).setSelected(true);
                        }
                        for (int i = 0; i < detail.episodeList.size(); i++) {
                            // Matches the server's current episode by id. Adding 1 keeps
                            // episodeIndex 1-based.
                            if (detail.currentEpisode.id == detail.episodeList.get(i).id) {
                                episodeIndex = i + 1;
                                episodeList.get(i).setSelected(true);
                            }
                        }


                        episodeAdapter.notifyDataSetChanged();
                        
                        // The popups must be refreshed as well; the bottom popup's copy would
                        // otherwise still show the old list.
                        if (sourceFullPopup!=null) {
                            ((SourceFullPopupView) sourceFullPopup).refreshLists();
                        }
                        if (sourceBottomPopup != null) {
                            ((SourceBottomPopupView) sourceBottomPopup).refreshLists();
                        }
                        // Converts back to the 0-based adapter position.
                        mViewBinding.recyclerview.getLayoutManager().scrollToPosition(episodeIndex - 1);
                        mViewBinding.tvName.setText(detail.name);
                        mViewBinding.tvCount.setText(detail.episodeList.size() + "集");
                        pageWrapper.showSuccess();
                        hasDetailLoaded = true;
                        // Resolves the stream address for this detail and source. Keeping it in
                        // analysisDisposable lets the next requestDetail cancel it.
                        analysisDisposable = getApiService().analysisMovieUrl(detail.url, detail.playerId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(response -> {
                                    // Only code 200 goes on to play or show the ad overlay; other
                                    // codes leave the player as it is.
                                    if (response.getCode() == 200) {
                                        playUrl = (String) response.getData();
                                        long lastAdTime = MMKV.defaultMMKV().getLong("movie_ad_time", 0);
                                        // adIntervalMinutes is a long, so the product stays in
                                        // long math. For example, 30 minutes is 1,800,000 ms; if
                                        // the last ad was 20 minutes ago the episode plays, and if
                                        // no ad was ever recorded (stored 0) the overlay is due.
                                        boolean enoughAdInterval = System.currentTimeMillis() - lastAdTime >= adIntervalMinutes * 60 * 1000;
                                        // 到了看广告的间隔时先展示看广告页，否则直接播放
                                        if (adEnabled && enoughAdInterval) {
                                            // Adds the overlay only once. The prepare view is
                                            // hidden so the overlay shows, and playback waits for
                                            // the overlay's click listener.
                                            if (watchAdView == null) {
                                                watchAdView = new YJWatchAdView(this);
                                                watchAdView.setAdVisible(true, (int) adIntervalMinutes, new ClickActionListener(this));
                                                videoController.addControlComponent(watchAdView);
                                                prepareView.setVisibility(View.GONE);
                                            }
                                        } else {
                                            startPlay();
                                        }
                                    }
                                }, error -> onAnalysisError(error));
                        // Runs after detail is set, because getPraise reads its ids.
                        getPraise();
                    } else {
                        if (!hasDetailLoaded) {
                            // Without this, a failed first load would leave the page stuck in its
                            // loading state.
                            pageWrapper.showSuccess();
                        }
                        mErrorManager.handleError(baseResponse);
                    }
                    // The prepare view is hidden on success, server error and network error alike.
                    if(prepareView!=null){
                        prepareView.updateVisibility(false);
                    }
                    LoadingDialog.dismiss();
                }, error -> {
                    if(prepareView!=null){
                        prepareView.updateVisibility(false);
                    }
                    error.printStackTrace();
                    ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
                    if (!hasDetailLoaded) {
                        pageWrapper.showSuccess();
                    }
                    
                    LoadingDialog.dismiss();
                });
    }
    
    /**
     * The title uses the 1-based episodeIndex, so a value of 3 shows the name with episodeList
     * entry 2. Nothing plays until initPlayer has created titleView.
     */
    public final void playCurrentEpisode() {
        if (titleView != null) {
            titleView.setTitle(detail.name+" "+detail.episodeList.get(episodeIndex - 1).episode);
            mViewBinding.player.setUrl(playUrl);
            mViewBinding.player.start();
        }
    }

    /**
     * Loads the detail of an "S"-type recommendation only to choose which screen opens it: source
     * 0 opens the local screen and any other value the other one. This screen's own state stays
     * unchanged.
     */
    public final void requestRecommendDetail(String typeId, int id) {
        LoadingDialog.show(mContext);
        DetailBodyBean bean = new DetailBodyBean();
        bean.id = id;
        bean.typeId = typeId;
        bean.userId = AppRepository.getInstance().getUserInfo2() == null ? "" : AppRepository.getInstance().getUserInfo2().id + "";
        Logger2.debug(TAG, "request bean: "+bean);
        getApiService().videoDetail(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bind(this))
                .subscribe(baseResponse -> {
                    LoadingDialog.dismiss();
                    if (mErrorManager.isSuccess(baseResponse)) {
                        if (baseResponse.getCode() == 200) {
                            VideoDetailBack data = (VideoDetailBack) baseResponse.getData();
                            // 0: 本地 1: csj
                            if (data.source == 0) {
                                LocalShortVideoActivity.start(mContext, id, typeId);
                            } else {
                                CSJShortVideoDetailActivity.startActivity(mContext, typeId, id, DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT, "");
                            }
                        } else {
                            // A success response with a code other than 200 shows the server's
                            // message.
                            ToastUtil2.showShortToast(mContext, baseResponse.getMsg());
                        }
                    } else {
                        mErrorManager.handleError(baseResponse);
                    }
                }, error -> {
                    error.printStackTrace();
                    ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
                    LoadingDialog.dismiss();
                });
    }

    /**
     * Falls back to the app defaults when the config has no code id for this screen.
     */
    public final void initAdIds() {
        rewardCodeId = AdCodeIds.getCodeId(AdCodeIds.GROUP_REWARD, AdCodeIds.KEY_MOVIE_DETAIL, PermissionSpUtils.getTaskIds(mSetting));
        bannerCodeId = AdCodeIds.getCodeId(AdCodeIds.GROUP_BANNER, AdCodeIds.KEY_MOVIE_DETAIL, PermissionSpUtils.getTaskIds(mSetting));
        if (TextUtils.isEmpty(rewardCodeId)) {
            rewardCodeId = AppConfig.DEFAULT_REWARD_CODE_ID;
        }
        if (TextUtils.isEmpty(bannerCodeId)) {
            bannerCodeId = AppConfig.DEFAULT_BANNER_CODE_ID;
        }
    }
    
    /**
     * Attaches logging and dislike callbacks, then puts the express view into the content
     * container in place of any earlier banner. Choosing a dislike reason removes and hides the
     * banner area.
     */
    private void showBanner() {
        if (bannerAdView != null) {
            bannerAdView.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    Logger2.print(TAG,"banner clicked");
                }

                @Override
                public void onAdShow(View view, int type) {
                    Logger2.print(TAG,"banner showed");
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    Logger2.print(TAG,"banner renderFail, errCode" + code + ", errMsg: " + msg);
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    Logger2.print(TAG,"banner render success");
                }
            });
            bannerAdView.setDislikeCallback(this,new TTAdDislike.DislikeInteractionCallback(){
                @Override
                public void onShow() {}

                @Override
                public void onSelected(int postion, String value, boolean enforce) {
                    Logger2.print(TAG,"banner closed");
                    mViewBinding.rlBanner.removeAllViews();
                    mViewBinding.rlBanner.setVisibility(View.GONE);
                }

                @Override
                public void onCancel() {}
            });

            View adView = bannerAdView.getExpressAdView();
            if (adView != null) {
                if (mViewBinding.content != null) {
                    mViewBinding.content.removeAllViews();
                    mViewBinding.content.addView(adView);
                }
            }
        } else {
            Logger2.print(TAG,"请先加载广告或等待广告加载完毕后再展示广告");
        }
    }

    public final void showIntroduce() {
        // The popup is built once per loaded intro, and its content is bound in onCreate. Loading
        // new intro data clears it, so it is rebuilt with that data.
        if (introducePopup == null) {
            // maxHeight and popupHeight come from scrollContent's height when the popup is built,
            // and the cached popup keeps them.
            introducePopup = new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .maxWidth(DensityUtils.getScreenWidth(this))
                    .hasShadowBg(false)
                    .maxHeight(mViewBinding.scrollContent.getHeight())
                    .popupHeight(mViewBinding.scrollContent.getHeight())
                    .navigationBarColor(getColor(R.color.main_color_night))
                    .asCustom(new BottomPopupView(this) {

                        @Override
                        public int getImplLayoutId() {
                            return R.layout.dialog_movie_detaile;
                        }

                        @Override
                        public void onCreate() {
                            super.onCreate();
                            TextView tv_introduce_name = findViewById(R.id.tv_introduce_name);
                            TextView tv_daoyan = findViewById(R.id.tv_daoyan);
                            TextView tv_zhuyan = findViewById(R.id.tv_zhuyan);
                            TextView tv_leixing = findViewById(R.id.tv_leixing);
                            TextView tv_area = findViewById(R.id.tv_area);
                            TextView tv_date = findViewById(R.id.tv_date);
                            TextView tv_introduce = findViewById(R.id.tv_introduce);

                            tv_introduce_name.setText(videoIntroduce.name);
                            tv_daoyan.setText(videoIntroduce.director);
                            tv_zhuyan.setText(videoIntroduce.star);
                            // Uses the same fallback label as the page's type text.
                            if (TextUtils.isEmpty(videoIntroduce.classify)) {
                                tv_leixing.setText("都市");
                            } else {
                                tv_leixing.setText(videoIntroduce.classify);
                            }
                            tv_area.setText(videoIntroduce.area);
                            tv_date.setText(videoIntroduce.year);
                            tv_introduce.setText(videoIntroduce.introduce);
                            findViewById(R.id.iv_close).setOnClickListener(new DebouncedClickListener() {
                                @Override
                                public void onDebouncedClick(View v) {
                                    dismiss();
                                }
                            });
                        }
                    });
        }
        introducePopup.show();
    }

    /**
     * Shows the prepare view before switching. selectSource returns early when the tapped source
     * is already selected.
     */
    private void onSourceItemClick(BaseQuickAdapter adapter, View view, int position) {
        if(prepareView!=null)
            prepareView.updateVisibility(true);
        VideoDetailBack.SourceDTO sourceDTO = sourceList.get(position);
        selectSource(sourceDTO);
    }

    /**
     * Releases playback, moves the selection, updates every list view, then reloads the detail.
     * playerId changes first so the request uses the new source, and episodeIndex is kept so the
     * same episode is asked for and then clamped by the response.
     */
    public final void selectSource(VideoDetailBack.SourceDTO sourceDTO) {
        if (sourceDTO.isSelect()) {
            return;
        }
        mViewBinding.player.release();
        for (VideoDetailBack.SourceDTO sourceDTOTemp : sourceList) {
            sourceDTOTemp.setSelect(false);
        }
        playerId = sourceDTO.id;
        sourceDTO.setSelect(true);
        sourceAdapter.notifyDataSetChanged();
        if (sourceFullPopup != null) {
            ((SourceFullPopupView) sourceFullPopup).refreshLists();
        }
        if (sourceBottomPopup != null) {
            ((SourceBottomPopupView) sourceBottomPopup).refreshLists();
        }
        mViewBinding.scrollContent.setVisibility(View.VISIBLE);
        ToastUtil2.showShortToast(mContext, "正在切换...");
        requestDetail(3, false);
    }

    /**
     * refreshLists runs before each show so the copied episode list matches the page.
     */
    public final void showSourcePopup() {
        if (sourceBottomPopup == null) {
            sourceBottomPopup = new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .maxWidth(DensityUtils.getScreenWidth(this))
                    .hasShadowBg(false)
                    .enableDrag(false)
                    .maxHeight(mViewBinding.scrollContent.getHeight())
                    .popupHeight(mViewBinding.scrollContent.getHeight())
                    .navigationBarColor(getColor(R.color.main_color_night))
                    .asCustom(new SourceBottomPopupView(this));
        }
        ((SourceBottomPopupView) sourceBottomPopup).refreshLists();
        sourceBottomPopup.show();
    }

    public void showCastPanel(boolean requestPermission){
        showCastPopup();
    }

    /**
     * Builds a new cast popup on every call; unlike the source and settings popups, it is not
     * cached.
     */
    public final void showCastPopup() {
        new XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .navigationBarColor(getColor(R.color.main_color_night))
                .maxWidth(DensityUtils.getScreenWidth(this))
                .asCustom(new MovieTPFullScreenPopupView(this))
                .show();
    }

    /**
     * Right-side drawer built once. It needs no refresh before showing because it reads
     * episodeList directly.
     */
    public final void showSourceFull() {
        if (sourceFullPopup == null) {
            sourceFullPopup = new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .popupPosition(PopupPosition.Right)
                    .enableDrag(false)
                    .hasShadowBg(false)
                    .navigationBarColor(getColor(R.color.main_color_night))
                    .asCustom(new SourceFullPopupView(this));
        }
        sourceFullPopup.show();
    }

    public final void onEpisodeItemClick(BaseQuickAdapter adapter, View view, int position) {
        if(prepareView!=null)
            prepareView.updateVisibility(true);
        OtherTopBean otherTopBean = episodeList.get(position);
        selectEpisode(position, otherTopBean);
    }



    /**
     * position is 0-based and episodeIndex becomes position + 1. For example, tapping position 4
     * sets episodeIndex to 5 and the request sends "4". Tapping the selected episode does nothing.
     */
    public final void selectEpisode(int position, OtherTopBean otherTopBean) {
        if (otherTopBean.isSelected()) {
            return;
        }
        mViewBinding.player.release();
        for (OtherTopBean otherTopBeanTemp : episodeList) {
            otherTopBeanTemp.setSelected(false);
        }
        otherTopBean.setSelected(true);
        episodeAdapter.notifyDataSetChanged();
        if (sourceBottomPopup != null) {
            ((SourceBottomPopupView) sourceBottomPopup).refreshLists();
        }
        if (sourceFullPopup != null) {
            ((SourceFullPopupView) sourceFullPopup).refreshLists();
        }
        episodeIndex = position + 1;
        Logger2.debug(TAG, "currentIndex===" + episodeIndex);
        currentEpisodeName = detail.episodeList.get(position).episode;
        playDuration = 0;
        ToastUtil2.showShortToast(mContext, "正在切换...");
        requestDetail(2, false);
    }

    public final void onRecommendItemClick(BaseQuickAdapter adapter, View view, int position) {
        VideoDetailRecommendBack detailRecommendBack = (VideoDetailRecommendBack) adapter.getData().get(position);
        // The typeId prefix decides the target: "S" goes through requestRecommendDetail, "N" opens
        // the book screen, "C" opens the comic screen, and anything else reloads this screen with
        // the new video. movieId must parse as an int.
        if (detailRecommendBack.typeId.startsWith("S")) {
            requestRecommendDetail(detailRecommendBack.typeId, Integer.parseInt(detailRecommendBack.movieId));
        } else if (detailRecommendBack.typeId.startsWith("N")) {
            Intent intent = new Intent(mContext, BookDetailActivity.class);
            intent.putExtra("id", Integer.parseInt(detailRecommendBack.movieId));
            intent.putExtra("typeId", detailRecommendBack.typeId);
            startActivity(intent);
        }else if (detailRecommendBack.typeId.startsWith("C")){
            Intent intent = new Intent(mContext, ComicDetailActivity.class);
            intent.putExtra("id", Integer.parseInt(detailRecommendBack.movieId));
            intent.putExtra("typeId", detailRecommendBack.typeId);
            startActivity(intent);
        }else{
            LoadingDialog.show(mContext);
            vid = Integer.parseInt(detailRecommendBack.movieId);
            movieType = detailRecommendBack.typeId;
            loadRecordKey();
            // Resets the source to 0, which requestDetail sends as "0" rather than an empty
            // string.
            playerId = 0;
            sourceFullPopup = null;
            // Clearing is needed because requestDetail fills sourceList only when it is empty.
            sourceList.clear();
            sourceAdapter.notifyDataSetChanged();
            episodeList.clear();
            episodeAdapter.notifyDataSetChanged();
            bodyMethod();
        }
    }

    /**
     * Opens the right-side source drawer.
     */
    public void showSourcePanel(boolean requestPermission) {
        showSourceFull();
    }

    /**
     * Same advance as the completion path in initPlayer, but it also releases the player and shows
     * the prepare view first. It does nothing while the last episode is playing.
     */
    public void playNextEpisode(boolean requestPermission) {
        if (episodeIndex != detail.episodeList.size()) {
            mViewBinding.player.release();
            prepareView.updateVisibility(true);
            for (OtherTopBean otherTopBean : episodeList) {
                otherTopBean.setSelected(false);
            }
            OtherTopBean otherTopBean = episodeList.get(episodeIndex);
            otherTopBean.setSelected(true);
            episodeAdapter.notifyDataSetChanged();
            mViewBinding.recyclerview.getLayoutManager().scrollToPosition(episodeIndex);
            Logger2.debug(TAG, "currentIndex===" + episodeIndex);
            currentEpisodeName = detail.episodeList.get(episodeIndex).episode;
            episodeIndex++;
            playDuration = 0;
            Logger2.debug("aaaa", "aaaa 222222");
            requestDetail(2, false);
        }
    }

    /**
     * true opens the right-side drawer and false opens the bottom settings popup.
     */
    public void onSettingsToggle(boolean requestPermission) {
        if (requestPermission) {
            showFullSettings();
        } else {
            showMovieSettings();
        }
    }

    public final void showMovieSettings() {
        if (movieSettingPopup == null) {
            movieSettingPopup = new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .maxWidth(DensityUtils.getScreenWidth(this))
                    .hasShadowBg(false)
                    .maxHeight(mViewBinding.scrollContent.getHeight())
                    .popupHeight(mViewBinding.scrollContent.getHeight())
                    .navigationBarColor(getColor(R.color.main_color_night))
                    .asCustom(new SettingsDrawer(this, this));
        }
        movieSettingPopup.show();
    }

    public final void showFullSettings() {
        if (fullSettingsDrawer == null) {
            fullSettingsDrawer = new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .popupPosition(PopupPosition.Right) //右边
                    .hasShadowBg(false)
                    .maxHeight(DensityUtils.getScreenHeight(this))
                    .popupHeight(mViewBinding.scrollContent.getHeight())
                    .navigationBarColor(getColor(R.color.main_color_night))
                    .asCustom(new FullSettingsDrawer(this, this));
        }
        fullSettingsDrawer.show();
    }

    /**
     * isDialog chooses the popup grid layout or the page tab layout. Only the selected item shows
     * the tag image.
     */
    public class EpisodeAdapter extends BaseQuickAdapter<OtherTopBean, BaseViewHolder> {
        public EpisodeAdapter(boolean isDialog, List<OtherTopBean> list) {
            super(isDialog ? R.layout.item_count_dialog_tab : R.layout.item_count_tab, list);
        }

        @Override
        public void convert(BaseViewHolder holder, OtherTopBean item) {
            TextView tv_type = holder.getView(R.id.tv_type);
            ImageView imageView = holder.getView(R.id.iv_tag);
            tv_type.setText(item.getType());
            if (item.isSelected()) {
                imageView.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .asBitmap()
                        .load(R.drawable.selected)
                        .into(imageView);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loads each cover with center crop, 6 dp corners and a 300 ms cross-fade, under the item's
     * name.
     */
    public class RecommendAdapter extends BaseQuickAdapter<VideoDetailRecommendBack, BaseViewHolder> {
        public RecommendAdapter() {
            super(R.layout.item_other_recommed_video);
        }

        @Override
        public void convert(BaseViewHolder holder, VideoDetailRecommendBack item) {
            ImageView iv_video = holder.getView(R.id.iv_video);
            Glide.with(mContext)
                    .load(item.cover)
                    .override(iv_video.getWidth(), iv_video.getHeight())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.shape_default_6dp)
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(mContext, 6)))
                    .transition(CrossFadeFactory.withCrossFade(300))
                    .into(iv_video);

            holder.setText(R.id.tv_name, item.name);
        }
    }

    /**
     * The selected source shows the red background and check mark. The others use the outlined
     * background and the detail text color.
     */
    public class SourceAdapter extends BaseQuickAdapter<VideoDetailBack.SourceDTO, BaseViewHolder> {
        public SourceAdapter(List<VideoDetailBack.SourceDTO> list) {
            super(R.layout.item_source, list);
        }

        @Override
        public void convert(BaseViewHolder holder, VideoDetailBack.SourceDTO item) {
            RelativeLayout ll_content = holder.getView(R.id.ll_content);
            TextView tv_count = holder.getView(R.id.tv_count);
            TextView tv_type = holder.getView(R.id.tv_type);
            ImageView iv_gou = holder.getView(R.id.iv_gou);
            tv_type.setText(item.moviePlayerName);
            tv_count.setText(item.episodeTotal + "个视频");
            if (item.isSelect()) {
                tv_count.setTextColor(getColor(R.color.main_text_color_night));
                iv_gou.setVisibility(View.VISIBLE);
                ll_content.setBackgroundResource(R.drawable.shape_r8_red);
            } else {
                tv_count.setTextColor(getColor(R.color.main_text_detail_color_night));
                iv_gou.setVisibility(View.GONE);
                ll_content.setBackgroundResource(R.drawable.shape_r8_line_35);
            }
        }
    }

    public final void onProgressChange(int position, int duration) {
        // Updated on every progress tick.
        playDuration = position;
        // Seeks past the intro while the reported position is short of the skip point. A
        // skipStartSec of 1 or less turns this off.
        if (skipStartSec > 1 && position < skipStartSec * 1000) {
            Logger2.debug("aaaa", "aaaa skip start");
            mViewBinding.player.seekTo(skipStartSec * 1000);
        }
        // For example, with a duration of 1,500,000 ms and skipEndSec 120, this fires from
        // position 1,380,000. With skipEndSec 0 it fires only when position reaches duration, and
        // a zero duration or position never fires it.
        if (position + (skipEndSec * 1000) >= duration && duration != 0 && position != 0) {
            Logger2.debug("aaaa", "aaaa skip end");
            mViewBinding.player.release();
            playNextEpisode(false);
        }
    }

    /**
     * Looks through every stored VideoRecord for the current episode id, and a match replaces
     * playDuration. A nonzero value becomes the start position. The player is released and the URL
     * starts 600 ms later on the player view's queue.
     */
    public final void startPlay() {
        Logger2.debug("aaaa", "aaaa startPlay:"+playUrl);
        List<VideoRecord> helperListAll = LitePal.findAll(VideoRecord.class);
        for (VideoRecord videoRecord : helperListAll) {
            if (videoRecord.getVideoId() == detail.currentEpisode.id) {
                playDuration = (int) videoRecord.getDuration();
                Logger2.debug(TAG, "playDuration------" + playDuration);
                break;
            }
        }
        if (playDuration != 0) {
            mViewBinding.player.skipPositionWhenPlay(playDuration);
        }
        mViewBinding.player.release();
        mViewBinding.player.postDelayed(() -> {
            playCurrentEpisode();
        }, 600);
    }
    
    /**
     * Attaches the interaction listener built in initRewardListeners before showing. Without a
     * loaded ad it only logs.
     */
    public final void showRewardVideo() {
        if (rewardAd != null) {
            rewardAd.setRewardAdInteractionListener(rewardInteractionListener);
            rewardAd.showRewardVideoAd(this);
        } else {
            Logger2.debug(TAG, "请先加载广告或等待广告加载完毕后再调用show方法");
        }
    }

    /**
     * Turns volume sync and the cast overlay off. With a controller, it asks the device for its
     * position, resumes locally there, and then stops the cast; if the query fails it calls start
     * and still stops the cast. Without a controller it starts local playback.
     */
    public void onCastExit() {
        mVolumeKeyEnabled = false;
        tpView.setInTP(false);
        if (rewardController != null) {
            rewardController.getPosition(new LoadCallback<PositionInfo>() {

                @Override
                public void onSuccess(PositionInfo result) {
                    seekPosition = result.getPosition();
                    mViewBinding.player.skipPositionWhenPlay(seekPosition);
                    mViewBinding.player.resume();
                    loadRewardThenCast();
                }

                @Override
                public void onFailure(String message) {
                    mViewBinding.player.start();
                    loadRewardThenCast();
                }
            });
        } else {
            mViewBinding.player.start();
            if (castDevice != null) {
                CastManager.instance.castTo(castDevice);
            }
        }
    }

    /**
     * Full-screen device picker. Discovery callbacks add and remove devices on the UI thread, and
     * tapping a device connects to it and plays the current URL there.
     */
    public class MovieTPFullScreenPopupView extends FullScreenPopupView {

        public DeviceAdapter adapter;
        public TextView tipText;
        public TextView titleText;
        public RecyclerView deviceAdapter;
        public ArrayList<CastDevice> deviceList = new ArrayList<>();

        public MovieTPFullScreenPopupView(Context context) {
            super(context);
        }

        public CastListener castListener = new CastListener() {
            public final void addDevice(CastDevice castDevice) {
                // contains and remove compare devices with equals, so a device reported twice is
                // listed once.
                if (!deviceList.contains(castDevice)) {
                    deviceList.add(castDevice);
                    adapter.notifyDataSetChanged();
                }
            }

            public final void removeDevice(CastDevice castDevice) {
                if (deviceList.contains(castDevice)) {
                    deviceList.remove(castDevice);
                    adapter.notifyDataSetChanged();
                }
            }
            

            @Override
            public void onDeviceLost(CastDevice castDevice) {
                // Callbacks are moved to the UI thread because the list and adapter must only
                // change there.
                getActivity().runOnUiThread(() -> removeDevice(castDevice));
            }

            @Override
            public void onDeviceFound(CastDevice castDevice) {
                getActivity().runOnUiThread(() -> addDevice(castDevice));
            }
        };


        @Override
        public int getImplLayoutId() {
            return R.layout.ac_movie_tp;
        }

        @Override
        public void onCreate() {
            super.onCreate();
            findViewById(R.id.leftIv).setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    dismiss();
                }
            });
            View progress = findViewById(R.id.progress);
            // Spins the progress view linearly, one turn every 2,000 ms, without end.
            ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(progress, "rotation", 0f, 360f);

            rotationAnimator.setInterpolator(new LinearInterpolator());
            rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
            rotationAnimator.setDuration(2000);
            rotationAnimator.start();

            titleText = findViewById(R.id.title);
            titleText.setText("投屏");
            tipText = findViewById(R.id.tip);
            // Loads the cast tips as HTML and puts them into tipText.
            AppRepository.getInstance().getProtocol2("SCREEN_TIPS", new AppRepository.ResultCallback() {
                @Override
                public void onResult(boolean success, Object result) {
                    ProtocolBack data = (ProtocolBack) result;
                    if (tipText != null) {
                        Spanned spanned = Html.fromHtml(data.content, Html.FROM_HTML_MODE_COMPACT);
                        tipText.setText(spanned);
                    }
                }

                @Override
                public void onError2(Exception e) {

                }
            },false);
            deviceAdapter = findViewById(R.id.recyclerview);
            adapter = new DeviceAdapter(deviceList);
            deviceAdapter.setLayoutManager(new LinearLayoutManager(getContext()));
            deviceAdapter.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter, view, position) -> onDeviceClick(adapter, view, position));
            CastManager instance = CastManager.instance;
            // Removing before adding means a repeated onCreate does not register the same listener
            // twice.
            instance.unregisterListener(castListener);
            instance.registerDeviceListener(castListener);
            instance.search(null);
        }


        public class DeviceAdapter extends BaseQuickAdapter<CastDevice, BaseViewHolder> {
            public DeviceAdapter(ArrayList<CastDevice> list) {
                super(R.layout.item_tp_device, list);
            }

            @Override
            public void convert(BaseViewHolder holder, CastDevice item) {
                holder.setText(R.id.name, item.getInfo().getName());
                // 判断是否同一个设备
                if (castDevice != null && castDevice.getInfo().getId()==item.getInfo().getId() && castDevice.getInfo().getName().equals(item.getInfo().getName())) {
                    holder.setBackgroundResource(R.id.ll_content, R.drawable.shape_r8_red);
                } else {
                    holder.setBackgroundResource(R.id.ll_content, R.drawable.shape_r8_line_35);
                }
            }
        }

        /**
         * Passes the previous castDevice to castTo before replacing it. It then redraws the
         * highlight and connects to the new device.
         */
        private void onDeviceClick(BaseQuickAdapter adapter, View view, int position) {
            if (castDevice != null) {
                CastManager.instance.castTo(castDevice);
            }
            castDevice = (CastDevice) adapter.getData().get(position);
            adapter.notifyDataSetChanged();
            connectDevice();
        }

        /**
         * onConnected reads rewardController, so it relies on connect having returned and the
         * field being assigned. It sends playUrl with the selected episode label, which is empty
         * if none is selected, and pauses local playback once the device accepts.
         */
        public final void connectDevice() {
            rewardController = CastManager.instance.connect(castDevice, new DeviceCallback() {
                @Override
                public void onConnected(CastDevice castDevice) {
                    Iterator it = episodeList.iterator();
                    String episode = "";
                    while (it.hasNext()) {
                        OtherTopBean next = (OtherTopBean) it.next();
                        if (next.isSelected()) {
                            episode = next.getType();
                            break;
                        }
                    }
                    rewardController.play(playUrl, episode, new LoadCallback<Unit>() {
                        @Override
                        public void onSuccess(Unit result) {
                            pauseForCast();
                        }

                        @Override
                        public void onFailure(String message) {

                        }
                    });
                }

                @Override
                public void onDisconnected(CastDevice castDevice) {
                }
            });

        }

    }

    /**
     * Paired with onCastExit: it enables volume sync, marks the cast overlay, and pauses local
     * playback.
     */
    public final void pauseForCast() {
        mVolumeKeyEnabled = true;
        tpView.setInTP(true);
        mViewBinding.player.pause();
    }

    @Override
    public void onBackPressed() {
        // The player handles back first, and the activity closes only when the player does not
        // consume it.
        if (mViewBinding.player == null || !mViewBinding.player.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * Reports history before anything is torn down. It also cancels the watchdog, destroys the
     * banner and ad mediation managers, releases the cast manager and unbinds it from this
     * activity, then stops the player.
     */
    @Override
    public void onDestroy() {
        commitHistory(currentEpisodeName);
        playHandler.removeMessages(0);

        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        if (rewardAd != null && rewardAd.getMediationManager() != null) {
            rewardAd.getMediationManager().destroy();
        }
        if (fullScreenAd != null && fullScreenAd.getMediationManager() != null) {
            fullScreenAd.getMediationManager().destroy();
        }

        super.onDestroy();
        CastManager instance = CastManager.instance;
        instance.release();
        if (castDevice!=null) {
            instance.castTo(castDevice);
        }
        instance.unbind(this);

        if (mViewBinding.player != null) {
            mViewBinding.player.pause();
            mViewBinding.player.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mViewBinding.player != null) {
            mViewBinding.player.pause();
            // A player still in state 1 is released as well as paused.
            if (mViewBinding.player.getCurrentPlayState() == 1) {
                mViewBinding.player.release();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        long lastAdTime = MMKV.defaultMMKV().getLong("movie_ad_time", 0);
        long currentTime = System.currentTimeMillis();
        boolean enoughAdInterval = currentTime - lastAdTime >= adIntervalMinutes * 60 * 1000;
        
        // Resumes only when no ad is due. For example, with a 30-minute interval and the last ad
        // 40 minutes ago, the player stays paused.
        if (!adEnabled || !enoughAdInterval) {
            if (mViewBinding.player != null) {
                mViewBinding.player.resume();
            }
        }
    }
    /**
     * Writes a VideoRecord row for the current episode id. Rows that match videoId are updated
     * through updateAll, and a new row is saved when none exists.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (detail != null) {
            VideoRecord videoRecord;
            boolean update = false;
            List<VideoRecord> videoRecordList = LitePal.findAll(VideoRecord.class);
            for (VideoRecord helper : videoRecordList) {
                if (helper.getVideoId() == detail.currentEpisode.id) {
                    videoRecord = new VideoRecord();
                    videoRecord.setVideoId(detail.currentEpisode.id);
                    videoRecord.updateAll("videoId = ?", detail.currentEpisode.id + "");
                    update = true;
                }
            }
            if (!update) {
                videoRecord = new VideoRecord();
                videoRecord.setVideoId(detail.currentEpisode.id);
                videoRecord.save();
            }
        }
    }

    /**
     * Bottom popup with its own copy of the episodes, so reversing the order does not reorder the
     * page list. Taps are mapped back to episodeList positions.
     */
    public class SourceBottomPopupView extends BottomPopupView {
        public SourceBottomPopupView(Context context) {
            super(context);
        }

        public SourceAdapter sourceAdapter;
        public EpisodeAdapter episodeAdapter;

        public List<OtherTopBean> countList = new ArrayList<>();
        @Override
        public int getImplLayoutId() {
            return R.layout.dialog_movie_source_detaile;
        }

        @Override
        public void onCreate() {
            super.onCreate();
            View ll_dao = findViewById(R.id.ll_dao);
            TextView tv_dao = findViewById(R.id.tv_dao);
            ImageView iv_dao = findViewById(R.id.iv_dao);

            View iv_close = findViewById(R.id.iv_dialogcountsclose);
            RecyclerView sourceRecyclerview = findViewById(R.id.sourceRecyclerview);
            RecyclerView dialogcountRecyclerview = findViewById(R.id.dialogcountRecyclerview);

            TextView tv_date = findViewById(R.id.tv_date);
            TextView tvIntroduce = findViewById(R.id.tv_introduce);
            
            iv_close.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    dismiss();
                }
            });
            ll_dao.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    Collections.reverse(countList);
                    episodeAdapter.notifyDataSetChanged();

                    // The label and icon are chosen from sortReversed before the flag flips below.
                    if (sortReversed) {
                        iv_dao.setImageResource(R.drawable.icon_count_zheng);
                        tv_dao.setText("正序");
                    } else {
                        iv_dao.setImageResource(R.drawable.icon_count_dao);
                        tv_dao.setText("倒序");
                    }
                    sortReversed = !sortReversed;
                }
            });
            if (sortReversed) {
                iv_dao.setImageResource(R.drawable.icon_count_zheng);
                tv_dao.setText("正序");
            } else {
                iv_dao.setImageResource(R.drawable.icon_count_dao);
                tv_dao.setText("倒序");
            }

            

            sourceAdapter = new SourceAdapter(sourceList);
            sourceRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            sourceRecyclerview.setAdapter(sourceAdapter);
            sourceAdapter.setOnItemClickListener((adapter, view, position) -> onSourceClick(adapter, view, position));

            // Copies the page list when the popup is created. refreshLists() copies it again after
            // the page's episodeList is rebuilt.
            countList.clear();
            countList.addAll(episodeList);
            episodeAdapter = new EpisodeAdapter(true, countList);
            dialogcountRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 4));
            dialogcountRecyclerview.setAdapter(episodeAdapter);
            episodeAdapter.setOnItemClickListener((adapter, view, position) -> onEpisodeClick(adapter, view, position));

        }

        public final void onSourceClick(BaseQuickAdapter adapter, View view, int position) {
            VideoDetailBack.SourceDTO sourceDTO = sourceList.get(position);
            prepareView.updateVisibility(true);
            selectSource(sourceDTO);
        }

        public final void onEpisodeClick(BaseQuickAdapter adapter, View view, int position) {
            OtherTopBean otherTopBean = countList.get(position);
            prepareView.updateVisibility(true);
            // The copy holds the same objects, so indexOf finds the page position even when
            // reversed. For example, with 10 episodes reversed, tapping the first cell finds index
            // 9 and sets episodeIndex to 10.
            int realIndexOfEpisode = episodeList.indexOf(otherTopBean);
            if (realIndexOfEpisode != -1) {
                selectEpisode(realIndexOfEpisode, otherTopBean);
            }
        }

        /**
         * Copies episodeList again and reapplies the reversal. It is a no-op for the grid until
         * onCreate has built the adapter.
         */
        public void refreshLists() {
            if(episodeAdapter!=null) {
                countList.clear();
                countList.addAll(episodeList);
                if (sortReversed) {
                    Collections.reverse(countList);
                }
                episodeAdapter.notifyDataSetChanged();
            }
            if(sourceAdapter!=null)
                sourceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Right-side drawer whose episode adapter wraps episodeList itself, so a tapped position
     * passes straight to selectEpisode.
     */
    public class SourceFullPopupView extends DrawerPopupView {
        public SourceAdapter sourceAdapter;
        public EpisodeAdapter episodeAdapter;

        public SourceFullPopupView(Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.dialog_movie_source_detaile_full;
        }

        @Override
        public void onCreate() {
            super.onCreate();

            RecyclerView sourceRecyclerview = (RecyclerView) findViewById(R.id.sourceRecyclerview);
            RecyclerView dialogcountRecyclerview = (RecyclerView) findViewById(R.id.dialogcountRecyclerview);
            sourceAdapter = new SourceAdapter(sourceList);
            sourceRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            sourceRecyclerview.setAdapter(sourceAdapter);
            sourceAdapter.setOnItemClickListener((adapter, view, position) -> onSourceClick(adapter, view, position));

            episodeAdapter = new EpisodeAdapter(true, episodeList);
            dialogcountRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 4));
            dialogcountRecyclerview.setAdapter(episodeAdapter);
            episodeAdapter.setOnItemClickListener((adapter, view, position) -> onEpisodeClick(adapter, view, position));

        }

        private void onSourceClick(BaseQuickAdapter adapter, View view, int position) {
            VideoDetailBack.SourceDTO sourceDTO = sourceList.get(position);
            prepareView.updateVisibility(true);
            selectSource(sourceDTO);
        }

        private void onEpisodeClick(BaseQuickAdapter adapter, View view, int position) {
            OtherTopBean otherTopBean = episodeList.get(position);
            prepareView.updateVisibility(true);
            selectEpisode(position, otherTopBean);
        }

        public void refreshLists() {
            if(episodeAdapter!=null)
                episodeAdapter.notifyDataSetChanged();
            if(sourceAdapter!=null)
                sourceAdapter.notifyDataSetChanged();
        }
    }
}
