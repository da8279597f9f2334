/*
 * Shows a vertically paged feed of short videos with one shared player that is moved into
 * whichever page is selected. Pages of records come from the list API ten at a time and are
 * rebuilt into VideoModel items, with ad placeholders between them. Selecting a page either shows
 * a draw ad or plays the video, resolving its URL first if it is empty and resuming from a
 * position saved in LitePal. After each play the like, collect and share counts are refreshed from
 * the server and pushed into both the model and the page's TikTokView. The view's callbacks send
 * like, collect, share and open actions back here.
 */
package com.weltatra.ztdh.app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import bc.ShortVideoActionListener;

import com.google.gson.Gson;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.base.LazyViewPager2BaseFragment;
import com.weltatra.ztdh.app.database.VideoRecord;
import com.weltatra.ztdh.app.databinding.FragemntLocalShortVideoBinding;
import com.weltatra.ztdh.app.util.DialogManager;
import com.weltatra.ztdh.app.util.WxShare;
import com.weltatra.ztdh.app.video.TikTokController;
import com.weltatra.ztdh.app.video.TikTokView;
import com.weltatra.ztdh.app.video.Tiktok2Adapter;
import com.weltetor.app.common.net.bean.BasePageBean;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.CollectRequestBean;
import com.weltetor.app.common.net.bean.DetailBodyBean;
import com.weltetor.app.common.net.bean.KeyBean;
import com.weltetor.app.common.net.bean.ListBack;
import com.weltetor.app.common.net.bean.PlatFormBack;
import com.weltetor.app.common.net.bean.PraiseBack;
import com.weltetor.app.common.net.bean.PraiseRequestBean;
import com.weltetor.app.common.net.bean.VideoBack;
import com.weltetor.app.common.net.bean.VideoDetailBack;
import com.weltetor.app.common.net.bean.VideoModel;

import cc.PlayTracker;
import xyz.doikki.videoplayer.render.TextureRenderViewFactory;
import ads.AdManager;
import prefs.PermissionSpUtils;
import adconfig.AdCodeIds;
import adconfig.AdConfigReader;
import loading.LoadingDialog;
import logging.Logger2;
import vn.DebugLog;
import app.util.DensityUtils;
import app.util.RecyclerUtils;
import app.util.ToastUtil2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;
import org.simple.eventbus.EventBus;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Also acts as the action listener for every TikTokView it plays in, registered in playVideoAt.
 */
public class LocalShortVideoFragment extends LazyViewPager2BaseFragment<FragemntLocalShortVideoBinding> implements ShortVideoActionListener {
    /**
     * The overlay of the page that last received the player; null until the first successful
     * playVideoAt.
     */
    public TikTokView currentView;
    /**
     * Sent as typeId in every collect, praise and detail request and stamped on each built
     * VideoModel.
     */
    public static String TYPE_ID = "S1";
    /**
     * Only one player exists; playVideoAt and the ad branch detach it from its old page container
     * before reuse.
     */
    public BaseVideoView videoView;
    public TikTokController controller;

    public String tag = getClass().getSimpleName();
    /**
     * Every record from every page loaded so far, in arrival order; parseVideoList rebuilds the
     * whole feed from it, and findVideoBack searches it by id.
     */
    public ArrayList<VideoBack> records = new ArrayList<>();
    /**
     * Backing list of the adapter; it also holds ad placeholders, so its indices differ from those
     * in records once ads are on.
     */
    public ArrayList<VideoModel> videoList = new ArrayList<>();
    /**
     * Number of pages loaded successfully; the next request asks for page pageIndex + 1.
     */
    public int pageIndex;
    /**
     * Read from the "mode" argument, sent as the list condition, and a value of 0 shows the hot
     * marker on the overlay.
     */
    public int listMode;
    /**
     * Held so a new list request can dispose of a pending one, leaving only the latest to deliver.
     */
    public Disposable requestDisposable;
    /**
     * Set once a page brings fewer than ten records; it stops further loading and makes the end of
     * the feed wrap back to item 0.
     */
    public boolean lastPage;
    /**
     * Resume point in the player's own position units, read before playback and written back in
     * onStop.
     */
    public long playDuration;
    /**
     * Latest detail response; its source is added to the praise query once a URL has been
     * resolved.
     */
    public VideoDetailBack detailBack;
    public PraiseBack praiseBack;
    public Tiktok2Adapter adapter;
    /**
     * Set from outside through setPlayable; onResume and onHiddenChanged only resume the player
     * while it is true.
     */
    public boolean playable = false;
    /**
     * Gets page idle and drag events with the scroll direction, and turns each video URL into the
     * URL actually played.
     */
    public PlayTracker adLoader;

    public void onLazyInit() {

    }

    @Override
    public void initView() {
        // The flag goes on the host activity's window, so it affects that whole window, not only
        // this fragment.
        this.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Bundle arguments = getArguments();
        // getArguments() must not be null here; if the "mode" key is missing, getInt returns 0.
        listMode = arguments.getInt("mode");
        initViewPager();
        initPlayer();
        adLoader = PlayTracker.create(getContext());

    }

    private void initPlayer() {
        videoView = new VideoView(getContext());
        // Looping is off so playback can reach the completed state that moves the feed on below.
        videoView.setLooping(false);
        videoView.setRenderViewFactory(TextureRenderViewFactory.create());
        controller = new TikTokController(getContext());
        controller.setEnableOrientation(false);
        videoView.setVideoController(controller);
        videoView.addOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // 5: playback completed, move on to the next item
                if (playState == 5) {
                    // Advances only if a next item exists; e.g. with 12 items on item 11, 12 < 12
                    // is false and the feed stays put.
                    if (binding.viewPager2.getCurrentItem()+1<videoList.size()){
                        binding.viewPager2.setCurrentItem(binding.viewPager2.getCurrentItem()+1);
                    }
                }
            }
        });
    }

    private void initViewPager() {
        // Keeps up to four pages on each side attached, so the holder for a selected position is
        // normally among the children searched in onPageSelected and playVideoAt.
        binding.viewPager2.setOffscreenPageLimit(4);
        adapter = new Tiktok2Adapter(videoList);
        binding.viewPager2.setAdapter(adapter);
        binding.viewPager2.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.viewPager2.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Direction of the most recent scroll, passed on with every page state event to
            // adLoader.
            public boolean scrollLeft;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Only the idle state counts as settled; both dragging and settling are reported
                // as dragging.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    adLoader.onPageIdle(binding.viewPager2.getCurrentItem(), scrollLeft);
                } else {
                    adLoader.onPageDragging(binding.viewPager2.getCurrentItem(), scrollLeft);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // A position equal to the current item leaves the flag unchanged; a smaller one,
                // e.g. 4 while item 5 is current, marks a move back and sets it true.
                if (position == binding.viewPager2.getCurrentItem()) return;

                //根据情况更新滑动方向
                if (position < binding.viewPager2.getCurrentItem()) {
                    scrollLeft = true;
                } else {
                    scrollLeft = false;
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (videoList.get(position).isAd()) {
                    // An ad placeholder that is the final item of a finished feed is skipped by
                    // jumping straight back to the start.
                    if (lastPage && videoList.size() - 1 == position) {
                        binding.viewPager2.setCurrentItem(0);
                        return;
                    }
                    // Finds the attached page whose holder is for this position; if none is
                    // attached, no ad is shown.
                    int childCount = binding.viewPager2.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        final View childAt = binding.viewPager2.getChildAt(i);
                        Tiktok2Adapter.VideoItemHolder videoItemHolder = (Tiktok2Adapter.VideoItemHolder) childAt.getTag();
                        if (videoItemHolder.position == position) {
                            // The player is released and taken out of its old page so no video
                            // keeps playing while the ad shows.
                            videoView.release();
                            detachFromParent(videoView);
                            binding.viewPager2.setNeedShowAd(true);
                            videoItemHolder.loadingView.setVisibility(View.VISIBLE);
                            videoItemHolder.loadingView.start();
                            videoItemHolder.scrollTip.setVisibility(View.INVISIBLE);
                            // The ad is sized to the pager width and to its height less 146 dp.
                            AdManager.getInstance().showAd(0, getActivity(),
                                    AdCodeIds.getCodeId(AdCodeIds.GROUP_DRAW,AdCodeIds.KEY_SHORT_VIDEO, PermissionSpUtils.getTaskIds(preferences)),
                                    binding.viewPager2.getWidth(),
                                    binding.viewPager2.getHeight() - DensityUtils.dpToPx(getContext(), 146.0F), videoItemHolder.adFrame, new AdManager.AdListener() {
                                        @Override
                                        public void onAdClose(int flag) {
                                            // On close the swipe tip comes back, but the loading
                                            // view is left as it is.
                                            binding.viewPager2.setNeedShowAd(false);
                                            videoItemHolder.scrollTip.setVisibility(View.VISIBLE);
                                        }

                                        @Override
                                        public void onAdError() {
                                            // On error the loading animation is also stopped and
                                            // hidden, so the page is not left spinning.
                                            binding.viewPager2.setNeedShowAd(false);
                                            videoItemHolder.loadingView.stop();
                                            videoItemHolder.loadingView.setVisibility(View.GONE);

                                            videoItemHolder.scrollTip.setVisibility(View.VISIBLE);
                                        }
                                    });
                            break;
                        }
                    }
                } else {
                    playVideoAt(position);
                    // Prefetches when the selected item is one of the last two; e.g. with 12
                    // items, positions 10 and 11 pass because 12 - 2 < position + 1.
                    if (videoList.size() - 2 < position + 1) {
                        if (!lastPage) {
                            loadVideoList();
                        }
                    }
                    // Reaching the final item of a finished feed jumps back to item 0, which
                    // selects and plays that item in turn.
                    if (lastPage && videoList.size() - 1 == position) {
                        binding.viewPager2.setCurrentItem(0);
                    }
                }
            }
        });


    }

    /**
     * Linear search of every loaded record by id; returns null when no record matches. Callers
     * pass the parsed VideoModel id, which parseVideoList sets from the record id.
     */
    public final VideoBack findVideoBack(int parseInt) {
        for (int i = 0; i < records.size(); i++) {
            if (records.get(i).id == parseInt) {
                return records.get(i);
            }
        }
        return null;
    }

    /**
     * Action 0 removes the current item from the collection and 1 adds it, based on its local
     * flag.
     */
    private void toggleCollect() {
        if (videoList.get(binding.viewPager2.getCurrentItem()).isCollect()) {
            requestCollect(0);
        } else {
            requestCollect(1);
        }
    }

    private void requestCollect(int collect) {
        // The dialog shown here is dismissed in both onCollectResponse and onCollectError.
        LoadingDialog.show(context);
        CollectRequestBean bean = new CollectRequestBean();
        bean.setAction(collect);
        bean.setId(videoList.get(binding.viewPager2.getCurrentItem()).getVideoId());
        bean.setTypeId(TYPE_ID);
        String json = new Gson().toJson(bean);
        // The timestamp is in whole seconds and is sent with the signature it is part of.
        String time = "" + System.currentTimeMillis() / 1000;
        // The signed string joins key and value pairs with the keys in alphabetical order, and
        // source is fixed at 0; the JSON body itself is sent RSA-encrypted in KeyBean.key.
        String sign = RecyclerUtils.buildSign(time, "action" + bean.action + "id" + bean.id + "source" + 0 + "typeId" + bean.typeId);
        String encrypt = RecyclerUtils.rsaEncrypt(json);
        KeyBean keyBean = new KeyBean();
        keyBean.key = encrypt;
        getApiService().collectMovie(time, sign, keyBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onCollectResponse, this::onCollectError);
    }

    public final void onCollectError(Throwable throwable) {
        throwable.printStackTrace();
        ToastUtil2.showShortToast(context, "网络异常，请稍后再试");
        LoadingDialog.dismiss();
    }

    /**
     * Flips the local collect flag of whatever item is current when the response arrives and shows
     * the stored count moved by one; e.g. a count of 7 that becomes collected shows 8.
     */
    public final void onCollectResponse(BaseResponse baseResponse) {
        if (responseHelper.isSuccess(baseResponse)) {
            VideoModel videoModel = videoList.get(binding.viewPager2.getCurrentItem());
            int num = 0;
            if (videoModel.isCollect()) {
                videoModel.setCollect(false);
                num = -1;
                ToastUtil2.showShortToast(context, "取消收藏");
            } else {
                videoModel.setCollect(true);
                num = 1;
                ToastUtil2.showShortToast(context, "收藏成功");
            }
            currentView.updateCollectState(videoModel.isCollect(), videoModel.getCollectNum() + num, binding.viewPager2.getCurrentItem());
        } else {
            responseHelper.handleError(baseResponse);
        }
        LoadingDialog.dismiss();
    }

    /**
     * Asks for the like, collect and share totals of the current item; episodeIndex is fixed at 0.
     */
    private void loadPraiseInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("episodeIndex", 0);
        map.put("movieId", videoList.get(binding.viewPager2.getCurrentItem()).getVideoId());
        map.put("typeId", TYPE_ID);
        if (detailBack != null) {
            map.put("source", detailBack.source);
        }
        Logger2.debug(tag, map.toString());
        getApiService().totalPraise(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::handlePraiseInfo, LocalShortVideoFragment::handleRequestError);
    }

    /**
     * Copies the server totals into the model, so the numbers survive a replay of this item, then
     * updates the overlay if one has been bound.
     */
    private void handlePraiseInfo(BaseResponse baseResponse) {
        if (responseHelper.isSuccess(baseResponse)) {
            if (baseResponse.getCode() == 200) {
                praiseBack = (PraiseBack) baseResponse.getData();
                //更新数据源
                VideoModel videoModel = videoList.get(binding.viewPager2.getCurrentItem());
                videoModel.setZan(praiseBack.isPraise);
                videoModel.setCollect(praiseBack.isCollect);
                videoModel.setZanNum(praiseBack.total);
                videoModel.setCollectNum(praiseBack.collectNum);
                videoModel.setShareNum(praiseBack.shareNum);
                if (currentView != null) {
                    currentView.updateZanState(praiseBack.isPraise, praiseBack.total, binding.viewPager2.getCurrentItem());
                    currentView.updateCollectState(praiseBack.isCollect, praiseBack.collectNum, binding.viewPager2.getCurrentItem());
                    currentView.updateForwardCount(praiseBack.shareNum, binding.viewPager2.getCurrentItem());
                }
            }
        } else {
            responseHelper.handleError(baseResponse);
        }
        LoadingDialog.dismiss();
    }

    private static void handleRequestError(Throwable throwable) {
        throwable.printStackTrace();
        LoadingDialog.dismiss();
    }

    /**
     * Disposing first means a pending request never delivers after this newer one.
     */
    private void loadVideoList() {
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
        BasePageBean basePageBean = new BasePageBean();
        BasePageBean.ConditionBean conditionBean = new BasePageBean.ConditionBean();
        conditionBean.mode = listMode;
        basePageBean.condition = conditionBean;
        // Both branches give pageIndex + 1, e.g. page 1 when nothing has loaded and page 3 after
        // two pages.
        basePageBean.pageNum = pageIndex == 0 ? 1 : pageIndex + 1;
        basePageBean.pageSize = 10;
        Logger2.debug(tag, "request bean: " + basePageBean);
        // The map step runs on the io thread, so parseVideoList adds to records and sets lastPage
        // off the main thread.
        requestDisposable = getApiService().flowList(basePageBean).map(this::parseVideoList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onVideoListLoaded, this::onVideoListError);
    }

    /**
     * Appends the new page to records, then builds a fresh VideoModel for every record loaded so
     * far. State set on the previous models, such as a resolved URL or praise counts, is not
     * carried over.
     */
    private Serializable parseVideoList(BaseResponse response) {
        if (response.getCode() == 200) {
            ListBack data = (ListBack) response.getData();
            if (data.records != null) {
                records.addAll(data.records);
                // A short page ends loading, e.g. 7 records; a final page of exactly 10 leaves the
                // flag false until a later request comes back short.
                if (data.records.size() < 10) lastPage = true;
            }
            ArrayList<VideoModel> list = new ArrayList<>();
            // The config value is the ad interval: with 3, an ad placeholder follows every third
            // record (after indices 2, 5, 8...); -1 turns ads off. A value of 0 would make the
            // modulo throw, and a non-numeric string makes parseInt throw inside the map step,
            // which reaches onVideoListError. A missing or empty value turns ads off.
            String drawConfig = AdConfigReader.readAdConfig(AppRepository.getInstance().getUserInfo2(),AdCodeIds.GROUP_DRAW, AdCodeIds.KEY_SHORT_VIDEO, PermissionSpUtils.getTaskConfig(preferences));
            // Integer.parseInt runs only on a non-empty value, so a missing config gives -1
            // instead of an exception.
            int number = TextUtils.isEmpty(drawConfig) ? -1 : Integer.parseInt(drawConfig);
            for (int i = 0; i < records.size(); i++) {
                VideoModel videoModel = new VideoModel();
                videoModel.setIndex(i);
                videoModel.setVideoId(records.get(i).id);
                videoModel.setTypeId(TYPE_ID);
                videoModel.setListType(listMode);
                videoModel.setRank(records.get(i).rank);
                videoModel.setThumb(records.get(i).cover);
                videoModel.setTitle(records.get(i).name);
                videoModel.setEspId(records.get(i).id);
                videoModel.setUrl(records.get(i).url);
                videoModel.setId(records.get(i).id + "");
                videoModel.setClassify(records.get(i).classify);
                videoModel.setDesc(records.get(i).desc);
                videoModel.setFilings(records.get(i).filings);
                videoModel.setHotNum(records.get(i).hotNum);
                videoModel.setTotalEpisode(records.get(i).totalEpisode);
                list.add(videoModel);
                if (number != -1 && (i + 1) % number == 0) {
                    VideoModel videoModel1 = new VideoModel();
                    videoModel1.setAd(true);
                    list.add(videoModel1);
                }
            }
            return list;
        } else {
            // Errors are thrown so a non-200 code reaches onVideoListError, not onVideoListLoaded.
            throw new RuntimeException(response.getMsg());
        }
    }

    /**
     * Replaces the adapter's content with the rebuilt list; for the first page only, playback is
     * posted so it runs after the pager has laid out its pages.
     */
    private void onVideoListLoaded(Serializable o) {
        pageIndex++;
        videoList.clear();
        videoList.addAll((ArrayList<VideoModel>) o);
        adapter.notifyDataSetChanged();
        if (pageIndex == 1) {
            binding.viewPager2.post(()->{
                playVideoAt(binding.viewPager2.getCurrentItem());
            });
        }
    }

    private void onVideoListError(Throwable e) {
        e.printStackTrace();
        ToastUtil2.showShortToast(context, "网络异常，请稍后再试!");
    }

    /**
     * Returns at once for an empty feed; an item without a URL is resolved through
     * loadVideoDetail, which calls back here once it has one.
     */
    private void playVideoAt(int position) {
        if (videoList.size() == 0) return;
        if (TextUtils.isEmpty(videoList.get(position).getUrl())) {
            //解析真实地址
            loadVideoDetail(position);
            return;
        }
        int childCount = binding.viewPager2.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View childAt = binding.viewPager2.getChildAt(i);
            Tiktok2Adapter.VideoItemHolder videoItemHolder = (Tiktok2Adapter.VideoItemHolder) childAt.getTag();
            if (videoItemHolder.position == position) {
                VideoModel videoModel = videoList.get(position);
                // All saved records are read to find the resume point for this episode; if none
                // matches, playback starts from the beginning.
                playDuration = 0;
                // Scans the whole VideoRecord table; the first record whose video id matches this
                // item's episode id sets the resume point.
                List<VideoRecord> videoRecords = LitePal.findAll(VideoRecord.class);
                for (VideoRecord videoRecord : videoRecords) {
                    if (videoRecord.getVideoId() == videoModel.getEspId()) {
                        playDuration = (int) videoRecord.getDuration();
                        Logger2.debug(tag, "playDuration------" + playDuration);
                        break;
                    }
                }
                // The player must be released and removed from its old parent before it can be
                // added to this page's container.
                videoView.release();
                detachFromParent(videoView);
                VideoModel videoModel1 = videoList.get(position);
                // adLoader decides the URL that is played; it is the item's own URL that goes in.
                String proxyUrl = adLoader.getPlayUrl(videoModel1.getUrl());
                DebugLog.log("startPlay: position: " + position + "  " + "url: " + proxyUrl);
                //播放之前将VideoView添加到一个合适的容器中
                videoView.skipPositionWhenPlay((int) playDuration);
                videoView.setUrl(proxyUrl);
                currentView = videoItemHolder.tikTokView;
                currentView.setTvMore("观看全集");
                currentView.setCurrentPosition(position);
                currentView.setTotalNum(videoModel1.getTotalEpisode() + "集");
                currentView.setShortVideoViewInterface(this);
                currentView.setName(videoModel1.getTitle());
                currentView.setClassyType(videoModel1.getClassify());
                currentView.setDes("第1集 | " + (TextUtils.isEmpty(videoModel1.getDesc()) ? "暂无简介" : videoModel1.getDesc()));
                currentView.setFilling(videoModel1.getFilings());
                currentView.updateZanState(videoModel1.isZan(), videoModel1.getZanNum(), binding.viewPager2.getCurrentItem());
                currentView.updateCollectState(videoModel1.isCollect(), videoModel1.getCollectNum(), binding.viewPager2.getCurrentItem());
                currentView.updateForwardCount(videoModel1.getShareNum(), binding.viewPager2.getCurrentItem());
                currentView.setHotVisible(listMode == 0);
                // Binding the overlay as a control component lets it receive the player's state
                // changes.
                controller.addControlComponent(videoItemHolder.tikTokView, true);
                // Index 0 puts the player beneath the container's other children.
                videoItemHolder.container.addView(videoView, 0);
                videoView.start();
                break;
            }
        }
        // Runs after every play attempt, even when no attached holder matched the position.
        loadPraiseInfo();
    }

    private void loadVideoDetail(int position) {
        DetailBodyBean bean = new DetailBodyBean();
        // The episode id is sent as a string; the user id is left empty when no user info exists.
        bean.id = videoList.get(position).getVideoId();
        bean.episodeId = videoList.get(position).getEspId() + "";
        bean.typeId = TYPE_ID;
        bean.userId = AppRepository.getInstance().getUserInfo2() == null ? "" : AppRepository.getInstance().getUserInfo2().id + "";
        Logger2.debug(tag, "request bean: " + bean);
        getApiService().videoDetail(bean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((response) -> {
            onVideoDetailResponse(position, response);
        }, this::onVideoDetailError);
    }

    public final void onVideoDetailError(Throwable throwable) {
        throwable.printStackTrace();
        ToastUtil2.showShortToast(context, "网络异常，请稍后再试!");
    }

    /**
     * Non-200 responses are dropped with no message. Only the resolved item is marked selected,
     * and then the current page is played, which is that item unless the user has moved on.
     */
    public final void onVideoDetailResponse(int position, BaseResponse response) {
        if (response.getCode() == 200) {
            detailBack = (VideoDetailBack) response.getData();
            for (VideoModel videoModel : videoList) {
                videoModel.setSelect(false);
            }
            VideoModel videoModel = videoList.get(position);
            videoModel.setSelect(true);
            videoModel.setUrl(((VideoDetailBack) response.getData()).url);
            if (TextUtils.isEmpty(videoModel.getUrl())) {
                ToastUtil2.showShortToast(context, "播放地址有误,请稍后重试");
                return;
            }
            playVideoAt(binding.viewPager2.getCurrentItem());
        }
    }

    @Override
    public void lazyLoadData() {
        // First load of the feed, starting from page 1 while pageIndex is 0.
        loadVideoList();
    }

    private void shareVideo() {
        // Fetches platform info for the share URL, then shares the record behind the current item;
        // with no matching record nothing happens.
        AppRepository.getInstance().getPlatform2(new AppRepository.ResultCallback() {

            @Override
            public void onResult(boolean isSuccess, Object o) {
                PlatFormBack platFormBack = (PlatFormBack) o;
                VideoBack back = findVideoBack(Integer.parseInt(videoList.get(binding.viewPager2.getCurrentItem()).getId()));
                if (back == null) return;

                WxShare.ShareInfo info = new WxShare.ShareInfo();
                info.url = platFormBack.shareUrl;
                info.title = back.name;
                // The description is fixed text, while the title and image come from the record.
                info.des = "边看短剧还能边赚钱，赶紧来~";
                info.imgUrl = back.cover;
                info.imgOnly = true;
                info.typeId = back.typeId;
                info.movieId = back.movieId + "";
                DialogManager.getInstance().showShareTaskDialog(getActivity(), info);
            }

            @Override
            public void onError2(Exception e) {
                ToastUtil2.showShortToast(getActivity(), "信息获取失败！");
            }
        }, false);
    }

    @Override
    public void onMoreClick() {
        // Opens the record behind the current item by its type; onTitleClick does the same.
        VideoBack back = findVideoBack(Integer.parseInt(videoList.get(binding.viewPager2.getCurrentItem()).getId()));
        if (back == null) return;
        RecyclerUtils.openVideoByType(getActivity(), back);
    }

    @Override
    public void onTitleClick() {
        VideoBack back = findVideoBack(Integer.parseInt(videoList.get(binding.viewPager2.getCurrentItem()).getId()));
        if (back == null) return;
        RecyclerUtils.openVideoByType(getActivity(), back);
    }

    @Override
    public void onForwardClick() {
        shareVideo();
    }

    @Override
    public void onCollectClick() {
        toggleCollect();
    }

    @Override
    public void onHotClick() {
        // Posts the list mode in a string event under the "watch_task" tag.
        EventBus.getDefault().post("排行榜:" + listMode, "watch_task");
    }

    @Override
    public void onZanClick() {
        //调用点赞接口
        LoadingDialog.show(context);
        PraiseRequestBean requestBean = new PraiseRequestBean();
        // Action 0 removes the like and 1 adds it, based on the item's local flag.
        requestBean.action = (videoList.get(binding.viewPager2.getCurrentItem()).isZan()) ? 0 : 1;
        requestBean.id = videoList.get(binding.viewPager2.getCurrentItem()).getEspId();
        requestBean.typeId = TYPE_ID;
        requestBean.source = 0;
        requestBean.episodeIndex = 0;
        Logger2.debug(tag, requestBean.toString());
        String json = new Gson().toJson(requestBean);
        String time = "" + System.currentTimeMillis() / 1000;
        // As with collect, the keys are signed in alphabetical order; the id field is signed under
        // the key movieId, and source and episodeIndex are both 0.
        String sign = RecyclerUtils.buildSign(time,
                "action" + requestBean.action + "episodeIndex" + requestBean.episodeIndex + "movieId" + requestBean.id + "source" + 0 + "typeId" + requestBean.typeId);
        String encrypt = RecyclerUtils.rsaEncrypt(json);
        KeyBean keyBean = new KeyBean();
        keyBean.key = encrypt;
        getApiService().doPraise(time, sign, keyBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onPraiseResponse, this::onPraiseError);
    }

    public final void onPraiseError(Throwable throwable) {
        throwable.printStackTrace();
        ToastUtil2.showShortToast(context, "操作失败！请稍后重试");
        LoadingDialog.dismiss();
    }

    /**
     * The toast reads the local flag before any refresh; the new state and totals come from
     * loadPraiseInfo, not from flipping the flag here.
     */
    public final void onPraiseResponse(BaseResponse baseResponse) {
        if (responseHelper.isSuccess(baseResponse)) {
            if (baseResponse.getCode() == 200) {
                if (videoList.get(binding.viewPager2.getCurrentItem()).isZan()) {
                    ToastUtil2.showShortToast(context, "取消点赞");
                } else {
                    ToastUtil2.showShortToast(context, "点赞成功");
                }
                loadPraiseInfo();
            }
        } else {
            responseHelper.handleError(baseResponse);
        }
        LoadingDialog.dismiss();
    }

    /**
     * Only a FrameLayout parent is removed from; under any other parent type the view stays
     * attached.
     */
    public static void detachFromParent(View view) {
        if (view == null) return;
        ViewParent parent = view.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(view);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.release();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding always pauses, while showing again resumes only if playable is set.
        if (hidden) {
            if (videoView != null) {
                videoView.pause();
            }
        } else {
            if (playable) {
                if (videoView != null) {
                    videoView.resume();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            // Resumes only when the fragment is both playable and not hidden, matching
            // onHiddenChanged.
            if (playable) {
                if (!isHidden()) {
                    videoView.resume();
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        //记录播放时长
        if (videoList.size() == 0 || videoList.get(binding.viewPager2.getCurrentItem()).isAd())
            return;

        // Saves the current item's position as its resume point for the next playVideoAt.
        playDuration = videoView.getCurrentPosition();
        List<VideoRecord> all = LitePal.findAll(VideoRecord.class);
        for (VideoRecord videoRecord : all) {
            // An existing record for this episode is overwritten through updateAll on its videoId;
            // otherwise a new row is saved below.
            if (videoRecord.getVideoId() == videoList.get(binding.viewPager2.getCurrentItem()).getEspId()) {
                //存在，则更新
                VideoRecord videoRecord1 = new VideoRecord();
                videoRecord1.setVideoId(videoList.get(binding.viewPager2.getCurrentItem()).getEspId());
                videoRecord1.setDuration(playDuration);
                videoRecord1.updateAll("videoId = ?", videoList.get(binding.viewPager2.getCurrentItem()).getEspId() + "");
                return;
            }
        }
        if (!videoList.get(binding.viewPager2.getCurrentItem()).isAd()) {
            //不存在
            VideoRecord videoRecord = new VideoRecord();
            videoRecord.setVideoId(videoList.get(binding.viewPager2.getCurrentItem()).getEspId());
            videoRecord.setDuration(playDuration);
            videoRecord.save();
        }
    }

    /**
     * Only stores the flag; it takes effect at the next onResume or when the fragment is shown
     * again.
     */
    public void setPlayable(boolean playable) {
        this.playable = playable;
    }
}
