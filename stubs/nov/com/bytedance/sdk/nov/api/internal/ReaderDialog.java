// Part of the stand-in for the Nov story SDK: the reader, a full-screen dialog over the activity in front.
// It fetches the story's chapters from the server stand-in, shows a chapter page by page (title and text),
// turns pages and chapters ("上一页", "下一页", "目录"), and calls the host's INovReaderListener: onEnter,
// onChapterSelected, onPageSelected, onBookEnd, onExit, and the back-press delegation. Chapters after the
// story's free ones are locked until a reward ad (NovRewardAdMode.MODE_SDK, rewardCodeId, shown through
// the ad SDK) reports a verified reward; unlocks are kept in SharedPreferences.
package com.bytedance.sdk.nov.api.internal;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.sdk.djx.internal.ContentClient;
import com.bytedance.sdk.nov.api.iface.INovReaderListener;
import com.bytedance.sdk.nov.api.model.NovStory;
import com.bytedance.sdk.nov.api.params.NovReaderConfig;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ReaderDialog extends Dialog {
    private static final int PAGE_CHARS = 160;

    private final Activity activity;
    private final NovStory story;
    private final NovReaderConfig config;
    private final INovReaderListener listener;

    private StoryData data;
    private int chapter = -1;
    private int page;
    private List<String> pages = new ArrayList<>();
    private boolean entered;
    private boolean exited;
    private boolean adLoading;

    private TextView chapterTitle;
    private TextView content;
    private TextView pageInfo;
    private ScrollView scroll;
    private LinearLayout lockPanel;
    private Button unlockButton;

    public ReaderDialog(Activity activity, NovStory story, NovReaderConfig config) {
        super(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.activity = activity;
        this.story = story;
        this.config = config;
        this.listener = config == null ? null : config.readerListener;
        setOnDismissListener(d -> exit());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context ctx = getContext();
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFF5EFE0);

        LinearLayout top = new LinearLayout(ctx);
        top.setOrientation(LinearLayout.HORIZONTAL);
        top.setGravity(Gravity.CENTER_VERTICAL);
        Button back = button(ctx, "返回");
        back.setOnClickListener(v -> onBackPressed());
        top.addView(back);
        TextView title = text(ctx, 17, Color.BLACK);
        title.setText(story.getTitle());
        title.setTypeface(Typeface.DEFAULT_BOLD);
        LinearLayout.LayoutParams tlp = new LinearLayout.LayoutParams(0, -2, 1f);
        tlp.leftMargin = dp(8);
        top.addView(title, tlp);
        Button toc = button(ctx, "目录");
        toc.setOnClickListener(v -> showContents());
        top.addView(toc);
        root.addView(top);

        chapterTitle = text(ctx, 18, Color.BLACK);
        chapterTitle.setTypeface(Typeface.DEFAULT_BOLD);
        chapterTitle.setPadding(dp(16), dp(8), dp(16), dp(8));
        root.addView(chapterTitle);

        scroll = new ScrollView(ctx);
        content = text(ctx, 17, 0xFF333333);
        content.setLineSpacing(0, 1.3f);
        content.setPadding(dp(16), 0, dp(16), dp(16));
        scroll.addView(content);
        root.addView(scroll, new LinearLayout.LayoutParams(-1, 0, 1f));

        lockPanel = new LinearLayout(ctx);
        lockPanel.setOrientation(LinearLayout.VERTICAL);
        lockPanel.setGravity(Gravity.CENTER);
        TextView lockText = text(ctx, 16, Color.BLACK);
        lockText.setText("本章需解锁后阅读");
        lockPanel.addView(lockText);
        unlockButton = button(ctx, "看广告解锁");
        unlockButton.setOnClickListener(v -> showRewardAd());
        lockPanel.addView(unlockButton);
        lockPanel.setVisibility(View.GONE);
        root.addView(lockPanel, new LinearLayout.LayoutParams(-1, 0, 1f));

        LinearLayout bottom = new LinearLayout(ctx);
        bottom.setOrientation(LinearLayout.HORIZONTAL);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        Button prev = button(ctx, "上一页");
        prev.setOnClickListener(v -> previousPage());
        pageInfo = text(ctx, 13, Color.DKGRAY);
        pageInfo.setGravity(Gravity.CENTER);
        Button next = button(ctx, "下一页");
        next.setOnClickListener(v -> nextPage());
        bottom.addView(prev);
        bottom.addView(pageInfo, new LinearLayout.LayoutParams(0, -2, 1f));
        bottom.addView(next);
        root.addView(bottom);

        setContentView(root);
        content.setText("加载中…");
        load();
    }

    private void load() {
        NovServiceImpl.fetchStory(story.getId(), (result, code, msg) -> {
            if (exited) {
                return;
            }
            if (result == null || result.chapterCount() == 0) {
                content.setText(result == null ? "加载失败（" + code + "）：" + msg : "本书暂无章节");
                return;
            }
            data = result;
            if (!entered) {
                entered = true;
                if (listener != null) {
                    listener.onEnter(info());
                }
            }
            showChapter(0, 0);
        });
    }

    // ------------------------------------------------------------ chapters and pages

    private void showChapter(int index, int pageIndex) {
        if (data == null || index < 0 || index >= data.chapterCount()) {
            return;
        }
        boolean changed = index != chapter;
        chapter = index;
        StoryData.Chapter c = data.chapters.get(index);
        pages = split(c.content);
        page = pageIndex < 0 ? pages.size() - 1 : Math.min(pageIndex, pages.size() - 1);
        chapterTitle.setText(c.title == null ? "第" + c.index + "章" : c.title);
        if (changed && listener != null) {
            listener.onChapterSelected(info());
        }
        render();
    }

    private void render() {
        boolean locked = isLocked(chapter);
        lockPanel.setVisibility(locked ? View.VISIBLE : View.GONE);
        scroll.setVisibility(locked ? View.GONE : View.VISIBLE);
        unlockButton.setVisibility(canShowAd() ? View.VISIBLE : View.GONE);
        if (locked) {
            pageInfo.setText("第" + (chapter + 1) + "/" + data.chapterCount() + "章");
            return;
        }
        content.setText(pages.get(page));
        scroll.scrollTo(0, 0);
        pageInfo.setText("第" + (chapter + 1) + "/" + data.chapterCount() + "章  " + (page + 1) + "/" + pages.size() + "页");
        if (listener != null) {
            listener.onPageSelected(info());
        }
    }

    private void nextPage() {
        if (data == null) {
            return;
        }
        if (!isLocked(chapter) && page < pages.size() - 1) {
            page++;
            render();
        } else if (chapter < data.chapterCount() - 1) {
            showChapter(chapter + 1, 0);
        } else {
            if (listener != null) {
                listener.onBookEnd(info());
            }
            Toast.makeText(getContext(), "已经读完了", Toast.LENGTH_SHORT).show();
        }
    }

    private void previousPage() {
        if (data == null) {
            return;
        }
        if (!isLocked(chapter) && page > 0) {
            page--;
            render();
        } else if (chapter > 0) {
            showChapter(chapter - 1, -1);
        } else {
            Toast.makeText(getContext(), "已经是第一页", Toast.LENGTH_SHORT).show();
        }
    }

    private void showContents() {
        if (data == null) {
            return;
        }
        String[] names = new String[data.chapterCount()];
        for (int i = 0; i < names.length; i++) {
            StoryData.Chapter c = data.chapters.get(i);
            names[i] = (c.title == null ? "第" + c.index + "章" : c.title) + (isLocked(i) ? "（未解锁）" : "");
        }
        new AlertDialog.Builder(getContext())
                .setTitle("目录")
                .setItems(names, (d, which) -> showChapter(which, 0))
                .show();
    }

    private static List<String> split(String text) {
        List<String> out = new ArrayList<>();
        String t = text == null ? "" : text;
        int at = 0;
        while (at < t.length()) {
            int end = Math.min(t.length(), at + PAGE_CHARS);
            if (end < t.length()) {
                // End a page after a line break when one is near.
                int nl = t.lastIndexOf('\n', end);
                if (nl > at + PAGE_CHARS / 2) {
                    end = nl + 1;
                }
            }
            out.add(t.substring(at, end));
            at = end;
        }
        if (out.isEmpty()) {
            out.add("");
        }
        return out;
    }

    // ------------------------------------------------------------ locking

    private SharedPreferences prefs() {
        return getContext().getApplicationContext().getSharedPreferences("nov_standin_unlocks", Context.MODE_PRIVATE);
    }

    private boolean isLocked(int chapterIndex) {
        if (data == null || data.freeChapters <= 0) {
            return false;
        }
        int number = chapterIndex + 1;
        if (number <= data.freeChapters) {
            return false;
        }
        Set<String> set = prefs().getStringSet("s" + data.id, null);
        return set == null || !set.contains(String.valueOf(number));
    }

    private void unlock(int chapterIndex) {
        Set<String> set = new HashSet<>(prefs().getStringSet("s" + data.id, new HashSet<String>()));
        set.add(String.valueOf(chapterIndex + 1));
        prefs().edit().putStringSet("s" + data.id, set).apply();
    }

    private boolean canShowAd() {
        return config != null && config.rewardAdMode == NovReaderConfig.NovRewardAdMode.MODE_SDK
                && config.rewardCodeId != null && !config.rewardCodeId.isEmpty();
    }

    private void showRewardAd() {
        if (!canShowAd() || adLoading || data == null) {
            return;
        }
        adLoading = true;
        final int target = chapter;
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(config.rewardCodeId)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(slot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                adLoading = false;
                Toast.makeText(getContext(), "广告加载失败：" + message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                if (ad == null) {
                    adLoading = false;
                    return;
                }
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    private boolean rewarded;

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                        adLoading = false;
                        if (!rewarded) {
                            Toast.makeText(getContext(), "未获得奖励，本章仍未解锁", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onVideoError() {
                        adLoading = false;
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,
                                               int errorCode, String errorMsg) {
                        if (rewardVerify) {
                            granted();
                        }
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        if (isRewardValid) {
                            granted();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                    }

                    private void granted() {
                        if (rewarded) {
                            return;
                        }
                        rewarded = true;
                        unlock(target);
                        if (chapter == target && !exited) {
                            showChapter(target, 0);
                        }
                    }
                });
                ad.showRewardVideoAd(activity);
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
            }
        });
    }

    // ------------------------------------------------------------ leaving

    @Override
    public void onBackPressed() {
        if (listener != null && listener.isDelegateBackPressed()) {
            listener.onBackPressed(activity, story, () -> {
                if (isShowing()) {
                    dismiss();
                }
            });
            return;
        }
        dismiss();
    }

    private void exit() {
        if (exited) {
            return;
        }
        exited = true;
        if (entered && listener != null) {
            try {
                listener.onExit(info());
            } catch (RuntimeException e) {
                Log.w("NovStandIn", "onExit failed", e);
            }
        }
    }

    private Map<String, Object> info() {
        Map<String, Object> m = new HashMap<>();
        m.put("story_id", story.getId());
        m.put("title", story.getTitle() == null ? "" : story.getTitle());
        m.put("author", story.getAuthor() == null ? "" : story.getAuthor());
        if (data != null) {
            m.put("chapter_count", data.chapterCount());
            if (chapter >= 0 && chapter < data.chapterCount()) {
                StoryData.Chapter c = data.chapters.get(chapter);
                m.put("chapter_index", c.index);
                m.put("chapter_title", c.title == null ? "" : c.title);
                m.put("page_index", page + 1);
                m.put("page_count", pages.size());
            }
        }
        return m;
    }

    private TextView text(Context ctx, int sp, int color) {
        TextView tv = new TextView(ctx);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        return tv;
    }

    private Button button(Context ctx, String label) {
        Button b = new Button(ctx);
        b.setText(label);
        b.setAllCaps(false);
        return b;
    }

    private int dp(int v) {
        return (int) (v * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
