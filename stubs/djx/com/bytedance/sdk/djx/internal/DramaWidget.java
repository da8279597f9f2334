// Part of the stand-in for the DJX short-drama SDK: the detail and draw widgets (IDJXWidget).
//
// Detail: one drama, one page per episode (plus the host's custom pages after the episodes its
// IDJXDramaAdCustomProvider names). Draw: a feed of dramas, one page per drama playing its first
// episode; "看全集" opens the drama's episodes in place. The player is a plain surface (the cover image,
// the episode's title and a progress line) run by a clock of the episode's length (speed as set), which
// calls the host's listeners as playing would: play, pause, continue, position, completion, over.
// Episodes 1..freeSet are free; a later one starts the unlock flow through the host's
// IDJXDramaUnlockListener (unlockFlowStart, its confirmation, showCustomAd, the reward, unlockFlowEnd).
// Items come from the server stand-in (/sdk/djx/dramas...).
package com.bytedance.sdk.djx.internal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.djx.DJXRewardAdResult;
import com.bytedance.sdk.djx.IDJXCustomView;
import com.bytedance.sdk.djx.IDJXWidget;
import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class DramaWidget implements IDJXWidget {

    private static final int TICK_MS = 200;
    private static final int FEED_PAGE_SIZE = 20;
    private static int nextKey;

    /** One page: an episode of a drama, or the host's custom page after episode adAfter. */
    static final class Page {
        final ContentData.Drama drama;
        final ContentData.Episode episode;
        final int adAfter;
        IDJXCustomView custom;
        View customView;
        boolean customMade;

        Page(ContentData.Drama drama, ContentData.Episode episode, int adAfter) {
            this.drama = drama;
            this.episode = episode;
            this.adAfter = adAfter;
        }

        boolean isAd() {
            return episode == null;
        }

        int index() {
            return episode != null ? episode.index : adAfter;
        }
    }

    /** One unlock flow for one locked episode. */
    final class UnlockFlow {
        final Page page;
        DJXDramaUnlockInfo info;
        boolean ended;

        UnlockFlow(Page page) {
            this.page = page;
        }
    }

    private final String key;
    private final boolean drawMode;
    private final DJXWidgetDramaDetailParams detailParams;
    private final DJXWidgetDrawParams drawParams;
    private final DramaPlayerFragment fragment;

    // What is shown.
    private final List<Page> pages = new ArrayList<>();
    private int position = -1;
    /** Draw mode: the feed's pages while a drama's episodes are shown ("看全集"); null otherwise. */
    private List<Page> savedFeed;
    private int savedFeedPosition;
    private int feedPage = 0;
    private boolean feedHasMore = true;
    private boolean feedLoading;
    private boolean loaded;
    private int pendingIndex = -1;
    private long pendingStartMs = -1;

    // The player.
    private boolean started;
    private boolean playAnnounced;
    private boolean overAnnounced;
    private boolean playing;
    private boolean userPaused;
    private boolean hostVisible;
    private long positionMs;
    private long durationMs;
    private long lastReportMs;
    private float speed = 1f;
    private UnlockFlow flow;
    private boolean destroyed;
    /** Whether the last page move went forward (a custom page without a view is then passed over the same way). */
    private boolean forward = true;

    // Views.
    private Context context;
    private FrameLayout root;
    private ImageView cover;
    private TextView centerText;
    private TextView topTitle;
    private TextView bottomTitle;
    private TextView bottomDesc;
    private TextView progressText;
    private ProgressBar progressBar;
    private LinearLayout topBar;
    private LinearLayout bottomInfo;
    private LinearLayout navBar;
    private Button prevButton;
    private Button nextButton;
    private Button enterButton;
    private Button leaveButton;
    private LinearLayout lockPanel;
    private TextView lockText;
    private FrameLayout customPageBox;
    private FrameLayout overlayBox;
    private LinearLayout messagePanel;
    private TextView messageText;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            onTick();
        }
    };

    private DramaWidget(DJXWidgetDramaDetailParams detailParams, DJXWidgetDrawParams drawParams) {
        this.key = "djx-widget-" + (++nextKey);
        this.drawMode = drawParams != null;
        this.detailParams = detailParams;
        this.drawParams = drawParams;
        this.fragment = DramaPlayerFragment.create(key, this);
        if (detailParams != null) {
            pendingIndex = Math.max(1, detailParams.mIndex);
            pendingStartMs = Math.max(0, detailParams.mCurrentDuration);
        }
    }

    static DramaWidget detail(DJXWidgetDramaDetailParams params) {
        return new DramaWidget(params, null);
    }

    static DramaWidget draw(DJXWidgetDrawParams params) {
        return new DramaWidget(null, params);
    }

    // ---------------------------------------------------------------- IDJXWidget

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void setCurrentDramaIndex(int index) {
        if (destroyed) {
            return;
        }
        if (!loaded) {
            pendingIndex = index;
            return;
        }
        if (drawMode && savedFeed == null) {
            // In the feed an index names a drama of the feed (1-based).
            int target = Math.max(0, Math.min(pages.size() - 1, index - 1));
            if (target != position) {
                showPage(target, 0);
            }
            return;
        }
        int target = pageOfEpisode(index);
        if (target < 0) {
            return;
        }
        if (target == position) {
            Page p = pages.get(position);
            if (!p.isAd() && isLocked(p) && (flow == null || flow.ended)) {
                startUnlock(p);
            }
            return;
        }
        showPage(target, 0);
    }

    @Override
    public int getCurrentDramaIndex() {
        if (!loaded || position < 0 || position >= pages.size()) {
            return pendingIndex > 0 ? pendingIndex : 1;
        }
        if (drawMode && savedFeed == null) {
            return position + 1;
        }
        return pages.get(position).index();
    }

    @Override
    public void seekTo(long ms) {
        if (destroyed) {
            return;
        }
        if (!loaded || current() == null || current().isAd()) {
            pendingStartMs = Math.max(0, ms);
            return;
        }
        positionMs = Math.max(0, Math.min(ms, durationMs));
        overAnnounced = false;
        IDJXDramaListener l = listener();
        if (l != null) {
            l.onDJXSeekTo(position, positionMs);
        }
        updateProgress();
    }

    @Override
    public void setSpeedPlay(float speed, int scope) {
        this.speed = speed > 0 ? speed : 1f;
        updateProgress();
    }

    @Override
    public void destroy() {
        if (destroyed) {
            return;
        }
        leaveCurrent();
        destroyed = true;
        MainThread.handler().removeCallbacks(tick);
        for (Page p : pages) {
            destroyCustom(p);
        }
        if (savedFeed != null) {
            for (Page p : savedFeed) {
                destroyCustom(p);
            }
        }
        IDJXDramaListener l = listener();
        if (l != null) {
            l.onDJXClose();
        }
        DramaPlayerFragment.release(key);
    }

    // ---------------------------------------------------------------- the host fragment

    View createView(Fragment host, Context ctx) {
        context = ctx;
        root = new FrameLayout(ctx);
        root.setBackgroundColor(Color.BLACK);
        root.setClickable(true);

        cover = new ImageView(ctx);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cover.setAlpha(0.85f);
        root.addView(cover, new FrameLayout.LayoutParams(-1, -1));

        centerText = text(ctx, 22, Color.WHITE);
        centerText.setGravity(Gravity.CENTER);
        root.addView(centerText, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));

        overlayBox = new FrameLayout(ctx);
        root.addView(overlayBox, new FrameLayout.LayoutParams(-1, -1));

        // Top bar: back, title, more.
        DJXDramaDetailConfig cfg = config();
        topBar = new LinearLayout(ctx);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        topBar.setPadding(dp(8), dp(8), dp(8), dp(8));
        Button back = button(ctx, drawMode ? "关闭" : "返回");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClicked(v);
            }
        });
        boolean hideBack = drawMode ? drawParams.mHideClose : cfg != null && cfg.mHideBack;
        back.setVisibility(hideBack ? View.GONE : View.VISIBLE);
        topBar.addView(back);
        topTitle = text(ctx, 16, Color.WHITE);
        LinearLayout.LayoutParams tlp = new LinearLayout.LayoutParams(0, -2, 1f);
        tlp.leftMargin = dp(8);
        topBar.addView(topTitle, tlp);
        Button more = button(ctx, "更多");
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreMenu();
            }
        });
        more.setVisibility(cfg != null && cfg.mHideMore ? View.GONE : View.VISIBLE);
        topBar.addView(more);
        FrameLayout.LayoutParams topLp = new FrameLayout.LayoutParams(-1, -2, Gravity.TOP);
        if (!drawMode && cfg != null && cfg.mTopOffset > 0) {
            topLp.topMargin = cfg.mTopOffset;
        }
        root.addView(topBar, topLp);
        if (drawMode ? drawParams.mHideChannelName && drawParams.mHideClose
                : cfg != null && cfg.mHideTopInfo && cfg.mHideBack && cfg.mHideMore) {
            topBar.setVisibility(View.GONE);
        }
        if (drawMode && !drawParams.mHideChannelName) {
            topTitle.setText("推荐");
        }

        // Bottom: title, description, progress.
        bottomInfo = new LinearLayout(ctx);
        bottomInfo.setOrientation(LinearLayout.VERTICAL);
        bottomInfo.setPadding(dp(12), dp(8), dp(12), dp(12));
        bottomTitle = text(ctx, 17, Color.WHITE);
        bottomDesc = text(ctx, 13, Color.LTGRAY);
        bottomDesc.setMaxLines(2);
        bottomInfo.addView(bottomTitle);
        bottomInfo.addView(bottomDesc);
        boolean hideInfo = drawMode ? drawParams.mHideDramaInfo : cfg != null && cfg.mHideBottomInfo;
        bottomTitle.setVisibility(hideInfo ? View.GONE : View.VISIBLE);
        bottomDesc.setVisibility(hideInfo ? View.GONE : View.VISIBLE);
        progressText = text(ctx, 12, Color.WHITE);
        bottomInfo.addView(progressText);
        progressBar = new ProgressBar(ctx, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(1000);
        bottomInfo.addView(progressBar, new LinearLayout.LayoutParams(-1, dp(4)));
        FrameLayout.LayoutParams bottomLp = new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM);
        if (!drawMode && cfg != null && cfg.mBottomOffset > 0) {
            bottomLp.bottomMargin = cfg.mBottomOffset;
        }
        root.addView(bottomInfo, bottomLp);

        // Right side: page buttons.
        navBar = new LinearLayout(ctx);
        navBar.setOrientation(LinearLayout.VERTICAL);
        navBar.setPadding(dp(4), dp(4), dp(4), dp(4));
        prevButton = button(ctx, drawMode ? "上一部" : "上一集");
        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goPrevious();
            }
        });
        nextButton = button(ctx, drawMode ? "下一部" : "下一集");
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goNext();
            }
        });
        enterButton = button(ctx, "看全集");
        enterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterDrama();
            }
        });
        enterButton.setVisibility(drawMode && !drawParams.mHideDramaEnter ? View.VISIBLE : View.GONE);
        leaveButton = button(ctx, "返回推荐");
        leaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leaveDrama();
            }
        });
        leaveButton.setVisibility(View.GONE);
        navBar.addView(prevButton);
        navBar.addView(nextButton);
        navBar.addView(enterButton);
        navBar.addView(leaveButton);
        root.addView(navBar, new FrameLayout.LayoutParams(-2, -2, Gravity.END | Gravity.CENTER_VERTICAL));

        // The host's custom page (ads between episodes).
        customPageBox = new FrameLayout(ctx);
        customPageBox.setBackgroundColor(Color.BLACK);
        customPageBox.setVisibility(View.GONE);
        root.addView(customPageBox, new FrameLayout.LayoutParams(-1, -1));

        // Lock panel.
        lockPanel = new LinearLayout(ctx);
        lockPanel.setOrientation(LinearLayout.VERTICAL);
        lockPanel.setGravity(Gravity.CENTER);
        lockPanel.setBackgroundColor(0xCC000000);
        lockText = text(ctx, 18, Color.WHITE);
        lockText.setGravity(Gravity.CENTER);
        lockPanel.addView(lockText);
        Button unlock = button(ctx, "解锁");
        unlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onUnlockClicked();
            }
        });
        Button cancel = button(ctx, "取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onUnlockCancelled();
            }
        });
        lockPanel.addView(unlock);
        lockPanel.addView(cancel);
        lockPanel.setVisibility(View.GONE);
        lockPanel.setClickable(true);
        root.addView(lockPanel, new FrameLayout.LayoutParams(-1, -1));

        // Loading and error messages.
        messagePanel = new LinearLayout(ctx);
        messagePanel.setOrientation(LinearLayout.VERTICAL);
        messagePanel.setGravity(Gravity.CENTER);
        messagePanel.setBackgroundColor(Color.BLACK);
        messageText = text(ctx, 15, Color.WHITE);
        messageText.setGravity(Gravity.CENTER);
        messagePanel.addView(messageText);
        Button retry = button(ctx, "重试");
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load();
            }
        });
        messagePanel.addView(retry);
        root.addView(messagePanel, new FrameLayout.LayoutParams(-1, -1));
        retry.setVisibility(View.GONE);

        // Taps pause and continue; vertical flings move between pages.
        final GestureDetector detector = new GestureDetector(ctx, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                togglePause();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (e1 == null || Math.abs(vy) < Math.abs(vx) || Math.abs(e2.getY() - e1.getY()) < dp(60)) {
                    return false;
                }
                if (vy < 0) {
                    goNext();
                } else {
                    goPrevious();
                }
                return true;
            }
        });
        root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return detector.onTouchEvent(event);
            }
        });

        if (loaded) {
            renderCurrent();
        } else {
            load();
        }
        return root;
    }

    void onViewDestroyed() {
        setHostVisible(false);
        if (root != null) {
            customPageBox.removeAllViews();
            overlayBox.removeAllViews();
        }
        root = null;
    }

    void setHostVisible(boolean visible) {
        if (hostVisible == visible || destroyed) {
            hostVisible = visible && !destroyed;
            return;
        }
        hostVisible = visible;
        Page p = current();
        if (p == null || p.isAd() || !started) {
            return;
        }
        if (visible) {
            if (!playAnnounced) {
                announcePlay();
            } else if (!userPaused && !playing) {
                playing = true;
                IDJXDramaListener l = listener();
                if (l != null) {
                    l.onDJXVideoContinue(map(p));
                }
                schedule();
            }
        } else if (playing) {
            playing = false;
            IDJXDramaListener l = listener();
            if (l != null) {
                l.onDJXVideoPause(map(p));
            }
        }
        updateProgress();
    }

    // ---------------------------------------------------------------- loading

    private void load() {
        if (root == null) {
            return;
        }
        if (DJXRuntime.isTeenagerMode()) {
            showMessage("青少年模式下不提供短剧内容", false);
            return;
        }
        if (drawMode) {
            loadFeedPage(true);
        } else {
            loadDrama(detailParams.mDramaId, false);
        }
    }

    /** Detail: fetch one drama and show it (switching: after the last episode of another one). */
    private void loadDrama(final long dramaId, final boolean switching) {
        showMessage("加载中…", false);
        final IDJXDramaListener l = listener();
        Map<String, Object> req = new HashMap<>();
        req.put("drama_id", dramaId);
        if (l != null) {
            l.onDJXRequestStart(req);
        }
        DJXServiceImpl.fetchDrama(dramaId, new ContentClient.Result<ContentData.Drama>() {
            @Override
            public void onResult(ContentData.Drama data, int code, String msg) {
                if (destroyed) {
                    return;
                }
                IDJXDramaListener now = listener();
                if (data == null) {
                    Map<String, Object> m = new HashMap<>();
                    m.put("drama_id", dramaId);
                    if (now != null) {
                        now.onDJXRequestFail(code, msg, m);
                    }
                    showMessage("加载失败（" + code + "）：" + msg, true);
                    return;
                }
                hideMessage();
                List<Page> list = episodePages(data);
                if (now != null) {
                    now.onDJXRequestSuccess(mapsOf(list));
                }
                leaveCurrent();
                destroyPages();
                pages.clear();
                pages.addAll(list);
                position = -1;
                loaded = true;
                if (switching && now != null && !pages.isEmpty()) {
                    now.onDramaSwitch(map(pages.get(0)));
                }
                int index = pendingIndex > 0 ? pendingIndex : 1;
                pendingIndex = -1;
                long start = pendingStartMs > 0 ? pendingStartMs : 0;
                pendingStartMs = -1;
                int target = pageOfEpisode(index);
                showPage(target < 0 ? 0 : target, start);
            }
        });
    }

    /** Draw: fetch the next page of the feed (first: from page 1). */
    private void loadFeedPage(final boolean first) {
        if (feedLoading || (!first && !feedHasMore)) {
            return;
        }
        feedLoading = true;
        final int page = first ? 1 : feedPage + 1;
        if (first) {
            showMessage("加载中…", false);
        }
        final IDJXDramaListener l = drawParams.mListener;
        Map<String, Object> req = new HashMap<>();
        req.put("page", page);
        if (l != null) {
            l.onDJXRequestStart(req);
        }
        DJXServiceImpl.fetchDramaPage(page, FEED_PAGE_SIZE, new ContentClient.Result<List<ContentData.Drama>>() {
            @Override
            public void onResult(List<ContentData.Drama> data, int code, String msg) {
                feedLoading = false;
                if (destroyed) {
                    return;
                }
                if (data == null) {
                    Map<String, Object> m = new HashMap<>();
                    m.put("page", page);
                    if (l != null) {
                        l.onDJXRequestFail(code, msg, m);
                    }
                    if (first) {
                        showMessage("加载失败（" + code + "）：" + msg, true);
                    }
                    return;
                }
                feedPage = page;
                feedHasMore = data.size() >= FEED_PAGE_SIZE;
                List<Page> added = new ArrayList<>();
                for (ContentData.Drama d : data) {
                    if (d != null && d.episodeCount() > 0) {
                        added.add(new Page(d, d.episode(1), 0));
                    }
                }
                List<Page> feed = savedFeed != null ? savedFeed : pages;
                feed.addAll(added);
                if (l != null) {
                    l.onDJXRequestSuccess(mapsOf(added));
                }
                if (drawParams.mListener != null) {
                    drawParams.mListener.onDJXRefreshFinish();
                }
                if (first) {
                    hideMessage();
                    loaded = true;
                    if (pages.isEmpty()) {
                        showMessage("暂无短剧", true);
                        return;
                    }
                    int target = pendingIndex > 0 ? Math.min(pages.size() - 1, pendingIndex - 1) : 0;
                    pendingIndex = -1;
                    showPage(target, 0);
                }
            }
        });
    }

    private List<Page> episodePages(ContentData.Drama d) {
        List<Page> list = new ArrayList<>();
        List<Integer> adAfter = null;
        DJXDramaDetailConfig cfg = config();
        if (cfg != null && cfg.mAdCustomProvider != null) {
            // The provider may read what the host learnt of this drama (e.g. its episode count).
            try {
                adAfter = cfg.mAdCustomProvider.getDetailDrawAdPositions();
            } catch (RuntimeException e) {
                android.util.Log.w("DJXStandIn", "getDetailDrawAdPositions failed", e);
            }
        }
        int total = d.episodeCount();
        for (int i = 1; i <= total; i++) {
            list.add(new Page(d, d.episode(i), 0));
            if (adAfter != null && i < total && adAfter.contains(i)) {
                list.add(new Page(d, null, i));
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- pages

    private Page current() {
        return position >= 0 && position < pages.size() ? pages.get(position) : null;
    }

    private int pageOfEpisode(int index) {
        if (pages.isEmpty()) {
            return -1;
        }
        int last = -1;
        for (int i = 0; i < pages.size(); i++) {
            Page p = pages.get(i);
            if (p.isAd()) {
                continue;
            }
            if (p.episode.index == index) {
                return i;
            }
            last = i;
            if (index < 1) {
                return i;
            }
        }
        return last;
    }

    /** Ends the current page: an episode that played reports onDJXVideoOver. */
    private void leaveCurrent() {
        Page p = current();
        MainThread.handler().removeCallbacks(tick);
        if (p != null && !p.isAd() && playAnnounced && !overAnnounced) {
            overAnnounced = true;
            IDJXDramaListener l = listener();
            if (l != null) {
                l.onDJXVideoOver(map(p));
            }
        }
        started = false;
        playAnnounced = false;
        playing = false;
    }

    private void showPage(int newPosition, long startMs) {
        if (destroyed || newPosition < 0 || newPosition >= pages.size()) {
            return;
        }
        leaveCurrent();
        forward = newPosition >= position;
        position = newPosition;
        Page p = pages.get(position);
        IDJXDramaListener l = listener();
        if (l != null) {
            l.onDJXPageChange(position, map(p));
        }
        if (drawMode && savedFeed == null && position >= pages.size() - 2) {
            loadFeedPage(false);
        }
        if (p.isAd()) {
            renderCurrent();
            return;
        }
        if (isLocked(p)) {
            renderCurrent();
            startUnlock(p);
            return;
        }
        startEpisode(p, startMs);
    }

    private void startEpisode(Page p, long startMs) {
        durationMs = p.drama.durationSeconds(p.episode) * 1000L;
        positionMs = Math.max(0, Math.min(startMs, durationMs - 1));
        lastReportMs = positionMs;
        started = true;
        overAnnounced = false;
        playAnnounced = false;
        userPaused = false;
        renderCurrent();
        if (hostVisible) {
            announcePlay();
        }
    }

    private void announcePlay() {
        Page p = current();
        if (p == null || p.isAd() || !started) {
            return;
        }
        playAnnounced = true;
        playing = true;
        IDJXDramaListener l = listener();
        if (l != null) {
            l.onDJXVideoPlay(map(p));
        }
        schedule();
        updateProgress();
    }

    private void schedule() {
        MainThread.handler().removeCallbacks(tick);
        if (playing && !destroyed) {
            MainThread.handler().postDelayed(tick, TICK_MS);
        }
    }

    private void onTick() {
        Page p = current();
        if (destroyed || !playing || p == null || p.isAd()) {
            return;
        }
        positionMs += (long) (TICK_MS * speed);
        if (positionMs >= durationMs) {
            positionMs = durationMs;
            updateProgress();
            onEpisodeEnd(p);
            return;
        }
        if (positionMs - lastReportMs >= 1000) {
            lastReportMs = positionMs;
            IDJXDramaListener l = listener();
            if (l != null) {
                l.onDurationChange(positionMs);
            }
        }
        updateProgress();
        schedule();
    }

    private void onEpisodeEnd(Page p) {
        playing = false;
        IDJXDramaListener l = listener();
        if (l != null) {
            l.onDurationChange(positionMs);
            l.onDJXVideoCompletion(map(p));
        }
        if (!overAnnounced) {
            overAnnounced = true;
            if (l != null) {
                l.onDJXVideoOver(map(p));
            }
        }
        if (destroyed || current() != p) {
            return;
        }
        if (drawMode && savedFeed == null) {
            // The feed plays its drama's first episode again.
            positionMs = 0;
            lastReportMs = 0;
            overAnnounced = false;
            playing = hostVisible && !userPaused;
            updateProgress();
            schedule();
            return;
        }
        goNext();
    }

    private void togglePause() {
        Page p = current();
        if (p == null || p.isAd() || !started || !playAnnounced) {
            return;
        }
        IDJXDramaListener l = listener();
        if (playing) {
            playing = false;
            userPaused = true;
            if (l != null) {
                l.onDJXVideoPause(map(p));
            }
        } else {
            userPaused = false;
            if (positionMs >= durationMs) {
                positionMs = 0;
                overAnnounced = false;
            }
            playing = true;
            if (l != null) {
                l.onDJXVideoContinue(map(p));
            }
            schedule();
        }
        updateProgress();
    }

    private void goNext() {
        if (!loaded || pages.isEmpty()) {
            return;
        }
        if (position < pages.size() - 1) {
            showPage(position + 1, 0);
            return;
        }
        if (drawMode && savedFeed == null) {
            if (feedHasMore) {
                loadFeedPage(false);
                toast("正在加载更多短剧");
            } else {
                toast("没有更多短剧了");
            }
            return;
        }
        DJXDramaDetailConfig cfg = config();
        if (!drawMode && cfg != null && cfg.mInfiniteScroll) {
            switchToNextDrama();
            return;
        }
        toast("已经是最后一集");
    }

    private void goPrevious() {
        if (!loaded || position <= 0) {
            toast(drawMode && savedFeed == null ? "已经是第一部" : "已经是第一集");
            return;
        }
        showPage(position - 1, 0);
    }

    /** Infinite scroll: after the last episode, the next drama of the server's list (asking the host's router first). */
    private void switchToNextDrama() {
        final Page p = current();
        if (p == null) {
            return;
        }
        DJXRuntime.route(new DJXRuntime.RouteAnswer() {
            @Override
            public void onAnswer(boolean allowed) {
                if (!allowed || destroyed) {
                    toast("已经是最后一集");
                    return;
                }
                DJXServiceImpl.fetchDramaPage(1, 100, new ContentClient.Result<List<ContentData.Drama>>() {
                    @Override
                    public void onResult(List<ContentData.Drama> data, int code, String msg) {
                        if (destroyed) {
                            return;
                        }
                        long next = 0;
                        if (data != null && !data.isEmpty()) {
                            for (int i = 0; i < data.size(); i++) {
                                if (data.get(i).id == p.drama.id) {
                                    next = data.get((i + 1) % data.size()).id;
                                    break;
                                }
                            }
                            if (next == 0) {
                                next = data.get(0).id;
                            }
                        }
                        if (next == 0 || next == p.drama.id) {
                            toast("已经是最后一集");
                            return;
                        }
                        pendingIndex = 1;
                        pendingStartMs = 0;
                        loadDrama(next, true);
                    }
                });
            }
        });
    }

    /** Draw: open the current drama's episodes in place, with the feed's detail configuration. */
    private void enterDrama() {
        final Page p = current();
        if (!drawMode || savedFeed != null || p == null) {
            return;
        }
        DJXServiceImpl.fetchDrama(p.drama.id, new ContentClient.Result<ContentData.Drama>() {
            @Override
            public void onResult(ContentData.Drama data, int code, String msg) {
                if (destroyed || savedFeed != null) {
                    return;
                }
                if (data == null) {
                    toast("加载失败：" + msg);
                    return;
                }
                leaveCurrent();
                savedFeed = new ArrayList<>(pages);
                savedFeedPosition = position;
                pages.clear();
                pages.addAll(episodePages(data));
                position = -1;
                IDJXDramaListener l = listener();
                if (l != null) {
                    l.onDJXRequestSuccess(mapsOf(pages));
                }
                if (root != null) {
                    prevButton.setText("上一集");
                    nextButton.setText("下一集");
                    enterButton.setVisibility(View.GONE);
                    leaveButton.setVisibility(View.VISIBLE);
                }
                showPage(0, 0);
            }
        });
    }

    private void leaveDrama() {
        if (savedFeed == null) {
            return;
        }
        leaveCurrent();
        destroyPages();
        IDJXDramaListener l = listener();
        if (l != null) {
            l.onDJXClose();
        }
        pages.clear();
        pages.addAll(savedFeed);
        savedFeed = null;
        position = -1;
        if (root != null) {
            prevButton.setText("上一部");
            nextButton.setText("下一部");
            enterButton.setVisibility(drawParams.mHideDramaEnter ? View.GONE : View.VISIBLE);
            leaveButton.setVisibility(View.GONE);
        }
        showPage(savedFeedPosition, 0);
    }

    // ---------------------------------------------------------------- unlocking

    private boolean isLocked(Page p) {
        if (p.isAd()) {
            return false;
        }
        DJXDramaDetailConfig cfg = config();
        if (cfg == null) {
            return false;
        }
        return UnlockStore.isLocked(p.drama.id, p.episode.index, cfg.mFreeSet);
    }

    private void startUnlock(final Page p) {
        DJXDramaDetailConfig cfg = config();
        final IDJXDramaUnlockListener ul = cfg == null ? null : cfg.mUnlockListener;
        if (ul == null) {
            return;
        }
        if (flow != null && !flow.ended && flow.page == p) {
            return;
        }
        if (flow != null && !flow.ended) {
            flow.ended = true;
        }
        final UnlockFlow f = new UnlockFlow(p);
        flow = f;
        final int index = p.episode.index;
        ul.unlockFlowStart(p.drama.toDJX(index), new IDJXDramaUnlockListener.UnlockCallback() {
            @Override
            public void onConfirm(final DJXDramaUnlockInfo info) {
                MainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        onUnlockConfirmed(f, ul, info);
                    }
                });
            }
        }, map(p));
    }

    private void onUnlockConfirmed(final UnlockFlow f, IDJXDramaUnlockListener ul, DJXDramaUnlockInfo info) {
        if (f.ended || destroyed) {
            return;
        }
        f.info = info;
        if (info == null || info.cancel) {
            endFlow(f, IDJXDramaUnlockListener.UnlockErrorStatus.USER_CANCEL);
            return;
        }
        if (info.method == DJXDramaUnlockMethod.METHOD_AD) {
            ul.showCustomAd(f.page.drama.toDJX(f.page.episode.index), new IDJXDramaUnlockListener.CustomAdCallback() {
                @Override
                public void onShow(String ecpm) {
                    android.util.Log.i("DJXStandIn", "unlock ad shown, ecpm " + ecpm);
                }

                @Override
                public void onRewardVerify(final DJXRewardAdResult result) {
                    MainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            onReward(f, result);
                        }
                    });
                }
            });
        }
    }

    private void onReward(UnlockFlow f, DJXRewardAdResult result) {
        if (f.ended || destroyed) {
            return;
        }
        if (result == null || !result.verified) {
            endFlow(f, IDJXDramaUnlockListener.UnlockErrorStatus.REWARD_FAILED);
            return;
        }
        int count = f.info == null ? 1 : Math.max(1, f.info.lockSet);
        UnlockStore.unlock(f.page.drama.id, f.page.episode.index, count, f.page.drama.episodeCount());
        endFlow(f, null);
        if (current() == f.page && !started) {
            startEpisode(f.page, 0);
        } else {
            renderCurrent();
        }
    }

    private void endFlow(UnlockFlow f, IDJXDramaUnlockListener.UnlockErrorStatus status) {
        f.ended = true;
        DJXDramaDetailConfig cfg = config();
        if (cfg != null && cfg.mUnlockListener != null) {
            cfg.mUnlockListener.unlockFlowEnd(f.page.drama.toDJX(f.page.episode.index), status, map(f.page));
        }
        renderCurrent();
    }

    private void onUnlockClicked() {
        Page p = current();
        if (p == null || p.isAd() || !isLocked(p)) {
            return;
        }
        IDJXDramaListener l = listener();
        if (l != null) {
            l.onUnlockDialogAction("unlock", map(p));
        }
        if (flow == null || flow.ended || flow.page != p) {
            startUnlock(p);
        }
    }

    private void onUnlockCancelled() {
        Page p = current();
        if (p == null || p.isAd()) {
            return;
        }
        IDJXDramaListener l = listener();
        if (l != null) {
            l.onUnlockDialogAction("cancel", map(p));
        }
        if (flow != null && !flow.ended && flow.page == p) {
            endFlow(flow, IDJXDramaUnlockListener.UnlockErrorStatus.USER_CANCEL);
        }
        // Back to the episode before the locked one.
        for (int i = position - 1; i >= 0; i--) {
            if (!pages.get(i).isAd()) {
                showPage(i, 0);
                return;
            }
        }
    }

    // ---------------------------------------------------------------- drawing

    private void renderCurrent() {
        if (root == null) {
            return;
        }
        Page p = current();
        overlayBox.removeAllViews();
        customPageBox.removeAllViews();
        customPageBox.setVisibility(View.GONE);
        lockPanel.setVisibility(View.GONE);
        if (p == null) {
            return;
        }
        if (p.isAd()) {
            showCustomPage(p);
            return;
        }
        String epTitle = "第" + p.episode.index + "集";
        topTitle.setText(drawMode && savedFeed == null
                ? (drawParams.mHideChannelName ? "" : "推荐")
                : (config() != null && config().mHideTopInfo ? "" : safe(p.drama.title) + " · " + epTitle));
        bottomTitle.setText(safe(p.drama.title) + "  " + epTitle + " / 共" + p.drama.episodeCount() + "集");
        bottomDesc.setText(safe(p.drama.desc));
        centerText.setText(safe(p.drama.title) + "\n" + epTitle);
        String url = ContentClient.absolute(p.drama.coverImage);
        if (url != null && !url.isEmpty()) {
            try {
                Glide.with(cover).load(url).into(cover);
            } catch (RuntimeException e) {
                android.util.Log.w("DJXStandIn", "cover not loaded: " + e);
            }
        }
        IDJXDramaListener l = listener();
        if (l != null) {
            View custom = l.createCustomView(overlayBox, map(p));
            if (custom != null) {
                if (custom.getParent() instanceof ViewGroup) {
                    ((ViewGroup) custom.getParent()).removeView(custom);
                }
                overlayBox.addView(custom);
            }
        }
        if (isLocked(p)) {
            lockText.setText("第" + p.episode.index + "集 未解锁\n解锁后继续观看");
            lockPanel.setVisibility(View.VISIBLE);
        }
        updateProgress();
    }

    private void showCustomPage(Page p) {
        DJXDramaDetailConfig cfg = config();
        if (!p.customMade) {
            p.customMade = true;
            try {
                p.custom = cfg == null || cfg.mAdCustomProvider == null ? null : cfg.mAdCustomProvider.getDetailAdDrawView();
                if (p.custom != null) {
                    int w = root.getWidth() > 0 ? root.getWidth() : context.getResources().getDisplayMetrics().widthPixels;
                    int h = root.getHeight() > 0 ? root.getHeight() : context.getResources().getDisplayMetrics().heightPixels;
                    p.custom.createHolder(w, h);
                    p.custom.notifyListener(new IDJXCustomView.IDJXNotifyListener() {
                    });
                    p.customView = p.custom.bindHolder(position, p.adAfter);
                }
            } catch (RuntimeException e) {
                android.util.Log.w("DJXStandIn", "custom page failed", e);
                p.customView = null;
            }
        }
        if (p.customView == null) {
            // No page for this slot: the slot is dropped and the move goes on past it.
            final Page gone = p;
            MainThread.post(new Runnable() {
                @Override
                public void run() {
                    int at = pages.indexOf(gone);
                    if (at < 0 || destroyed) {
                        return;
                    }
                    pages.remove(at);
                    if (position == at) {
                        position = -1;
                        showPage(forward ? Math.min(at, pages.size() - 1) : Math.max(0, at - 1), 0);
                    } else if (position > at) {
                        position--;
                    }
                }
            });
            return;
        }
        if (p.customView.getParent() instanceof ViewGroup) {
            ((ViewGroup) p.customView.getParent()).removeView(p.customView);
        }
        customPageBox.addView(p.customView, new FrameLayout.LayoutParams(-1, -1));
        customPageBox.setVisibility(View.VISIBLE);
        // The page buttons stay reachable over the custom page.
        navBar.bringToFront();
        p.custom.selectHolder(position, p.adAfter);
        IDJXAdListener al = adListener();
        if (al != null) {
            al.onDJXAdShow(map(p));
        }
        progressText.setText("");
        progressBar.setProgress(0);
    }

    private void updateProgress() {
        if (root == null) {
            return;
        }
        Page p = current();
        if (p == null || p.isAd()) {
            return;
        }
        String state = isLocked(p) ? "未解锁" : playing ? "播放中" : started && playAnnounced ? "已暂停" : "";
        progressText.setText(String.format(Locale.ROOT, "%s  %s / %s  x%s", state, clock(positionMs),
                clock(durationMs), trim(speed)));
        progressBar.setProgress(durationMs <= 0 ? 0 : (int) (positionMs * 1000 / durationMs));
    }

    private void showMessage(String text, boolean retry) {
        if (root == null) {
            return;
        }
        messageText.setText(text);
        messagePanel.getChildAt(1).setVisibility(retry ? View.VISIBLE : View.GONE);
        messagePanel.setVisibility(View.VISIBLE);
        messagePanel.bringToFront();
    }

    private void hideMessage() {
        if (root != null) {
            messagePanel.setVisibility(View.GONE);
        }
    }

    private void showMoreMenu() {
        if (context == null || !loaded) {
            return;
        }
        final Page p = current();
        if (p == null) {
            return;
        }
        final DJXDramaDetailConfig cfg = config();
        final List<String> items = new ArrayList<>();
        if (!(drawMode && savedFeed == null)) {
            items.add("选集");
        }
        if (cfg != null && cfg.mCustomReport != null) {
            items.add("举报");
        }
        if (items.isEmpty()) {
            return;
        }
        new AlertDialog.Builder(context)
                .setItems(items.toArray(new String[0]), (dialog, which) -> {
                    String item = items.get(which);
                    if ("选集".equals(item)) {
                        showEpisodePicker();
                    } else if ("举报".equals(item)) {
                        long gid = p.isAd() ? 0 : p.drama.groupId(p.episode);
                        cfg.mCustomReport.onEnterCustomReport(context, gid);
                    }
                })
                .show();
    }

    private void showEpisodePicker() {
        final List<Integer> indexes = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (Page p : pages) {
            if (!p.isAd()) {
                indexes.add(p.episode.index);
                names.add("第" + p.episode.index + "集" + (isLocked(p) ? "（未解锁）" : ""));
            }
        }
        new AlertDialog.Builder(context)
                .setTitle("选集")
                .setItems(names.toArray(new String[0]), (dialog, which) -> setCurrentDramaIndex(indexes.get(which)))
                .show();
    }

    private void onBackClicked(View v) {
        View.OnClickListener l;
        if (drawMode) {
            l = drawParams.mCloseListener;
        } else {
            DJXDramaDetailConfig cfg = config();
            l = cfg == null ? null : cfg.mBackListener;
        }
        if (l != null) {
            l.onClick(v);
            return;
        }
        Activity a = fragment.getActivity();
        if (a != null) {
            a.finish();
        }
    }

    // ---------------------------------------------------------------- helpers

    /** The detail configuration in force: the detail widget's, or the feed's for its dramas. */
    private DJXDramaDetailConfig config() {
        return drawMode ? drawParams.mDetailConfig : detailParams.mDetailConfig;
    }

    /** The listener in force: the feed's draw listener, or the detail configuration's. */
    private IDJXDramaListener listener() {
        if (drawMode && savedFeed == null) {
            IDJXDrawListener l = drawParams.mListener;
            return l;
        }
        DJXDramaDetailConfig cfg = config();
        return cfg == null ? null : cfg.mListener;
    }

    private IDJXAdListener adListener() {
        if (drawMode && savedFeed == null) {
            return drawParams.mAdListener;
        }
        DJXDramaDetailConfig cfg = config();
        return cfg == null ? null : cfg.mAdListener;
    }

    private Map<String, Object> map(Page p) {
        Map<String, Object> m = new HashMap<>();
        ContentData.Drama d = p.drama;
        ContentData.Episode e = p.episode != null ? p.episode : d.episode(p.adAfter);
        m.put("drama_id", d.id);
        m.put("group_id", d.groupId(e));
        m.put("index", p.index());
        m.put("total", d.episodeCount());
        m.put("title", safe(d.title));
        m.put("episode_title", safe(e.title));
        m.put("type", safe(d.category));
        m.put("desc", safe(d.desc));
        m.put("cover_image", safe(ContentClient.absolute(d.coverImage)));
        m.put("status", d.status);
        m.put("video_duration", d.durationSeconds(e));
        m.put("video_url", safe(ContentClient.absolute(e.videoUrl)));
        if (p.isAd()) {
            m.put("custom_page", true);
        }
        return m;
    }

    private List<Object> mapsOf(List<Page> list) {
        List<Object> out = new ArrayList<>();
        for (Page p : list) {
            if (!p.isAd()) {
                out.add(map(p));
            }
        }
        return out;
    }

    private void destroyPages() {
        for (Page p : pages) {
            destroyCustom(p);
        }
    }

    private static void destroyCustom(Page p) {
        if (p.custom != null) {
            try {
                p.custom.onDestroy();
            } catch (RuntimeException e) {
                android.util.Log.w("DJXStandIn", "custom page onDestroy failed", e);
            }
            p.custom = null;
            p.customView = null;
        }
    }

    private void toast(String text) {
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    private TextView text(Context ctx, int sp, int color) {
        TextView tv = new TextView(ctx);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setShadowLayer(2f, 0f, 1f, Color.BLACK);
        return tv;
    }

    private Button button(Context ctx, String label) {
        Button b = new Button(ctx);
        b.setText(label);
        b.setAllCaps(false);
        return b;
    }

    private int dp(int v) {
        return context == null ? v : (int) (v * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static String safe(String s) {
        return s == null ? "" : s;
    }

    private static String clock(long ms) {
        long s = Math.max(0, ms) / 1000;
        return String.format(Locale.ROOT, "%02d:%02d", s / 60, s % 60);
    }

    private static String trim(float f) {
        return f == (int) f ? String.valueOf((int) f) : String.valueOf(f);
    }
}
