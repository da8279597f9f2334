/*
 * Plays a series' episodes in a ViewPager, moving one shared video view into whichever page is
 * selected. start() puts the series id and type in static fields, then bodyMethod requests the
 * episode list, a banner ad and the synopsis. Selecting a page either opens LockVideoPopup, whose
 * rewarded ad ends in an unlock range saved in SharedPreferences, or calls playEpisode.
 * playEpisode first fetches a missing URL, restores the saved position from the local VideoRecord
 * table, reattaches the player and refreshes like and collect counts. onPause sends watch history
 * and onStop saves the playback position.
 */
package com.weltatra.ztdh.app.activity.video;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.viewpager.widget.ViewPager;

import bc.ShortVideoActionListener;

import cc.PlayTracker;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.base.BaseActivity;
import com.weltatra.ztdh.app.database.VideoRecord;
import com.weltatra.ztdh.app.databinding.ActivityViewPager2Binding;
import com.weltatra.ztdh.app.dialog.OnValueSelectedListener;
import com.weltatra.ztdh.app.util.DialogManager;
import com.weltatra.ztdh.app.util.WxShare;
import com.weltatra.ztdh.app.video.TikTokController;
import com.weltatra.ztdh.app.video.TikTokView;
import com.weltatra.ztdh.app.video.Tiktok2Adapter;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.CollectRequestBean;
import com.weltetor.app.common.net.bean.CountBean;
import com.weltetor.app.common.net.bean.DetailBodyBean;
import com.weltetor.app.common.net.bean.HistoryRequestBean;
import com.weltetor.app.common.net.bean.IntroduceBodyBean;
import com.weltetor.app.common.net.bean.KeyBean;
import com.weltetor.app.common.net.bean.PlatFormBack;
import com.weltetor.app.common.net.bean.PraiseBack;
import com.weltetor.app.common.net.bean.PraiseRequestBean;
import com.weltetor.app.common.net.bean.ShortVideoCacheBean;
import com.weltetor.app.common.net.bean.VideoBack;
import com.weltetor.app.common.net.bean.VideoDetailBack;
import com.weltetor.app.common.net.bean.VideoIntroduceBack;
import com.weltetor.app.common.net.bean.VideoModel;

import xyz.doikki.videoplayer.render.TextureRenderViewFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import prefs.PermissionSpUtils;

import adconfig.AdCodeIds;
import adconfig.AdConfigReader;

import loading.LoadingDialog;

import org.litepal.LitePal;
import org.simple.eventbus.EventBus;

import com.uber.autodispose.ObservableSubscribeProxy;
import rxlife.AutoDisposeUtils;

import logging.Logger2;

import vn.DebugLog;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

import app.util.DebouncedClickListener;
import app.util.DensityUtils;
import app.util.RecyclerUtils;
import app.util.StatusBarUtil;
import app.util.ToastUtil2;

/**
 * Implements ShortVideoActionListener so the TikTokView of the playing page can route more,
 * collect, like, share, title and hot clicks back here, once playEpisode has called
 * setShortVideoViewInterface(this) on it.
 */
public class LocalShortVideoActivity extends BaseActivity<ActivityViewPager2Binding> implements ShortVideoActionListener {
    /**
     * Static, so start() passes the ids without intent extras; every request and the unlock key
     * read these fields, and a later start() overwrites them for any instance still alive.
     */
    public static int videoId;
    public static String typeId;
    public Tiktok2Adapter adapter;
    public BasePopupView popupView;
    /**
     * Resume position for the current episode. It is read from a VideoRecord before playing, reset
     * to 0 for each episode in playEpisode, and taken from the player in onStop.
     */
    public long playDuration;
    /**
     * Set in initView and again on every onResume; commitHistory reports the whole seconds elapsed
     * since this value.
     */
    public long watchStartTime;
    /**
     * Non-null only while a loaded banner is held; setBanner skips loading while it is set, and
     * the dislike callback clears it.
     */
    public TTNativeExpressAd bannerAd;
    /**
     * Replaced by every detail response, both the series load and each per-episode load, so its
     * episodeIndex, url and episodeList follow whichever reply arrived last.
     */
    public VideoDetailBack videoDetail;
    public VideoIntroduceBack introduceBack;//视频简介
    /**
     * The same list instance is handed to Tiktok2Adapter, so onVideoDetailLoaded clears and
     * refills it in place instead of assigning a new list.
     */
    public ArrayList<VideoModel> videoModels = new ArrayList<>();
    public TikTokController controller;
    /**
     * The single player for all pages; playEpisode detaches it from its old page before adding it
     * to the selected one.
     */
    public BaseVideoView videoView;
    /**
     * Overlay of the page that is playing; it stays null until the first playEpisode finds a
     * matching holder, hence the null checks in the response handlers.
     */
    public TikTokView tikTokView;

    public PlayTracker playTracker;
    public PraiseBack praiseBack = null;
    /**
     * Rows for the episode picker dialog; parseVideoDetail appends one per episode and never
     * clears the list.
     */
    public List<CountBean> countBeans = new ArrayList<>();

    /**
     * Defaults until initView reads the remote config. Pager positions below freeEpisodeLimit are
     * free, and each completed rewarded ad unlocks a block of unlockStep episodes.
     */
    public int freeEpisodeLimit = 20;
    public int unlockStep = 10;
    public String tag = getClass().getSimpleName();

    public static void start(Context context, int videoId, String typeId) {
        Intent starter = new Intent(context, LocalShortVideoActivity.class);
        LocalShortVideoActivity.videoId = videoId;
        LocalShortVideoActivity.typeId = typeId;
        context.startActivity(starter);
    }

    /**
     * Static accessors that the popup, listener and ad callback classes in this package use to
     * reach activity state.
     */
    public static int getFreeEpisodeLimit(LocalShortVideoActivity activity) {
        return activity.freeEpisodeLimit;
    }

    public static int getUnlockStep(LocalShortVideoActivity activity) {
        return activity.unlockStep;
    }

    public static BasePopupView getPopupView(LocalShortVideoActivity activity) {
        return activity.popupView;
    }

    public static void callShowRewardAd(LocalShortVideoActivity activity, int position) {
        activity.showRewardAd(position);
    }

    public static void callPlayEpisode(LocalShortVideoActivity activity, int position) {
        activity.playEpisode(position);
    }

    /**
     * Both accessors return the same mSetting; the reward callback reads the stored unlock JSON
     * through one and writes it back through the other.
     */
    public static SharedPreferences getSettingForAdClose(LocalShortVideoActivity activity) {
        return activity.mSetting;
    }

    public static SharedPreferences getSettingForEdit(LocalShortVideoActivity activity) {
        return activity.mSetting;
    }

    /**
     * Fetches the share URL from the platform endpoint and opens the share-task dialog with the
     * series name, cover and ids. The success flag passed to onResult is not checked, and errors
     * only show a toast.
     */
    private void showShareDialog() {
        AppRepository.getInstance().getPlatform2(new AppRepository.ResultCallback() {
            @Override
            public void onResult(boolean b, Object o) {
                PlatFormBack data = (PlatFormBack) o;
                // 分享信息
                WxShare.ShareInfo shareInfo = new WxShare.ShareInfo();
                shareInfo.url = data.shareUrl;
                shareInfo.title = videoDetail.name;
                shareInfo.des = "边看短剧还能边赚钱，赶紧来~";
                // The cover falls back to an empty string while the synopsis has not arrived yet.
                shareInfo.imgUrl = introduceBack == null ? "" : introduceBack.cover;
                shareInfo.imgOnly = true;
                shareInfo.typeId = videoDetail.typeId;
                shareInfo.movieId = videoDetail.id + "";
                DialogManager.getInstance().showShareTaskDialog(LocalShortVideoActivity.this, shareInfo);
            }

            @Override
            public void onError2(Exception e) {
                ToastUtil2.showShortToast(LocalShortVideoActivity.this, "信息获取失败！");

            }
        }, false);
    }


    @Override
    public void initHeadView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarStyle(getWindow(), false);
    }

    /**
     * Starts three independent requests whose replies can arrive in any order, which is why both
     * playEpisode and onIntroduceResponse fill the synopsis fields on tikTokView.
     */
    @Override
    public void bodyMethod() {
        loadVideoDetail();
        setBanner();
        getIntroduce();
    }

    /**
     * Runs the setup that page selection depends on: the pager listener uses playTracker and
     * videoView, and all three are in place before any detail reply can select a page.
     */
    @Override
    public void initView() {
        // 记录开始播放时间
        watchStartTime = System.currentTimeMillis();
        // 保持屏幕高亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Both values come from the unlock group of the remote ad config, combined with the stored
        // task config.
        String freeVal = AdConfigReader.readAdConfig(
                AppRepository.getInstance().getUserInfo2(),
                AdCodeIds.GROUP_UNLOCK,
                AdCodeIds.KEY_FREE_COUNT,
                PermissionSpUtils.getTaskConfig(mSetting)
        );
        String unlockVal = AdConfigReader.readAdConfig(
                AppRepository.getInstance().getUserInfo2(),
                AdCodeIds.GROUP_UNLOCK,
                AdCodeIds.KEY_STEP,
                PermissionSpUtils.getTaskConfig(mSetting)
        );
        // An empty or -1 step turns locking off by setting both values to 1000, so isEpisodeLocked
        // returns false for any position below 1000. Otherwise a free count of -1 falls back to
        // 10; for example free "20" and step "10" leave positions 0 to 19 free and lock episode 21
        // onward.
        if (TextUtils.isEmpty(unlockVal) || "-1".equals(unlockVal)) {
            // 无需解锁
            freeEpisodeLimit = 1000;
            unlockStep = 1000;
        } else {
            freeEpisodeLimit = Integer.parseInt(freeVal);
            if (freeEpisodeLimit == -1) {
                freeEpisodeLimit = 10;
            }
            unlockStep = Integer.parseInt(unlockVal);
        }

        // The top-left icon and the system back callback behave the same: the recommend dialog is
        // tried first, and the activity finishes only when showRecommendDialog returns false.
        mViewBinding.leftIv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // 推荐短剧
                boolean b = DialogManager.getInstance().showRecommendDialog(LocalShortVideoActivity.this);
                if (!b) {
                    finish();
                }
            }
        });
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // 推荐短剧
                boolean b = DialogManager.getInstance().showRecommendDialog(LocalShortVideoActivity.this);
                if (!b) {
                    finish();
                }
            }

        });

        initViewPager();
        initPlayer();
        playTracker = PlayTracker.create(this);
    }

    private void onIntroduceError(Throwable throwable) {
        throwable.printStackTrace();
        ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
    }

    /**
     * Writes the synopsis onto the current page overlay if one exists. The episode label is the
     * pager's current item plus one, so item 4 reads as episode 5.
     */
    private void onIntroduceResponse(BaseResponse baseResponse) {
        if (mErrorManager.isSuccess(baseResponse)) {
            introduceBack = (VideoIntroduceBack) baseResponse.getData();
            if (tikTokView != null) {
                tikTokView.setName(introduceBack.name);
                tikTokView.setClassyType(introduceBack.classify);
                tikTokView.setDes("第" + (mViewBinding.viewPager2.getCurrentItem() + 1) + "集 | " + (TextUtils.isEmpty(introduceBack.introduce) ? "暂无简介" : introduceBack.introduce));
                tikTokView.setFilling(introduceBack.filings);

            }
        } else {
            mErrorManager.handleError(baseResponse);
        }
        // The loading dialog is dismissed whether the response succeeded or not.
        LoadingDialog.dismiss();
    }

    /**
     * 从 FrameLayout 父容器中移除视图
     */
    public static void removeViewFormParent(View v) {
        if (v == null) {
            return;
        }
        ViewParent parent = v.getParent();
        // Views under any other parent type, or with no parent, are left untouched.
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(v);
        }
    }

    /**
     * Frees the banner and the shared player after the base teardown; each may be null if its load
     * never finished or initView never ran.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (videoView != null) {
            videoView.release();
        }

    }

    /**
     * Called on every page selection and once from bodyMethod. The early return keeps one loaded
     * banner across pages; a new load happens only after a failed load or after dislike has
     * cleared bannerAd.
     */
    private void setBanner() {
        if (bannerAd != null) {
            return;
        }

        // 判断广告是否启用
        String sw = AdConfigReader.readAdConfig(
                AppRepository.getInstance().getUserInfo2(),
                AdCodeIds.GROUP_BANNER,
                AdCodeIds.KEY_SHORT_VIDEO,
                PermissionSpUtils.getTaskConfig(mSetting)
        );
        // Any value other than the string "1" hides the banner area and loads nothing.
        if (!"1".equals(sw)) {
            mViewBinding.rlBanner.setVisibility(View.GONE);
            return;
        }

        // load banner
        TTAdSdk.getAdManager()
                .createAdNative(mContext)
                .loadBannerExpressAd(
                        new AdSlot.Builder()
                                .setCodeId(AdCodeIds.getCodeId(
                                        AdCodeIds.GROUP_BANNER,
                                        AdCodeIds.KEY_SHORT_VIDEO,
                                        PermissionSpUtils.getTaskIds(mSetting)
                                ))
                                .setSupportDeepLink(true)
                                .setImageAcceptedSize(DensityUtils.getScreenWidth(mContext), DensityUtils.dpToPx(mContext, 60.0F))
                                .build(),
                        new TTAdNative.NativeExpressAdListener() {
                            @Override
                            public void onError(int code, String message) {
                                Logger2.info(tag, "banner load fail: errCode: " + code + ", errMsg: " + message);
                            }

                            @Override
                            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                                // Only the first ad of the returned list is kept and shown.
                                if (list != null && list.size() > 0) {
                                    Logger2.info(tag, "banner load success");
                                    bannerAd = list.get(0);
                                    showBanner();
                                } else {
                                    Logger2.info(tag, "banner load success, but list is null");
                                }
                            }
                        }
                );
    }

    /**
     * Attaches logging and dislike handlers, then swaps the ad view into fmContent and reveals
     * rlBanner; without a loaded ad it only logs.
     */
    private void showBanner() {
        if (bannerAd != null) {
            bannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    Logger2.info(tag, "banner clicked");
                }

                @Override
                public void onAdShow(View view, int type) {
                    Logger2.info(tag, "banner showed");
                }

                @Override
                public void onRenderFail(View view, String msg, int errCode) {
                    Logger2.info(tag, "banner renderFail, errCode" + errCode + ", errMsg: " + msg);
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    Logger2.info(tag, "banner render success");
                }
            });
            //dislike设置
            bannerAd.setDislikeCallback(LocalShortVideoActivity.this, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {
                }

                @Override
                public void onSelected(int i, String s, boolean b) {
                    // 移除容器中的所有视图
                    Logger2.info(tag, "banner closed");
                    // Clearing the container and bannerAd lets the next setBanner call load a
                    // fresh banner.
                    mViewBinding.fmContent.removeAllViews();
                    mViewBinding.rlBanner.setVisibility(View.GONE);
                    bannerAd = null;
                }

                @Override
                public void onCancel() {

                }
            });
            View bannerView = bannerAd.getExpressAdView();
            // The banner area stays as it was if the SDK returns no view.
            if (bannerView != null && mViewBinding.fmContent != null) {
                // show banner ad
                mViewBinding.rlBanner.setVisibility(View.VISIBLE);
                mViewBinding.fmContent.removeAllViews();
                mViewBinding.fmContent.addView(bannerView);
            }
        } else {
            Logger2.info(tag, "请先加载广告或等待广告加载完毕后再展示广告");
        }
    }

    /**
     * Requests the synopsis for the static ids on the io scheduler and delivers it on the main
     * thread, because the handler touches views; the isDisposed() result is discarded.
     */
    public void getIntroduce() {
        IntroduceBodyBean requestBean = new IntroduceBodyBean();
        requestBean.id = videoId;
        requestBean.typeId = typeId;

        ((ObservableSubscribeProxy) getApiService().movieDesc(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bind(this)))
                .subscribe((Consumer<BaseResponse>) this::onIntroduceResponse, (Consumer<Throwable>) this::onIntroduceError)
                .isDisposed();
    }


    /**
     * Logs the error and hides the loading dialog without a toast, unlike the other error handlers
     * here.
     */
    public static void handlePraiseError(Throwable throwable) {
        throwable.printStackTrace();
        LoadingDialog.dismiss();
    }

    /**
     * The toast is chosen from the like flag as it was before the request, read from the model at
     * videoDetail.episodeIndex. That model changes only when the getPraise reply lands.
     */
    public final void onPraiseResponse(BaseResponse baseResponse) {
        if (mErrorManager.isSuccess(baseResponse)) {
            if (baseResponse.getCode() == 200) {
                if (videoModels.get(videoDetail.episodeIndex).isZan()) {
                    ToastUtil2.showShortToast(mContext, "取消点赞");
                } else {
                    ToastUtil2.showShortToast(mContext, "点赞成功");
                }
                // 重新获取数据
                getPraise();

            }
        } else {
            mErrorManager.handleError(baseResponse);
        }
        LoadingDialog.dismiss();
    }

    public final void onPraiseRequestError(Throwable throwable) {
        throwable.printStackTrace();
        ToastUtil2.showShortToast(mContext, "操作失败！请稍后重试");
        LoadingDialog.dismiss();
    }

    /**
     * Copies the server's like, collect and share state into the current page's model and, when an
     * overlay exists, onto the overlay. The page index is read when the reply arrives, not when
     * the request was sent.
     */
    public final void onTotalPraiseResponse(BaseResponse baseResponse) {
        if (mErrorManager.isSuccess(baseResponse)) {
            if (baseResponse.getCode() == 200) {
                praiseBack = (PraiseBack) baseResponse.getData();
                // 更新
                VideoModel model = videoModels.get(mViewBinding.viewPager2.getCurrentItem());
                model.setZan(praiseBack.isPraise);
                model.setCollect(praiseBack.isCollect);
                model.setZanNum(praiseBack.total);
                model.setCollectNum(praiseBack.collectNum);
                model.setShareNum(praiseBack.shareNum);
                if (tikTokView != null) {
                    tikTokView.updateZanState(praiseBack.isPraise, praiseBack.total, mViewBinding.viewPager2.getCurrentItem());
                    tikTokView.updateCollectState(praiseBack.isCollect, praiseBack.collectNum, mViewBinding.viewPager2.getCurrentItem());
                    tikTokView.updateForwardCount(praiseBack.shareNum, mViewBinding.viewPager2.getCurrentItem());

                }
            }
        } else {
            mErrorManager.handleError(baseResponse);
        }
        LoadingDialog.dismiss();
    }

    /**
     * Queries counts for the current pager item; source is added only once videoDetail has loaded.
     * Runs after each playEpisode and after each successful like.
     */
    private void getPraise() {
        Map<String, Object> httpParams = new HashMap<>();
        // episodeIndex is the zero-based pager index, the same value onZanClick sends.
        httpParams.put("episodeIndex", mViewBinding.viewPager2.getCurrentItem());
        httpParams.put("movieId", videoModels.get(mViewBinding.viewPager2.getCurrentItem()).getVideoId());
        httpParams.put("typeId", typeId);
        if (videoDetail != null) {
            httpParams.put("source", videoDetail.source);
        }
        Logger2.debug(tag, httpParams.toString());
        getApiService().totalPraise(httpParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTotalPraiseResponse, LocalShortVideoActivity::handlePraiseError);

    }

    private void onCollectError(Throwable throwable) {
        throwable.printStackTrace();
        ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
        LoadingDialog.dismiss();
    }

    /**
     * Flips the local collect flag instead of fetching counts again. The shown count is the stored
     * collectNum plus one on collect or minus one on uncollect, so a stored 7 shows as 8 or 6; the
     * stored collectNum itself is not changed.
     */
    public final void onCollectResponse(BaseResponse baseResponse) {
        if (mErrorManager.isSuccess(baseResponse)) {
            VideoModel item = videoModels.get(mViewBinding.viewPager2.getCurrentItem());
            int count = 1;
            if (item.isCollect()) {
                item.setCollect(false);
                count = -1;
                ToastUtil2.showShortToast(mContext, "取消收藏");
            } else {
                item.setCollect(true);
                ToastUtil2.showShortToast(mContext, "收藏成功");
            }
            tikTokView.updateCollectState(item.isCollect(), item.getCollectNum() + count, mViewBinding.viewPager2.getCurrentItem());
        } else {
            mErrorManager.handleError(baseResponse);
        }
        LoadingDialog.dismiss();
    }


    /**
     * Keeps up to four pages on each side of the current one attached; playEpisode searches those
     * attached children for the holder of the selected page.
     */
    public final void initViewPager() {
        mViewBinding.viewPager2.setOffscreenPageLimit(4);
        adapter = new Tiktok2Adapter(videoModels);
        mViewBinding.viewPager2.setAdapter(adapter);
        mViewBinding.viewPager2.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mViewBinding.viewPager2.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // True when the last scroll moved toward a lower index; passed to playTracker on every
            // scroll state change.
            public boolean scrollBackward;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // The idle state reports the settled page; any other state is reported to
                // playTracker as dragging.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    playTracker.onPageIdle(mViewBinding.viewPager2.getCurrentItem(), scrollBackward);
                } else {
                    playTracker.onPageDragging(mViewBinding.viewPager2.getCurrentItem(), scrollBackward);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Scroll events whose position equals the current item leave the flag as it was; a
                // scrolled position below the current item marks the scroll as backward.
                if (position == mViewBinding.viewPager2.getCurrentItem()){
                    return;
                }
                scrollBackward = position < mViewBinding.viewPager2.getCurrentItem();
            }


            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Locked pages show the popup instead of playing; the banner refresh runs on both
                // paths.
                if (isEpisodeLocked(position)) {
                    // 显示解锁对话框
                    showLockDialog(position);
                    setBanner();
                    return;
                }


                playEpisode(position);
                // BANNER 广告
                setBanner();
            }

        });
    }

    /**
     * The loading dialog shown here is dismissed by RewardAdLoadListener on every load outcome.
     * The position travels inside the listener, so the close callback knows which episode to
     * unlock.
     */
    public final void showRewardAd(int position) {
        LoadingDialog.show(LocalShortVideoActivity.this);
        String codeId = AdCodeIds.getCodeId(
                AdCodeIds.GROUP_REWARD,
                AdCodeIds.KEY_SHORT_VIDEO,
                PermissionSpUtils.getTaskIds(mSetting)
        );

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();

        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(this);
        ttAdNative.loadRewardVideoAd(adSlot, new RewardAdLoadListener(this, position));
    }

    /**
     * Back presses and outside touches do not dismiss this popup; the reward close callback
     * dismisses it through popupView, and its back button finishes the activity.
     */
    public final void showLockDialog(int position) {
        popupView = new XPopup.Builder(this)
                // 按返回键时不消失
                .dismissOnBackPressed(false)
                // 是否在点击Popup外部时消失
                .dismissOnTouchOutside(false)
                .navigationBarColor(getColor(R.color.main_color_night))
                .maxWidth(DensityUtils.getScreenWidth(this))
                .asCustom(new LockVideoPopup(this, this, position))
                .show();
    }

    /**
     * A model without a URL is fetched first, and loadEpisodeDetail comes back here once the URL
     * is set and the page is still current.
     */
    public final void playEpisode(int position) {
        if (TextUtils.isEmpty(videoModels.get(position).getUrl())) {
            // 没有播放地址,需要向服务器获取，更新列表
            loadEpisodeDetail(position);
            return;
        }
        //播放逻辑,添加视频到容器里

        int childCount = mViewBinding.viewPager2.getChildCount();
        for (int i = 0; i < childCount; i++) {
            Tiktok2Adapter.VideoItemHolder videoItemHolder = (Tiktok2Adapter.VideoItemHolder) mViewBinding.viewPager2.getChildAt(i).getTag();
            if (videoItemHolder.position == position) {
                VideoModel videoModel = videoModels.get(position);
                mViewBinding.leftTitle.setText(videoModel.getTitle());
                // Reset so an episode with no saved record starts at 0 instead of at the previous
                // episode's position.
                playDuration = 0;
                // 设置播放时长
                List<VideoRecord> all = LitePal.findAll(VideoRecord.class);
                for (VideoRecord record : all) {
                    if (record.getVideoId() == videoModel.getEspId()) {
                        playDuration = (int) record.getDuration();
                        Logger2.debug(tag, "playDuration------"+playDuration);
                        break;
                    }

                }
                // The shared player is released and pulled from its old page before it is set up
                // for the new one, because a view can have only one parent.
                videoView.release();
                removeViewFormParent(videoView);
                VideoModel videoModel1 = videoModels.get(position);
                // The URL passes through playTracker.getPlayUrl before the player gets it.
                String playUrl = playTracker.getPlayUrl(videoModel1.getUrl());
                DebugLog.log("startPlay: position: " + position + "  url: " + playUrl);
                // The seek point is set before setUrl and start, so playback begins at the saved
                // position.
                videoView.skipPositionWhenPlay((int) playDuration);
                videoView.setUrl(playUrl);
                tikTokView = videoItemHolder.tikTokView;
                tikTokView.setCurrentPosition(position);
                tikTokView.setTotalNum(videoDetail.totalEpisode + "集");
                if (introduceBack != null) {
                    tikTokView.setName(introduceBack.name);
                    tikTokView.setClassyType(introduceBack.classify);
                    tikTokView.setDes("第" + (mViewBinding.viewPager2.getCurrentItem() + 1) + "集 | " + (TextUtils.isEmpty(introduceBack.introduce) ? "暂无简介" : introduceBack.introduce));
                    tikTokView.setFilling(introduceBack.filings);
                }
                // 重设监听器
                tikTokView.setShortVideoViewInterface(this);
                controller.addControlComponent(tikTokView, true);
                ViewGroup parent = videoItemHolder.container;
                // Index 0 makes the player the container's first child, drawn behind any later
                // children.
                parent.addView(videoView, 0);
                videoView.start();
                break;
            }

        }
        getPraise();

    }

    /**
     * Creates the one VideoView reused on every page, with a TikTokController, texture rendering,
     * orientation handling off and looping off.
     */
    public final void initPlayer() {
        videoView = new VideoView(this);
        videoView.setLooping(false);
        videoView.setRenderViewFactory(TextureRenderViewFactory.create());
        controller = new TikTokController(this);
        controller.setEnableOrientation(false);
        videoView.setVideoController(controller);
        videoView.addOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {
            // In play state 5 the pager moves on by one page when a next page exists; on item 9 of
            // 10 pages, 9 + 1 < 10 fails and nothing happens. The resulting onPageSelected then
            // plays or locks the next page.
            @Override
            public void onPlayStateChanged(int playState) {
                // 进入状态 5 且还有下一集时自动切集
                if (playState == 5 &&
                        mViewBinding.viewPager2.getCurrentItem() + 1 < videoModels.size()) {
                    // 切下一集
                    mViewBinding.viewPager2.setCurrentItem(mViewBinding.viewPager2.getCurrentItem() + 1);
                }
            }
        });
    }

    /**
     * Fetches the series detail. parseVideoDetail runs in map before observeOn, so on the io
     * thread, and only its result reaches the main-thread handler. userId is empty when
     * getUserInfo2 returns null.
     */
    public final void loadVideoDetail() {
        DetailBodyBean requestBean = new DetailBodyBean();
        requestBean.id = videoId;
        requestBean.typeId = typeId;
        requestBean.userId = (AppRepository.getInstance().getUserInfo2() != null) ? "" + AppRepository.getInstance().getUserInfo2().id : "";
        Logger2.debug(tag, "request bean: " + requestBean);
        getApiService()
                .videoDetail(requestBean)
                .map(this::parseVideoDetail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onVideoDetailLoaded, this::onVideoDetailError);
    }

    /**
     * Builds one VideoModel and one CountBean per episode. Only the episode whose id equals
     * currentEpisode.id gets the series URL, the selected flags and its saved duration, so other
     * pages start with no URL and are fetched on demand. A non-200 code yields an Exception object
     * instead of a list.
     */
    public final Serializable parseVideoDetail(BaseResponse baseResponse) {
        Serializable rs = null;

        if (baseResponse.getCode() == 200) {
            videoDetail = (VideoDetailBack) baseResponse.getData();
            // This local list shadows the field; the field is refilled only on the main thread in
            // onVideoDetailLoaded.
            ArrayList<VideoModel> videoModels = new ArrayList<>();
            // 当前播放的 id
            int id = videoDetail.currentEpisode.id;
            for (int i = 0; i < videoDetail.episodeList.size(); i++) {
                VideoModel videoModel = new VideoModel();
                videoModel.setIndex(i);
                videoModel.setListType(2);
                videoModel.setVideoId(videoId);
                videoModel.setTypeId(typeId);
                videoModel.setThumb(videoDetail.cover);
                videoModel.setTitle(videoDetail.episodeList.get(i).episode);
                videoModel.setEspId(videoDetail.episodeList.get(i).id);
                CountBean countBean = new CountBean();
                countBean.setIndex(i);
                countBean.setTitle(videoModel.getTitle());
                countBean.setSelect(false);

                if (id == videoModel.getEspId()) {
                    videoModel.setSelect(true);
                    videoModel.setUrl(videoDetail.url);
                    // 设置播放时长
                    List<VideoRecord> all = LitePal.findAll(VideoRecord.class);
                    for (VideoRecord record : all) {
                        if (record.getVideoId() == videoModel.getEspId()) {
                            playDuration = (int) record.getDuration();
                            Logger2.debug(tag, "playDuration------" + playDuration);
                            break;
                        }

                    }
                    countBean.setSelect(true);
                }
                videoModels.add(videoModel);
                countBeans.add(countBean);
            }
            rs = videoModels;
        } else {
            rs = new Exception(baseResponse.getMsg());
        }
        return rs;
    }

    public final void onVideoDetailLoaded(Serializable serializable) {
        // Refills the list shared with the adapter, notifies it and jumps to episodeIndex;
        // setCurrentItem may fire onPageSelected, which plays or locks that page itself.
        videoModels.clear();
        videoModels.addAll((ArrayList<VideoModel>) serializable);

        // 刷新 adapter
        adapter.notifyDataSetChanged();
        mViewBinding.viewPager2.setCurrentItem(videoDetail.episodeIndex);
        VideoModel videoModel = videoModels.get(videoDetail.episodeIndex);
        mViewBinding.leftTitle.setText(videoModel.getTitle());
        if (TextUtils.isEmpty(videoModels.get(videoDetail.episodeIndex).getUrl())) {
            ToastUtil2.showShortToast(mContext, "播放地址有误,请稍后重试");
            return;
        }
        // Posted so the pager has laid out its children before playEpisode looks for the page
        // holder.
        // Skipped when onPageSelected already placed the player or the episode is locked.
        mViewBinding.viewPager2.post(() -> {
            if (videoView.getParent() == null && !isEpisodeLocked(videoDetail.episodeIndex)) {
                playCurrentEpisode();
            }
        });
    }

    public final void playCurrentEpisode() {
        playEpisode(videoDetail.episodeIndex);
    }

    /**
     * A page at or beyond the free limit is locked for a user who is absent or not VIP, unless a
     * stored unlock range covers it.
     */
    private boolean isEpisodeLocked(int position) {
        // Free when the position is below the limit or the user has isVip 1; with a limit of 10,
        // position 10 (episode 11) is the first one locked.
        if (freeEpisodeLimit > position || (AppRepository.getInstance().getUserInfo2() != null && AppRepository.getInstance().getUserInfo2().isVip == 1)) {
            return false;
        }
        // With no stored JSON for this series, every page from the free limit on is locked.
        String spStr = mSetting.getString(videoId + "_shortVideo_" + typeId, "");
        if (TextUtils.isEmpty(spStr)) {
            return true;
        }
        ShortVideoCacheBean data = new Gson().fromJson(spStr, ShortVideoCacheBean.class);
        for (ShortVideoCacheBean.NumLockBean lockBean : data.getLockList()) {
            // Stored ranges hold one-based episode numbers, hence position + 1; a range of 21 to
            // 30 unlocks positions 20 to 29.
            if (position + 1 >= lockBean.getFrom() && position + 1 <= lockBean.getTo()) {
                return false;
            }
        }
        return true;
    }

    public final void onVideoDetailError(Throwable throwable) {
        throwable.printStackTrace();
        ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试!");
    }

    /**
     * Requests detail for a single episode id. The position is captured, so the reply fills the
     * right model even if the pager has moved.
     */
    public final void loadEpisodeDetail(final int position) {
        DetailBodyBean requestBean = new DetailBodyBean();
        requestBean.id = videoId;
        requestBean.episodeId = "" + videoModels.get(position).getEspId();
        requestBean.typeId = typeId;
        requestBean.userId = (AppRepository.getInstance().getUserInfo2() != null) ? "" + AppRepository.getInstance().getUserInfo2().id : "";
        Logger2.debug(tag, "request bean: " + requestBean);
        getApiService()
                .videoDetail(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(serializable -> LocalShortVideoActivity.this.onEpisodeDetailResponse(position, serializable), LocalShortVideoActivity.this::onEpisodeDetailError);
    }

    /**
     * Moves the selected flag to this episode and keeps its URL on the model, so a later visit
     * plays without another request; videoDetail is replaced by this reply. Non-200 codes are
     * ignored without a toast.
     */
    public final void onEpisodeDetailResponse(int position, BaseResponse baseResponse) {
        if (baseResponse.getCode() == 200) {
            for (VideoModel videoModel : videoModels) {
                videoModel.setSelect(false);
            }
            VideoModel videoModel = videoModels.get(position);
            videoModel.setSelect(true);
            videoModel.setUrl(((VideoDetailBack) baseResponse.getData()).url);
            videoDetail = (VideoDetailBack) baseResponse.getData();
            if (TextUtils.isEmpty(videoModel.getUrl())) {
                ToastUtil2.showShortToast(mContext, "播放地址有误,请稍后重试");
                return;
            }
            // Plays only if the requested page is still showing; a page reached by a swipe during
            // the request was handled by its own selection.
            if (position == mViewBinding.viewPager2.getCurrentItem()) {
                playEpisode(position);
            }
        }
    }

    public final void onEpisodeDetailError(Throwable throwable) {
        throwable.printStackTrace();
        ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试!");
    }

    /**
     * Resuming restarts the watch clock, so commitHistory reports only the time since the last
     * resume; resumed at 100 s and paused at 160 s sends "60".
     */
    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            // resume() on resume and release() in onDestroy are player calls whose behaviour is defined
            // elsewhere.
            videoView.resume();
        }
        RecyclerUtils.startTask(0, true, (ViewGroup) getWindow().getDecorView());
        //记录开播时间
        watchStartTime = System.currentTimeMillis();
    }

    /**
     * Pauses the shared player and, once the detail has loaded, sends history for the episode
     * title at the current pager index.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
        if (videoDetail != null) {
            commitHistory(videoDetail.episodeList.get(mViewBinding.viewPager2.getCurrentItem()).episode);
        }
    }

    /**
     * Saves the player's position for the current episode. Existing VideoRecord rows with that id
     * are updated through updateAll, otherwise a new row is saved; nothing is saved when no
     * episodes have loaded.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (videoModels.size() == 0) {
            return;
        }
        playDuration = videoView.getCurrentPosition();

        List<VideoRecord> all = LitePal.findAll(VideoRecord.class);
        boolean isFull = false;
        for (VideoRecord videoRecord : all) {
            // Each matching row triggers the same updateAll; isFull only decides whether a new row
            // is inserted.
            if (videoRecord.getVideoId() == videoModels.get(mViewBinding.viewPager2.getCurrentItem()).getEspId()) {
                VideoRecord mVideoRecord = new VideoRecord();
                mVideoRecord.setVideoId(videoModels.get(mViewBinding.viewPager2.getCurrentItem()).getEspId());
                mVideoRecord.setDuration(playDuration);
                // 更新
                mVideoRecord.updateAll("videoId = ?", videoModels.get(mViewBinding.viewPager2.getCurrentItem()).getEspId() + "");
                isFull = true;

            }
        }

        if (!isFull) {
            VideoRecord mVideoRecord = new VideoRecord();
            mVideoRecord.setVideoId(videoModels.get(mViewBinding.viewPager2.getCurrentItem()).getEspId());
            mVideoRecord.setDuration(playDuration);
            mVideoRecord.save();
        }

        RecyclerUtils.removeTaskIcon((ViewGroup) getWindow().getDecorView());

    }

    /**
     * Sends the episode title, the series ids and the watched whole seconds. The JSON body goes
     * through rsaEncrypt into KeyBean.key, and the sign covers the same fields as key-value text
     * with a timestamp in seconds.
     */
    public final void commitHistory(String epsidoTitle) {
        HistoryRequestBean requestBean = new HistoryRequestBean();
        requestBean.episode = epsidoTitle;
        requestBean.id = videoId;
        requestBean.typeId = typeId;
        if (watchStartTime != 0) {
            long watch = System.currentTimeMillis() - watchStartTime;
            // Whole seconds are truncated, so 90500 ms is sent as "90".
            requestBean.watchDuration = (int) (watch / 1000) + "";
        }
        Logger2.debug(tag, requestBean.toString());
        String reqStr = new Gson().toJson(requestBean);
        String timestamp = System.currentTimeMillis() / 1000 + "";
        // The watchDuration pair joins the signed text only when it is set, matching the JSON,
        // where Gson leaves out null fields by default.
        String value = requestBean.watchDuration != null ? "watchDuration" + requestBean.watchDuration : "";
        String sign = RecyclerUtils.buildSign(timestamp, "episode" + epsidoTitle + "id" + videoId
                + "typeId" + typeId +
                value);
        KeyBean keyBean = new KeyBean();
        keyBean.key = RecyclerUtils.rsaEncrypt(reqStr);
        Logger2.debug("key", "key->" + keyBean);
        getApiService()
                .commitHistotyMovie(timestamp, sign, keyBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onHistoryResponse, this::onHistoryError);
    }

    public final void onHistoryError(Throwable throwable) {
        throwable.printStackTrace();
        ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
        LoadingDialog.dismiss();
    }

    public final void onHistoryResponse(BaseResponse baseResponse) {
        if (!mErrorManager.isSuccess(baseResponse)) {
            mErrorManager.handleError(baseResponse);
        }
        LoadingDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // onBackPressed() returning true consumes back, presumably leaving full screen, before the default
        // handling runs.
        if (videoView == null || !videoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * Opens the episode picker with the series info; a chosen index goes to setCurrentItem, so
     * onPageSelected decides between play and lock just as it does for a swipe.
     */
    @Override
    public void onMoreClick() {
        VideoBack backItemBean = new VideoBack();
        backItemBean.classify = introduceBack.classify;
        backItemBean.name = videoDetail.name;
        backItemBean.desc = introduceBack.introduce;
        backItemBean.cover = introduceBack.cover;
        backItemBean.totalEpisode = videoDetail.totalEpisode;
        //把选集列表展示出来
        DialogManager.getInstance()
                .showVideoCountDialog(LocalShortVideoActivity.this, countBeans, mViewBinding.viewPager2.getCurrentItem(), backItemBean, new OnValueSelectedListener() {
                    @Override
                    public void onValueSelected(int value) {
                        mViewBinding.viewPager2.setCurrentItem(value);
                    }
                });
    }

    @Override
    public void onCollectClick() {
        toggleCollect();
    }

    /**
     * Sends action 0 when the episode is already collected and 1 otherwise; the local flag changes
     * only in onCollectResponse.
     */
    public final void toggleCollect() {
        VideoModel videoModel = videoModels.get(mViewBinding.viewPager2.getCurrentItem());
        if (videoModel.isCollect()) {
            doCollect(0);
        } else {
            doCollect(1);
        }
    }

    private void doCollect(final int action) {
        LoadingDialog.show(mContext);
        CollectRequestBean requestBean = new CollectRequestBean();
        requestBean.setAction(action);
        requestBean.setId(videoId);
        requestBean.setTypeId(typeId);
        Gson gson = new Gson();
        String reqStr = gson.toJson(requestBean);
        String timestamp = System.currentTimeMillis() / 1000 + "";
        // The signed text lists action, id, a fixed source0 and typeId in that order, although
        // this request bean gets no source set here.
        String sign = RecyclerUtils.buildSign(timestamp, "action" + requestBean.action + "id" + requestBean.id + "source0typeId" + requestBean.typeId);
        KeyBean keyBean = new KeyBean();
        keyBean.key = RecyclerUtils.rsaEncrypt(reqStr);
        getApiService().collectMovie(timestamp, sign, keyBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCollectResponse, this::onCollectError);
    }

    @Override
    public void onZanClick() {
        LoadingDialog.show(mContext);
        PraiseRequestBean requestBean = new PraiseRequestBean();
        // The action toggles against the current like flag: 0 when liked, 1 otherwise.
        requestBean.action = videoModels.get(mViewBinding.viewPager2.getCurrentItem()).isZan() ? 0 : 1;
        requestBean.id = videoModels.get(mViewBinding.viewPager2.getCurrentItem()).getVideoId();
        requestBean.typeId = typeId;
        requestBean.source = 0;
        requestBean.episodeIndex = mViewBinding.viewPager2.getCurrentItem();
        Logger2.debug(tag, requestBean.toString());
        Gson gson = new Gson();
        String reqStr = gson.toJson(requestBean);
        String timestamp = System.currentTimeMillis() / 1000 + "";
        // The keys appear in alphabetical order (action, episodeIndex, movieId, source, typeId),
        // with id signed under the name movieId; the collect and history signs follow the same
        // ordering.
        String sign = RecyclerUtils.buildSign(timestamp, "action" + requestBean.action + "episodeIndex" + requestBean.episodeIndex + "movieId" + requestBean.id + "source" + requestBean.source + "typeId" + requestBean.typeId);
        KeyBean keyBean = new KeyBean();
        keyBean.key = RecyclerUtils.rsaEncrypt(reqStr);
        getApiService().doPraise(timestamp, sign, keyBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPraiseResponse, this::onPraiseRequestError);
    }

    @Override
    public void onForwardClick() {
        // 短剧分享
        showShareDialog();
    }

    @Override
    public void onTitleClick() {

    }

    /**
     * Only posts an event tagged watch_task; no screen change happens here.
     */
    @Override
    public void onHotClick() {
        // 通知观影任务
        EventBus.getDefault().post("排行榜", "watch_task");
    }


}
