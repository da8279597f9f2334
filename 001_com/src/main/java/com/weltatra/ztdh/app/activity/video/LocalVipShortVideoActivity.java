/*
 * Plays one series' episodes as full-screen vertical pages and moves a single VideoView into
 * whichever page is current. The series arrives as JSON in the intent. loadDetail asks for episode
 * data, and onDetailResponse either builds videoModels and countBeans or fills in one url.
 * Selecting a page plays a known url or fetches detail first. A locked episode releases the player
 * and opens a lock popup whose buttons lead to a pay chooser, an order request and WeChat or
 * Alipay; a successful payment reloads detail. Resume points are stored per episode id in LitePal
 * VideoRecord rows, and the like, collect and history calls send signed bodies.
 */
package com.weltatra.ztdh.app.activity.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.viewpager.widget.ViewPager;

import bc.ShortVideoActionListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.activity.cash.ChargeVipActivity;
import com.weltatra.ztdh.app.base.BaseActivity;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.database.VideoRecord;
import com.weltatra.ztdh.app.databinding.ActivityViewPager2Binding;
import com.weltatra.ztdh.app.dialog.OnValueSelectedListener;
import com.weltatra.ztdh.app.util.DialogManager;
import com.weltatra.ztdh.app.util.WxShare;
import com.weltatra.ztdh.app.video.TikTokController;
import com.weltatra.ztdh.app.video.TikTokView;
import com.weltatra.ztdh.app.video.Tiktok2Adapter;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.BuyBodyBean;
import com.weltetor.app.common.net.bean.CollectRequestBean;
import com.weltetor.app.common.net.bean.CountBean;
import com.weltetor.app.common.net.bean.DetailBodyBean;
import com.weltetor.app.common.net.bean.HistoryRequestBean;
import com.weltetor.app.common.net.bean.IntroduceBodyBean;
import com.weltetor.app.common.net.bean.KeyBean;
import com.weltetor.app.common.net.bean.PlatFormBack;
import com.weltetor.app.common.net.bean.PraiseBack;
import com.weltetor.app.common.net.bean.PraiseRequestBean;
import com.weltetor.app.common.net.bean.SwitchConfig;
import com.weltetor.app.common.net.bean.UserInfoBean;
import com.weltetor.app.common.net.bean.VideoBack;
import com.weltetor.app.common.net.bean.VideoDetailBack;
import com.weltetor.app.common.net.bean.VideoIntroduceBack;
import com.weltetor.app.common.net.bean.VideoModel;

import cc.PlayTracker;

import app.util.AliPayHelper;
import app.util.DebouncedClickListener;
import app.util.DensityUtils;
import app.util.StatusBarUtil;
import app.util.ToastUtil2;
import app.util.RecyclerUtils;

import xyz.doikki.videoplayer.render.TextureRenderViewFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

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
import org.simple.eventbus.Subscriber;

import rxlife.AutoDisposeUtils;

import logging.Logger2;

import transition.CrossFadeFactory;

import vn.DebugLog;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Implements ShortVideoActionListener so the current page's TikTokView can send its like, collect,
 * forward, episode-list and hot clicks back here; startPlay registers this activity through
 * setShortVideoViewInterface.
 */
public class LocalVipShortVideoActivity extends BaseActivity<ActivityViewPager2Binding> implements ShortVideoActionListener {

    public String tag = this.getClass().getSimpleName();

    /**
     * The one player instance, reused by every page. startPlay releases it, detaches it from its
     * previous page and adds it to the new page's container before starting it again.
     */
    public BaseVideoView videoView;
    public TikTokController controller;
    public TikTokView tikTokView;

    /**
     * Kept index-aligned with videoModels: both are filled in the same loop in onDetailResponse.
     * Entry i gives the title shown in leftTitle and the lock and selected flags used by the
     * episode-list dialog.
     */
    public List<CountBean> countBeans = new ArrayList<>();
    /**
     * The same list instance is handed to Tiktok2Adapter. onDetailResponse therefore changes it in
     * place with clear and addAll, never by reassignment, and then calls notifyDataSetChanged.
     */
    public ArrayList<VideoModel> videoModels = new ArrayList<>();
    public VideoIntroduceBack videoIntroduce;
    public PraiseBack praiseBack;
    /**
     * Set by showLockPopup. PayResultListener.onSuccess and onPayVerified dismiss it, so they
     * expect a lock popup to have been shown first.
     */
    public BasePopupView lockPopup;
    /**
     * Holds the most recent pay chooser; each call to showPayPopup builds a new one.
     */
    public BasePopupView payPopup;
    /**
     * While this is non-null, setBanner does nothing. The dislike callback clears it, so a later
     * page change may load a new banner.
     */
    public TTNativeExpressAd bannerAd;
    /**
     * Set only by onPayVerified. onDetailResponse resets it after it handles an answer with code
     * 200.
     */
    public boolean refreshPending; // 支付成功后首次 loadDetail 需要重建剧集列表
    /**
     * Created at the end of initView. It rewrites each episode url before playback and is told
     * about every pager scroll state.
     */
    public PlayTracker proxyCache;
    /**
     * Resume point for the episode being played. It is read from a VideoRecord before playback and
     * overwritten with the player's current position in onStop before it is saved.
     */
    public long playPosition;

    public Tiktok2Adapter adapter;

    public VideoDetailBack videoDetail;

    /**
     * Reset in initView and again in every onResume. commitHistory reports the whole seconds
     * elapsed since this value.
     */
    public long watchStartTime;
    public VideoBack videoBack;

    public boolean unlockable = true;//为true时隐藏单集/全集解锁按钮，默认true

    /**
     * The VideoBack is written with Gson into the "videoModel" extra, which initView parses back.
     * Both sides must use the same key.
     */
    public static void start(Context context, VideoBack back) {
        Intent intent = new Intent(context, LocalVipShortVideoActivity.class);
        intent.putExtra("videoModel", new Gson().toJson(back));
        context.startActivity(intent);
    }

    @Override
    public void initHeadView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarStyle(getWindow(), false);
    }

    @Override
    public void initView() {
        // Start of the first watch interval; onResume restarts it.
        watchStartTime = System.currentTimeMillis();
        //设置视频为常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        String data = getIntent().getStringExtra("videoModel");
        videoBack = new Gson().fromJson(data, VideoBack.class);
        // Every request sends typeId, so an empty value is replaced with S1 before any call reads
        // it.
        if (TextUtils.isEmpty(videoBack.typeId)) {
            videoBack.typeId = "S1";
        }

        // The first label whose flag is CUSTOMIZE sets unlockable to false, which makes the lock
        // popup show the paid single and whole-series buttons. Without such a label, unlockable
        // stays true.
        if (videoBack.labelList != null) {
            for (VideoBack.LabelListBean sectionsDTO : videoBack.labelList) {
                if (sectionsDTO.flag.equals("CUSTOMIZE")) {
                    unlockable = false;
                    break;
                }
            }
        }
        // The system back gesture and the leftIv arrow behave alike: each first tries the
        // recommend dialog, and the activity finishes only when showRecommendDialog returns false.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (!DialogManager.getInstance().showRecommendDialog(LocalVipShortVideoActivity.this)) {
                    finish();
                }
            }

        });
        mViewBinding.leftIv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (!DialogManager.getInstance().showRecommendDialog(LocalVipShortVideoActivity.this)) {
                    finish();
                }
            }
        });
        //初始化ViewPager2
        initViewPager();
        //初始化播放器
        initPlayer();
        // The pager listener reads proxyCache, but it only runs on scroll events, which come after
        // initView has returned.
        proxyCache = PlayTracker.create(this); // 初始化缓存
    }

    /**
     * Starts three independent requests: episode detail, banner ad and series introduction. Their
     * answers can come in any order, which is why onIntroduceResponse checks that tikTokView is
     * set.
     */
    @Override
    public void bodyMethod() {
        loadDetail();
        setBanner();
        getIntroduce();
    }

    @Override
    public void onTitleClick() {
    }

    @Override
    public void onForwardClick() {
        shareVideo();
    }

    /**
     * getPlatform2 supplies only the share url. Title, cover, typeId and movieId come from the
     * intent's VideoBack, and imgOnly is set before the share dialog opens.
     */
    private void shareVideo() {
        AppRepository.getInstance().getPlatform2(new AppRepository.ResultCallback<PlatFormBack>() {
            @Override
            public void onResult(boolean success, PlatFormBack result) {
                WxShare.ShareInfo params = new WxShare.ShareInfo();
                params.url = result.shareUrl;
                params.title = videoBack.name;
                params.des = "边看短剧还能边赚钱，赶紧来~";
                params.imgUrl = videoBack.cover;
                params.imgOnly = true;
                params.typeId = videoBack.typeId;
                params.movieId = "" + videoBack.movieId;
                DialogManager.getInstance().showShareTaskDialog(LocalVipShortVideoActivity.this, params);
            }

            @Override
            public void onError2(Exception e) {
                ToastUtil2.showShortToast(LocalVipShortVideoActivity.this, "信息获取失败！");
            }
        }, false);
    }

    /**
     * Toggles the like on the current page: action 0 when the model is already liked, 1 otherwise.
     * The server answer only triggers getPraise, which reloads the flags and counts.
     */
    @Override
    public void onZanClick() {
        LoadingDialog.show(mContext);
        PraiseRequestBean bean = new PraiseRequestBean();
        if (videoModels.get(mViewBinding.viewPager2.getCurrentItem()).isZan())
            bean.action = 0;
        else bean.action = 1;
        bean.id = videoModels.get(mViewBinding.viewPager2.getCurrentItem()).getVideoId();
        bean.typeId = videoBack.typeId;
        bean.source = 0;
        // This is the zero-based pager position, so the first episode is sent as 0.
        bean.episodeIndex = mViewBinding.viewPager2.getCurrentItem();
        Logger2.debug(tag, bean.toString());
        String s = new Gson().toJson(bean);
        String time = (System.currentTimeMillis() / 1000) + "";
        // Key and value pairs are joined with no separators, in alphabetical key order. For
        // example, action 1, episodeIndex 2, id 7 and typeId S1 give
        // action1episodeIndex2movieId7source0typeIdS1.
        String ss = "action" + bean.action + "episodeIndex" + bean.episodeIndex + "movieId" + bean.id + "source0typeId" + bean.typeId;
        // The same seconds timestamp is sent in the request next to the sign built from it.
        String sign = RecyclerUtils.buildSign(time, ss);
        KeyBean keyBean = new KeyBean();
        // The whole JSON body goes through RecyclerUtils.rsaEncrypt and travels as KeyBean.key.
        keyBean.key = RecyclerUtils.rsaEncrypt(s);
        // The request runs on the io scheduler and is observed on the main thread, because the
        // handlers touch views and LoadingDialog.
        getApiService().doPraise(time, sign, keyBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPraiseResponse, this::onPraiseError);
    }

    @Override
    public void onCollectClick() {
        toggleCollect();
    }

    @Override
    public void onMoreClick() {
        // The dialog receives countBeans and the current index. Picking an entry moves the pager,
        // and onPageSelected then runs selectEpisode for it.
        DialogManager.getInstance().showVideoCountDialog(this, countBeans, mViewBinding.viewPager2.getCurrentItem(), videoBack, new OnValueSelectedListener() {
            @Override
            public void onValueSelected(int position) {
                mViewBinding.viewPager2.setCurrentItem(position);
            }
        });
    }

    @Override
    public void onHotClick() {
        // Posts the string 排行榜 on the watch_task tag; this activity does nothing else for the hot
        // button.
        EventBus.getDefault().post("排行榜", "watch_task");
    }


    private void initViewPager() {
        // A ViewPager keeps this many pages alive on each side of the current one. startPlay can
        // only find a page among the pager's attached children.
        mViewBinding.viewPager2.setOffscreenPageLimit(4); //最多有四页缓存
        adapter = new Tiktok2Adapter(videoModels);
        mViewBinding.viewPager2.setAdapter(adapter);
        mViewBinding.viewPager2.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mViewBinding.viewPager2.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Set to true when the page reported as scrolled is before the current item and to
            // false when it is after. It stays unchanged while the two are equal.
            public boolean scrollingBackward;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // An idle pager reports onPageIdle with the settled item. Both dragging and
                // settling report onPageDragging.
                if (state == ViewPager.SCROLL_STATE_IDLE) {//空闲下
                    proxyCache.onPageIdle(mViewBinding.viewPager2.getCurrentItem(), scrollingBackward); // 通知缓存管理器滚动结束
                } else {
                    proxyCache.onPageDragging(mViewBinding.viewPager2.getCurrentItem(), scrollingBackward);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (position == mViewBinding.viewPager2.getCurrentItem()) return;
                scrollingBackward = position < mViewBinding.viewPager2.getCurrentItem();
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Every selection goes through selectEpisode, including setCurrentItem calls made
                // by code.
                selectEpisode(position);
            }
        });
    }

    private void initPlayer() {

        videoView = new VideoView(this);
        // Looping is off, so an episode ends in the completed state that the listener below reacts
        // to.
        videoView.setLooping(false);
        // Renders into a TextureView instead of a SurfaceView.
        videoView.setRenderViewFactory(TextureRenderViewFactory.create());
        controller = new TikTokController(this);
        controller.setEnableOrientation(false);
        videoView.setVideoController(controller);
        videoView.addOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // 5: 播放完成
                if (playState == 5) {
                    // Advances only when a next page exists. With 10 episodes on item 9, 9 + 1 <
                    // 10 is false and playback stops on the last episode.
                    if (mViewBinding.viewPager2.getCurrentItem() + 1 < videoModels.size())
                        //平滑滚动
                        mViewBinding.viewPager2.setCurrentItem(mViewBinding.viewPager2.getCurrentItem() + 1);
                }
            }
        });

    }

    /**
     * Shows the episode title, then either plays at once when the model has a url or calls
     * loadDetail. That detail answer fills in the url and calls selectEpisode again for the same
     * page. setBanner is retried on each selection but only loads while no banner is held.
     */
    public final void selectEpisode(int position) {
        // countBeans.get(position) depends on countBeans having the same size as videoModels,
        // which the shared build loop guarantees.
        mViewBinding.leftTitle.setText(countBeans.get(position).title);
        if (TextUtils.isEmpty(videoModels.get(position).getUrl())) {
            loadDetail();
        } else {
            startPlay(position);
        }
        setBanner();
    }


    /**
     * Only an attached page has a container for the player, so this scans the pager's children for
     * the holder at position. When none matches, nothing starts playing, but getPraise still runs.
     */
    private void startPlay(int position) {

        int count = mViewBinding.viewPager2.getChildCount();
        for (int j = 0; j < count; j++) {
            // Each child's tag is cast to VideoItemHolder, so every pager child must carry one.
            Tiktok2Adapter.VideoItemHolder viewHolder = (Tiktok2Adapter.VideoItemHolder) mViewBinding.viewPager2.getChildAt(j).getTag();
            if (viewHolder.position == position) {
                VideoModel item = videoModels.get(position);
                // Scans every saved VideoRecord for this episode id. When no record matches, the
                // episode starts from the beginning.
                playPosition = 0;
                List<VideoRecord> spls = LitePal.findAll(VideoRecord.class);
                for (VideoRecord record : spls) {
                    if (record.getVideoId() == item.getEspId()) {
                        //显示上次的缓存位置
                        playPosition = (int) record.getDuration();
                        Logger2.debug(tag, "playDuration------" + playPosition);
                        break;
                    }
                }
                // Release first and then detach, so the player carries no old source and no parent
                // into the new container. addView throws IllegalStateException for a child that
                // still has a parent, and removeViewFormParent detaches only from FrameLayout
                // parents.
                videoView.release();
                removeViewFormParent(videoView);

                VideoModel videoModel = videoModels.get(position);
                String url = proxyCache.getPlayUrl(videoModel.getUrl());
                //播放视频
                DebugLog.log("startPlay: position: " + position + "  url: " + url);
                // The start offset is set before the url and before start, so playback begins at
                // the saved point; a value of 0 plays from the start.
                videoView.skipPositionWhenPlay((int) playPosition);
                videoView.setUrl(url);
                tikTokView = viewHolder.tikTokView;
                tikTokView.setTvMore("选集");
                tikTokView.setCurrentPosition(position);
                // videoDetail is set by the time this runs: pages exist only after
                // onDetailResponse has stored the detail and filled videoModels.
                tikTokView.setTotalNum(videoDetail.totalEpisode + "集");
                tikTokView.setName(videoModel.getTitle());
                tikTokView.setClassyType(videoModel.getClassify());
                // The label uses the one-based episode number, so pager item 0 shows 第1集. An empty
                // description is replaced with 暂无简介.
                tikTokView.setDes("第" + (mViewBinding.viewPager2.getCurrentItem() + 1) + "集 | " + (TextUtils.isEmpty(videoModel.getDesc()) ? "暂无简介" : videoModel.getDesc()));
                tikTokView.setFilling(videoModel.getFilings());
                // These counts come from the model and may be stale until getPraise's answer
                // overwrites them.
                tikTokView.updateZanState(videoModel.isZan(), videoModel.getZanNum(), mViewBinding.viewPager2.getCurrentItem());
                tikTokView.updateCollectState(videoModel.isCollect(), videoModel.getCollectNum(), mViewBinding.viewPager2.getCurrentItem());
                tikTokView.updateForwardCount(videoModel.getShareNum(), mViewBinding.viewPager2.getCurrentItem());
                viewHolder.tikTokView.setShortVideoViewInterface(this);
                //将当前页的 TikTokView 加入控制器
                controller.addControlComponent(viewHolder.tikTokView, true);
                controller.show();
                //视频播放时将其加入到该holder对应的容器中
                viewHolder.container.addView(videoView, 0);
                //开始播放视频
                videoView.start();
                break;
            }
        }
        // Runs for the current pager item whether or not a page was found above.
        getPraise();
    }

    /**
     * Skipped before the first detail answer and while the current episode is locked. Otherwise it
     * sends the episode name, series id, typeId and the watch time in seconds.
     */
    private void commitHistory(String episode) {
        if (videoDetail == null) return;
        if (videoDetail.currentEpisode.lock) return;
        HistoryRequestBean bean = new HistoryRequestBean();
        bean.id = videoBack.id;
        bean.typeId = videoBack.typeId;
        bean.episode = episode;
        // Elapsed time is truncated to whole seconds. Resumed at 100000 ms and paused at 145500 ms
        // gives "45".
        if (watchStartTime != 0) bean.watchDuration = "" + (int) ((System.currentTimeMillis() - watchStartTime) / 1000);
        Logger2.debug(tag, bean.toString());
        String s = new Gson().toJson(bean);
        String time = (System.currentTimeMillis() / 1000) + "";
        // Same alphabetical key scheme as the other signed calls. Episode 3, id 7, typeId S1 and
        // 45 seconds give episode3id7typeIdS1watchDuration45; the watchDuration pair is left out
        // when the field is null.
        String ss = "episode" + episode + "id" + videoBack.id + "typeId" + videoBack.typeId + (bean.watchDuration == null ? "" : ("watchDuration" + bean.watchDuration));
        String sign = RecyclerUtils.buildSign(time, ss);
        KeyBean keyBean = new KeyBean();
        Logger2.debug("aaaa", "aaaa paramsJson:" + s);
        keyBean.key = RecyclerUtils.rsaEncrypt(s);
        getApiService().commitHistotyMovie(time, sign, keyBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onHistoryResponse, this::onHistoryError);
    }

    /**
     * A success needs no UI change; any failure goes to mErrorManager.
     */
    public final void onHistoryResponse(BaseResponse response) {
        if (!mErrorManager.isSuccess(response)) {
            mErrorManager.handleError(response);
        }
        LoadingDialog.dismiss();
    }

    public final void onHistoryError(Throwable throwable) {
        throwable.printStackTrace();
        ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
        LoadingDialog.dismiss();
    }

    /**
     * 操作收藏 0:取消收藏 1:收藏
     */
    private void doCollect(int action) {
        LoadingDialog.show(mContext);
        CollectRequestBean bean = new CollectRequestBean();
        bean.setAction(action);
        bean.setId(videoBack.id);
        bean.setTypeId(videoBack.typeId);

        String s = new Gson().toJson(bean);
        String time = (System.currentTimeMillis() / 1000) + "";
        // The source pair is written as a literal 0. Action 1, id 7 and typeId S1 give
        // action1id7source0typeIdS1.
        String ss = "action" + bean.action + "id" + bean.id + "source" + 0 + "typeId" + bean.typeId;
        String sign = RecyclerUtils.buildSign(time, ss);

        KeyBean keyBean = new KeyBean();

        keyBean.key = RecyclerUtils.rsaEncrypt(s);
        getApiService().collectMovie(time, sign, keyBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCollectResponse, this::onCollectError);
    }

    /**
     * The current model's collect flag picks the action: 0 when it is already collected, 1
     * otherwise.
     */
    private void toggleCollect() {
        if (videoModels.get(mViewBinding.viewPager2.getCurrentItem()).isCollect()) {
            doCollect(0);
        } else {
            doCollect(1);
        }
    }

    /**
     * Every model carries videoBack.id as its videoId, so movieId names the series and
     * episodeIndex picks the page. The answer lands in onTotalPraiseResponse.
     */
    private void getPraise() {
        Map<String, Object> map = new HashMap<>();
        map.put("episodeIndex", mViewBinding.viewPager2.getCurrentItem());
        map.put("movieId", videoModels.get(mViewBinding.viewPager2.getCurrentItem()).getVideoId());
        map.put("typeId", videoBack.typeId);
        map.put("source", videoBack.source);
        Logger2.debug(tag, map.toString());
        getApiService().totalPraise(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTotalPraiseResponse, LocalVipShortVideoActivity::onTotalPraiseError);
    }


    /**
     * On success the local flag flips. start is the change applied only to the displayed count,
     * because the model's collectNum is not changed: a count of 12 shows 13 after collecting and
     * 11 after uncollecting.
     */
    public final void onCollectResponse(BaseResponse response) {

        if (mErrorManager.isSuccess(response)) {
            int start = 0;
            if (videoModels.get(mViewBinding.viewPager2.getCurrentItem()).isCollect()) {
                start = -1;
                videoModels.get(mViewBinding.viewPager2.getCurrentItem()).setCollect(false);
                ToastUtil2.showShortToast(mContext, "取消收藏");
            } else {
                start = 1;
                videoModels.get(mViewBinding.viewPager2.getCurrentItem()).setCollect(true);
                ToastUtil2.showShortToast(mContext, "收藏成功");
            }
            // 刷新数据
            VideoModel model = videoModels.get(mViewBinding.viewPager2.getCurrentItem());
            tikTokView.updateCollectState(model.isCollect(), model.getCollectNum() + start, mViewBinding.viewPager2.getCurrentItem());
        } else {
            mErrorManager.handleError(response);
        }
        LoadingDialog.dismiss();
    }

    /**
     * Returns on null and detaches only when the parent is a FrameLayout; any other parent is left
     * in place.
     */
    public static void removeViewFormParent(View v) {
        if (v == null) return;
        ViewParent parent = v.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(v);
        }
    }

    private void onCollectError(Throwable throwable) {
        throwable.printStackTrace();
        ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
        LoadingDialog.dismiss();
    }

    /**
     * The player gets the first chance to handle back. When it does not consume it, super hands
     * the event to the dispatcher callback registered in initView.
     */
    @Override
    public void onBackPressed() {
        if (videoView == null || !videoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * Frees the banner ad and the player when the activity is destroyed.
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
     * Pauses the player, then reports history for the episode named in the latest detail answer,
     * but only once that answer carries a non-empty episode name.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null)
            videoView.pause();
        //commitHistory
        if (videoDetail != null
                && videoDetail.currentEpisode != null
                && !TextUtils.isEmpty(videoDetail.currentEpisode.episode)) {
            commitHistory(videoDetail.currentEpisode.episode);
        }
    }

    /**
     * Loads at most one banner at a time. The ad config for the vip short-video key must read
     * exactly "1"; otherwise the banner area is hidden. The slot asks for the screen width by 60
     * dp.
     */
    private void setBanner() {
        if (bannerAd != null) return;
        if (!"1".equals(AdConfigReader.readAdConfig(AppRepository.getInstance().getUserInfo2(), AdCodeIds.GROUP_BANNER, AdCodeIds.KEY_VIP_SHORT_VIDEO, PermissionSpUtils.getTaskConfig(mSetting)))) {
            mViewBinding.rlBanner.setVisibility(View.GONE);
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdCodeIds.getCodeId(AdCodeIds.GROUP_BANNER, AdCodeIds.KEY_VIP_SHORT_VIDEO, PermissionSpUtils.getTaskIds(mSetting)))
                .setSupportDeepLink(true)
                .setImageAcceptedSize(DensityUtils.getScreenWidth(mContext), DensityUtils.dpToPx(mContext, 60))
                .build();
        // Only the first ad in the loaded list is kept and shown; an empty list just logs.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(mContext);
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger2.info(tag, "banner load fail: errCode: " + code + ", errMsg: " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads != null && ads.size() > 0) {
                    Logger2.info(tag, "banner load success");
                    bannerAd = ads.get(0);
                    showBanner();
                } else {
                    Logger2.info(tag, "banner load success, but list is null");
                }
            }
        });
    }

    /**
     * The interaction listeners only log. The dislike callback empties the container, hides the
     * area and clears bannerAd so that setBanner can load again.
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
                public void onRenderFail(View view, String msg, int code) {
                    Logger2.info(tag, "banner renderFail, errCode" + code + ", errMsg: " + msg);
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    Logger2.info(tag, "banner render success");
                }
            });
            bannerAd.setDislikeCallback(LocalVipShortVideoActivity.this, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    Logger2.info(tag, "banner closed");
                    mViewBinding.fmContent.removeAllViews();
                    mViewBinding.rlBanner.setVisibility(View.GONE);
                    bannerAd = null;
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onShow() {
                }
            });
            View bannerView = bannerAd.getExpressAdView();
            // The banner area becomes visible only when the ad produced a view to add.
            if (bannerView != null && mViewBinding.fmContent != null) {
                mViewBinding.rlBanner.setVisibility(View.VISIBLE);
                mViewBinding.fmContent.removeAllViews();
                mViewBinding.fmContent.addView(bannerView);
            }
        } else {
            Logger2.info(tag, "请先加载广告或等待广告加载完毕后再展示广告");
        }
    }

    /**
     * Static because it needs no activity state: it prints the error and dismisses any loading
     * dialog.
     */
    public static void onTotalPraiseError(Throwable throwable) {
        throwable.printStackTrace();
        LoadingDialog.dismiss();
    }

    /**
     * Resumes the player, starts the task icon on the decor view, which onStop removes again, and
     * restarts watchStartTime so the next history report counts only time since this resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null)
            videoView.resume();
        RecyclerUtils.startTask(0, true, (ViewGroup) getWindow().getDecorView());
        watchStartTime = System.currentTimeMillis();
    }

    /**
     * Saves the current episode's resume point keyed by its espId. Matching rows are updated in
     * place, and a new row is inserted when none exists. Nothing is saved before any episodes are
     * loaded.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (videoModels.size() == 0) return;
        if (videoView != null) playPosition = videoView.getCurrentPosition();
        boolean isContain = false;
        List<VideoRecord> spls = LitePal.findAll(VideoRecord.class);
        for (VideoRecord record : spls) {
            if (record.getVideoId() == (videoModels.get(mViewBinding.viewPager2.getCurrentItem()).getEspId())) {
                isContain = true;
                VideoRecord videoRecord = new VideoRecord();
                videoRecord.setVideoId(videoModels.get(mViewBinding.viewPager2.getCurrentItem()).getEspId());
                // playPosition here is the player's current position, read above.
                videoRecord.setDuration(playPosition);
                // updateAll rewrites every row whose videoId matches. For example, episode 88
                // stopped at 42000 sets duration 42000 on all rows for 88.
                videoRecord.updateAll("videoId = ?", "" + videoModels.get(mViewBinding.viewPager2.getCurrentItem()).getEspId());
            }
        }
        if (!isContain) {
            VideoRecord videoRecord = new VideoRecord();
            videoRecord.setVideoId(videoModels.get(mViewBinding.viewPager2.getCurrentItem()).getEspId());
            videoRecord.setDuration(playPosition);
            videoRecord.save();
        }
        RecyclerUtils.removeTaskIcon((ViewGroup) getWindow().getDecorView());

    }

    /**
     * Only code 200 shows a toast. The toast reads the like flag before the refresh, taken at
     * videoDetail.episodeIndex, and getPraise then loads the server's actual state.
     */
    public final void onPraiseResponse(BaseResponse response) {
        if (mErrorManager.isSuccess(response)) {
            if (response.getCode() == 200) {
                if (videoModels.get(videoDetail.episodeIndex).isZan()) {
                    ToastUtil2.showShortToast(mContext, "取消点赞");
                } else {
                    ToastUtil2.showShortToast(mContext, "点赞成功");
                }
                getPraise();
            }
        } else {
            mErrorManager.handleError(response);
        }

        LoadingDialog.dismiss();
    }

    public final void onPraiseError(Throwable t) {
        t.printStackTrace();
        ToastUtil2.showShortToast(mContext, "操作失败！请稍后重试");
        LoadingDialog.dismiss();
    }

    /**
     * The subscription is tied to this activity's lifecycle through AutoDisposeUtils.bind.
     */
    public void getIntroduce() {
        IntroduceBodyBean introduceBodyBean = new IntroduceBodyBean();
        introduceBodyBean.id = videoBack.id;
        introduceBodyBean.typeId = videoBack.typeId;
        getApiService().movieDesc(introduceBodyBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bind(this))
                .subscribe(this::onIntroduceResponse, this::onIntroduceError)
                .isDisposed();
    }

    /**
     * Overwrites the name, type and description on the playing page with the server's introduction
     * and clears the filing text. When no page is playing yet, startPlay uses the VideoBack values
     * instead.
     */
    public final void onIntroduceResponse(BaseResponse response) {
        if (mErrorManager.isSuccess(response)) {
            videoIntroduce = (VideoIntroduceBack) response.getData();
            if (tikTokView != null) {
                tikTokView.setName(videoIntroduce.name);
                tikTokView.setClassyType(videoIntroduce.classify);
                tikTokView.setDes("第" + (mViewBinding.viewPager2.getCurrentItem() + 1) + "集 | " + (TextUtils.isEmpty(videoIntroduce.introduce) ? "暂无简介" : videoIntroduce.introduce));
                tikTokView.setFilling("");
            }
        } else {
            mErrorManager.handleError(response);
        }
        LoadingDialog.dismiss();
    }

    public final void onIntroduceError(Throwable throwable) {
        throwable.printStackTrace();
        ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
    }

    /**
     * Copies the server's like, collect and share state into the current model so later pages show
     * it, and also into the visible view when one is set.
     */
    public final void onTotalPraiseResponse(BaseResponse response) {
        if (mErrorManager.isSuccess(response)) {
            if (response.getCode() == 200) {
                praiseBack = (PraiseBack) response.getData();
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
            mErrorManager.handleError(response);
        }
        LoadingDialog.dismiss();
    }

    /**
     * The first call sends no episodeIndex, so the server chooses the episode. Later calls ask for
     * the current pager item. userId is empty when no user info is held.
     */
    private void loadDetail() {
        DetailBodyBean bodyBean = new DetailBodyBean();
        bodyBean.id = videoBack.id;
        bodyBean.typeId = videoBack.typeId;
        bodyBean.userId = AppRepository.getInstance().getUserInfo2() == null ? "" : AppRepository.getInstance().getUserInfo2().id + "";
        if (videoDetail != null) {
            bodyBean.episodeIndex = mViewBinding.viewPager2.getCurrentItem() + "";
        }
        Logger2.debug(tag, "request bean: " + bodyBean);
        getApiService().videoDetail(bodyBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDetailResponse, this::onDetailError);

    }

    /**
     * Handles two paths. When models already exist and no payment refresh is pending, it only
     * stores the url for the returned index and updates the selection flags. Otherwise it rebuilds
     * both lists from episodeList. Any code other than 200 or 1017 only shows a toast.
     */
    public final void onDetailResponse(BaseResponse response) {
        if (response.getCode() == 200) {
            videoDetail = (VideoDetailBack) response.getData();
            // This local list hides the field of the same name. It is filled only on the rebuild
            // path and copied into the field further down.
            ArrayList<VideoModel> videoModels = new ArrayList<>();
            if (this.videoModels.size() != 0 && !refreshPending) {
                //更新数据，刷新url
                for (VideoModel item : this.videoModels) {
                    // Matching is by episode index. The first match gets the detail url and the
                    // loop stops.
                    if (item.getIndex() == videoDetail.episodeIndex) {
                        //刷新url
                        item.setUrl(videoDetail.url);
                        break;
                    }
                }
                //展示选集
                for (CountBean countBean : countBeans) {
                    if (countBean.getIndex() == videoDetail.episodeIndex) {//选中
                        countBean.setSelect(true);
                        countBean.setLock(videoDetail.currentEpisode.lock);
                    } else {
                        countBean.setSelect(false);
                    }
                }
            } else {
                countBeans.clear();
                //展示选集
                int position = videoDetail.currentEpisode.id;
                for (int i = 0; i < videoDetail.episodeList.size(); i++) {
                    VideoModel model = new VideoModel();
                    model.setIndex(i);
                    model.setListType(2);
                    model.setVideoId(videoBack.id);
                    model.setTypeId(videoBack.typeId);
                    model.setThumb(videoBack.cover);
                    model.setTitle(videoBack.name);
                    model.setClassify(videoBack.classify);
                    model.setDesc(videoBack.desc);
                    model.setFilings(videoBack.filings);
                    model.setTotalEpisode(videoDetail.totalEpisode);
                    model.setEspId(videoDetail.episodeList.get(i).id);
                    model.setLock(videoDetail.episodeList.get(i).lock);
                    model.setUrl(videoDetail.episodeList.get(i).url);
                    CountBean countBean = new CountBean();
                    countBean.setIndex(i);
                    countBean.setTitle(videoDetail.episodeList.get(i).episode);
                    countBean.setSelect(false);
                    countBean.setLock(videoDetail.episodeList.get(i).lock);
                    // Only the server's current episode gets detail.url, the selected flag and a
                    // resume point loaded from its VideoRecord. The other pages keep their
                    // episodeList url; when that url is empty, loadDetail runs once the page is
                    // selected.
                    if (position == model.getEspId()) {
                        model.setSelect(true);
                        model.setUrl(videoDetail.url);
                        List<VideoRecord> spls = LitePal.findAll(VideoRecord.class);
                        for (VideoRecord record : spls) {
                            if (record.getVideoId() == model.getEspId()) {
                                //显示上次的缓存位置
                                playPosition = (int) record.getDuration();
                                Logger2.debug(tag, "playDuration------" + playPosition);
                                break;
                            }
                        }
                        countBean.setSelect(true);
                    }
                    videoModels.add(model);
                    countBeans.add(countBean);
                }
            }

            // Copies into the field only on the rebuild path, so the adapter keeps the same list
            // instance.
            if (this.videoModels.size() == 0 || refreshPending) {
                this.videoModels.clear();
                this.videoModels.addAll(videoModels);
            }
            adapter.notifyDataSetChanged();

            // A locked current episode stops playback through showLockPopup and does not move the
            // pager. Otherwise the pager either re-runs selectEpisode for the page already shown,
            // because setCurrentItem to the same page fires no onPageSelected, or moves to
            // episodeIndex and lets onPageSelected start playback. Posted, as LocalShortVideoActivity
            // does, so the pager has laid out its pages before startPlay looks for the page holder
            // (the first answer can come before the pager's first layout).
            if (videoDetail.currentEpisode.lock) {
                //显示支付弹窗
                showLockPopup();
            } else {//加载url
                // Captured before posting, so the runnable acts on this answer's index even if
                // videoDetail changes meanwhile.
                int episodeIndex = videoDetail.episodeIndex;
                mViewBinding.viewPager2.post(() -> {
                    if (mViewBinding.viewPager2.getCurrentItem() == episodeIndex) {
                        //刷新url
                        selectEpisode(episodeIndex);
                    } else {
                        mViewBinding.viewPager2.setCurrentItem(episodeIndex);
                    }
                });
            }
            // Cleared only after a 200 answer, so a reload that fails keeps the rebuild pending
            // for the next answer.
            refreshPending = false;
        } else if (response.getCode() == 1017) {
            // For code 1017 the lists are left untouched and only the lock popup is shown.
            showLockPopup();
        } else {
            ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试!");
        }
    }

    public final void onDetailError(Throwable e) {
        e.printStackTrace();
        ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试!");
    }

    /**
     * Releases the player first, so a locked episode does not keep playing behind the popup. Back
     * presses and outside touches cannot dismiss it; only the close button, which finishes the
     * activity, or a successful payment takes it away. A new popup is built on every call.
     */
    public final void showLockPopup() {
        videoView.release();
        lockPopup = new XPopup.Builder(this).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .navigationBarColor(getColor(R.color.main_color_night))
                .maxWidth(DensityUtils.getScreenWidth(this)).asCustom(new CenterPopupView(LocalVipShortVideoActivity.this) {

                    public ImageView cover;
                    public TextView titleText;
                    public TextView descText;
                    public TextView singleButton;
                    public TextView allButton;
                    public TextView vipButton;
                    public View closeView;

                    @Override
                    public int getImplLayoutId() {
                        return R.layout.dialog_lock_vip_short_video;
                    }

                    @Override
                    public void onCreate() {
                        super.onCreate();
                        cover = (ImageView) findViewById(R.id.img);
                        titleText = (TextView) findViewById(R.id.title);
                        descText = (TextView) findViewById(R.id.desc);
                        singleButton = findViewById(R.id.lock_single);
                        allButton = findViewById(R.id.lock_all);
                        vipButton = findViewById(R.id.lock_vip);
                        closeView = (View) findViewById(R.id.close);

                        if (unlockable) {//隐藏付费解锁按钮
                            singleButton.setVisibility(View.GONE);
                            allButton.setVisibility(View.GONE);
                        } else {
                            // The prices are strings from shortFee and are shown as given: an
                            // unlockOne of "9.9" displays 单集解锁9.9元.
                            String unlockOneUseNum = videoBack.shortFee.unlockOne; //单集解锁消耗
//解锁全集
                            String unlockAllUseNum = videoBack.shortFee.unlockAll; //解锁全集消耗

                            singleButton.setText("单集解锁" + unlockOneUseNum + "元");
                            allButton.setText("解锁全集" + unlockAllUseNum + "元");
                            singleButton.setOnClickListener(new DebouncedClickListener() {
                                @Override
                                public void onDebouncedClick(View v) {
                                    // This second guard, RecyclerUtils.isFastClick, runs on top of
                                    // the debounce in DebouncedClickListener.
                                    if (RecyclerUtils.isFastClick()) {
                                        return;
                                    }
                                    showPayPopup(0, unlockOneUseNum);//mode=0 即为单集购买，mode=1即为全集购买
                                }
                            });
                            allButton.setOnClickListener(new DebouncedClickListener() {
                                @Override
                                public void onDebouncedClick(View v) {
                                    if (RecyclerUtils.isFastClick()) {
                                        return;
                                    }
                                    showPayPopup(1, unlockAllUseNum); //mode=0 即为单集购买，mode=1即为全集购买
                                }
                            });

                        }


                        // Loads the series cover with a center crop, 6 dp rounded corners and a
                        // 300 ms cross-fade.
                        Glide.with(LocalVipShortVideoActivity.this.mContext)
                                .load(videoBack.cover)
                                .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(LocalVipShortVideoActivity.this.mContext, 6)))
                                .transition(CrossFadeFactory.withCrossFade(300))
                                .into(cover);
                        titleText.setText(videoBack.name);
                        if (TextUtils.isEmpty(videoBack.desc)) {
                            descText.setText("暂无简介");
                        } else {
                            descText.setText(videoBack.desc);
                        }

                        // Fetches user info first, then opens ChargeVipActivity with the nickname,
                        // or the user name when the nickname is empty, plus the avatar. A failed
                        // fetch does nothing.
                        vipButton.setOnClickListener(new DebouncedClickListener() {
                            @Override
                            public void onDebouncedClick(View v) {
                                AppRepository.getInstance().getUserInfo(new AppRepository.ResultCallback<UserInfoBean>() {
                                    @Override
                                    public void onResult(boolean success, UserInfoBean result) {
                                        if (RecyclerUtils.isFastClick()) {
                                            return;
                                        }
                                        Intent intent = new Intent(LocalVipShortVideoActivity.this.mContext, ChargeVipActivity.class);
                                        intent.putExtra("name", TextUtils.isEmpty(result.nickName) ? result.userName : result.nickName);
                                        intent.putExtra("head", result.avatar);
                                        LocalVipShortVideoActivity.this.startActivity(intent);
                                    }

                                    @Override
                                    public void onError2(Exception e) {

                                    }
                                }, false);

                            }
                        });
                        // Closing the lock popup leaves the whole screen, because a locked episode
                        // has nothing to play.
                        closeView.setOnClickListener(new DebouncedClickListener() {
                            @Override
                            public void onDebouncedClick(View v) {
                                finish();
                            }
                        });

                    }
                });
        lockPopup.show();
    }

    /**
     * Back presses and outside touches dismiss this chooser. Mode and price are passed through to
     * PayChooserPopup, and the field keeps the latest instance for PayResultListener.
     */
    public final void showPayPopup(int mode, String price) {
        payPopup = new XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .navigationBarColor(getColor(R.color.main_color_night))
                .maxWidth(DensityUtils.getScreenWidth(this))
                .enableDrag(false)
                .hasShadowBg(true)
                .asCustom(new PayChooserPopup(this, LocalVipShortVideoActivity.this, price, mode));

        payPopup.show();
    }


    /**
     * On success the response data is the order: for ALI the order string handed to the Alipay
     * SDK; for WECHAT WeChat's pay fields as JSON, sent to WeChat, whose result comes back as the
     * vip_success event (handing WECHAT orders to Alipay was a slip).
     */
    public final void onBuyResponse(BaseResponse response, String payTypeEnum) {
        if (response.getCode() == 200 && "WECHAT".equals(payTypeEnum)) {
            // The data is a JSON string with lowercase keys; each value is copied into the WeChat
            // PayReq.
            com.google.gson.JsonObject o = new Gson().fromJson((String) response.getData(), com.google.gson.JsonObject.class);
            com.tencent.mm.opensdk.modelpay.PayReq req = new com.tencent.mm.opensdk.modelpay.PayReq();
            req.appId = o.get("appid").getAsString();
            req.partnerId = o.get("partnerid").getAsString();
            req.prepayId = o.get("prepayid").getAsString();
            req.nonceStr = o.get("noncestr").getAsString();
            req.timeStamp = o.get("timestamp").getAsString();
            req.packageValue = o.get("package").getAsString();
            req.sign = o.get("sign").getAsString();
            // When no API is available or sendReq returns false, the failure toast is shown at
            // once through PayResultListener.
            if (WxShare.getInstance().getApi() == null || !WxShare.getInstance().getApi().sendReq(req)) {
                new PayResultListener(this).onError("");
            }
        } else if (response.getCode() == 200) {
            // The data is treated as an order string, and the Alipay result comes back through
            // PayResultListener.
            AliPayHelper.getInstance().payAsync(LocalVipShortVideoActivity.this, (String) response.getData(), new PayResultListener(this));
        } else {
            // A non-200 answer shows the server's own message.
            ToastUtil2.showShortToast(mContext, response.getMsg());
        }
    }

    public final void onBuyError(Throwable e) {
        e.printStackTrace();
        ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试!");
    }

    /**
     * Mode 0 buys the current page only and sends its index; mode 1 buys the whole series without
     * an index. payType 0 selects WECHAT, and any other value ALI. Page 4 with mode 0 and payType
     * 1 sends allUnlock false, episodeIndex "4" and ALI.
     */
    public final void purchaseEpisode(int mode, int payType) {
        BuyBodyBean bean = new BuyBodyBean();

        if (mode == 0) {
            bean.allUnlock = false;
            bean.episodeIndex = mViewBinding.viewPager2.getCurrentItem() + "";
        } else {
            bean.allUnlock = true;
        }
        bean.payTypeEnum = payType == 0 ? "WECHAT" : "ALI";
        bean.shortId = videoBack.id;
        Logger2.debug(tag, "request bean: " + bean);
        getApiService().buyEpisode(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onBuyResponse(response, bean.payTypeEnum), this::onBuyError);
    }

    /**
     * Used for Alipay results and for a WeChat request that could not be sent. On success it
     * reloads detail without setting refreshPending, so only the current url and the selection are
     * refreshed, and it closes both popups.
     */
    public static class PayResultListener implements AliPayHelper.PayCallback {
        public final LocalVipShortVideoActivity activity;

        public PayResultListener(LocalVipShortVideoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess() {
            reloadDetailOf(activity);
            // payPopup is set here because payment starts from the chooser; lockPopup comes from
            // the earlier showLockPopup.
            getPayPopup(activity).dismiss();
            getLockPopup(activity).dismiss();
            ToastUtil2.showShortToast(activity.mContext, "支付成功");
        }

        @Override
        public void onError(String error) {
            ToastUtil2.showShortToast(activity.mContext, "支付失败");
        }
    }

    /**
     * Handles the vip_success event and waits 1000 ms before onPayVerified reloads detail.
     */
    @Subscriber(tag = "vip_success")
    private void wxLogin(String token) {
        getWindow().getDecorView().postDelayed(this::onPayVerified, 1000);
    }

    /**
     * Sets refreshPending so the next 200 answer rebuilds every episode with its new lock flag and
     * url. Only the lock popup is dismissed here.
     */
    public final void onPayVerified() {
        Logger2.debug("aaaa", "aaaa wxLogin vip:");
        refreshPending = true;
        loadDetail();
        lockPopup.dismiss();
        ToastUtil2.showShortToast(mContext, "支付成功");
    }

    /**
     * These static helpers let the static nested classes reach the activity's members.
     */
    private static void purchaseEpisodeOf(LocalVipShortVideoActivity activity, int mode, int payType) { activity.purchaseEpisode(mode, payType); }

    private static BasePopupView getLockPopup(LocalVipShortVideoActivity activity) { return activity.lockPopup; }

    private static BasePopupView getPayPopup(LocalVipShortVideoActivity activity) { return activity.payPopup; }

    private static void reloadDetailOf(LocalVipShortVideoActivity activity) { activity.loadDetail(); }

    /**
     * Dismisses only the pay chooser; the lock popup stays open.
     */
    public static class ClosePopupListener extends DebouncedClickListener {
        public final PayChooserPopup popup;

        public ClosePopupListener(PayChooserPopup popup) {
            this.popup = popup;
        }

        @Override
        public void onDebouncedClick(View view) {
            popup.dismiss();
        }
    }

    /**
     * wxCheck and zfbCheck act as a radio pair through their selected state: choosing one row
     * deselects the other.
     */
    public static class WxSelectListener extends DebouncedClickListener {
        public final PayChooserPopup popup;

        public WxSelectListener(PayChooserPopup popup) {
            this.popup = popup;
        }

        @Override
        public void onDebouncedClick(View view) {
            getWxCheck(popup).setSelected(true);
            getZfbCheck(popup).setSelected(false);
        }
    }

    public static class ZfbSelectListener extends DebouncedClickListener {
        public final PayChooserPopup popup;

        public ZfbSelectListener(PayChooserPopup popup) {
            this.popup = popup;
        }

        @Override
        public void onDebouncedClick(View view) {
            getWxCheck(popup).setSelected(false);
            getZfbCheck(popup).setSelected(true);
        }
    }

    /**
     * A selected WeChat check sends payType 0, and anything else sends 1 (Alipay). The chooser
     * stays open until PayResultListener dismisses it on success.
     */
    public static class PayConfirmListener extends DebouncedClickListener {
        public final PayChooserPopup popup;

        public PayConfirmListener(PayChooserPopup popup) {
            this.popup = popup;
        }

        @Override
        public void onDebouncedClick(View view) {
            if (getWxCheck(popup).isSelected()) {//微信支付
                purchaseEpisodeOf(popup.activity, popup.mode, 0);
            } else {//支付宝支付
                purchaseEpisodeOf(popup.activity, popup.mode, 1);

            }
        }
    }

    /**
     * Bottom sheet for choosing the payment method. It keeps the activity, the displayed price and
     * the purchase mode handed over by showPayPopup.
     */
    public static class PayChooserPopup extends BottomPopupView {
        public final LocalVipShortVideoActivity activity;
        public final String price;
        public final int mode;
        public ImageView closeIcon;
        public View wxLayout;
        public ImageView wxCheck;
        public View zfbLayout;
        public ImageView zfbCheck;
        public TextView payButton;

        public PayChooserPopup(LocalVipShortVideoActivity activity, Context context, String price, int mode) {
            super(context);
            this.activity = activity;
            this.price = price;
            this.mode = mode;
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.dialog_lock_video;
        }

        @Override
        public void onCreate() {
            closeIcon = (ImageView) findViewById(R.id.iv_close);
            wxLayout = (View) findViewById(R.id.ll_wx);
            wxCheck = (ImageView) findViewById(R.id.iv_check_wx);
            zfbLayout = findViewById(R.id.ll_zfb);
            zfbCheck = (ImageView) findViewById(R.id.iv_check_zfb);
            payButton = findViewById(R.id.tv_pay);
            // Alipay is selected by default. The switch config below only changes which rows are
            // visible, not which check is selected.
            zfbCheck.setSelected(true);
            AppRepository.getInstance().getSwitchConfig2(new PayConfigCallback(this), false);
            // The price string is shown as given, for example ¥9.9 立即支付.
            payButton.setText("¥" + price + " 立即支付");
            closeIcon.setOnClickListener(new ClosePopupListener(this));
            wxLayout.setOnClickListener(new WxSelectListener(this));
            zfbLayout.setOnClickListener(new ZfbSelectListener(this));
            payButton.setOnClickListener(new PayConfirmListener(this));
        }
    }

    /**
     * Shows or hides the WeChat and Alipay rows from the switch config's flags. An error callback
     * leaves both rows as inflated.
     */
    public static class PayConfigCallback implements AppRepository.ResultCallback<SwitchConfig> {
        public final PayChooserPopup popup;

        public PayConfigCallback(PayChooserPopup popup) {
            this.popup = popup;
        }

        @Override
        public void onResult(boolean success, SwitchConfig result) {
            applyPayConfig(success, result);
        }

        public void applyPayConfig(boolean success, SwitchConfig result) {
            if (result.payWxEnabled) {
                getWxLayout(popup).setVisibility(View.VISIBLE);
            } else {
                getWxLayout(popup).setVisibility(View.GONE);
            }
            if (result.payAliEnabled) {
                getZfbLayout(popup).setVisibility(View.VISIBLE);
            } else {
                getZfbLayout(popup).setVisibility(View.GONE);
            }
        }

        @Override
        public void onError2(Exception e) {
        }
    }

    /**
     * These static accessors give the listener classes access to the chooser's views.
     */
    public static ImageView getWxCheck(PayChooserPopup popup) { return popup.wxCheck; }

    public static ImageView getZfbCheck(PayChooserPopup popup) { return popup.zfbCheck; }

    public static View getWxLayout(PayChooserPopup popup) { return popup.wxLayout; }

    public static View getZfbLayout(PayChooserPopup popup) { return popup.zfbLayout; }


}
