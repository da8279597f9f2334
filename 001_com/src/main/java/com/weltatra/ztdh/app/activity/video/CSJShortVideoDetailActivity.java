/*
 * Hosts the drama SDK's detail fragment for one drama and overlays the app's own controls: title,
 * episode list, speed, like, collect and share. It keeps playback progress in a local LitePal
 * table and in a server history record, and gates locked episodes behind a reward-ad unlock flow.
 * The launch values reach it through static fields that startActivity sets before the intent
 * fires. initView loads the stored history entity, and every result path then calls setupControls,
 * which requests the detail and introduction. The detail response sets thirdPlayId, from which the
 * SDK widget is built. After that, SDK callbacks keep currentEpisode, groupId, totalEpisodes,
 * countList and history up to date, and the click handlers and uploads read those same fields.
 */
package com.weltatra.ztdh.app.activity.video;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.djx.DJXPlaySpeedScope;
import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXCustomView;
import com.bytedance.sdk.djx.IDJXService;
import com.bytedance.sdk.djx.IDJXWidget;
import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaAdCustomProvider;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.djx.model.DJXUnlockModeType;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.activity.HomeActivity;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.base.BaseActivity;
import com.weltatra.ztdh.app.base.ResultCallback;
import com.weltatra.ztdh.app.database.HistoryDatabaseManager;
import com.weltatra.ztdh.app.database.VideoRecord;
import com.weltatra.ztdh.app.databinding.AcShortvideodetailBinding;
import com.weltatra.ztdh.app.dialog.OnValueSelectedListener;
import com.weltatra.ztdh.app.dialog.ShortVideoBottomPopupDialog;
import com.weltatra.ztdh.app.util.DialogManager;
import com.weltatra.ztdh.app.util.WxShare;
import com.weltatra.ztdh.app.view.ShortVideoAdDrawView;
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
import com.weltetor.app.common.net.bean.TaskConfigBean;
import com.weltetor.app.common.net.bean.VideoBack;
import com.weltetor.app.common.net.bean.VideoDetailBack;
import com.weltetor.app.common.net.bean.VideoIntroduceBack;
import com.weltetor.app.common.net.bean.VideoSearch;
import com.weltetor.app.common.net.bean.WelfareBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import adconfig.AdCodeIds;
import adconfig.AdConfigReader;

import app.util.DebouncedClickListener;
import app.util.EpisodeAdPlanner;
import app.util.NetworkUtils;
import app.util.PreferenceUtils;
import app.util.ReadTimerManager;
import app.util.RecyclerUtils;
import app.util.ToastUtil2;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.uber.autodispose.ObservableSubscribeProxy;

import loading.LoadingDialog;

import logging.Logger2;

import org.litepal.LitePal;
import org.litepal.tablemanager.Connector;
import org.simple.eventbus.Subscriber;

import prefs.PermissionSpUtils;

import app.weltetor.bridge.SessionHelper;

import unlock.UnlockTimer;

import entity.VideoHistoryEntity;

/**
 * 穿山甲短剧详情页
 */
public class CSJShortVideoDetailActivity extends BaseActivity<AcShortvideodetailBinding> {

    /**
     * True between an SDK play or continue callback and the next pause, over, close, switch,
     * request or completion callback. startFadeOut schedules the overlay hide only while this is
     * set.
     */
    public boolean playing;
    /**
     * Position last reported by onDurationChange, or restored from the VideoRecord row for the
     * current groupId in onDJXVideoPlay. onDJXPageChange and onStop write it back to LitePal.
     */
    public long playDuration;
    /**
     * Created in initHeadView before any unlock callback can run. Its isActive state decides
     * whether an ad unlock is attempted or the failure dialog appears. It is released in
     * onDestroy.
     */
    public UnlockTimer timer;
    /**
     * SDK group_id of the episode last passed to onDJXVideoPlay. It is the key of the VideoRecord
     * rows, so 0 until the first play callback.
     */
    public int groupId;
    public IDJXWidget dramaWidget;
    public VideoDetailBack videoDetail;
    public VideoIntroduceBack videoIntro;
    public TTNativeExpressAd nativeAd;
    /**
     * Defaults of 5 and 10. getDetail overwrites both from the GROUP_UNLOCK ad config, or sets 20
     * and 10 when the step entry is empty or "-1". adStartIndex goes to the SDK unlock config and
     * the episode-status query. adEpisodeStep is the episode count in each unlock request.
     */
    public int adStartIndex = 5;
    public int adEpisodeStep = 10;
    /**
     * Static, so the values come from the most recent startActivity call and are shared by every
     * instance of this screen. The requests and the history lookup read them.
     */
    public static int videoId;
    public static String typeId;
    public static String fromGid = "";
    public long watchStartTime;
    public boolean adPending;
    /**
     * Episode number starting at 1, or -1 until the detail response or the SDK supplies one.
     * Requests that need a zero-based index subtract 1, and onPause skips the history upload while
     * it is still -1.
     */
    public int currentEpisode = -1;
    public Animation fadeInAnim, fadeOutAnim;
    public static DJXWidgetDramaDetailParams.DJXDramaEnterFrom enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT;
    /**
     * Set to currentEpisode in onDJXVideoOver, before the next episode's play callback moves
     * currentEpisode. onAdError compares against it to decide which way to jump.
     */
    public int previousEpisode = -1;
    /**
     * Starts true so that the first onDJXPageChange, fired when the widget first loads, is
     * consumed without writing a VideoRecord row.
     */
    public boolean pendingAutoPlay = true;
    public boolean collected = false;
    public boolean praised = false;
    /**
     * A single Runnable instance, so stopFadeOut can remove exactly the callback that startFadeOut
     * posted.
     */
    public final Runnable hideControlsTask = () -> hideControls();
    public PraiseBack praiseInfo;
    /**
     * One CountBean per episode. Each onDJXVideoPlay rebuilds it, and the episode dialog opened
     * from tvMore reads it and changes its selection flags.
     */
    public List countList = new ArrayList<>();
    /**
     * When false, dispatchTouchEvent swallows move events so the SDK pager cannot be swiped. The
     * draw-ad listener sets it through setCanSkip, and each onDJXVideoPlay sets it back to true.
     */
    public boolean controlsEnabled = true;
    /**
     * Episode count as a string, taken from the SDK "total" key. getDetailDrawAdPositions sets it
     * to "40" when it is missing.
     */
    public String totalEpisodes;
    /**
     * Null until the local history query in initView finishes. setupControls runs only after it is
     * assigned, and most later code dereferences it.
     */
    public VideoHistoryEntity history = null;
    /**
     * Drama id from the server detail response. It is passed to DJXWidgetDramaDetailParams and to
     * requestDrama.
     */
    public long thirdPlayId;
    public int dramaId;
    /**
     * Sorted copy of the WATCH_SHORT_COIN task list from the first welfare response. Later
     * responses are compared against it index by index.
     */
    public List taskList = new ArrayList<>();
    /**
     * Passes its arguments through static fields rather than intent extras, so a later launch
     * replaces what an existing instance reads.
     */
    public static void startActivity(Context context, String typeId, int videoId, DJXWidgetDramaDetailParams.DJXDramaEnterFrom from, String fromGid) {
        Intent intent = new Intent(context, CSJShortVideoDetailActivity.class);
        CSJShortVideoDetailActivity.videoId = videoId;
        CSJShortVideoDetailActivity.typeId = typeId;
        enterFrom = from;
        CSJShortVideoDetailActivity.fromGid = fromGid;
        context.startActivity(intent);
    }
    /**
     * Besides the static fields, this overload puts extras on the intent. loadDramaWidget applies
     * "duration" and "episodeIndex" only when they are positive.
     */
    public static void startActivity(Context context, String typeId, int videoId, String history, DJXWidgetDramaDetailParams.DJXDramaEnterFrom from, String fromGid, int duration, int episode) {
        Intent intent = new Intent(context, CSJShortVideoDetailActivity.class);
        intent.putExtra("historyIndex",history);
        intent.putExtra("historyVideoId",videoId);
        intent.putExtra("duration",duration);
        intent.putExtra("episodeIndex",episode);
        CSJShortVideoDetailActivity.videoId = videoId;
        CSJShortVideoDetailActivity.typeId = typeId;
        enterFrom = from;
        CSJShortVideoDetailActivity.fromGid = fromGid;
        context.startActivity(intent);
    }
    /**
     * 分享视频
     */
    private void shareVideo() {
        // Runs only when both the detail and the introduction have loaded; otherwise the click
        // does nothing. The platform callback supplies the share URL, the title comes from the
        // detail, and the image is the introduction's cover, or an empty string when there is
        // none.
        if (videoDetail != null && videoIntro != null) {
            AppRepository.getInstance().getPlatform2(new AppRepository.ResultCallback() {
                @Override
                public void onResult(boolean success, Object data) {
                    onPlatformResult(success, (PlatFormBack) data);
                }

                @Override
                public void onError2(Exception e) {
                    ToastUtil2.showShortToast(CSJShortVideoDetailActivity.this, "信息获取失败！");
                }

                private void onPlatformResult(boolean success, PlatFormBack back) {
                    WxShare.ShareInfo info = new WxShare.ShareInfo();
                    info.url = back.shareUrl;
                    info.title = videoDetail.name;
                    info.des = "边看短剧还能边赚钱，赶紧来~";
                    info.imgUrl = getVideoIntro(CSJShortVideoDetailActivity.this) == null ? "" : getVideoIntro(CSJShortVideoDetailActivity.this).cover;
                    info.imgOnly = true;
                    info.typeId = videoDetail.typeId;
                    info.movieId = "" + videoDetail.id;
                    DialogManager.getInstance().showShareTaskDialog(CSJShortVideoDetailActivity.this, info);

                }
            }, false);
        }
    }

    /**
     * Handles only the first WATCH_SHORT_COIN entry that is not done, then breaks. The first time,
     * or when the task count changes, it seeds taskList and resets the money animation to 0.
     * Otherwise it diffs the new list against taskList.
     */
    public final void onWelfareResult(BaseResponse response) {
        if (response.getCode() == 200) {
            for (Object o : ((ArrayList) response.getData())) {
                WelfareBean wfb = (WelfareBean) o;
                Logger2.print("任务", "是否符合条件", "" + wfb.flag.equals("WATCH_SHORT_COIN"), "" + !wfb.isDone, wfb.toString());
                if (wfb.flag.equals("WATCH_SHORT_COIN") && !wfb.isDone) {
                    if (taskList.isEmpty() || taskList.size() != wfb.taskList.size()) {
                        taskList.addAll(wfb.taskList);
                        // Both lists are sorted by number, so index i in taskList and in the
                        // server list refer to the same task.
                        taskList.sort(Comparator.comparingInt((WelfareBean.TaskBean task) -> welfareTaskSortKey(task)));
                        Logger2.print("任务", "初始化任务", wfb.toString());
                        RecyclerUtils.animateMoney(0);
                    } else {
                        wfb.taskList.sort(Comparator.comparingInt((WelfareBean.TaskBean task) -> welfareTaskNumber(task)));
                        checkWelfareTasks(wfb.taskList);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Adds up the rewards of the tasks already done locally. At the first index whose done flag
     * differs from the server's, it copies the server flag, adds that task's reward and stops.
     * Example: local done flags [true, false, false] with rewards 10, 20, 30 against server [true,
     * true, false] gives 10, then 20 at index 1, so it animates 30. One change is applied per
     * call.
     */
    public final void checkWelfareTasks(List welfareTasks) {
        Logger2.print("任务", "检查任务");
        int totalReward = 0;

        for (int index = 0; index < taskList.size(); ++index) {
            WelfareBean.TaskBean wTask = (WelfareBean.TaskBean) taskList.get(index);
            WelfareBean.TaskBean welfareTask = (WelfareBean.TaskBean) welfareTasks.get(index);
            if (wTask.isDone) {
                totalReward = totalReward + wTask.rewardNum;
            }

            Logger2.print("任务", "匹配任务:" + index, wTask.toString(), welfareTask.toString());
            if (wTask.isDone != welfareTask.isDone) {
                ((WelfareBean.TaskBean) taskList.get(index)).isDone = welfareTask.isDone;
                totalReward = totalReward + welfareTask.rewardNum;
                break;
            }
        }
        RecyclerUtils.animateMoney(totalReward);
    }

    /**
     * Sends currentEpisode as the episode string, so "-1" when no episode is known yet.
     */
    public final void recordHistory() {
        uploadHistory(currentEpisode + "");
    }

    /**
     * The JSON body is RSA-encrypted into KeyBean, and the signature covers the timestamp plus
     * key-value pairs joined in alphabetical key order. Example: index "3", videoId 42, typeId
     * "1", 65 seconds watched gives "episode3id42typeId1watchDuration65".
     */
    public final void uploadHistory(String index) {
        Logger2.info("穿山甲短剧", "记录播放历史: " + index + ", vh = " + history.toString() + ", id = " + videoId);
        HistoryRequestBean historyBody = new HistoryRequestBean();
        historyBody.id = history.getId();
        historyBody.typeId = typeId;
        historyBody.episode = index;
        historyBody.playDuration = history.getPlayDuration();
        // watchStartTime is reset in setupControls and onResume, so this measures whole seconds
        // since then. Example: 90,500 ms elapsed becomes "90".
        if (watchStartTime != 0L) {
            //毫秒转秒
            historyBody.watchDuration = "" + (int) ((System.currentTimeMillis() - watchStartTime) / 1000L);
        }
        Logger2.debug("穿山甲短剧", historyBody.toString());
        String body = new Gson().toJson(historyBody);
        String timestamp = System.currentTimeMillis() / 1000L + "";
        String wxDuration = "";
        // watchDuration joins the signed string only when the body carries it, so the signature
        // and the body match.
        if (historyBody.watchDuration != null) wxDuration = "watchDuration" + historyBody.watchDuration;
        String signBody = "episode" + index + "id" + videoId + "typeId" + typeId + wxDuration;
        String sign = RecyclerUtils.buildSign(timestamp, signBody);
        KeyBean keyBean = new KeyBean();
        keyBean.key = RecyclerUtils.rsaEncrypt(body);
        getApiService().commitHistotyMovie(timestamp, sign, keyBean)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onHistorySaved(response)
                        , e -> historyError(e));
    }

    //看广告解锁
    public final void initUnlockTimer() {
        // The shield callback shows the unlock-failure dialog with the remaining seconds the timer
        // reports. The countdown-end callback only logs.
        timer = new UnlockTimer();
        timer.setOnTimerStateListener(new UnlockTimer.OnTimerStateListener() {
            @Override
            public void onShieldTriggered(UnlockTimer.TimerState state, long progress) {
                showUnlockFailFor(CSJShortVideoDetailActivity.this,progress);// 显示屏蔽提示
                Logger2.info("解锁弹窗", "触发屏蔽," + state.getDescription() + ",剩余时间:" + progress);
            }

            @Override
            public void onCountdownEnd() {
                Logger2.info("解锁弹窗", "倒计时结束");
            }
        });
    }
    /**
     * Logs every SDK ad event after calling super; it changes no activity state.
     */
    public class AdListener extends IDJXAdListener {//广告相关的回调
        @Override
        public void onDJXAdClicked(Map map) {
            super.onDJXAdClicked(map);
            Logger2.info("穿山甲短剧", "onDJXAdClicked: " + map);
        }

        @Override
        public void onDJXAdFillFail(Map map) {
            super.onDJXAdFillFail(map);
            Logger2.info("穿山甲短剧", "onDJXAdFillFail: " + map);
        }

        @Override
        public void onDJXAdPlayComplete(Map map) {
            super.onDJXAdPlayComplete(map);
            Logger2.info("穿山甲短剧", "onDJXAdPlayComplete: " + map);
        }

        @Override
        public void onDJXAdPlayContinue(Map map) {
            super.onDJXAdPlayContinue(map);
            Logger2.info("穿山甲短剧", "onDJXAdPlayContinue: " + map);
        }

        @Override
        public void onDJXAdPlayPause(Map map) {
            super.onDJXAdPlayPause(map);
            Logger2.info("穿山甲短剧", "onDJXAdPlayPause: " + map);
        }

        @Override
        public void onDJXAdPlayStart(Map map) {
            super.onDJXAdPlayStart(map);
            Logger2.info("穿山甲短剧", "onDJXAdPlayStart: " + map);
        }

        @Override
        public void onDJXAdRequest(Map map) {
            super.onDJXAdRequest(map);
            Logger2.info("穿山甲短剧", "onDJXAdRequest: " + map);
        }

        @Override
        public void onDJXAdRequestFail(int code, String msg, Map map) {
            super.onDJXAdRequestFail(code, msg, map);
            Logger2.info("穿山甲短剧", "onDJXAdRequestFail: " + code + ",msg " + msg + ",map " + map);
        }

        @Override
        public void onDJXAdRequestSuccess(Map map) {
            super.onDJXAdRequestSuccess(map);
            Logger2.info("穿山甲短剧", "onDJXAdRequestSuccess: " + map);
        }

        @Override
        public void onDJXAdShow(Map map) {
            super.onDJXAdShow(map);
            Logger2.info("穿山甲短剧", "onDJXAdShow: " + map);
        }

        @Override
        public void onRewardVerify(Map map) {
            super.onRewardVerify(map);
            Logger2.info("穿山甲短剧", "onRewardVerify: " + map);
        }

        @Override
        public void onSkippedVideo(Map map) {
            super.onSkippedVideo(map);
            Logger2.info("穿山甲短剧", "onSkippedVideo: " + map);
        }
    }

    /**
     * Turns SDK playback events into the playing flag, overlay visibility, read-timer start and
     * stop, the per-episode progress in LitePal, and the history fields uploaded to the server.
     */
    public class DramaListener extends IDJXDramaListener {
        @Override
        public View createCustomView(ViewGroup container, Map map) {
            Logger2.debug("穿山甲短剧", "createCustomView: " + map);
            return super.createCustomView(container, map);
        }

        /**
         * Stops the video read timer so it does not keep counting after the SDK closes the player.
         */
        @Override
        public void onDJXClose() {
            super.onDJXClose();
            Logger2.debug("穿山甲短剧", "onDJXClose: ");
            playing = false;
            ReadTimerManager.getInstance(contextForClose(CSJShortVideoDetailActivity.this)).stop(ReadTimerManager.ReadType.READ_TYPE_VIDEO);
        }

        /**
         * Hides the overlay and stores playDuration against groupId, which still holds the value
         * from the last onDJXVideoPlay.
         */
        @Override
        public void onDJXPageChange(int p0, Map p1) {
            super.onDJXPageChange(p0, p1);
            playing = false;
            ((AcShortvideodetailBinding) bindingForPageChange(CSJShortVideoDetailActivity.this)).playGroup.setVisibility(View.INVISIBLE);
            Logger2.debug("穿山甲短剧", "onDJXPageChange: " + p0 + ", map: " + p1);
            // The early return also skips the index update below, so the first page change leaves
            // currentEpisode unchanged.
            if (isPendingAutoPlay(CSJShortVideoDetailActivity.this)) {
                setPendingAutoPlay(CSJShortVideoDetailActivity.this, false);
                return;
            } else {
                boolean recordExists = false;
                // Scans every row. updateAll writes duration to all rows whose videoId matches,
                // and recordExists stops a duplicate insert below.
                Iterator iterator = LitePal.findAll(VideoRecord.class).iterator();

                while (iterator.hasNext()) {
                    VideoRecord record = (VideoRecord) iterator.next();
                    if (record.getVideoId() == groupId) {
                        VideoRecord updateRecord = new VideoRecord();
                        updateRecord.setVideoId(groupId);
                        updateRecord.setDuration(getPlayDuration(CSJShortVideoDetailActivity.this));
                        Logger2.debug("穿山甲短剧", "duration---" + getPlayDuration(CSJShortVideoDetailActivity.this));
                        updateRecord.updateAll(new String[]{"videoId = ?", groupId + ""});
                        recordExists = true;
                    }
                }

                if (!recordExists) {
                    VideoRecord newRecord = new VideoRecord();
                    newRecord.setVideoId(groupId);
                    newRecord.setDuration(getPlayDuration(CSJShortVideoDetailActivity.this));
                    Logger2.debug("穿山甲短剧", "duration---" + getPlayDuration(CSJShortVideoDetailActivity.this));
                    newRecord.save();
                }
            }

            // The index key is optional here; without it currentEpisode keeps its value.
            if (p1.containsKey("index")) {
                currentEpisode = Integer.parseInt(p1.get("index").toString());
            }

        }

        /**
         * A failed or started request shows the overlay, because no video is playing.
         */
        @Override
        public void onDJXRequestFail(int p0, String p1, Map p2) {
            super.onDJXRequestFail(p0, p1, p2);
            Logger2.debug("穿山甲短剧", "onDJXRequestFail: " + p0 + ",msg " + p1 + ",map " + p2);
            playing = false;
            startFadeIn();
        }

        @Override
        public void onDJXRequestStart(Map map) {
            super.onDJXRequestStart(map);
            Logger2.debug("穿山甲短剧", "onDJXRequestStart: " + map);
            playing = false;
            startFadeIn();
        }

        @Override
        public void onDJXRequestSuccess(List list) {
            super.onDJXRequestSuccess(list);
            Logger2.debug("穿山甲短剧", "onDJXRequestSuccess: " + list);
        }

        @Override
        public void onDJXSeekTo(int p0, long p1) {
            super.onDJXSeekTo(p0, p1);
            Logger2.debug("穿山甲短剧", "onDJXSeekTo: " + p0 + ", time: " + p1);
        }

        @Override
        public void onDJXVideoCompletion(Map p0) {
            super.onDJXVideoCompletion(p0);
            Logger2.debug("穿山甲短剧", "onDJXVideoCompletion: " + p0);
            playing = false;
            startFadeIn();
        }

        /**
         * Restarts the read timer, clears the shared paused flag in RecyclerUtils, and schedules
         * the overlay hide because playback has resumed.
         */
        @Override
        public void onDJXVideoContinue(Map p0) {
            super.onDJXVideoContinue(p0);
            ReadTimerManager.getInstance(contextForContinue(CSJShortVideoDetailActivity.this)).start(ReadTimerManager.ReadType.READ_TYPE_VIDEO);
            Logger2.debug("穿山甲短剧", "onDJXVideoContinue: " + p0);
            playing = true;
            //开启定时，播放到一定时长，没有任何操作则隐藏内容
            RecyclerUtils.paused = false;
            startFadeOut();
        }

        /**
         * Captures the finished episode before the next play callback overwrites currentEpisode.
         */
        @Override
        public void onDJXVideoOver(Map p0) {
            super.onDJXVideoOver(p0);
            Logger2.debug("穿山甲短剧", "onDJXVideoOver: " + p0);
            playing = false;
            //设置上一集
            previousEpisode = currentEpisode;
            Logger2.info("穿山甲短剧","设置上一集是:" + previousEpisode);
        }

        /**
         * Besides showing the overlay and stopping the read timer, each pause uploads the server
         * history, so progress is saved even if the app is killed afterwards.
         */
        @Override
        public void onDJXVideoPause(Map p0) {
            super.onDJXVideoPause(p0);
            Logger2.debug("穿山甲短剧", "onDJXVideoPause: " + p0);
            playing = false;
            RecyclerUtils.paused = true;
            startFadeIn();
            ReadTimerManager.getInstance(contextForPause(CSJShortVideoDetailActivity.this)).stop(ReadTimerManager.ReadType.READ_TYPE_VIDEO);
            recordHistory();
        }

        /**
         * Main sync point for each new episode. Every key read here is parsed. String.valueOf
         * turns a missing key into "null", so parseInt throws, and toString on a missing key
         * throws NullPointerException.
         */
        @Override
        public void onDJXVideoPlay(Map map) {
            super.onDJXVideoPlay(map);
            playing = true;
            // Re-enables swiping for the new episode until a draw ad reports that it cannot be
            // skipped.
            setCanSkip(CSJShortVideoDetailActivity.this, true);
            HomeActivity.prepareContext(contextForHomeTransition(CSJShortVideoDetailActivity.this));
            String group_id = String.valueOf(map.get("group_id"));
            String drama_id = String.valueOf(map.get("drama_id"));
            dramaId = Integer.parseInt(drama_id);
            groupId = Integer.parseInt(group_id);
            // The static videoId keeps the value passed to startActivity. The SDK drama id is kept
            // in dramaId and used for searchAds and the history's third-party id.
            Iterator<VideoRecord> videoRecordIterator = LitePal.findAll(VideoRecord.class).iterator();
            // If several rows share the groupId, the last one read wins.
            while (videoRecordIterator.hasNext()) {
                VideoRecord videoRecord = videoRecordIterator.next();
                //恢复该集已记录的播放进度
                if (videoRecord.getVideoId() == groupId) {
                    setPlayDuration(CSJShortVideoDetailActivity.this, (int) videoRecord.getDuration());
                    Logger2.debug("穿山甲短剧", "play---" + getPlayDuration(CSJShortVideoDetailActivity.this));
                }
            }

            // The stored value is a setting code. speedForCode maps 105/110/115/120/130 to
            // 0.5/1/1.5/2/3 (as the speed dialog applies them), and any other value, including
            // the default 1, means 1x.
            int index = (Integer) PreferenceUtils.getPref(contextForSpeed(CSJShortVideoDetailActivity.this), "speedRatio", 1);
            // Example: a stored code of 120 gives 2.0, so the label reads "x2.0".
            float speed = speedForCode(index);
            dramaWidget.setSpeedPlay(speed, DJXPlaySpeedScope.DJX_VIDEO_SPEED_SCOPE_DRAMA);
            Logger2.debug("穿山甲短剧", "group_id===" + groupId + "  , map  = " + map);
            String index1 = map.get("index").toString();
            currentEpisode = Integer.parseInt(index1);
            // history mirrors the SDK state so that the uploads and the ad planner see the current
            // episode.
            history.setEpisodeIndex(currentEpisode);
            //设置第三方短剧id
            history.setThirdPlayId(dramaId);
            String total = map.get("total").toString();
            totalEpisodes = total;
            String title = String.valueOf(map.get("title"));
            String type = String.valueOf(map.get("type"));
            String desc = String.valueOf(map.get("desc"));
            ((AcShortvideodetailBinding) bindingForTitle(CSJShortVideoDetailActivity.this)).tvTitle.setText(title);
            ((AcShortvideodetailBinding) bindingForTotal(CSJShortVideoDetailActivity.this)).totleNum.setText(totalEpisodes + "集");
            ((AcShortvideodetailBinding) bindingForType(CSJShortVideoDetailActivity.this)).type.setText(type);
            ((AcShortvideodetailBinding) bindingForSpeed(CSJShortVideoDetailActivity.this)).tvSpeed.setText("x" + speed);
            ((AcShortvideodetailBinding) bindingForDesc(CSJShortVideoDetailActivity.this)).tvDesc.setContent("第" + currentEpisode + "集 | " + (TextUtils.isEmpty(desc) ? "" : desc), false, null);
            ((AcShortvideodetailBinding) bindingForTitleClick(CSJShortVideoDetailActivity.this)).tvTitle.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    ((AcShortvideodetailBinding) bindingForMore(CSJShortVideoDetailActivity.this)).tvMore.callOnClick();
                }
            });
            ((AcShortvideodetailBinding) bindingForTitleVisibility(CSJShortVideoDetailActivity.this)).tvTitle.setVisibility(View.VISIBLE);  //顶部名字设为开启。
            history.setTitle(title);
            history.setTotalEpisodes(Integer.parseInt(totalEpisodes));
            history.setDesc(desc);
            history.setCoverImage(map.get("cover_image").toString());
            history.setStatus(Integer.parseInt(map.get("status").toString()));
            history.setVideoDuration(Integer.parseInt(map.get("video_duration").toString()));
            history.setType(map.get("type").toString());
            // Rebuilt from scratch. Bean indexes start at 0 and episode numbers at 1. Example:
            // total 3 and index "2" give beans 0, 1, 2 titled 第1集 to 第3集, with bean 1 selected.
            countList.clear();
            for (int i = 0; i < Integer.parseInt(totalEpisodes); i++) {
                CountBean countBean = new CountBean();
                countBean.setIndex(i);
                countBean.setTitle("第" + (i + 1) + "集");
                if (i == Integer.parseInt(index1) - 1) {
                    countBean.setSelect(true);
                } else
                    countBean.setSelect(false);

                countList.add(countBean);
            }
            // Runs after currentEpisode is set, because getPraise sends currentEpisode - 1.
            getPraiseFor(CSJShortVideoDetailActivity.this);
            startFadeOut();
            Logger2.debug("穿山甲短剧", "onDJXVideoPlay: " + map);
            ReadTimerManager.getInstance(contextForRecordSave(CSJShortVideoDetailActivity.this)).start(ReadTimerManager.ReadType.READ_TYPE_VIDEO);
            // The search result's id becomes the history's videoId, and the history is then
            // uploaded. Errors from this search are ignored.
            AppRepository.getInstance().searchAds(dramaId, new AppRepository.ResultCallback() {
                @Override
                public void onResult(boolean success, Object data) {
                    onSearchResult(success, (VideoSearch) data);
                }

                @Override
                public void onError2(Exception e) {
                }

                private void onSearchResult(boolean success, VideoSearch back) {
                    Logger2.debug("穿山甲短剧", "VideoBack: " + back);
                    history.setVideoId(Integer.parseInt(back.getId()));
                    recordHistoryFor(CSJShortVideoDetailActivity.this);
                }

            });
        }

        @Override
        public void onDramaGalleryClick(Map p0) {
            super.onDramaGalleryClick(p0);
            Logger2.debug("穿山甲短剧", "onDramaGalleryClick: " + p0);
        }

        @Override
        public void onDramaGalleryShow(Map p0) {
            super.onDramaGalleryShow(p0);
            Logger2.debug("穿山甲短剧", "onDramaGalleryShow: " + p0);
        }

        /**
         * Switching dramas clears playing, so the overlay hide is not rescheduled until the next
         * play.
         */
        @Override
        public void onDramaSwitch(Map p0) {
            super.onDramaSwitch(p0);
            Logger2.debug("穿山甲短剧", "onDramaSwitch: " + p0);
            playing = false;
        }

        /**
         * Keeps the position in two places: playDuration for the LitePal rows, and history, whose
         * value feeds the server upload and the resume position passed to the widget.
         */
        @Override
        public void onDurationChange(long p0) {
            super.onDurationChange(p0);
            setPlayDuration(CSJShortVideoDetailActivity.this, p0);
            history.setPlayDuration((int) p0);
        }

        @Override
        public void onRewardDialogShow(Map p0) {
            super.onRewardDialogShow(p0);
            Logger2.debug("穿山甲短剧", "onRewardDialogShow: " + p0);
        }

        @Override
        public void onUnlockDialogAction(String p0, Map p1) {
            super.onUnlockDialogAction(p0, p1);
            Logger2.debug("穿山甲短剧", "onUnlockDialogAction: " + p0 + ",map " + p1);
        }
    }

    /**
     * Needs history and thirdPlayId to be set first. It queries episode status, where only errors
     * are logged, then builds the config with the unlock, ad-view, playback and ad listeners. It
     * applies the intent overrides, creates the widget and puts its fragment into R.id.content. If
     * the SDK returns no widget or fragment, the screen finishes with a toast.
     */
    public final void loadDramaWidget() {

        //查询短剧需要解锁的剧集信息
        DJXSdk.service().getEpisodesStatus(history.getDramaId(), adStartIndex, new IDJXService.IDJXCallback() {
            @Override
            public void onSuccess(Object episodesStatusList, DJXOthers others) {
            }

            @Override
            public void onError(DJXError djxError) {
                Logger2.debug("解锁", "------查询解锁情况失败-----");
                Logger2.debug("解锁", "错误码:" + djxError.code + "  错误信息:" + djxError.msg);
            }
        });

        //配置广告，设置广告的回调监听和视频播放的回调监听
        DJXDramaDetailConfig config = DJXDramaDetailConfig.obtain(DJXDramaUnlockAdMode.MODE_SPECIFIC, adStartIndex, new UnlockListener())
                //不隐藏右上角更多按钮
                .hideMore(false)
                //隐藏框架内短剧信息（封面、标签、标题、关注等）
                .hideBottomInfo(true)
                //隐藏右侧点赞按钮
                .hideLikeButton(true)
                //隐藏右侧收藏按钮
                .hideFavorButton(true)
                //隐藏打赏面板
                .hideRewardDialog(true)
                // 设置底部版权信息距底部距离
                .setIcpTipsBottomMargin(50)
                // 显示顶部返回按钮并设置点击处理
                .hideBack(false,new DebouncedClickListener() {
                    // Behaves like the system back callback in setupControls: the screen finishes
                    // only when DialogManager does not show its recommend dialog.
                    @Override
                    public void onDebouncedClick(View v) {
                        if(!DialogManager.getInstance().showRecommendDialog(CSJShortVideoDetailActivity.this)) {
                            finish();
                        }
                    }
                })
                .adCustomProvider(new IDJXDramaAdCustomProvider() {//广告回调监听
                    // Builds the draw-ad view on top of the widget fragment's view. It returns
                    // null only when construction throws.
                    @Override
                    public IDJXCustomView getDetailAdDrawView() {
                        System.err.println("--------------------广告插入3");
                        try {
                            return new ShortVideoAdDrawView(
                                    getDramaWidget(CSJShortVideoDetailActivity.this).getFragment().getView(),
                                    TTAdSdk.getAdManager().createAdNative(contextForAdNative(CSJShortVideoDetailActivity.this)),
                                    new ShortVideoAdDrawView.OnAdEventListener() {
                                        // Example: the ad at position 4 fails. If previousEpisode
                                        // is 3, the viewer was moving forward, so nextIndex 5 is
                                        // greater than 3 and the widget jumps to 5. If
                                        // previousEpisode is 6, the viewer came back, so it stays
                                        // at 4.
                                        @Override
                                        public void onAdError(int position, int code, String message) {
                                            super.onAdError(position, code, message);
                                            int nextIndex = position + 1;
                                            Logger2.info("穿山甲短剧"," --------下一集：" + nextIndex + ", 上一集:" + previousEpisode);
                                            //广告加载失败时切换剧集
                                            if (nextIndex > previousEpisode) {
                                                getDramaWidget(CSJShortVideoDetailActivity.this).setCurrentDramaIndex(nextIndex); // 切到下一集
                                            } else {
                                                getDramaWidget(CSJShortVideoDetailActivity.this).setCurrentDramaIndex(position);
                                            }
                                        }
                                    },
                                    new ShortVideoAdDrawView.DrawAdListener() {
                                        // Passes the ad's skip state to controlsEnabled, which
                                        // blocks swipes while the ad cannot be skipped.
                                        @Override
                                        public void onCanSkip(boolean ok) {
                                            CSJShortVideoDetailActivity.setCanSkip(CSJShortVideoDetailActivity.this,ok);

                                        }
                                    });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    // Returns the episode indexes where the SDK inserts draw ads. A total under 5
                    // gives none. Otherwise the free count and step come from the GROUP_UNLOCK
                    // config; members read the second userList entry and others the first. Values
                    // that are missing or not numeric fall back to 4 and 10, and EpisodeAdPlanner
                    // turns them into positions.
                    @Override
                    public List getDetailDrawAdPositions() {
                        System.err.println("-----------广告插入:" + getTotalEpisodes(CSJShortVideoDetailActivity.this));
                        //没有总集数时按40集处理
                        if (getTotalEpisodes(CSJShortVideoDetailActivity.this) == null || getTotalEpisodes(CSJShortVideoDetailActivity.this).isEmpty() || "null".equals(getTotalEpisodes(CSJShortVideoDetailActivity.this))) {
                            // Assigns the field, so later reads of totalEpisodes also see "40".
                            totalEpisodes = "40";
                        }
                        int totalCount = Integer.parseInt(getTotalEpisodes(CSJShortVideoDetailActivity.this));
                        //5集以下不插广告
                        if (totalCount < 5) {
                            return new ArrayList<>();
                        }

                        new ArrayList<>();

                        String startValue = "2";
                        String stepValue = "10";

                        int cc = 0;
                        TaskConfigBean baseConfig2 = AppRepository.getInstance().getTaskBaseConfig2(null, true);
                        List<TaskConfigBean.AdTypeConfigListDTO> adTypeConfigList = baseConfig2.adTypeConfigList;
                        for (TaskConfigBean.AdTypeConfigListDTO ad : adTypeConfigList) {
                            Logger2.print("解锁", "循环1:" + ad.flag + "," + ad.name);
                            if (ad.flag.equals(AdCodeIds.GROUP_UNLOCK)) {
                                for (TaskConfigBean.AdTypeConfigListDTO.AdPageConfigListDTO page : ad.adPageConfigList) {
                                    Logger2.print("解锁", "寻找 " + JSON.toJSONString(page));
                                    if (page.flag.equals(AdCodeIds.KEY_FREE_COUNT)) {
                                        cc++;
                                        startValue = SessionHelper.getInstance().isMember() ?  page.userList.get(1).value : page.userList.get(0).value;
                                        // cc counts the two keys as they are found; once both are
                                        // seen, this break and the outer one at the end stop the
                                        // search.
                                        if (cc > 1) break;
                                    }
                                    if (page.flag.equals(AdCodeIds.KEY_STEP)) {
                                        cc++;
                                        stepValue = SessionHelper.getInstance().isMember() ?  page.userList.get(1).value : page.userList.get(0).value;
                                        if (cc > 1) break;
                                    }
                                }
                                if (cc > 1) break;
                            }
                        }
                        // Example: a configured value of "abc" fails parseInt and becomes "4".
                        if (startValue == null) {
                            startValue = "4";
                        } else {
                            try {
                                Integer.parseInt(startValue);
                            } catch (Exception e) {
                                startValue = "4";
                            }
                        }
                        if (stepValue == null) {
                            stepValue = "10";
                        } else {
                            try {
                                Integer.parseInt(stepValue);
                            } catch (Exception e) {
                                stepValue = "10";
                            }
                        }

                        List<Integer> adFreeList = EpisodeAdPlanner.getAdFreeEpisodes(getHistory(CSJShortVideoDetailActivity.this).getEpisodeIndex(), totalCount, adStartIndex, Integer.parseInt(startValue), Integer.parseInt(stepValue));
                        Logger2.info("解锁", "预设插入广告集数:" + JSON.toJSONString(adFreeList));
                        return adFreeList;
                    }
                })
                .listener(new DramaListener())
                .adListener(new AdListener());

        // The default of -1 marks a missing extra, and a value of 0 is also ignored, so only
        // positive values replace what history holds.
        if (getIntent().getIntExtra("duration", -1) > 0) {
            history.setPlayDuration(getIntent().getIntExtra("duration", 0));
        }
        if (getIntent().getIntExtra("episodeIndex", -1) > 0) {
            history.setEpisodeIndex(getIntent().getIntExtra("episodeIndex", 1));
        }
        // The widget opens thirdPlayId at the history's episode, resuming from its stored
        // position, with the launch's fromGid and enterFrom.
        DJXWidgetDramaDetailParams params = DJXWidgetDramaDetailParams
                .obtain(thirdPlayId, history.getEpisodeIndex(), config)
                .currentDuration(history.getPlayDuration())
                .fromGid(fromGid)
                .from(enterFrom);
        dramaWidget = DJXSdk.factory().createDramaDetail(params);
        if (dramaWidget == null || dramaWidget.getFragment() == null) {
            finish();
            ToastUtil2.showShortToast(this, "无法访问该影视资源,可能已被下架,code=10002");
            Logger2.debug("穿山甲短剧", "穿山甲内容为空, video = " + history.toString() + " , " + thirdPlayId);
            return;
        }
        Fragment dramaFragment = dramaWidget.getFragment();//获取fragment
        // Commits immediately and allows state loss, so the fragment is attached before this
        // method returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, dramaFragment).commitNowAllowingStateLoss();
    }

    @Override
    public void bodyMethod() {
    }

    /**
     * Keeps one unlock-failure dialog on screen at a time. Both dialog buttons reset it.
     */
    public boolean unlockDialogShown = false;

    /**
     * userCancelled is set when the SDK ends the flow with USER_CANCEL, and cleared when a new
     * reward ad starts loading.
     */
    public class UnlockListener implements IDJXDramaUnlockListener {
        public final CSJShortVideoDetailActivity activity = CSJShortVideoDetailActivity.this;
        public boolean rewardEnabled = true;
        public boolean userCancelled = false;

        /**
         * When the timer is inactive, the failure dialog appears first. In either case the flow is
         * confirmed at once, with adEpisodeStep episodes, the ad method, and !timer.isActive() as
         * the sixth argument.
         */
        @Override
        public void unlockFlowStart(DJXDrama drama, IDJXDramaUnlockListener.UnlockCallback unlockCallback, Map extraData) {
            if (!timer.isActive()) {
                showUnlockFailFor(CSJShortVideoDetailActivity.this,timer.getRemainingSeconds());// 显示屏蔽提示
            }
            DJXDramaUnlockInfo unlockInfo = new DJXDramaUnlockInfo(
                    drama.id,//短剧id
                    adEpisodeStep,//解锁集数
                    DJXDramaUnlockMethod.METHOD_AD,//使用广告方式解锁
                    false,
                    "",
                    !timer.isActive(), DJXUnlockModeType.UNLOCKTYPE_DEFAULT);
            Logger2.info("穿山甲短剧", "unlockFlowStart: " + drama);
            unlockCallback.onConfirm(unlockInfo);
        }

        /**
         * Returns without touching customAdCallback when the timer is inactive. Otherwise it shows
         * the loading dialog and picks the reward slot id from the ad config for the stored task
         * ids. It sends the user id and the device IP as a JSON extra, then hands the callback to
         * RewardVideoLoadListener.
         */
        @Override
        public void showCustomAd(DJXDrama drama, CustomAdCallback customAdCallback) {
            if (!timer.isActive()) {
                return;
            }
            LoadingDialog.show(CSJShortVideoDetailActivity.this);
            userCancelled = false;
            adPending = false;

            String groupKey = AdCodeIds.getCodeId(AdCodeIds.GROUP_REWARD, AdCodeIds.KEY_CSJ_DRAMA, PermissionSpUtils.getTaskIds(getSettings(CSJShortVideoDetailActivity.this)));

            System.err.println(" -------------激励视频广告位："+groupKey);

            String userId = AppRepository.getInstance().getUserInfo2() != null ? AppRepository.getInstance().getUserInfo2().id + "" : "";
            JSONObject gromoreExtra = new JSONObject();
            gromoreExtra.put("request_ip", NetworkUtils.fetchIpAddress());

            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(groupKey)
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .setUserID(userId)
                    .setMediationAdSlot(new MediationAdSlot.Builder()
                            .setExtraObject("gromoreExtra", gromoreExtra.toJSONString()).build())
                    .build();

            TTAdSdk.getAdManager().createAdNative(CSJShortVideoDetailActivity.this)
                    .loadRewardVideoAd(adSlot, new RewardVideoLoadListener(this, groupKey, customAdCallback));
        }

        /**
         * Shows the failure dialog again at the end of the flow if the timer became inactive
         * during it.
         */
        @Override
        public void unlockFlowEnd(DJXDrama djxDrama, UnlockErrorStatus unlockErrorStatus, Map map) {
            Logger2.info("穿山甲短剧", "unlockFlowEnd:  , " + unlockErrorStatus);
            if (unlockErrorStatus == UnlockErrorStatus.USER_CANCEL) {
                userCancelled = true;
            }
            if (!timer.isActive()) {
                showUnlockFailFor(CSJShortVideoDetailActivity.this,timer.getRemainingSeconds());// 显示屏蔽提示
            }
        }

    }

    /**
     * The -1 check skips the upload when no episode has been identified yet.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (currentEpisode != -1) recordHistory();
    }

    /**
     * Runs once history is set, from one of the three history callbacks. It registers back
     * handling, restarts the watch clock, builds 300 ms fade animations and fires the detail and
     * introduction requests; getDetail reads history, which is why the order matters. It then
     * wires the overlay buttons.
     */
    public final void setupControls() {
        getOnBackPressedDispatcher().addCallback(this,
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        if(!DialogManager.getInstance().showRecommendDialog(CSJShortVideoDetailActivity.this)) {
                            finish();
                        }
                    }
                }
        );
        this.watchStartTime = System.currentTimeMillis();
        this.getWindow().addFlags(128);
        this.fadeInAnim = new AlphaAnimation(0.0F, 1.0F);
        this.fadeInAnim.setDuration(300L);
        this.fadeOutAnim = new AlphaAnimation(1.0F, 0.0F);
        this.fadeOutAnim.setDuration(300L);
        this.mViewBinding.rlBanner.setVisibility(View.GONE);
        this.getDetail();
        this.getIntroduce();
        System.err.println("--------------------------------------------------进入");
        // Sends action 0 to remove a collection and 1 to add one, based on the last known
        // collected state.
        this.mViewBinding.rlCollect.setOnClickListener(new DebouncedClickListener() {
            public void onDebouncedClick(View v) {
                if (CSJShortVideoDetailActivity.this.collected) {
                    CSJShortVideoDetailActivity.doCollectFor(CSJShortVideoDetailActivity.this, 0);
                } else {
                    CSJShortVideoDetailActivity.doCollectFor(CSJShortVideoDetailActivity.this, 1);
                }

            }
        });
        this.mViewBinding.rlZan.setOnClickListener(new DebouncedClickListener() {
            public void onDebouncedClick(View v) {
                if (CSJShortVideoDetailActivity.this.praised) {
                    CSJShortVideoDetailActivity.doPraiseFor(CSJShortVideoDetailActivity.this, 0);
                } else {
                    CSJShortVideoDetailActivity.doPraiseFor(CSJShortVideoDetailActivity.this, 1);
                }

            }
        });

        this.mViewBinding.title.leftIv.setVisibility(View.GONE);
        this.mViewBinding.rlForward.setOnClickListener(new DebouncedClickListener() {
            public void onDebouncedClick(View v) {
                CSJShortVideoDetailActivity.shareFor(CSJShortVideoDetailActivity.this);
            }
        });
        // Does nothing until the first play callback has filled countList. The dialog gets a
        // zero-based current index, and a picked index i maps to episode i + 1. Example: picking 4
        // opens episode 5 and selects bean 4.
        this.mViewBinding.tvMore.setOnClickListener(new DebouncedClickListener() {
            public void onDebouncedClick(View v) {
                if (CSJShortVideoDetailActivity.getCountList(CSJShortVideoDetailActivity.this) != null && !CSJShortVideoDetailActivity.getCountList(CSJShortVideoDetailActivity.this).isEmpty()) {
                    VideoBack videoBack = new VideoBack();
                    videoBack.classify = CSJShortVideoDetailActivity.getVideoIntro(CSJShortVideoDetailActivity.this).classify;
                    videoBack.name = CSJShortVideoDetailActivity.getVideoIntro(CSJShortVideoDetailActivity.this).name;
                    videoBack.desc = CSJShortVideoDetailActivity.getVideoIntro(CSJShortVideoDetailActivity.this).introduce;
                    videoBack.cover = CSJShortVideoDetailActivity.getVideoIntro(CSJShortVideoDetailActivity.this).cover;
                    videoBack.totalEpisode = CSJShortVideoDetailActivity.this.videoDetail.totalEpisode;
                    DialogManager.getInstance().showVideoCountDialog(CSJShortVideoDetailActivity.this, CSJShortVideoDetailActivity.getCountList(CSJShortVideoDetailActivity.this), CSJShortVideoDetailActivity.this.currentEpisode - 1, videoBack, new OnValueSelectedListener() {
                        public void onValueSelected(int index) {
                            CSJShortVideoDetailActivity.getDramaWidget(CSJShortVideoDetailActivity.this).setCurrentDramaIndex(index + 1);

                            for (int i = 0; i < CSJShortVideoDetailActivity.getCountList(CSJShortVideoDetailActivity.this).size(); ++i) {
                                CountBean countBean = (CountBean) CSJShortVideoDetailActivity.getCountList(CSJShortVideoDetailActivity.this).get(i);
                                if (i == index) {
                                    countBean.setSelect(true);
                                } else {
                                    countBean.setSelect(false);
                                }
                            }

                        }
                    });
                }

            }
        });
        // Applies the chosen factor to the whole drama and updates the speed label.
        this.mViewBinding.tvSpeed.setOnClickListener(new DebouncedClickListener() {
            public void onDebouncedClick(View v) {
                new ShortVideoBottomPopupDialog(CSJShortVideoDetailActivity.this, new ResultCallback() {
                    public void onResult(Object value, int index) {
                        this.applySpeed((Float) value, index);
                    }

                    private void applySpeed(Float speedFactor, int index) {
                        CSJShortVideoDetailActivity.getDramaWidget(CSJShortVideoDetailActivity.this).setSpeedPlay(speedFactor, DJXPlaySpeedScope.DJX_VIDEO_SPEED_SCOPE_DRAMA);
                        ((AcShortvideodetailBinding) CSJShortVideoDetailActivity.bindingForSpeedText(CSJShortVideoDetailActivity.this)).tvSpeed.setText("x" + speedFactor);
                    }
                });
            }
        });
    }

    /**
     * The signature string joins action, id, a literal source of 0 and typeId. Example: action 1,
     * id 42, typeId "1" gives "action1id42source0typeId1".
     */
    private void doCollect(int action2) {
        LoadingDialog.show(this.mContext);
        CollectRequestBean bean = new CollectRequestBean();
        bean.setAction(action2);
        bean.setId(CSJShortVideoDetailActivity.videoId);
        bean.setTypeId(CSJShortVideoDetailActivity.typeId);
        String body = (new Gson()).toJson(bean);
        String timestamp = System.currentTimeMillis() / 1000L + "";
        String signBody = "action" + bean.action + "id" + bean.id + "source" + 0 + "typeId" + bean.typeId;
        String sign = RecyclerUtils.buildSign(timestamp, signBody);
        KeyBean keyBean = new KeyBean();
        keyBean.key = RecyclerUtils.rsaEncrypt(body);
        this.getApiService().collectMovie(timestamp, sign, keyBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onCollectResult(action2, response)
                        , e -> collectError(e));
    }
    /**
     * Sets the unlock start and step before the detail request; the widget is built after the
     * detail response, so these values are in place by then. A step that is empty or "-1" gives
     * the defaults 20 and 10.
     */
    public final void getDetail() {
        String first = AdConfigReader.readAdConfig(AppRepository.getInstance().getUserInfo2(), AdCodeIds.GROUP_UNLOCK, AdCodeIds.KEY_FREE_COUNT, PermissionSpUtils.getTaskConfig(this.mSetting));
        String second = AdConfigReader.readAdConfig(AppRepository.getInstance().getUserInfo2(), AdCodeIds.GROUP_UNLOCK, AdCodeIds.KEY_STEP, PermissionSpUtils.getTaskConfig(this.mSetting));
        if (TextUtils.isEmpty(second) || "-1".equals(second)) {
            this.adStartIndex = 20;
            this.adEpisodeStep = 10;
        } else {
            this.adStartIndex = Integer.parseInt(first);
            this.adEpisodeStep = Integer.parseInt(second);
        }

        LoadingDialog.show(this.mContext);
        DetailBodyBean bean = new DetailBodyBean();
        bean.id = this.history.getId();
        bean.typeId = CSJShortVideoDetailActivity.typeId;
        bean.userId = AppRepository.getInstance().getUserInfo2() != null ? "" + AppRepository.getInstance().getUserInfo2().id : "";
        Logger2.debug("穿山甲短剧", "request bean: " + bean);

        this.getApiService().videoDetail(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onDetailResult(response),
                        e -> detailError(e));
    }

    /**
     * AutoDispose ties the subscription to this activity's lifecycle, so a response that arrives
     * after the screen is gone is dropped.
     */
    public void getIntroduce() {
        IntroduceBodyBean introduceBody = new IntroduceBodyBean();
        introduceBody.id = CSJShortVideoDetailActivity.videoId;
        introduceBody.typeId = CSJShortVideoDetailActivity.typeId;
        ((ObservableSubscribeProxy) this.getApiService().movieDesc(introduceBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))))
                .subscribe((Consumer<BaseResponse>) s -> onIntroduceResult(s),
                        (Consumer<Throwable>) e -> onIntroduceError(e))
                .isDisposed();
    }

    /**
     * Sends the zero-based episode index. The response refreshes the praise, collect and share
     * counts and both icons.
     */
    public final void getPraise() {
        Map<String, Object> map = new HashMap<>();
        map.put("episodeIndex", this.currentEpisode - 1);
        map.put("movieId", CSJShortVideoDetailActivity.videoId);
        map.put("typeId", CSJShortVideoDetailActivity.typeId);
        Logger2.debug("praise", "praise bean episodeIndex->:" + (this.currentEpisode - 1) +
                "  movieId->" +
                CSJShortVideoDetailActivity.videoId +
                " typeId->" +
                CSJShortVideoDetailActivity.typeId);
        this.getApiService().totalPraise(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onPraiseCountResult(response),
                        e -> praiseCountError(e));
    }

    /**
     * Connector.getDatabase opens the LitePal database before any VideoRecord query, and the
     * unlock timer exists before the widget can start an unlock.
     */
    @Override
    public void initHeadView(Bundle savedInstanceState) {
        Connector.getDatabase();
        initUnlockTimer();
    }

    /**
     * The history query can succeed with an entity, fail, or complete empty. All three paths set
     * history and call setupControls, so screen setup waits on this query.
     */
    @Override
    public void initView() {
        Logger2.info("断点", "开始记录");
        HistoryDatabaseManager.Companion.getInstance(mContext).historyDao()
                .findByVideoId(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        entity -> onHistoryLoaded(entity),
                        throwable -> onHistoryLoadError(throwable),
                        () -> onHistoryMissing()
                ).isDisposed();


        // Uploads the history whenever the read-timer manager reports an item click.
        ReadTimerManager.getInstance(this.mContext).setOnItemClickCallback(new ResultCallback() {
            public void onResult(Object value, int index) {
                this.handleItemClick((Long) value, index);
            }

            private void handleItemClick(Long itemId, int position) {
                CSJShortVideoDetailActivity.recordHistoryFor(CSJShortVideoDetailActivity.this);
            }
        });
    }

    /**
     * An id of 0 marks an entity that was never saved, which then starts at episode 1.
     */
    public final void onHistoryLoaded(VideoHistoryEntity entity) {
        Logger2.info("断点", "记录查询成功");
        if (entity == null) {
            entity = VideoHistoryEntity.FACTORY.create();
            entity.setVideoId(videoId);
            entity.setTypeId(typeId);
        }
        history = entity;
        if (history.getId() == 0) {
            history.setVideoId(videoId);
            history.setEpisodeIndex(1);
        }
        Logger2.info("断点", history == null ? "空记录" : history.toString());
        setupControls();
    }

    /**
     * A failed lookup starts from a fresh entity, just like a missing one, so playback still opens
     * at episode 1.
     */
    public final void onHistoryLoadError(Throwable throwable) {
        history = VideoHistoryEntity.FACTORY.create();
        history.setVideoId(videoId);
        history.setTypeId(typeId);
        if (history.getId() == 0) {
            history.setVideoId(videoId);
            history.setEpisodeIndex(1);
        }
        setupControls();
    }

    public final void onHistoryMissing() {
        history = VideoHistoryEntity.FACTORY.create();
        history.setVideoId(videoId);
        history.setTypeId(typeId);
        if (history.getId() == 0) {
            history.setVideoId(videoId);
            history.setEpisodeIndex(1);
        }
        setupControls();
    }

    /**
     * Uploads the history before the widget is destroyed, while history still holds the last SDK
     * values. It then stops the read timer and releases the widget and the unlock timer.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
        }

        // This upload runs on every destroy once history is set, even when currentEpisode is
        // still -1, unlike onPause, which checks first.
        if (history != null) {
            this.recordHistory();
            System.err.println("断点,保存:" + history.toString());
        }
        ReadTimerManager.getInstance(this).stop(ReadTimerManager.ReadType.READ_TYPE_VIDEO);
        if (this.dramaWidget != null) {
            this.dramaWidget.destroy();
        }

        if (this.timer != null) {
            this.timer.release();
        }

    }

    /**
     * Shows the task icon on the window, refreshes the welfare tasks and restarts the watch clock,
     * so the next upload counts time from this resume.
     */
    @Override
    public void onResume() {

        super.onResume();
        RecyclerUtils.startTask(0, true, (ViewGroup) this.getWindow().getDecorView());
        this.updateTask("");
       this.watchStartTime = System.currentTimeMillis();
    }

    /**
     * Performs the same VideoRecord update or insert as onDJXPageChange for the current groupId,
     * whether or not an episode has played, then removes the task icon.
     */
    @Override
    public void onStop() {
        super.onStop();
        boolean recordExists = false;

        VideoRecord updateRecord;
        VideoRecord videoRecord;

        for (Iterator iterator = LitePal.findAll(VideoRecord.class).iterator(); iterator.hasNext(); ) {
            videoRecord = (VideoRecord) iterator.next();
            if (videoRecord.getVideoId() == this.groupId) {
                updateRecord = new VideoRecord();
                updateRecord.setVideoId(this.groupId);
                updateRecord.setDuration(getPlayDuration(this));
                Logger2.debug("穿山甲短剧", "duration---" + getPlayDuration(this));
                updateRecord.updateAll("videoId = ?", this.groupId + "");
                recordExists = true;
            }
        }

        if (!recordExists) {
            videoRecord = new VideoRecord();
            videoRecord.setVideoId(this.groupId);
            videoRecord.setDuration(getPlayDuration(this));
            Logger2.debug("穿山甲短剧", "duration---" + getPlayDuration(this));
            videoRecord.save();
        }

        RecyclerUtils.removeTaskIcon((ViewGroup) this.getWindow().getDecorView());
    }

    /**
     * Runs only when the overlay is not already visible, so repeated calls do not restart the
     * fade-in.
     */
    public void startFadeIn() {
        if (this.mViewBinding != null && this.mViewBinding.playGroup != null && this.fadeInAnim != null) {
            if (this.mViewBinding.playGroup.getVisibility() != View.VISIBLE) {
                this.mViewBinding.playGroup.setVisibility(View.VISIBLE);
                this.mViewBinding.playGroup.startAnimation(this.fadeInAnim);
            }
        }
    }

    /**
     * Reached from hideControlsTask four seconds after the last touch or play event.
     */
    public final void hideControls() {
        if (this.mViewBinding != null && this.mViewBinding.playGroup != null && this.fadeOutAnim != null
                && this.mViewBinding.playGroup.getVisibility() == View.VISIBLE) {
            this.mViewBinding.playGroup.setVisibility(View.INVISIBLE);
            this.mViewBinding.playGroup.startAnimation(this.fadeOutAnim);
        }
    }

    /**
     * Every touch postpones the overlay hide. When controlsEnabled is false, move events are
     * consumed here, so taps still reach the player but swipes to another episode do not.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        //不可跳过时屏蔽滑动
        if (event.getAction() == MotionEvent.ACTION_MOVE && !controlsEnabled) {
            return true;
        }
        startFadeOut();
        return super.dispatchTouchEvent(event);
    }

    /**
     * Removes any pending hide before posting a new one, so only the latest 4000 ms countdown
     * applies.
     */
    public void startFadeOut() {
        if (this.playing) {
            this.stopFadeOut();
            if (this.mViewBinding != null && this.mViewBinding.playGroup != null) {
                this.mViewBinding.playGroup.postDelayed(this.hideControlsTask, 4000L);
            }
        }

    }

    public void stopFadeOut() {
        if (this.mViewBinding != null && this.mViewBinding.playGroup != null) {
            this.mViewBinding.playGroup.removeCallbacks(this.hideControlsTask);
        }

    }

     /**
      * Called through the event bus tag "update_task" and also directly from onResume.
      */
     @Subscriber(tag = "update_task")
     public void updateTask(String event) {

        AppRepository.getInstance().getApiService().getWelfareList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onWelfareResult(response),
                        e -> taskError(e)).isDisposed();
    }
    public static void taskError(Throwable e) {
        e.printStackTrace();
    }
    /**
     * Same as the six-argument launcher plus the two history extras, without the duration and
     * episode extras.
     */
    public static void startActivity(Context context, String typeId, int videoId, String history, DJXWidgetDramaDetailParams.DJXDramaEnterFrom from, String fromGid) {
        Intent intent = new Intent(context, CSJShortVideoDetailActivity.class);
        intent.putExtra("historyIndex", history);
        intent.putExtra("historyVideoId", videoId);
        CSJShortVideoDetailActivity.videoId = videoId;
        CSJShortVideoDetailActivity.typeId = typeId;
        enterFrom = from;
        CSJShortVideoDetailActivity.fromGid = fromGid;
        context.startActivity(intent);
    }

    public static void showUnlockFailFor(CSJShortVideoDetailActivity activity,long progress) {
        activity.showUnlockFailDialog(progress);
    }

    /**
     * Both buttons return the widget to the history's episode and re-arm the guard. Example:
     * progress 30 shows "(30秒)".
     */
    public final void showUnlockFailDialog(long progress) {
        if (unlockDialogShown) {
            return;
        }
        unlockDialogShown = true;
        new XPopup.Builder(mContext)
                .asConfirm("解锁剧集失败",
                        "广告加载失败，请休息一会儿吧~\n" + "(" + progress + "秒)",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                //回到记录中的剧集
                                getDramaWidget(CSJShortVideoDetailActivity.this).setCurrentDramaIndex(getHistory(CSJShortVideoDetailActivity.this).getEpisodeIndex());
                                unlockDialogShown = false;
                            }
                        },
                        new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                //回到记录中的剧集
                                getDramaWidget(CSJShortVideoDetailActivity.this).setCurrentDramaIndex(getHistory(CSJShortVideoDetailActivity.this).getEpisodeIndex());
                                unlockDialogShown = false;
                            }
                        })
                .show();
    }

    /**
     * 根据设置值返回播放倍速，未知值按1倍处理
     *
     * @param settingIndex
     * @return
     */
    public static float speedForCode(int settingIndex) {
        float speed = 1.0F;
        // Example: code 115 gives 1.5F, and code 125 matches no case, so it stays 1.0F.
        switch (settingIndex) {
            case 105:
                speed = 0.5F;
                break;
            case 110:
                speed = 1.0F;
                break;
            case 115:
                speed = 1.5F;
                break;
            case 120:
                speed = 2.0F;
                break;
            case 130:
                speed = 3.0F;
        }
        return speed;
    }

    /**
     * The result of isSuccess is not used; the loading dialog is dismissed either way.
     */
    public final void onHistorySaved(BaseResponse response) {
        mErrorManager.isSuccess(response);
        LoadingDialog.dismiss();
    }

    /**
     * After a successful change, getPraise refreshes the counts and icons from the server.
     */
    public final void onCollectResult(int action, BaseResponse response) {
        if (mErrorManager.isSuccess(response)) {
            if (action == 0) {
                mViewBinding.ivCollect.setImageResource(R.drawable.icon_video_uncollect);
                collected = false;
            } else {
                mViewBinding.ivCollect.setImageResource(R.drawable.icon_video_collected);
                collected = true;
            }
            getPraise();
        } else {
            mErrorManager.handleError(response);
        }
        LoadingDialog.dismiss();
    }

    /**
     * An episodeIndex of 0 from the server becomes 1. thirdPlayId is stored on history as an int,
     * and the drama is requested with DramaCountCallback.
     */
    public final void onDetailResult(BaseResponse response) {
        if (mErrorManager.isSuccess(response)) {
            videoDetail = (VideoDetailBack) response.getData();
            thirdPlayId = videoDetail.thirdPlayId;
            currentEpisode = videoDetail.episodeIndex;
            if (currentEpisode == 0) {
                currentEpisode = 1;
            }
            history.setThirdPlayId(((int) thirdPlayId));
            DJXSdk.service().requestDrama(Arrays.asList(thirdPlayId), new DramaCountCallback(this));
        } else {
            mErrorManager.handleError(response);
        }
        LoadingDialog.dismiss();
    }

    /**
     * Stores the introduction used by sharing and the episode dialog, and shows the filing text
     * when there is one.
     */
    public final void onIntroduceResult(BaseResponse response) {
        if (mErrorManager.isSuccess(response)) {
            videoIntro = (VideoIntroduceBack) response.getData();
            if (!TextUtils.isEmpty(videoIntro.filings)) {
                mViewBinding.beian.setText(videoIntro.filings);
            }
        } else {
            mErrorManager.handleError(response);
        }
        LoadingDialog.dismiss();
    }

    public final void onIntroduceError(Throwable e) {
        e.printStackTrace();
        ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
    }

    /**
     * Accepts only code 200 even after isSuccess. It then sets both praised and collected from the
     * response, so this call also resets the collect icon.
     */
    public final void onPraiseCountResult(BaseResponse response) {
        if (mErrorManager.isSuccess(response)) {
            if (response.getCode() == 200) {
                praiseInfo = (PraiseBack) response.getData();
                praised = praiseInfo.isPraise;
                mViewBinding.tvZanCount.setText(RecyclerUtils.formatCount(praiseInfo.total));
                mViewBinding.tvCollectCount.setText(RecyclerUtils.formatCount(praiseInfo.collectNum));
                mViewBinding.tvForwardCount.setText(RecyclerUtils.formatCount(praiseInfo.shareNum));
                if (!praised) {
                    mViewBinding.ivZan.setImageResource(R.drawable.icon_home_zan_default);
                } else {
                    mViewBinding.ivZan.setImageResource(R.drawable.icon_home_zan);
                }
                collected = praiseInfo.isCollect;
                if (!collected) {
                    mViewBinding.ivCollect.setImageResource(R.drawable.icon_video_uncollect);
                } else {
                    mViewBinding.ivCollect.setImageResource(R.drawable.icon_video_collected);
                }

            }
        } else {
            mErrorManager.handleError(response);
        }
        LoadingDialog.dismiss();
    }

    /**
     * Signs action, episodeIndex, movieId, a literal source of 0 and typeId in that order.
     * Example: action 1, episodeIndex 2, id 42, typeId "1" gives
     * "action1episodeIndex2movieId42source0typeId1".
     */
    public final void doPraise(int action2) {
        LoadingDialog.show(this.mContext);
        PraiseRequestBean bean = new PraiseRequestBean();
        bean.action = action2;
        bean.id = this.videoDetail.id;
        bean.typeId = CSJShortVideoDetailActivity.typeId;
        bean.source = 1;
        bean.episodeIndex = this.currentEpisode - 1;
        String body = (new Gson()).toJson(bean);
        String timestamp = System.currentTimeMillis() / 1000L + "";
        String signBody = "action" + bean.action + "episodeIndex" + bean.episodeIndex + "movieId" + bean.id + "source" + 0 + "typeId" + bean.typeId;
        String sign = RecyclerUtils.buildSign(timestamp, signBody);
        KeyBean keyBean = new KeyBean();
        keyBean.key = RecyclerUtils.rsaEncrypt(body);
        this.getApiService().doPraise(timestamp, sign, keyBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> this.onPraiseResult(action2, s),
                        e -> praiseError(e));
    }

    /**
     * Shows a toast for the new state, then reloads the counts through getPraise.
     */
    public final void onPraiseResult(int action, BaseResponse response) {
        if (mErrorManager.isSuccess(response)) {
            if (response.getCode() == 200) {
                if (action == 0) {
                    praised = false;
                    mViewBinding.ivZan.setImageResource(R.drawable.icon_home_zan_default);
                    ToastUtil2.showShortToast(mContext, "取消点赞");
                } else {
                    praised = true;
                    mViewBinding.ivZan.setImageResource(R.drawable.icon_home_zan);
                    ToastUtil2.showShortToast(mContext, "点赞成功");
                }
                getPraise();
            }
        } else {
            mErrorManager.handleError(response);
        }
        LoadingDialog.dismiss();
    }

    /**
     * Static helpers from here down forward to instance members; the listeners and dialogs above
     * call them with this activity.
     */
    public static void getPraiseFor(CSJShortVideoDetailActivity activity) {
        activity.getPraise();
    }

    public static void loadDramaFor(CSJShortVideoDetailActivity activity) {
        activity.loadDramaWidget();
    }

    public static void recordHistoryFor(CSJShortVideoDetailActivity activity) {
        activity.recordHistory();
    }

    public static Context contextForContinue(CSJShortVideoDetailActivity activity) {
        return activity.mContext;
    }

    public static Context contextForClose(CSJShortVideoDetailActivity activity) {
        return activity.mContext;
    }

    public static void shareFor(CSJShortVideoDetailActivity activity) {
        activity.shareVideo();
    }

    public static void doCollectFor(CSJShortVideoDetailActivity activity, int action) {
        activity.doCollect(action);
    }

    public static void doPraiseFor(CSJShortVideoDetailActivity activity, int action) {
        activity.doPraise(action);
    }

    public static void praiseError(Throwable e) {
        e.printStackTrace();
        LoadingDialog.dismiss();
    }

    public static void praiseCountError(Throwable e) {
        e.printStackTrace();
        LoadingDialog.dismiss();
    }

    public static ViewBinding bindingForDesc(CSJShortVideoDetailActivity activity) {
        return activity.mViewBinding;
    }

    public static VideoHistoryEntity getHistory(CSJShortVideoDetailActivity activity) {
        return activity.history;
    }

    public static ViewBinding bindingForMore(CSJShortVideoDetailActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding bindingForTitleClick(CSJShortVideoDetailActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding bindingForTitleVisibility(CSJShortVideoDetailActivity activity) {
        return activity.mViewBinding;
    }

    public static Context contextForDialog(CSJShortVideoDetailActivity activity) {
        return activity.mContext;
    }

    public static List getCountList(CSJShortVideoDetailActivity activity) {
        return activity.countList;
    }

    public static IDJXWidget getDramaWidget(CSJShortVideoDetailActivity activity) {
        return activity.dramaWidget;
    }

    public static void setPlayDuration(CSJShortVideoDetailActivity activity, long duration) {
        activity.playDuration = duration;
    }

    public static String getTotalEpisodes(CSJShortVideoDetailActivity activity) {
        return activity.totalEpisodes;
    }

    public static ViewBinding bindingForTitle(CSJShortVideoDetailActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding bindingForTotal(CSJShortVideoDetailActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding bindingForType(CSJShortVideoDetailActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding bindingForSpeed(CSJShortVideoDetailActivity activity) {
        return activity.mViewBinding;
    }

    public static Context contextForDetail(CSJShortVideoDetailActivity activity) {
        return activity.mContext;
    }

    public static void detailError(Throwable e) {
        e.printStackTrace();
        LoadingDialog.dismiss();
    }

    public static Context contextForAdNative(CSJShortVideoDetailActivity activity) {
        return activity.mContext;
    }

    public static Context contextForPause(CSJShortVideoDetailActivity activity) {
        return activity.mContext;
    }

    public static void setTotalEpisodes(CSJShortVideoDetailActivity activity, String total) {
        activity.totalEpisodes = total;
    }

    public static Context contextForRecordSave(CSJShortVideoDetailActivity activity) {
        return activity.mContext;
    }

    public static void collectError(Throwable e) {
        e.printStackTrace();
        LoadingDialog.dismiss();
    }

    public static void setUnlockDialogShown(CSJShortVideoDetailActivity activity, boolean shown) {
        activity.unlockDialogShown = shown;
    }

    public static void setPlaying(CSJShortVideoDetailActivity activity, boolean playing) {
        activity.playing = playing;
    }

    /**
     * Stores the draw ad's skip state in controlsEnabled, which dispatchTouchEvent reads.
     */
    public static void setCanSkip(CSJShortVideoDetailActivity activity, boolean canSkip) {
        activity.controlsEnabled = canSkip;
    }

    public static void historyError(Throwable e) {
        e.printStackTrace();
        LoadingDialog.dismiss();
    }

    public static SharedPreferences getSettings(CSJShortVideoDetailActivity activity) {
        return activity.mSetting;
    }

    public static long getPlayDuration(CSJShortVideoDetailActivity activity) {
        return activity.playDuration;
    }

    public static ViewBinding bindingForSpeedText(CSJShortVideoDetailActivity activity) {
        return activity.mViewBinding;
    }

    public static void setAdPending(CSJShortVideoDetailActivity activity, boolean pending) {
        activity.adPending = pending;
    }

    public static boolean isAdPending(CSJShortVideoDetailActivity activity) {
        return activity.adPending;
    }

    public static Context contextForSpeed(CSJShortVideoDetailActivity activity) {
        return activity.mContext;
    }

    public static ViewBinding bindingForPageChange(CSJShortVideoDetailActivity activity) {
        return activity.mViewBinding;
    }

    public static boolean isPendingAutoPlay(CSJShortVideoDetailActivity activity) {
        return activity.pendingAutoPlay;
    }

    public static void setPendingAutoPlay(CSJShortVideoDetailActivity activity, boolean pending) {
        activity.pendingAutoPlay = pending;
    }

    public static int getPreviousEpisode(CSJShortVideoDetailActivity activity) {
        return activity.previousEpisode;
    }

    public static Context contextForHomeTransition(CSJShortVideoDetailActivity activity) {
        return activity.mContext;
    }

    public static VideoIntroduceBack getVideoIntro(CSJShortVideoDetailActivity activity) {
        return activity.videoIntro;
    }

    public static UnlockTimer getTimer(CSJShortVideoDetailActivity activity) {
        return activity.timer;
    }

    /**
     * Both key functions return the task number, the order the welfare lists are sorted in before
     * they are compared.
     */
    public static int welfareTaskSortKey(WelfareBean.TaskBean wTask) {
        return wTask.number;
    }

    public static int welfareTaskNumber(WelfareBean.TaskBean task) {
        return task.number;
    }

    public static void setPreviousEpisode(CSJShortVideoDetailActivity activity, int episode) {
        activity.previousEpisode = episode;
    }
}
