/*
 * Drives a rewards screen. It loads a list of welfare task groups, indexes them by flag, and fills
 * one section per known flag: new-user gifts, daily and weekly sign-in, ad, short-drama, meal,
 * novel, comic, single-step and hot-drama tasks. A section is hidden when its flag is absent.
 * Claim buttons post an EventBus "watch_task" event, open a screen, or call a signed API endpoint,
 * some only after a rewarded ad and an MMKV-stored cooldown. Each successful claim reloads through
 * initView and shows a reward popup. After a successful load, a separate box countdown ends in
 * openBox2, which asks for the next countdown.
 */
package com.weltatra.ztdh.app.fragment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.activity.cash.MyIncomeActivity;
import com.weltatra.ztdh.app.activity.cash.TXActivity;
import com.weltatra.ztdh.app.activity.setting.UserInfoActivity;
import com.weltatra.ztdh.app.activity.setting.WebViewActivity;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.base.BaseFragment;
import com.weltatra.ztdh.app.base.ErrorState;
import com.weltatra.ztdh.app.base.LoadingState;
import com.weltatra.ztdh.app.databinding.AcMoneyBinding;
import com.tencent.mmkv.MMKV;
import com.weltetor.app.common.net.bean.FinishWatchAdBean;
import com.weltetor.app.common.net.bean.KeyBean;
import com.weltetor.app.common.net.bean.UserInfoBean;
import com.weltetor.app.common.net.bean.VideoBack;
import com.weltetor.app.common.net.bean.WelfareBean;
import com.weltetor.app.common.net.bean.WithdrawalConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import pageload.PageWrapper;
import pageload.PageWrapperFactory;

import logging.Logger2;

import app.util.DebouncedClickListener;
import app.util.DensityUtils;
import app.util.RecyclerUtils;
import app.util.ToastUtil2;

import loading.LoadingDialog;
import ads.AdManager;
import transition.CrossFadeFactory;

/**
 * The bind methods share the list fields below with their adapters. Each adapter is built once
 * over its list. Later binds clear and refill that same list and then notify, so the adapters are
 * not rebuilt.
 */
public class MoneyFragment extends BaseFragment<AcMoneyBinding> {

    /**
     * -1 means no box countdown is running, which lets requestBoxTime fetch one. A successful
     * fetch stores the server's seconds times 1000 as milliseconds. cancelTimer sets this to 0,
     * which makes later requestBoxTime calls return early.
     */
    public long boxTime = -1;
    /**
     * Stays true until the first successful welfare load. While it is true, load results switch
     * the page wrapper between success and error states. Afterwards, failed reloads leave the last
     * bound content on screen. onResume reloads only once this is false.
     */
    public boolean firstLoad = true;

    public CountDownTimer boxTimer;
    public PageWrapper pageManager;
    /**
     * Layout text of the watch-ad button, captured when its adapter is first created, so the label
     * can be restored after the button showed its finished text.
     */
    private CharSequence watchAdText;
    /**
     * Text colors of the daily sign-in button, captured on the first bind before any disabling, so
     * re-enabling restores the layout's colors.
     */
    private ColorStateList daySignColors;
    /**
     * Same role as daySignColors, for the new-user daily button; captured only while still null.
     */
    private ColorStateList newUserDayColors;


    public CoinAdapter dayAdapter;
    public CoinWeekAdapter weekAdapter;
    public CoinLineAdapter adAdapter;
    public CoinLineAdapter shortVideoAdapter;
    public CoinLineAdapter foodAdapter;
    public CoinLineAdapter novelAdapter;
    public CoinLineAdapter comicsAdapter;
    public CoinVideoAdapter videoAdapter;


    /**
     * Welfare groups from the last successful load. flagIndexMap holds indexes into this list, so
     * both are replaced together in bindAll before any bind method reads them.
     */
    public ArrayList<WelfareBean> welfareList = new ArrayList();

    /**
     * Backing lists for the adapters. They are cleared and refilled in place rather than replaced,
     * because each adapter keeps the list it was created with.
     */
    public List<WelfareBean.TaskBean> dayList = new ArrayList<>();
    public List<WelfareBean.TaskBean> weekList = new ArrayList<>();
    public List<WelfareBean.TaskBean> adList = new ArrayList<>();
    public List<WelfareBean.TaskBean> shortVideoList = new ArrayList<>();
    public List<WelfareBean.TaskBean> foodList = new ArrayList<>();
    public List<WelfareBean.TaskBean> novelList = new ArrayList<>();
    public List<WelfareBean.TaskBean> comicsList = new ArrayList<>();
    public List<WelfareBean.ShortBean> videoList = new ArrayList<>();

    /**
     * Maps each group's flag to its index in welfareList. bindAll rebuilds it on every load. If
     * two groups share a flag, put overwrites the first, so the later index wins.
     */
    public HashMap<String, Integer> flagIndexMap = new HashMap<>();

    @Override
    public void initView() {

        // initView is the single reload path: retry, onResume, onHiddenChanged and every
        // successful claim call it. It fetches the welfare list on the io scheduler and handles
        // the result on the main thread.
        AppRepository.getInstance().getApiService().getWelfareList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(beanBaseResponse -> {
                    // Any code other than 200 is treated as failure. Only during the first load
                    // does a failure switch the page to the error state; later failures keep the
                    // previous data visible.
                    if (beanBaseResponse.getCode() == 200) {
                        welfareList = (ArrayList<WelfareBean>) beanBaseResponse.getData();

                        bindAll();

                        if (firstLoad) {
                            pageManager.showSuccess();
                        }
                        // The box countdown is requested only after a successful load.
                        // requestBoxTime returns early while boxTime is not -1, so repeated
                        // reloads do not start extra timers.
                        requestBoxTime();
                        firstLoad = false;
                    } else {
                        if (firstLoad) {
                            pageManager.showCallback(ErrorState.class);
                        }
                    }
                }, throwable -> {
                    if (firstLoad) {
                        pageManager.showCallback(ErrorState.class);
                    }
                }).isDisposed();

        // Balances load independently of the welfare request, so coins and cash refresh even when
        // the welfare list fails.
        loadUserInfo();
    }

    @Override
    public void initHeadView() {

        // Wraps the scroll view in a page-state holder. Its retry callback first shows the loading
        // state and then reruns initView, whose first-load branch picks success or error.
        pageManager = PageWrapperFactory.getInstance().wrap(viewBinding.scrollView, v -> {
            pageManager.showCallback(LoadingState.class);
            initView();
        });

        viewBinding.tvRule3.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                // "type" and "name" are the extras WebViewActivity reads; "name" carries the page
                // title, the activity rules.
                intent.putExtra("type", "USER");
                intent.putExtra("name", "活动规则");
                startActivity(intent);
            }
        });

        viewBinding.vMoney.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // When checkLogin returns false the tap does nothing further. Most claim and
                // navigation handlers in this class start with this guard.
                if (!RecyclerUtils.checkLogin()) {
                    return;
                }
                Intent intent = new Intent(context, MyIncomeActivity.class);
                startActivity(intent);
            }
        });
        viewBinding.tvWithdraw.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (!RecyclerUtils.checkLogin()) {
                    return;
                }
                Intent intent = new Intent(context, TXActivity.class);
                startActivity(intent);
            }
        });
        // Shows cached balances at once when getUserInfo2 has them; loadUserInfo overwrites them
        // later. An empty balance string is shown as "0".
        UserInfoBean userInfo = AppRepository.getInstance().getUserInfo2();
        if (userInfo != null) {
            viewBinding.tvCoin.setText(userInfo.goldBalance + "");
            viewBinding.tvMoney.setText(TextUtils.isEmpty(userInfo.balance) ? "0" : userInfo.balance);
        }

        // Shows today's successful withdrawals as the sum of sucRealWithdrawalNum and
        // sucWithdrawalNum. For example, 120 and 35 give "今日155人提现成功". Errors are ignored and the
        // label keeps its previous text.
        AppRepository.getInstance().getWithdrawalConfig2(new AppRepository.ResultCallback() {
            @Override
            public void onResult(boolean isCache, Object data) {
                WithdrawalConfig config = (WithdrawalConfig) data;
                viewBinding.getMoneyNum.setText("今日" + (config.sucRealWithdrawalNum + config.sucWithdrawalNum) + "人提现成功");
            }

            @Override
            public void onError2(Exception e) {

            }
        }, false);
    }

    /**
     * Fetches the seconds left before the box can be opened and starts its countdown. The boxTime
     * guard allows one countdown at a time; openBox2 resets boxTime to -1 before calling this
     * again.
     */
    public final void requestBoxTime() {
        if (boxTime != -1) {
            return;
        }
        AppRepository.getInstance().getApiService().getBoxTime()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(beanBaseResponse -> {
                    if (beanBaseResponse.getCode() == 200 && beanBaseResponse.getData() != null) {
                        // A server value of -1 is treated as no countdown: the box stays hidden
                        // and boxTime stays -1, so the next successful load asks again. Otherwise,
                        // for example, 90 becomes 90000 ms.
                        if ((long) beanBaseResponse.getData() != -1) {
                            boxTime = (long) beanBaseResponse.getData() * 1000;
                            Logger2.debug(tag, "aaaa time----" + boxTime);
                            viewBinding.rlBox.setVisibility(View.VISIBLE);
                            // Ticks every second; on finish the box spins and a tap on it calls openBox2.
                            boxTimer = new com.weltatra.ztdh.app.fragment.BoxCountDownTimer(this, boxTime, 1000);
                            boxTimer.start();
                        }
                    }
                }, throwable -> {
                    Logger2.debug(tag, "aaaa time error:" + throwable.getMessage());
                }).isDisposed();
    }

    /**
     * Fills the comic section from the "WATCH_COMIC" group. The headline is the sum of each step's
     * rewardNum plus the group's extraNum; for example, steps of 10, 20 and 30 with extraNum 50
     * show "+110".
     */
    public final void bindComicsTasks() {
        Integer comicsTask = flagIndexMap.get("WATCH_COMIC");
        if (comicsTask != null) {
            viewBinding.comicsTasksLl.setVisibility(View.VISIBLE);
            WelfareBean taskBean = welfareList.get(comicsTask);
            boolean allDone = false;
            int reward = 0;
            for (WelfareBean.TaskBean task : taskBean.taskList) {
                reward += task.rewardNum;
                if (!allDone && !task.isDone) {
                    int index = taskBean.taskList.indexOf(task);
                    allDone = true;
                }
            }

            viewBinding.comicsTotleNum.setText("+" + (taskBean.extraNum + reward));
            viewBinding.comicsTip.setText("本次最高" + reward + "金币+" + taskBean.extraNum + "额外金币奖励");

            if (comicsAdapter == null) {
                // The layout manager is chosen only when the adapter is first created. More than
                // four steps scroll horizontally; otherwise a grid gets one column per step. Later
                // loads keep this choice even if the step count changes, and an empty step list
                // would give a zero-span grid, which GridLayoutManager rejects.
                if (taskBean.taskList.size() > 4) {
                    viewBinding.comicsList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                } else {
                    viewBinding.comicsList.setLayoutManager(new GridLayoutManager(getContext(), taskBean.taskList.size()));
                }

                // Mode 3 labels each step as "N分钟" with no verb in front.
                comicsAdapter = new CoinLineAdapter(comicsList, 3);

                viewBinding.comicsList.setAdapter(comicsAdapter);
            }
            comicsList.clear();
            comicsList.addAll(taskBean.taskList);
            comicsAdapter.notifyDataSetChanged();

            viewBinding.gotoComics.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    if (!RecyclerUtils.checkLogin()) {
                        return;
                    }

                    // Posts the label "漫画" on the "watch_task" tag of the default EventBus. The
                    // short-drama, novel and single-step tasks post their own labels on the same
                    // tag.
                    EventBus.getDefault().post("漫画", "watch_task");
                }
            });

            // The section counts as finished when the last step is done, which treats steps as
            // completed in order. An empty step list would make get(-1) throw.
            if (taskBean.taskList.get(taskBean.taskList.size() - 1).isDone) {
                viewBinding.gotoComics.setEnabled(false);
                viewBinding.gotoComics.setText("已完成");
                viewBinding.gotoComics.setTextColor(Color.parseColor("#B9B9B9"));
                viewBinding.gotoComics.setBackgroundResource(R.drawable.shape_r50_eeeeee);
            }

        } else {
            viewBinding.comicsTasksLl.setVisibility(View.GONE);
        }
    }

    /**
     * Binds, in order, the ad-video, short-drama watch, meal, like, collect, share and profile
     * sections, each keyed by its flag. The last four set hasExtraContent, so their shared
     * container hides when none is present.
     */
    public final void bindAdTasks() {
        Integer watchAdCoinIndex = flagIndexMap.get("WATCH_AD_COIN");
        if (watchAdCoinIndex != null) {
            viewBinding.adVideoTasksLl.setVisibility(View.VISIBLE);
            WelfareBean taskBean1 = welfareList.get(watchAdCoinIndex);
            int totalTaskNum = 0;
            // Stays -1 only when every step is done, which includes the last step. So the
            // not-finished branch below always sees an index of 0 or more.
            int firstUnfinishedTaskIndex = -1;
            for (WelfareBean.TaskBean task : taskBean1.taskList) {
                totalTaskNum += task.rewardNum;
                if (firstUnfinishedTaskIndex == -1 && !task.isDone) {
                    firstUnfinishedTaskIndex = taskBean1.taskList.indexOf(task);
                }
            }

            // The title shows progress against target, for example "看视频领金币(2/5)" for extraProgress
            // 2 and extraReached 5.
            viewBinding.watchAdTitle.setText("看视频领金币(" + taskBean1.extraProgress + "/" + taskBean1.extraReached + ")");
            viewBinding.watchAdTotleNum.setText("+" + (taskBean1.extraNum + totalTaskNum));
            viewBinding.watchAdTip.setText("本次最高" + totalTaskNum + "金币+" + taskBean1.extraNum + "额外金币奖励");

            if (adAdapter == null) {
                if (taskBean1.taskList.size() > 4) {
                    viewBinding.watchAdList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                } else {
                    viewBinding.watchAdList.setLayoutManager(new GridLayoutManager(getContext(), taskBean1.taskList.size()));
                }

                // Mode 0 labels steps as "看N次". The button's layout text is saved here, once, so
                // the finished label can be undone on a later bind.
                adAdapter = new CoinLineAdapter(adList, 0);
                watchAdText = viewBinding.gotoWatchAd.getText();

                viewBinding.watchAdList.setAdapter(adAdapter);
            }
            adList.clear();
            adList.addAll(taskBean1.taskList);
            adAdapter.notifyDataSetChanged();

            // The listener captures this bind's step index and group. Each reload replaces it, so
            // a claim uses the data shown when the button was last bound.
            viewBinding.gotoWatchAd.setOnClickListener(new com.weltatra.ztdh.app.fragment.ClaimClickListener(this, firstUnfinishedTaskIndex, taskBean1));

            if (taskBean1.taskList.get(taskBean1.taskList.size() - 1).isDone) {
                viewBinding.watchAdExtraTip.setText("已完成所有任务");
                viewBinding.gotoWatchAd.setEnabled(false);
                viewBinding.gotoWatchAd.setText("已完成");
                viewBinding.gotoWatchAd.setTextColor(Color.parseColor("#B9B9B9"));
                viewBinding.gotoWatchAd.setBackgroundResource(R.drawable.shape_r50_eeeeee);
            } else {
                viewBinding.gotoWatchAd.setEnabled(true);
                viewBinding.gotoWatchAd.setText(watchAdText);
                viewBinding.gotoWatchAd.setTextColor(Color.parseColor("#FE2C49"));
                viewBinding.gotoWatchAd.setBackgroundResource(R.drawable.select_shape_fl_bg);
                // taskNum is treated as a cumulative threshold, so the views still needed for a
                // step are the gap to the previous step. For example, with thresholds 3, 6 and 10
                // and the first two done, index 2 gives 10 - 6 = 4 more views. The first step uses
                // its own threshold.
                if (firstUnfinishedTaskIndex == 0) {
                    viewBinding.watchAdExtraTip.setText(Html.fromHtml("再看" + taskBean1.taskList.get(firstUnfinishedTaskIndex).taskNum + "次视频，可领<font color='#FE2C49'>" + taskBean1.taskList.get(firstUnfinishedTaskIndex).rewardNum + "金币</font>"));
                } else {
                    viewBinding.watchAdExtraTip.setText(Html.fromHtml("再看" + (taskBean1.taskList.get(firstUnfinishedTaskIndex).taskNum - taskBean1.taskList.get(firstUnfinishedTaskIndex - 1).taskNum) + "次视频，可领<font color='#FE2C49'>" + taskBean1.taskList.get(firstUnfinishedTaskIndex).rewardNum + "金币</font>"));
                }
            }
        } else {
            viewBinding.adVideoTasksLl.setVisibility(View.GONE);
        }


        // Short-drama watch tasks bind the same way as ad tasks, but measured in minutes. Mode 1
        // labels steps "看N分钟".
        Integer watchShortCoinIndex = flagIndexMap.get("WATCH_SHORT_COIN");
        if (watchShortCoinIndex != null) {
            viewBinding.watchShortVideoTasksLl.setVisibility(View.VISIBLE);
            WelfareBean taskBean = welfareList.get(watchShortCoinIndex);
            int reward = 0;
            for (WelfareBean.TaskBean task : taskBean.taskList) {
                reward += task.rewardNum;
            }

            viewBinding.watchShortVideoTitle.setText("看短剧领金币(" + taskBean.extraProgress + "/" + taskBean.extraReached + "分钟)");
            viewBinding.watchShortVideoTotleNum.setText("+" + (taskBean.extraNum + reward));
            viewBinding.watchShortVideoTip.setText("本次最高" + reward + "金币+" + taskBean.extraNum + "额外金币奖励");

            if (shortVideoAdapter == null) {
                if (taskBean.taskList.size() > 4) {
                    viewBinding.watchShortVideoList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                } else {
                    viewBinding.watchShortVideoList.setLayoutManager(new GridLayoutManager(getContext(), taskBean.taskList.size()));
                }

                shortVideoAdapter = new CoinLineAdapter(shortVideoList, 1);

                viewBinding.watchShortVideoList.setAdapter(shortVideoAdapter);
            }
            shortVideoList.clear();
            shortVideoList.addAll(taskBean.taskList);
            shortVideoAdapter.notifyDataSetChanged();

            viewBinding.gotoWatchShortVideo.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    if (!RecyclerUtils.checkLogin()) {
                        return;
                    }

                    EventBus.getDefault().post("短剧", "watch_task");
                }
            });

            if (taskBean.taskList.get(taskBean.taskList.size() - 1).isDone) {
                viewBinding.WatchShortVideoExtraTip.setText("已完成所有任务");
                viewBinding.gotoWatchShortVideo.setEnabled(false);
                viewBinding.gotoWatchShortVideo.setText("已完成");
                viewBinding.gotoWatchShortVideo.setTextColor(Color.parseColor("#B9B9B9"));
                viewBinding.gotoWatchShortVideo.setBackgroundResource(R.drawable.shape_r50_eeeeee);
            } else {
                // Defaults to 0, and the loop stops at the first undone step. In this branch the
                // last step is not done, so an undone step exists. For example, with minute
                // thresholds 5, 15 and 30 and only 5 done, index 1 gives 15 - 5 = 10 more minutes.
                int firstUnfinishedTaskIndex = 0;
                for (WelfareBean.TaskBean task : taskBean.taskList) {
                    if (!task.isDone) {
                        firstUnfinishedTaskIndex = taskBean.taskList.indexOf(task);
                        break;
                    }
                }
                if (firstUnfinishedTaskIndex == 0) {
                    viewBinding.WatchShortVideoExtraTip.setText(Html.fromHtml("再看" + taskBean.taskList.get(firstUnfinishedTaskIndex).taskNum + "分钟，可领<font color='#FE2C49'>" + taskBean.taskList.get(firstUnfinishedTaskIndex).rewardNum + "金币</font>"));
                } else {
                    viewBinding.WatchShortVideoExtraTip.setText(Html.fromHtml("再看" + (taskBean.taskList.get(firstUnfinishedTaskIndex).taskNum - taskBean.taskList.get(firstUnfinishedTaskIndex - 1).taskNum) + "分钟，可领<font color='#FE2C49'>" + taskBean.taskList.get(firstUnfinishedTaskIndex).rewardNum + "金币</font>"));
                }
            }
        } else {
            viewBinding.watchShortVideoTasksLl.setVisibility(View.GONE);
        }


        // Each meal step is a time window: getMealText shows start and taskNum as hours. The
        // group's extraProgress is compared with taskNum to find the current window.
        Integer watchEatCoinIndex = flagIndexMap.get("WATCH_EAT_COIN");
        if (watchEatCoinIndex != null) {
            viewBinding.eatTasksLl.setVisibility(View.VISIBLE);
            WelfareBean taskBean = welfareList.get(watchEatCoinIndex);
            // finishedTaskIndex becomes the index of the step whose taskNum equals extraProgress,
            // or 0 if none matches. hasUnfinishedTask turns true if any undone step has taskNum
            // below extraProgress, which means an earlier window was missed.
            int finishedTaskIndex = 0;
            boolean hasUnfinishedTask = false;
            int reward = 0;
            for (WelfareBean.TaskBean task : taskBean.taskList) {
                if (!task.isDone && task.taskNum < taskBean.extraProgress) {
                    hasUnfinishedTask = true;
                }
                reward += task.rewardNum;
                if (taskBean.extraProgress == task.taskNum) {
                    finishedTaskIndex = taskBean.taskList.indexOf(task);
                }
            }

            viewBinding.foodTotleNum.setText("+" + (reward + taskBean.extraNum));
            // Indexes 0 to 3 get the breakfast, lunch, dinner and late-night labels. Any other
            // index leaves the button text unchanged.
            switch (finishedTaskIndex) {
                case 0:
                    viewBinding.getFood.setText("领早餐");
                    break;
                case 1:
                    viewBinding.getFood.setText("领午餐");
                    break;
                case 2:
                    viewBinding.getFood.setText("领晚餐");
                    break;
                case 3:
                    viewBinding.getFood.setText("领宵夜");
                    break;
            }

            // If the current step's isReceive is false, the claim button is greyed out. When an
            // earlier window was missed, the claim button is also replaced by the make-up button
            // getBeforeFood. Otherwise the claim button is shown and enabled.
            if (!taskBean.taskList.get(finishedTaskIndex).isReceive) {
                viewBinding.getFood.setEnabled(false);
                viewBinding.getFood.setTextColor(Color.parseColor("#B9B9B9"));
                viewBinding.getFood.setBackgroundResource(R.drawable.shape_r50_eeeeee);

                if (hasUnfinishedTask) {
                    viewBinding.getFood.setVisibility(View.GONE);
                    viewBinding.getBeforeFood.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.getFood.setVisibility(View.VISIBLE);
                    viewBinding.getBeforeFood.setVisibility(View.GONE);
                }
            } else {
                viewBinding.getFood.setVisibility(View.VISIBLE);
                viewBinding.getBeforeFood.setVisibility(View.GONE);
                viewBinding.getFood.setEnabled(true);
                viewBinding.getFood.setTextColor(Color.parseColor("#FE2C49"));
                viewBinding.getFood.setBackgroundResource(R.drawable.select_shape_fl_bg);
            }

            // Mode 2 labels each step with getMealText.
            if (foodAdapter == null) {
                if (taskBean.taskList.size() > 4) {
                    viewBinding.foodList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                } else {
                    viewBinding.foodList.setLayoutManager(new GridLayoutManager(getContext(), taskBean.taskList.size()));
                }

                foodAdapter = new CoinLineAdapter(foodList, 2);

                viewBinding.foodList.setAdapter(foodAdapter);
            }
            foodList.clear();
            foodList.addAll(taskBean.taskList);
            foodAdapter.notifyDataSetChanged();

            viewBinding.getFood.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    if (!RecyclerUtils.checkLogin()) {
                        return;
                    }
                    LoadingDialog.show(getContext());
                    // Signed requests in this class send a Unix time in seconds as a string,
                    // together with buildSign over that time and the request parameters. The
                    // parameters are joined as name then value, or an empty string when there are
                    // none.
                    String time = (System.currentTimeMillis() / 1000) + "";
                    String sign = RecyclerUtils.buildSign(time, "");

                    AppRepository.getInstance().getApiService().finishWelfareSignEat(time, sign)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(beanBaseResponse -> {
                                LoadingDialog.dismiss();
                                if (beanBaseResponse.getCode() == 200) {
                                    // taskBean is the group captured at bind time. So the popup
                                    // shows the reward of the step whose taskNum matched
                                    // extraProgress before the claim, while initView reloads in
                                    // parallel.
                                    initView();
                                    for (WelfareBean.TaskBean task : taskBean.taskList) {
                                        if (task.taskNum == taskBean.extraProgress) {
                                            showRewardDialog("恭喜！获得<font color='#FE2C49'>" + task.rewardNum + "</font>金币");
                                            break;
                                        }
                                    }
                                } else {
                                    ToastUtil2.showShortToast(context, beanBaseResponse.getMsg() + "，请稍后再试");
                                }
                            }, throwable -> {
                                LoadingDialog.dismiss();
                                ToastUtil2.showShortToast(context, "网络异常，请稍后再试");
                            }).isDisposed();
                }
            });

            // Picks the first step that isRepairable: its number is below extraProgress and it is
            // not done. It then plays a rewarded ad, and only in onReward calls the repair
            // endpoint with that step's configId.
            viewBinding.getBeforeFood.setOnClickListener(new DebouncedClickListener() {
                private boolean isRepairable(WelfareBean taskBean, WelfareBean.TaskBean task) {
                    return task.number < taskBean.extraProgress && !task.isDone;
                }

                @Override
                public void onDebouncedClick(View v) {

                    // isFastClick is a second guard on top of the debounced listener; a tap it
                    // flags is ignored.
                    if (RecyclerUtils.isFastClick()) {
                        return;
                    }
                    if (!RecyclerUtils.checkLogin()) {
                        return;
                    }

                    WelfareBean.TaskBean repairTask = taskBean.taskList.stream()
                            .filter(task -> isRepairable(taskBean, task))
                            .findFirst()
                            .orElse(null);

                    // With no eligible step there is nothing to repair, and the tap ends silently.
                    if (repairTask == null) {
                        return;
                    }

                    LoadingDialog.show(getContext());
                    // The loading dialog opened above is dismissed by onFail or by either outcome
                    // of the repair request.
                    AdManager.getInstance().showRewardAd(2, getActivity(), "" + taskBean.taskNum, 0, 0, null, new AdManager.AdCallback() {
                        @Override
                        public void onFail(int failCode) {
                            LoadingDialog.dismiss();
                            // failCode 1 gets the ad-load failure toast; every other code gets the
                            // reward failure toast.
                            if (failCode == 1) {
                                ToastUtil2.showShortToast(context, "获取广告失败！");
                            } else {
                                ToastUtil2.showShortToast(context, "获取奖励失败！");
                            }
                        }

                        @Override
                        public void onReward() {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("configId", repairTask.configId + "");
                            } catch (JSONException e) {

                            }
                            String jsonStr = jsonObject.toString();
                            String time = (System.currentTimeMillis() / 1000) + "";
                            // The signed parameter string is "configId" followed by the id,
                            // matching the single field sent in data.
                            String sign = RecyclerUtils.buildSign(time, "configId" + repairTask.configId);

                            HashMap<String, String> data = new HashMap<>();
                            data.put("configId", repairTask.configId + "");

                            AppRepository.getInstance().getApiService().finishWelfareRepairSignEat(time, sign, data)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(beanBaseResponse -> {
                                        LoadingDialog.dismiss();
                                        if (beanBaseResponse.getCode() == 200) {
                                            initView();
                                            showRewardDialog("恭喜！获得<font color='#FE2C49'>" + repairTask.rewardNum + "</font>金币");
                                        } else {
                                            ToastUtil2.showShortToast(context, beanBaseResponse.getMsg() + "，请稍后再试");
                                        }
                                    }, throwable -> {
                                        LoadingDialog.dismiss();
                                        ToastUtil2.showShortToast(context, "网络异常，请稍后再试");
                                    }).isDisposed();
                        }
                    });

                }
            });

            // Runs after the isReceive branch and overrides it: if the current window is already
            // done, the claim button is disabled and labelled as claimed.
            if (taskBean.taskList.get(finishedTaskIndex).isDone) {
                viewBinding.getFood.setEnabled(false);
                viewBinding.getFood.setText("已领取");
                viewBinding.getFood.setTextColor(Color.parseColor("#B9B9B9"));
                viewBinding.getFood.setBackgroundResource(R.drawable.shape_r50_eeeeee);
            }
        } else {
            viewBinding.eatTasksLl.setVisibility(View.GONE);
        }


        // The like, collect and share tasks are single-step groups showing rewardCoin and
        // extraProgress/extraReached; the profile task shows only rewardCoin. Each is disabled
        // only when isDone.
        Integer thumbsUpEpisode = flagIndexMap.get("THUMBS_UP_EPISODE");
        boolean hasExtraContent = false;
        if (thumbsUpEpisode != null) {
            viewBinding.dzGroup.setVisibility(View.VISIBLE);
            WelfareBean taskBean2 = welfareList.get(thumbsUpEpisode);
            viewBinding.dzTitle.setText("点赞剧集(" + taskBean2.extraProgress + "/" + taskBean2.extraReached + ")");
            viewBinding.dzTotleNum.setText("+" + taskBean2.rewardCoin);
            viewBinding.dzTip.setText("每日点赞" + taskBean2.extraReached + "部剧集");

            viewBinding.gotoDz.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    if (!RecyclerUtils.checkLogin()) {
                        return;
                    }

                    EventBus.getDefault().post("短剧", "watch_task");
                }
            });

            if (taskBean2.isDone) {
                viewBinding.gotoDz.setEnabled(false);
                viewBinding.gotoDz.setText("已完成");
                viewBinding.gotoDz.setTextColor(Color.parseColor("#B9B9B9"));
                viewBinding.gotoDz.setBackgroundResource(R.drawable.shape_r50_eeeeee);
            }
            hasExtraContent = true;
        } else {
            viewBinding.dzGroup.setVisibility(View.GONE);
        }


        Integer collectEpisode = flagIndexMap.get("COLLECT_EPISODE");
        if (collectEpisode != null) {
            viewBinding.collectGroup.setVisibility(View.VISIBLE);
            WelfareBean taskBean3 = welfareList.get(collectEpisode);
            viewBinding.collectTitle.setText("收藏新剧(" + taskBean3.extraProgress + "/" + taskBean3.extraReached + ")");
            viewBinding.collectTotleNum.setText("+" + taskBean3.rewardCoin);
            viewBinding.collectTip.setText("每日收藏" + taskBean3.extraReached + "部剧集");

            viewBinding.gotoCollect.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    if (!RecyclerUtils.checkLogin()) {
                        return;
                    }

                    EventBus.getDefault().post("短剧", "watch_task");
                }
            });

            if (taskBean3.isDone) {
                viewBinding.gotoCollect.setEnabled(false);
                viewBinding.gotoCollect.setText("已完成");
                viewBinding.gotoCollect.setTextColor(Color.parseColor("#B9B9B9"));
                viewBinding.gotoCollect.setBackgroundResource(R.drawable.shape_r50_eeeeee);
            }
            hasExtraContent = true;
        } else {
            viewBinding.collectGroup.setVisibility(View.GONE);
        }


        Integer shareEpisode = flagIndexMap.get("SHARE_EPISODE");
        if (shareEpisode != null) {
            viewBinding.shareGroup.setVisibility(View.VISIBLE);
            WelfareBean taskBean4 = welfareList.get(shareEpisode);
            viewBinding.shareTitle.setText("分享新剧(" + taskBean4.extraProgress + "/" + taskBean4.extraReached + ")");
            viewBinding.shareTotleNum.setText("+" + taskBean4.rewardCoin);
            viewBinding.shareTip.setText("每日分享" + taskBean4.extraReached + "部剧集");

            viewBinding.gotoShare.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    if (!RecyclerUtils.checkLogin()) {
                        return;
                    }

                    EventBus.getDefault().post("短剧", "watch_task");
                }
            });

            if (taskBean4.isDone) {
                viewBinding.gotoShare.setEnabled(false);
                viewBinding.gotoShare.setText("已完成");
                viewBinding.gotoShare.setTextColor(Color.parseColor("#B9B9B9"));
                viewBinding.gotoShare.setBackgroundResource(R.drawable.shape_r50_eeeeee);
            }
            hasExtraContent = true;
        } else {
            viewBinding.shareGroup.setVisibility(View.GONE);
        }


        Integer personalData = flagIndexMap.get("PERSONAL_DATA");
        if (personalData != null) {
            viewBinding.userInfoGroup.setVisibility(View.VISIBLE);
            WelfareBean taskBean5 = welfareList.get(personalData);
            viewBinding.userInfoTotleNum.setText("+" + taskBean5.rewardCoin);

            viewBinding.gotoUserInfo.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    if (!RecyclerUtils.checkLogin()) {
                        return;
                    }

                    Intent intent = new Intent(context, UserInfoActivity.class);
                    startActivity(intent);
                }
            });

            if (taskBean5.isDone) {
                viewBinding.gotoUserInfo.setEnabled(false);
                viewBinding.gotoUserInfo.setText("已完成");
                viewBinding.gotoUserInfo.setTextColor(Color.parseColor("#B9B9B9"));
                viewBinding.gotoUserInfo.setBackgroundResource(R.drawable.shape_r50_eeeeee);
            }
            hasExtraContent = true;
        } else {
            viewBinding.userInfoGroup.setVisibility(View.GONE);
        }
        // True if at least one of the four single-step groups exists. For example, with only
        // SHARE_EPISODE present, the container shows just the share row.
        if (!hasExtraContent) {
            viewBinding.otherTasksLl.setVisibility(View.GONE);
        } else {
            viewBinding.otherTasksLl.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Binds the seven-day sign-in row from the "SIGN" group. Today's step is the one whose number
     * equals extraProgress. Its isDone drives the main button, and its index is captured for the
     * reward popup.
     */
    public final void bindDaySign() {
        Integer signIn = flagIndexMap.get("SIGN");
        if (signIn != null) {
            viewBinding.dayLl.setVisibility(View.VISIBLE);
            WelfareBean taskBean6 = welfareList.get(signIn);
            int reward2 = 0;
            int finishedDayIndex = 0;
            boolean currentDayDone = false;

            for (WelfareBean.TaskBean task : taskBean6.taskList) {
                reward2 += task.rewardNum;
                if (taskBean6.extraProgress == task.number) {
                    currentDayDone = task.isDone;
                    finishedDayIndex = taskBean6.taskList.indexOf(task);
                }
            }
            // The tip total is every step's rewardNum plus extraNum; for example, seven steps of
            // 10 with extraNum 30 give 100.
            viewBinding.dayTip.setText(Html.fromHtml("签到7天可得<font color='#FE2C49'>" + (reward2 + taskBean6.extraNum) + "金币</font>"));

            // Copied into an effectively final local so the click lambda can capture it. If no
            // step matches extraProgress, it stays 0.
            int finalFinishedDayIndex = finishedDayIndex;
            viewBinding.daySignin.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    if (RecyclerUtils.isFastClick()) {
                        return;
                    }
                    if (!RecyclerUtils.checkLogin()) {
                        return;
                    }
                    LoadingDialog.show(getContext());

                    String time = (System.currentTimeMillis() / 1000) + "";
                    String sign = RecyclerUtils.buildSign(time, "");
                    // The plain sign-in call sends only time and sign. On success it reloads and
                    // shows the reward of the step captured at bind time.
                    AppRepository.getInstance().getApiService().sign(time, sign)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(beanBaseResponse -> {
                                LoadingDialog.dismiss();
                                if (beanBaseResponse.getCode() == 200) {
                                    initView();
                                    showRewardDialog("恭喜！获得<font color='#FE2C49'>" + taskBean6.taskList.get(finalFinishedDayIndex).rewardNum + "</font>金币");
                                } else {
                                    ToastUtil2.showShortToast(context, beanBaseResponse.getMsg() + "，请稍后再试");
                                }
                            }, throwable -> {
                                LoadingDialog.dismiss();
                                ToastUtil2.showShortToast(context, "网络异常，请稍后再试");
                            }).isDisposed();
                }
            });

            // A 7-column grid gives one cell per day. The button colors are captured here on the
            // first bind, before the disabling below can change them.
            if (dayAdapter == null) {
                viewBinding.dayList.setLayoutManager(new GridLayoutManager(getContext(), 7));
                dayAdapter = new CoinAdapter(dayList);
                daySignColors = viewBinding.daySignin.getTextColors();

                viewBinding.dayList.setAdapter(dayAdapter);
            }
            // Set on every bind, so the click handler reads the taskBean6 from the latest load.
            dayAdapter.setOnItemClickListener((adapter, view, position) -> onDaySignClick(taskBean6, adapter, view, position));
            dayList.clear();
            dayList.addAll(taskBean6.taskList);
            // setProgress must run before notifyDataSetChanged, so convert compares each day
            // against the new progress.
            dayAdapter.setProgress(taskBean6.extraProgress);
            dayAdapter.notifyDataSetChanged();

            if (currentDayDone) {
                viewBinding.daySignin.setEnabled(false);
                viewBinding.daySignin.setTextColor(Color.parseColor("#B9B9B9"));
            } else {
                viewBinding.daySignin.setEnabled(true);
                viewBinding.daySignin.setTextColor(daySignColors);
            }

        } else {
            viewBinding.dayLl.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the weekly row from "EVERY_WEEK_WELFARE". The step whose number equals extraProgress
     * supplies the reward in the tip, with index 0 if none matches. The button posts the
     * short-drama "watch_task" event instead of calling the API.
     */
    public final void bindWeekSign() {
        Integer everyWeekWelfare = flagIndexMap.get("EVERY_WEEK_WELFARE");
        if (everyWeekWelfare != null) {
            viewBinding.weekLl.setVisibility(View.VISIBLE);
            WelfareBean linkWelfareBean = welfareList.get(everyWeekWelfare);
            int finishedWeekIndex = 0;
            boolean currentWeekDone = false;

            for (WelfareBean.TaskBean task : linkWelfareBean.taskList) {
                if (linkWelfareBean.extraProgress == task.number) {
                    currentWeekDone = task.isDone;
                    finishedWeekIndex = linkWelfareBean.taskList.indexOf(task);
                }
            }

            int rewardNum = linkWelfareBean.taskList.get(finishedWeekIndex).rewardNum;
            viewBinding.weekTip.setText(Html.fromHtml("看剧" + linkWelfareBean.taskNum + "分钟，今日赚<font color='#FE2C49'>" + rewardNum + "金币</font>"));

            viewBinding.weekSignin.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    if (!RecyclerUtils.checkLogin()) {
                        return;
                    }

                    EventBus.getDefault().post("短剧", "watch_task");
                }
            });

            if (weekAdapter == null) {
                viewBinding.weekList.setLayoutManager(new GridLayoutManager(getContext(), 7));
                weekAdapter = new CoinWeekAdapter(weekList);

                viewBinding.weekList.setAdapter(weekAdapter);
            }
            weekList.clear();
            weekList.addAll(linkWelfareBean.taskList);
            weekAdapter.setProgress(linkWelfareBean.extraProgress);
            weekAdapter.notifyDataSetChanged();

            // Only the done state is applied here: the button is disabled, greyed and labelled as
            // claimed.
            if (currentWeekDone) {
                viewBinding.weekSignin.setEnabled(false);
                viewBinding.weekSignin.setBackgroundResource(R.drawable.shape_r50_eeeeee);
                viewBinding.weekSignin.setTextColor(Color.parseColor("#B9B9B9"));
                viewBinding.weekSignin.setText("已领取");
            }
        } else {
            viewBinding.weekLl.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the hot-drama grid from "HOT_SHORT". The section hides if the flag is missing or its
     * shortList is empty. Otherwise the tip shows either the earned extraNum or the minutes left,
     * extraReached minus extraProgress; for example, 30 - 12 = 18.
     */
    public final void bindShortVideoTasks() {
        Integer hotShort = flagIndexMap.get("HOT_SHORT");
        if (hotShort == null || welfareList.get(hotShort).shortList.size() == 0) {
            viewBinding.videoTasksLl.setVisibility(View.GONE);
        } else {
            viewBinding.videoTasksLl.setVisibility(View.VISIBLE);
            WelfareBean taskBean7 = welfareList.get(hotShort);
            int extraNum = taskBean7.extraNum;

            viewBinding.videoTitle.setText("看以下" + taskBean7.shortList.size() + "部剧累计" + taskBean7.extraReached + "分钟可获得");
            viewBinding.videoTotleNum.setText("+" + extraNum);
            if (taskBean7.isDone) {
                viewBinding.videoTip.setText(Html.fromHtml("已完成，已领取<font color='#FE2C49'>" + extraNum + "金币</font>"));
            } else {
                viewBinding.videoTip.setText(Html.fromHtml("再看" + (taskBean7.extraReached - taskBean7.extraProgress) + "分钟可领<font color='#FE2C49'>" + extraNum + "金币</font>"));
            }

            if (videoAdapter == null) {
                viewBinding.videoList.setLayoutManager(new GridLayoutManager(getContext(), 3));

                videoAdapter = new CoinVideoAdapter(videoList);

                // The item click listener is attached once, with the adapter. onVideoClick reads
                // videoList by position, which stays aligned because the list is refilled in
                // place.
                videoAdapter.setOnItemClickListener((adapter, view, position) -> onVideoClick(adapter, view, position));

                viewBinding.videoList.setAdapter(videoAdapter);
            }
            videoList.clear();
            videoList.addAll(taskBean7.shortList);
            videoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds flagIndexMap from welfareList, then binds every section in a fixed order. The index
     * must be rebuilt first because each bind method looks up its group by flag.
     */
    public final void bindAll() {
        //绑定数据
        flagIndexMap.clear();
        for (int i = 0; i < welfareList.size(); i++) {
            WelfareBean welfareBean = welfareList.get(i);
            flagIndexMap.put(welfareBean.flag, i);
        }
        bindNewUser();

        bindNewUserDay();

        bindDaySign();

        bindWeekSign();

        bindAdTasks();

        bindNovelTasks();

        bindComicsTasks();

        bindShortVideoTasks();

    }

    /**
     * Binds the novel section from "LISTEN" in the same way as the comic section: the headline is
     * step rewards plus extraNum, mode 3 labels steps in minutes, and the button posts "小说" on the
     * "watch_task" tag.
     */
    public final void bindNovelTasks() {
        Integer novelTasks = flagIndexMap.get("LISTEN");
        if (novelTasks != null) {
            viewBinding.novelTasksLl.setVisibility(View.VISIBLE);
            WelfareBean taskBean = welfareList.get(novelTasks);
            boolean allDone = false;
            int reward = 0;
            for (WelfareBean.TaskBean task : taskBean.taskList) {
                reward += task.rewardNum;
                if (!allDone && !task.isDone) {
                    int index = taskBean.taskList.indexOf(task);
                    allDone = true;
                }
            }

            viewBinding.novelTotleNum.setText("+" + (taskBean.extraNum + reward));
            viewBinding.novelTip.setText("本次最高" + reward + "金币+" + taskBean.extraNum + "额外金币奖励");

            if (novelAdapter == null) {
                if (taskBean.taskList.size() > 4) {
                    viewBinding.novelList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                } else {
                    viewBinding.novelList.setLayoutManager(new GridLayoutManager(getContext(), taskBean.taskList.size()));
                }

                novelAdapter = new CoinLineAdapter(novelList, 3);

                viewBinding.novelList.setAdapter(novelAdapter);
            }
            novelList.clear();
            novelList.addAll(taskBean.taskList);
            novelAdapter.notifyDataSetChanged();

            viewBinding.gotoNovel.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    if (!RecyclerUtils.checkLogin()) {
                        return;
                    }

                    EventBus.getDefault().post("小说", "watch_task");
                }
            });

            if (taskBean.taskList.get(taskBean.taskList.size() - 1).isDone) {
                viewBinding.gotoNovel.setEnabled(false);
                viewBinding.gotoNovel.setText("已完成");
                viewBinding.gotoNovel.setTextColor(Color.parseColor("#B9B9B9"));
                viewBinding.gotoNovel.setBackgroundResource(R.drawable.shape_r50_eeeeee);
            }

        } else {
            viewBinding.novelTasksLl.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the daily new-user cash reward from "NEW_USER_SEVEN". A tap plays a rewarded ad and,
     * on reward, calls finishWelfareNewUserSeven. On success the page reloads and the popup shows
     * rewardCash.
     */
    public final void bindNewUserDay() {
        Integer newUserSeven = flagIndexMap.get("NEW_USER_SEVEN");
        if (newUserSeven != null) {
            viewBinding.newUserDayLl.setVisibility(View.VISIBLE);
            WelfareBean taskBean2 = welfareList.get(newUserSeven);
            viewBinding.newUserDayTitle.setText(Html.fromHtml("新用户每天可领取<font color='#FE2C49'>" + taskBean2.rewardCash + "元现金</font>"));

            viewBinding.newUserDaySignin.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    if (RecyclerUtils.isFastClick()) {
                        return;
                    }
                    if (!RecyclerUtils.checkLogin()) {
                        return;
                    }
                    // The loading dialog stays up through the ad and is dismissed by onFail or by
                    // either outcome of the request.
                    LoadingDialog.show(getContext());
                    AdManager.getInstance().showRewardAd(2, getActivity(), "" + taskBean2.taskNum, 0, 0, null, new AdManager.AdCallback() {
                        @Override
                        public void onFail(int failCode) {
                            LoadingDialog.dismiss();
                            if (failCode == 1) {
                                ToastUtil2.showShortToast(context, "获取广告失败！");
                            } else {
                                ToastUtil2.showShortToast(context, "获取奖励失败！");
                            }
                        }

                        @Override
                        public void onReward() {
                            String time = (System.currentTimeMillis() / 1000) + "";
                            String sign = RecyclerUtils.buildSign(time, "");

                            AppRepository.getInstance().getApiService().finishWelfareNewUserSeven(time, sign)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(beanBaseResponse -> {
                                        LoadingDialog.dismiss();
                                        if (beanBaseResponse.getCode() == 200) {
                                            initView();
                                            showRewardDialog("恭喜！获得<font color='#FE2C49'>" + taskBean2.rewardCash + "</font>元现金");
                                        } else {
                                            ToastUtil2.showShortToast(context, beanBaseResponse.getMsg() + "，请稍后再试");
                                        }
                                    }, throwable -> {
                                        LoadingDialog.dismiss();
                                        ToastUtil2.showShortToast(context, "网络异常，请稍后再试");
                                    }).isDisposed();
                        }
                    });
                }
            });
            // Captured only while still null, that is before the first disable, so the enabled
            // branch can restore the layout's original colors.
            if (newUserDayColors == null) {
                newUserDayColors = viewBinding.newUserDaySignin.getTextColors();
            }
            if (taskBean2.isDone) {
                viewBinding.newUserDaySignin.setEnabled(false);
                viewBinding.newUserDaySignin.setTextColor(Color.parseColor("#B9B9B9"));
            } else {
                viewBinding.newUserDaySignin.setEnabled(true);
                viewBinding.newUserDaySignin.setTextColor(newUserDayColors);
            }
        } else {
            viewBinding.newUserDayLl.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the one-off new-user gift from "NEW_USER". Unlike the daily variant, the claim calls
     * finishWelfareNewUser directly without an ad, and the button state is not set from isDone
     * here.
     */
    public final void bindNewUser() {
        Integer newUser = flagIndexMap.get("NEW_USER");
        if (newUser != null) {
            viewBinding.newUserLl.setVisibility(View.VISIBLE);
            WelfareBean taskBean1 = welfareList.get(newUser);
            viewBinding.newUserTitle.setText(Html.fromHtml("新人见面礼<font color='#FE2C49'>" + taskBean1.rewardCash + "元现金</font>"));
            viewBinding.newUserSignin.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    if (!RecyclerUtils.checkLogin()) {
                        return;
                    }
                    LoadingDialog.show(getContext());
                    String time = (System.currentTimeMillis() / 1000) + "";
                    String sign = RecyclerUtils.buildSign(time, "");
                    AppRepository.getInstance().getApiService().finishWelfareNewUser(time, sign)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(beanBaseResponse -> {
                                LoadingDialog.dismiss();
                                if (beanBaseResponse.getCode() == 200) {
                                    initView();
                                    showRewardDialog("恭喜！获得<font color='#FE2C49'>" + taskBean1.rewardCash + "</font>元现金");
                                } else {
                                    ToastUtil2.showShortToast(context, beanBaseResponse.getMsg() + "，请稍后再试");
                                }
                            }, throwable -> {
                                LoadingDialog.dismiss();
                                ToastUtil2.showShortToast(context, "网络异常，请稍后再试");
                            }).isDisposed();
                }
            });
        } else {
            viewBinding.newUserLl.setVisibility(View.GONE);
        }
    }

    // Formats seconds as "mm分ss秒"; whole hours and days are not shown
    public String formatTime(long totalSeconds) {
        // Every branch that sets a result is equivalent to the minutes and seconds of totalSeconds
        // modulo 3600. For example, 125 gives "02分05秒", and so does 3725 (1 h 2 min 5 s). 90125
        // (one day plus 3725) takes the day branch with rest 3725 and also gives "02分05秒". An
        // exact 86400 gives "00分00秒".
        long dayRemainder = totalSeconds % 86400L;
        long seconds = totalSeconds % 3600L;
        long minutes = 0L;
        if (totalSeconds >= 86400L) {
            long days = totalSeconds / 86400L;
            if (dayRemainder == 0L) {
                seconds = 0L;
            } else {
                long rest = totalSeconds - days * 86400L;
                if (rest >= 3600L && rest < 86400L) {
                    if (seconds == 0L) {
                        seconds = 0L;
                    } else if (seconds < 60L) {
                        if (seconds >= 60L) {
                            seconds = 0L;
                        }
                    } else {
                        minutes = seconds / 60L;
                        seconds %= 60L;
                        if (seconds == 0L) {
                            seconds = 0L;
                        }
                    }
                } else if (rest >= 3600L) {
                    seconds = 0L;
                } else {
                    minutes = rest / 60L;
                    seconds = rest % 60L;
                    if (seconds == 0L) {
                        seconds = 0L;
                    }
                }
            }
        } else if (totalSeconds >= 3600L && totalSeconds < 86400L) {
            if (seconds != 0L) {
                if (seconds >= 60L) {
                    minutes = seconds / 60L;
                    seconds %= 60L;
                    if (seconds == 0L) {
                        seconds = 0L;
                    }
                } else if (seconds >= 60L) {
                    seconds = 0L;
                }
            } else {
                seconds = 0L;
            }
        } else if (totalSeconds >= 3600L) {
            seconds = 0L;
        } else {
            minutes = totalSeconds / 60L;
            seconds = totalSeconds % 60L;
            if (seconds == 0L) {
                seconds = 0L;
            }
        }
        // Each part is zero-padded below 10. Minutes cannot exceed 59 because they come from a
        // remainder of 3600.
        return new StringBuilder()
                .append(minutes < 10L ? "0" + minutes : minutes)
                .append("分")
                .append(seconds < 10L ? "0" + seconds : seconds)
                .append("秒")
                .toString();
    }

    /**
     * Showing the fragment again after it was hidden reloads everything, so claims made on other
     * screens are reflected here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initView();
        }
    }

    /**
     * Before the first successful load, firstLoad is still true and the initial request or the
     * retry callback handles loading, so resume adds no request.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!firstLoad) {
            initView();
        }
    }

    /**
     * Countdown for the box: each tick writes the remaining time through formatTime into tvTime,
     * and finishing calls openBox2 directly.
     */
    class BoxCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    表示以毫秒为单位 倒计时的总数
         *                          <p>
         *                          例如 millisInFuture=1000 表示1秒
         * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick 方法
         *                          <p>
         *                          例如: countDownInterval =1000 ; 表示每 1000 毫秒调用一次 onTick()
         */
        public BoxCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Milliseconds are truncated to whole seconds, so 59999 ms shows as 59 seconds.
            viewBinding.tvTime.setText(formatTime(millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            openBox2();
        }
    }

    /**
     * Static listener that holds its fragment explicitly. A click fetches the withdrawal config
     * and passes the bound step index, the group and config.adWaitSecond to runWatchAdTask, which
     * checks the cooldown before playing an ad.
     */
    static class ClaimClickListener extends DebouncedClickListener {
        private final MoneyFragment fragment;
        private final int taskIndex;
        private final WelfareBean welfareBean;

        ClaimClickListener(MoneyFragment fragment, int taskIndex, WelfareBean welfareBean) {
            this.fragment = fragment;
            this.taskIndex = taskIndex;
            this.welfareBean = welfareBean;
        }

        @Override
        public void onDebouncedClick(View v) {
            if (!RecyclerUtils.checkLogin()) {
                return;
            }
            LoadingDialog.show(fragment.getContext());
            AppRepository.getInstance().getWithdrawalConfig2(new AppRepository.ResultCallback() {
                @Override
                public void onResult(boolean isCache, Object data) {
                    WithdrawalConfig config = (WithdrawalConfig) data;
                    fragment.runWatchAdTask(taskIndex, welfareBean, config.adWaitSecond);
                }

                @Override
                public void onError2(Exception e) {

                }
            }, false);
        }
    }

    /**
     * Opens the box with a signed call. On code 200 the box is hidden, its animation cleared,
     * boxTime reset to -1 and requestBoxTime called for the next cycle; the response data is shown
     * as the coin reward. Other codes show the server message, and responses errorManager rejects
     * go to its handleError.
     */
    public final void openBox2() {
        LoadingDialog.show(context);
        String time = (System.currentTimeMillis() / 1000) + "";
        String sign = RecyclerUtils.buildSign(time, "");
        getApiService().openBox(time, sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(beanBaseResponse -> {
                    if (errorManager.isSuccess(beanBaseResponse)) {
                        LoadingDialog.dismiss();
                        if (beanBaseResponse.getCode() == 200) {
                            viewBinding.rlBox.setVisibility(View.GONE);
                            viewBinding.ivBox.clearAnimation();
                            boxTime = -1;
                            requestBoxTime();
                            showRewardDialog("恭喜！获得<font color='#FE2C49'>" + beanBaseResponse.getData() + "</font>金币");
                        } else {
                            ToastUtil2.showShortToast(context, beanBaseResponse.getMsg());
                        }
                    } else {
                        LoadingDialog.dismiss();
                        errorManager.handleError(beanBaseResponse);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtil2.showShortToast(context, "网络异常，请稍后再试");
                    LoadingDialog.dismiss();
                }).isDisposed();
    }

    /**
     * Draws daily sign-in cells by comparing each step's number with progressDay. For example,
     * with progressDay 3: day 1 undone shows a red "补签" (make-up) cell, and day 2 done shows a
     * grey reward. Day 3 undone and days 4 to 7 show the pale cell with the reward in red.
     */
    public class CoinAdapter extends BaseQuickAdapter<WelfareBean.TaskBean, BaseViewHolder> {

        public int progressDay;

        public CoinAdapter(List<WelfareBean.TaskBean> data) {
            super(R.layout.item_money_coin_day_week, data);
        }

        @Override
        public void convert(BaseViewHolder helper, WelfareBean.TaskBean item) {
            TextView coinNum = helper.getView(R.id.coinNum);
            if (item.number < progressDay) {
                if (item.isDone) {
                    coinNum.setBackgroundResource(R.drawable.shape_r50_eeeeee);
                    coinNum.setTextColor(Color.parseColor("#B9B9B9"));
                    coinNum.setText(item.rewardNum + "");
                } else {
                    coinNum.setBackgroundResource(R.drawable.shape_r50_red);
                    coinNum.setTextColor(Color.WHITE);
                    coinNum.setText("补签");
                }
            } else if (item.number == progressDay) {
                if (item.isDone) {
                    coinNum.setBackgroundResource(R.drawable.shape_r50_eeeeee);
                    coinNum.setTextColor(Color.parseColor("#B9B9B9"));
                    coinNum.setText(item.rewardNum + "");
                } else {
                    coinNum.setBackgroundResource(R.drawable.shape_r50_ffefe7);
                    coinNum.setTextColor(Color.parseColor("#FE2C49"));
                    coinNum.setText(item.rewardNum + "");
                }
            } else {
                coinNum.setBackgroundResource(R.drawable.shape_r50_ffefe7);
                coinNum.setTextColor(Color.parseColor("#FE2C49"));
                coinNum.setText(item.rewardNum + "");
            }

            helper.setText(R.id.coinDay, "第" + item.number + "天");
        }

        public void setProgress(int progress) {
            progressDay = progress;
        }
    }


    /**
     * Draws weekly cells from isDone alone: done steps are grey, others pale with red text. The
     * reward and the "第N天" label are set in both cases.
     */
    public class CoinWeekAdapter extends BaseQuickAdapter<WelfareBean.TaskBean, BaseViewHolder> {

        public int progressDay;

        public CoinWeekAdapter(List<WelfareBean.TaskBean> data) {
            super(R.layout.item_money_coin_day_week, data);
        }

        @Override
        public void convert(BaseViewHolder helper, WelfareBean.TaskBean item) {
            TextView coinNum = helper.getView(R.id.coinNum);

            if (item.isDone) {
                coinNum.setBackgroundResource(R.drawable.shape_r50_eeeeee);
                coinNum.setTextColor(Color.parseColor("#B9B9B9"));
            } else {
                coinNum.setBackgroundResource(R.drawable.shape_r50_ffefe7);
                coinNum.setTextColor(Color.parseColor("#FE2C49"));
            }
            coinNum.setText(item.rewardNum + "");

            helper.setText(R.id.coinDay, "第" + item.number + "天");
        }

        public void setProgress(int progress) {
            progressDay = progress;
        }
    }

    /**
     * Draws a progress track of steps. viewMode picks the step label: 0 gives "看N次", 1 "看N分钟", 2
     * getMealText and 3 "N分钟". Any other mode leaves the label from the layout.
     */
    public class CoinLineAdapter extends BaseQuickAdapter<WelfareBean.TaskBean, BaseViewHolder> {

        public int viewMode;

        public CoinLineAdapter(List<WelfareBean.TaskBean> data, int mode) {
            super(R.layout.item_money_coin_video, data);
            this.viewMode = mode;
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);//通过super 返回
            // With more than four steps, each cell is fixed at one fifth of the screen width minus
            // 10 dp, so five cells fit across and the rest scroll. For example, a 1080 px screen
            // at density 3 gives (1080 - 30) / 5 = 210 px. The check uses the data size at the
            // time the holder is created.
            if (getData().size() > 4) {
                View viewById = holder.getView(R.id.content);
                ViewGroup.LayoutParams layoutParams = viewById.getLayoutParams();
                layoutParams.width = (DensityUtils.getScreenWidth(parent.getContext()) - DensityUtils.dpToPx(parent.getContext(), 10)) / 5;
            }
            return holder;
        }

        @Override
        public void convert(BaseViewHolder helper, WelfareBean.TaskBean item) {

            // The position is found with indexOf, which compares by equals. The connector colors
            // below use the item at index + 1.
            int index = getData().indexOf(item);

            helper.setText(R.id.coinNum, item.rewardNum + "");
            if (viewMode == 0) {
                helper.setText(R.id.coinDay, "看" + item.taskNum + "次");
            } else if (viewMode == 1) {
                helper.setText(R.id.coinDay, "看" + item.taskNum + "分钟");
            } else if (viewMode == 2) {
                helper.setText(R.id.coinDay, getMealText(item));
            } else if (viewMode == 3) {
                helper.setText(R.id.coinDay, item.taskNum + "分钟");
            }


            // For a done step, the start line and dot are grey, and the end line is grey only if
            // the next step is done, so the grey run stops where progress stops. The last step has
            // no next step, so its end line is grey. Undone steps are pale throughout.
            if (item.isDone) {
                if (index == getData().size() - 1) {
                    helper.getView(R.id.line_start).setBackgroundColor(Color.parseColor("#EEEEEE"));
                    helper.getView(R.id.line_dot).setBackgroundResource(R.drawable.shape_r50_eeeeee);
                    helper.getView(R.id.line_end).setBackgroundColor(Color.parseColor("#EEEEEE"));
                } else {
                    helper.getView(R.id.line_start).setBackgroundColor(Color.parseColor("#EEEEEE"));
                    helper.getView(R.id.line_dot).setBackgroundResource(R.drawable.shape_r50_eeeeee);
                    if (getData().get(index + 1).isDone) {
                        helper.getView(R.id.line_end).setBackgroundColor(Color.parseColor("#EEEEEE"));
                    } else {
                        helper.getView(R.id.line_end).setBackgroundColor(Color.parseColor("#FFEFE7"));
                    }
                }
                helper.getView(R.id.coinLayout).setBackgroundResource(R.drawable.ic_money_coin_done_bg);
                helper.setTextColor(R.id.coinNum, Color.parseColor("#B9B9B9"));
            } else {
                helper.setTextColor(R.id.coinNum, Color.parseColor("#FE2C49"));
                helper.getView(R.id.line_start).setBackgroundColor(Color.parseColor("#FFEFE7"));
                helper.getView(R.id.line_dot).setBackgroundResource(R.drawable.shape_r50_ffefe7);
                helper.getView(R.id.line_end).setBackgroundColor(Color.parseColor("#FFEFE7"));
                helper.getView(R.id.coinLayout).setBackgroundResource(R.drawable.ic_money_coin_bg);
            }

        }

        /**
         * Builds two lines. The first is the meal name for number 1 to 4 (empty otherwise) with a
         * claimed or unclaimed marker. The second is the window as zero-padded hours from start to
         * taskNum. For example, number 2, not done, start 11 and taskNum 14 give "午餐·未领" and
         * "11:00-14:00".
         */
        public String getMealText(WelfareBean.TaskBean item) {
            String dayStr = "";
            String eatStr = "";
            switch (item.number) {
                case 1:
                    dayStr = "早餐";
                    break;
                case 2:
                    dayStr = "午餐";
                    break;
                case 3:
                    dayStr = "晚餐";
                    break;
                case 4:
                    dayStr = "宵夜";
                    break;
            }

            if (item.isDone) {
                eatStr = dayStr + "·已领" + "\n";
            } else {
                eatStr = dayStr + "·未领" + "\n";
            }
            if (item.start < 10) {
                eatStr += "0" + item.start + ":00";
            } else {
                eatStr += item.start + ":00";
            }
            if (item.taskNum < 10) {
                eatStr += "-0" + item.taskNum + ":00";
            } else {
                eatStr += "-" + item.taskNum + ":00";
            }
            return eatStr;
        }
    }

    /**
     * Each drama cell loads its cover with Glide, caching source and transformed images on disk.
     * The image is center-cropped with 6 dp rounded corners and a 300 ms cross-fade, and the cell
     * shows the drama's name.
     */
    public class CoinVideoAdapter extends BaseQuickAdapter<WelfareBean.ShortBean, BaseViewHolder> {

        public CoinVideoAdapter(List<WelfareBean.ShortBean> data) {
            super(R.layout.item_money_video, data);
        }

        @Override
        public void convert(BaseViewHolder helper, WelfareBean.ShortBean item) {
            ImageView view = helper.getView(R.id.iv_video);
            Glide.with(context)
                    .load(item.cover)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(context, 6)))
                    .transition(CrossFadeFactory.withCrossFade(300))
                    .into(view);
            helper.setText(R.id.tv_name, item.name);
        }
    }

    /**
     * Cancels the box timer so its ticks stop writing to this fragment's views after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelTimer();
    }

    /**
     * Cancels and drops the box timer, then sets boxTime to 0 rather than -1, so requestBoxTime
     * keeps returning early afterwards.
     */
    private void cancelTimer() {
        if (boxTimer != null) {
            boxTimer.cancel();
            boxTimer = null;
        }
        boxTime = 0;
        Logger2.debug(tag, "定时器取消----------");
    }

    /**
     * Handles a tap on a day cell. After the fast-click and login guards it loads the withdrawal
     * config. If showAd is 1 it tries a make-up sign-in for that position; otherwise it closes the
     * loading dialog and rebinds the day row. The position serves as a taskList index because
     * dayList is refilled from that same taskList.
     */
    public final void onDaySignClick(WelfareBean linkWelfareBean, BaseQuickAdapter adapter, View view, int position) {
        if (RecyclerUtils.isFastClick()) {
            return;
        }
        if (!RecyclerUtils.checkLogin()) {
            return;
        }
        LoadingDialog.show(getContext());
        System.err.println("---签到---------点击每日签到");

        AppRepository.getInstance().getWithdrawalConfig2(new AppRepository.ResultCallback() {
            @Override
            public void onResult(boolean b, Object data) {
                WithdrawalConfig config = (WithdrawalConfig) data;
                if (config.showAd == 1) {
                    repairDaySign(position, linkWelfareBean, config.adWaitSecond);
                } else {
                    LoadingDialog.dismiss();
                    bindDaySign();
                }
            }

            @Override
            public void onError2(Exception e) {

            }
        }, false);
    }

    /**
     * Makes up a missed day. It returns early while the day-task ad cooldown runs, and proceeds
     * only for a step whose number is below extraProgress and that is not done; otherwise it
     * toasts that the date cannot be made up. On ad reward it stamps the cooldown and calls the
     * repair endpoint with the step's configId.
     */
    public final void repairDaySign(int finalFinishedDayIndex, WelfareBean linkWelfareBean, int adWaitSecond) {

        if (checkAdCooldown(0, adWaitSecond)) {
            LoadingDialog.dismiss();
            return;
        }
        WelfareBean.TaskBean dayLinkTaskBean = linkWelfareBean.taskList.get(finalFinishedDayIndex);
        if (dayLinkTaskBean.number < linkWelfareBean.extraProgress && !dayLinkTaskBean.isDone) {
            AdManager.getInstance().showRewardAd(2, getActivity(), "" + linkWelfareBean.taskNum, 0, 0, null, new AdManager.AdCallback() {
                @Override
                public void onFail(int failCode) {
                    if (failCode == 1) {
                        ToastUtil2.showShortToast(context, "获取广告失败！");
                    } else {
                        ToastUtil2.showShortToast(context, "获取奖励失败！");
                    }
                    LoadingDialog.dismiss();
                }

                @Override
                public void onReward() {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("configId", linkWelfareBean.taskList.get(finalFinishedDayIndex).configId + "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String jsonStr = jsonObject.toString();
                    // 计算当前时间戳（秒级）
                    String time = (System.currentTimeMillis() / 1000) + "";
                    String sign = RecyclerUtils.buildSign(time, "configId" + linkWelfareBean.taskList.get(finalFinishedDayIndex).configId);

                    HashMap<String, String> data = new HashMap<>();
                    data.put("configId", linkWelfareBean.taskList.get(finalFinishedDayIndex).configId + "");

                    // The cooldown start is stored when the reward arrives and before the request,
                    // so the wait applies even if the request fails.
                    MMKV.defaultMMKV().putLong("AD_DAY_TASK_WAITE_TIME", System.currentTimeMillis());
                    AppRepository.getInstance().getApiService().finishWelfareRepairSign(time, sign, data)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(beanBaseResponse -> {
                                LoadingDialog.dismiss();
                                if (beanBaseResponse.getCode() == 200) {
                                    initView();
                                    showRewardDialog("恭喜！获得<font color='#FE2C49'>" + linkWelfareBean.taskList.get(finalFinishedDayIndex).rewardNum + "</font>金币");
                                } else {
                                    ToastUtil2.showShortToast(context, beanBaseResponse.getMsg() + "，请稍后再试");
                                }
                            }, throwable -> {
                                LoadingDialog.dismiss();
                                ToastUtil2.showShortToast(context, "网络异常，请稍后再试");

                            }).isDisposed();


                }
            });

        } else {
            System.err.println("---签到--------- " + "number=" + dayLinkTaskBean.number + ", extraProgress=" + linkWelfareBean.extraProgress + ", isDone=" + dayLinkTaskBean.isDone);
            LoadingDialog.dismiss();
            ToastUtil2.showShortToast(context, "无法补签该日期或已签到");
        }
    }

    /**
     * Opens the tapped drama by copying only its id into a VideoBack and passing that to
     * openVideoByType.
     */
    public final void onVideoClick(BaseQuickAdapter adapter, View view, int position) {
        if (!RecyclerUtils.checkLogin()) {
            return;
        }
        VideoBack data = new VideoBack();
        data.id = videoList.get(position).id;
        RecyclerUtils.openVideoByType(getContext(), data);
    }

    /**
     * Shows a centered popup whose message is parsed as HTML, which is why callers wrap the amount
     * in font color tags. It closes on back, on an outside touch or on the OK button.
     */
    public void showRewardDialog(String msg) {
        new XPopup.Builder(getContext())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .navigationBarColor(getContext().getColor(R.color.main_color_night))
                .asCustom(new CenterPopupView(getContext()) {
                    @Override
                    public int getImplLayoutId() {
                        return R.layout.dialog_money_ok;
                    }

                    @Override
                    public void onCreate() {
                        super.onCreate();
                        TextView tip = findViewById(R.id.tip);
                        tip.setText(Html.fromHtml(msg));
                        findViewById(R.id.ok).setOnClickListener(v -> dismiss());
                    }

                })
                .show();
    }

    /**
     * Refreshes the coin and cash balances. An empty balance string shows as "0", and errors leave
     * the previous values on screen.
     */
    public final void loadUserInfo() {
        AppRepository.getInstance().getUserInfo(new AppRepository.ResultCallback() {

            @Override
            public void onResult(boolean isCache, Object data) {
                UserInfoBean userInfo = (UserInfoBean) data;
                viewBinding.tvCoin.setText(userInfo.goldBalance + "");
                viewBinding.tvMoney.setText(TextUtils.isEmpty(userInfo.balance) ? "0" : userInfo.balance);
            }

            @Override
            public void onError2(Exception e) {

            }
        }, true);
    }

    /**
     * Plays a rewarded ad for the ad-video group unless the video-task cooldown is running. On
     * reward it stores the cooldown start and serializes a FinishWatchAdBean whose adId is the
     * group's taskNum. It then RSA-encrypts that JSON into KeyBean.key and sends it with a
     * signature over "adId" plus taskNum.
     */
    public final void runWatchAdTask(int firstUnfinishedTaskIndex, WelfareBean taskBean1, int adWaitSecond) {
        if (checkAdCooldown(1, adWaitSecond)) {
            LoadingDialog.dismiss();
            return;
        }
        AdManager.getInstance().showRewardAd(2, getActivity(), "" + taskBean1.taskNum, 0, 0, null, new AdManager.AdCallback() {
            @Override
            public void onFail(int failCode) {
                LoadingDialog.dismiss();
                if (failCode == 1) {
                    ToastUtil2.showShortToast(context, "获取广告失败！");
                } else {
                    ToastUtil2.showShortToast(context, "获取奖励失败！");
                }
            }

            @Override
            public void onReward() {
                FinishWatchAdBean data = new FinishWatchAdBean();
                data.adId = taskBean1.taskNum;
                String jsonStr = new Gson().toJson(data);
                String time = (System.currentTimeMillis() / 1000) + "";
                String sign = RecyclerUtils.buildSign(time, "adId" + taskBean1.taskNum);
                KeyBean k = new KeyBean();
                k.key = RecyclerUtils.rsaEncrypt(jsonStr);
                Logger2.debug("key", "keyBean:" + k);

                MMKV.defaultMMKV().putLong("AD_VIDEO_TASK_WAITE_TIME", System.currentTimeMillis());
                AppRepository.getInstance().getApiService().finishWelfareWatchAd(time, sign, k)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(beanBaseResponse -> {
                            LoadingDialog.dismiss();
                            if (beanBaseResponse.getCode() == 200) {
                                initView();
                                // The popup shows the reward of the step that was first unfinished
                                // when the section was last bound.
                                showRewardDialog("恭喜！获得<font color='#FE2C49'>" + taskBean1.taskList.get(firstUnfinishedTaskIndex).rewardNum + "</font>金币");
                            } else {
                                ToastUtil2.showShortToast(getContext(), beanBaseResponse.getMsg() + "，请稍后再试");
                            }
                        }, throwable -> {
                            LoadingDialog.dismiss();
                            ToastUtil2.showShortToast(getContext(), "网络异常，请稍后再试");
                        }).isDisposed();
            }
        });
    }

    /**
     * Returns true and shows a waiting popup while fewer than adWaitSecond seconds have passed
     * since the stored timestamp. Type 0 reads the day-task key; any other type reads the
     * video-task key. A missing key reads as 0, so the first ad is not blocked. For example, with
     * adWaitSecond 30 and an ad 12 s ago, 12000 < 30000 and the popup counts down from 18 s.
     */
    public final boolean checkAdCooldown(int type, int adWaitSecond) {
        long lastWaitTime = type == 0 ? MMKV.defaultMMKV().getLong("AD_DAY_TASK_WAITE_TIME", 0) : MMKV.defaultMMKV().getLong("AD_VIDEO_TASK_WAITE_TIME", 0);
        long cooldownMillis = adWaitSecond * 1000;
        long elapsedTime = System.currentTimeMillis() - lastWaitTime;
        if (elapsedTime < cooldownMillis) {
            new XPopup.Builder(getContext()).dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .navigationBarColor(getContext().getColor(R.color.main_color_night))
                    .asCustom(new CenterPopupView(getContext()) {
                        public CountDownTimer timer;

                        @Override
                        public int getImplLayoutId() {
                            return R.layout.dialog_wait_tip;
                        }

                        @Override
                        public void onCreate() {
                            super.onCreate();
                            TextView tv_count = findViewById(R.id.tv_count);
                            tv_count.setText("广告冷却中，请等待" + ((cooldownMillis - elapsedTime) / 1000) + "秒");
                            // The popup's own timer counts the remaining milliseconds and rewrites
                            // the text each second. onFinish does nothing, so the popup stays open
                            // until the user closes it.
                            timer = new CountDownTimer((cooldownMillis - elapsedTime), 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    tv_count.post(() -> tv_count.setText("广告冷却中，请等待" + (millisUntilFinished / 1000) + "秒"));
                                }

                                @Override
                                public void onFinish() {
                                }
                            };
                            timer.start();
                            findViewById(R.id.tv_sure).setOnClickListener(v -> dismissClick(v));
                        }

                        private void dismissClick(View v) {
                            dismiss();
                        }

                        // Cancels the popup's timer on dismiss so its ticks stop posting text
                        // updates to the closed popup.
                        @Override
                        public void onDismiss() {
                            if (timer != null) {
                                timer.cancel();
                            }
                            super.onDismiss();
                        }
                    }).show();
            return true;
        }
        return false;
    }
}
