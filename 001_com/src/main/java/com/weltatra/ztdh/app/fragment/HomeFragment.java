/*
 * Hosts a two-tab home screen: tab 0 is a short-drama feed built from the DJX SDK, tab 1 is a
 * CSJDPVideoFragment, and an overlay (playGroup) shows title, likes, favourites and share for the
 * drama now playing. The feed is built by initDraw, either at view creation when the SDK has
 * already started or when an SdkInitEvent arrives. The DrawListener's onDJXVideoPlay callback
 * drives everything else. It records the drama and video ids, fills the overlay from the callback
 * map, clears detail and requests it again. Once detail returns, the praise totals and the filing
 * text are loaded from the server. The like and favourite handlers send signed, encrypted
 * requests, and their responses reload the totals so the overlay matches the server.
 */
package com.weltatra.ztdh.app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXService;
import com.bytedance.sdk.djx.IDJXWidget;
import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;
import com.google.gson.Gson;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.activity.search.SearchActivity;
import com.weltatra.ztdh.app.app.App;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.base.BaseFragment;
import com.weltatra.ztdh.app.database.VideoRecord;
import com.weltatra.ztdh.app.databinding.FragmentNewHomeBinding;
import com.weltatra.ztdh.app.fragment.csjdy.CSJDPVideoFragment;
import com.weltatra.ztdh.app.util.DialogManager;
import com.weltatra.ztdh.app.util.WxShare;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.CollectRequestBean;
import com.weltetor.app.common.net.bean.DetailBodyBean;
import com.weltetor.app.common.net.bean.IntroduceBodyBean;
import com.weltetor.app.common.net.bean.KeyBean;
import com.weltetor.app.common.net.bean.PlatFormBack;
import com.weltetor.app.common.net.bean.PraiseBack;
import com.weltetor.app.common.net.bean.PraiseRequestBean;
import com.weltetor.app.common.net.bean.VideoDetailBack;
import com.weltetor.app.common.net.bean.VideoIntroduceBack;

import app.util.DebouncedClickListener;
import app.util.RecyclerUtils;
import app.util.ToastUtil2;

import loading.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logging.Logger2;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import org.litepal.LitePal;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

/**
 * The fields are shared, mutable state between the SDK callbacks, the network callbacks and the
 * click handlers, all of which run on the main thread. Most fields are overwritten by the latest
 * play event or server response.
 */
public class HomeFragment extends BaseFragment<FragmentNewHomeBinding> {
    /**
     * Passed to DJXDramaDetailConfig.obtain as the episode count for the unlock mode.
     */
    public int unlockEpisodeCount = 20;
    /**
     * Set from the "index" entry of each play event and shown in the description line.
     */
    public int episodeIndex;
    public String desc;
    /**
     * Latest value reported by DrawListener.onDurationChange. It is written to VideoRecord rows
     * and copied into detail when "more" is clicked.
     */
    public long duration;
    public String coverImage;
    /**
     * Page 0 of the ViewPager. It is null if the SDK widget could not create its fragment.
     */
    public Fragment drawFragment;
    /**
     * Server detail for the current drama. It is set to null at every play event until the new
     * response arrives, so the collect, praise, share and total-praise paths all return early
     * while it is null.
     */
    public VideoDetailBack detail;
    public int pageSize = 10;

    public Activity activity;
    /**
     * Mirrors the server's isCollect value from onTotalPraiseResponse. The favourite button reads
     * it to choose between action 1 and action 0.
     */
    public boolean isCollected = false;
    public PraiseBack praiseInfo;
    /**
     * Holds the most recent videoDetail subscription so the next play event can dispose it before
     * starting a new one.
     */
    public Disposable requestDisposable;
    // 控制按钮显示/隐藏动画
    public Animation showAnimation;
    public Animation hideAnimation;
    /**
     * Parsed from the play event's "drama_id". A value of 0 means no play event has arrived yet,
     * which onResume uses to skip refreshing.
     */
    public int dramaId;
    public String title;
    /**
     * Parsed from the play event's "group_id". It is the key that VideoRecord rows are matched on.
     */
    public int videoId;
    /**
     * Gate for scheduleAutoHide. When false, the overlay stays visible and no hide is posted.
     */
    public boolean autoHide;
    /**
     * Widget returned by DJXSdk.factory().createDraw. Lifecycle and visibility calls on this
     * fragment are forwarded to its fragment.
     */
    public IDJXWidget drawWidget;
    public String type;
    /**
     * Page 1 of the ViewPager. A new instance is created on every initDraw call, and
     * switchTabDeferred treats null as "tabs not built yet".
     */
    public CSJDPVideoFragment videoFragment;
    public VideoIntroduceBack introduce;
    // 点赞状态
    public boolean isPraised;
    // 短剧回调返回的剧目信息
    public DJXDrama currentDrama;
    /**
     * A single final instance is needed because removeCallbacks matches by identity. A new lambda
     * per call could never be cancelled.
     */
    public final Runnable hideRunnable = () -> hideGroupAnimated();
    // 初始化短剧页的重试次数
    public int retryCount = 0;
    /**
     * Registered with the simple EventBus in onViewCreated and unregistered in onDestroy.
     */
    public EventReceiver eventReceiver = new EventReceiver();

    // 自动跳转到短视频Tab的标志位
    public boolean pendingSwitch = false;

    /**
     * Receives SdkInitEvent posts under that event's TAG and rebuilds the drama feed once the SDK
     * reports a successful start.
     */
    public class EventReceiver {

        @org.simple.eventbus.Subscriber(tag = event.SdkInitEvent.TAG)
        public void onEvent(event.SdkInitEvent baseEvent) {
            // The instanceof check passes for any non-null event, so only the success flag decides
            // whether the feed is built.
            if (baseEvent instanceof event.SdkInitEvent) {
                if (((event.SdkInitEvent) baseEvent).success) {
                    // Resetting the counter gives the rebuilt feed a fresh set of up to four
                    // retries in initDraw.
                    retryCount = 0;
                    initDraw();
                }
            }
        }
    }

    public HomeFragment() {

    }

    @Override
    public void initView() {
    }

    /**
     * Restarts a 4-second countdown to fade out the overlay. It is called on play and on continue,
     * so each new play event pushes the hide back by a full 4 seconds.
     */
    public void scheduleAutoHide() {
        if (autoHide) {
            // Removing any pending hide first keeps at most one hideRunnable queued.
            cancelAutoHide();
            if (viewBinding != null && viewBinding.playGroup != null) {
                viewBinding.playGroup.postDelayed(hideRunnable, 4000L);
            }
        }
    }

    /**
     * Safe to call before the view exists, because both binding checks short-circuit.
     */
    public void cancelAutoHide() {
        if (viewBinding != null && viewBinding.playGroup != null) {
            viewBinding.playGroup.removeCallbacks(hideRunnable);
        }
    }

    @Override
    public void initHeadView() {

        // 初始化动画
        showAnimation = new AlphaAnimation(0.0f, 1.0f);
        showAnimation.setDuration(300);
        hideAnimation = new AlphaAnimation(1.0f, 0.0f);
        hideAnimation.setDuration(300);

        // Opens the search screen. DebouncedClickListener filters rapid repeat taps.
        viewBinding.ivSearch.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Intent intent = new Intent(context, SearchActivity.class);
                startActivity(intent);
            }
        });

        // 收藏
        viewBinding.rlCollect.setOnClickListener(new DebouncedClickListener() {
                                                     @Override
                                                     public void onDebouncedClick(View v) {
                                                         // Toggles according to the last server state. Until
                                                         // onTotalPraiseResponse runs, isCollected is false,
                                                         // so the first tap sends action 1.
                                                         if (isCollected) {
                                                             invokeCollect(0);// 取消收藏
                                                         } else {
                                                             invokeCollect(1);// 收藏
                                                         }
                                                     }
                                                 }
        );
        // 赞
        viewBinding.rlZan.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The same toggle for likes. isPraised is updated both by onPraiseResponse and by
                // the total-praise refresh it triggers.
                if (isPraised) {
                    invokePraise(0);//取消点赞
                } else {
                    invokePraise(1);//点赞
                }
            }
        });
        //分享
        viewBinding.rlForward.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Asks AppRepository for platform data, then builds the share dialog in the
                // callback. The final argument false is passed through unchanged.
                AppRepository.getInstance().getPlatform2(new AppRepository.ResultCallback() {
                    @Override
                    public void onResult(boolean success, Object data) {
                        PlatFormBack platFormBack = (PlatFormBack) data;
                        shareToPlatform(success, platFormBack);
                    }

                    @Override
                    public void onError2(Exception e) {
                        ToastUtil2.showShortToast(getActivity(), "信息获取失败！");
                    }

                    public void shareToPlatform(boolean success, PlatFormBack platFormBack) {

                        // Sharing is skipped while detail is null, meaning between a play event
                        // and its detail response. The share data itself comes from the play-event
                        // fields and dramaId.
                        if (detail == null) return;
                        Activity activity = getActivity();
                        WxShare.ShareInfo shareInfo = new WxShare.ShareInfo();
                        // The link comes from the platform response, while the title and cover
                        // come from the last onDJXVideoPlay map. typeId "S1" matches the fixed
                        // value used in every request here.
                        shareInfo.url = platFormBack.shareUrl;
                        shareInfo.title = title;
                        shareInfo.des = "边看短剧还能边赚钱，赶紧来~";
                        shareInfo.imgUrl = coverImage;
                        shareInfo.imgOnly = true;
                        shareInfo.typeId = "S1";
                        shareInfo.movieId = String.valueOf(dramaId);
                        // 弹出分享弹窗
                        DialogManager.getInstance().showShareTaskDialog(activity, shareInfo);
                    }
                }, false);
            }
        });
    }


    /**
     * 加载剧目简介，显示备案信息
     */
    public void loadIntroduce() {
        // Requires detail to be non-null, because both id and typeId are read from it. It is only
        // called from the two detail-response handlers after detail is assigned.
        IntroduceBodyBean bean = new IntroduceBodyBean();
        bean.id = detail.id;
        bean.typeId = detail.typeId;
        // This request is the only one here bound to the fragment lifecycle through AutoDispose,
        // so its callbacks stop once the fragment is torn down.
        getApiService().movieDesc(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this)))
                .subscribe(this::onIntroduceResponse, this::onIntroduceError);
    }

    /**
     * 兜底 当 videoId 未取得到 视频详情
     */
    public void loadDetailFallback() {
        // Builds the same request as loadVideoDetail: dramaId, typeId "S1", source 1, and the user
        // id or an empty string when no user is logged in.
        DetailBodyBean bean = new DetailBodyBean();
        bean.id = dramaId;
        bean.typeId = "S1";
        bean.source = 1;
        if (AppRepository.getInstance().getUserInfo2() != null) {
            bean.userId = AppRepository.getInstance().getUserInfo2().id + "";
        } else {
            bean.userId = "";
        }
        Logger2.debug(tag, "request bean: " + bean);
        // Stored in requestDisposable, so a following play event disposes this call just as it
        // would the primary one.
        requestDisposable = getApiService().videoDetail(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDetailFallbackResponse, HomeFragment::onDetailFallbackError);
    }

    /**
     * Stores detail and goes straight to loadIntroduce without re-checking detail.id, so a second
     * zero id does not trigger another fallback.
     */
    public final void onDetailFallbackResponse(BaseResponse baseResponse) {
        if (errorManager.isSuccess(baseResponse)) {
            detail = (VideoDetailBack) baseResponse.getData();
            loadIntroduce();
        } else {
            errorManager.handleError(baseResponse);
        }
    }

    /**
     * 剧目简介加载回调
     */
    public final void onIntroduceResponse(BaseResponse baseResponse) {
        if (errorManager.isSuccess(baseResponse)) {
            introduce = (VideoIntroduceBack) baseResponse.getData();
            // An empty or null filings value clears the label, so text from the previous drama
            // never stays visible.
            if (!TextUtils.isEmpty(introduce.filings)) {
                viewBinding.beian.setText(introduce.filings);
            } else {
                viewBinding.beian.setText("");
            }
        } else {
            errorManager.handleError(baseResponse);
        }
        // Dismisses the dialog on both the success and the error-code branch. The throwable path
        // in onIntroduceError does not dismiss it.
        LoadingDialog.dismiss();
    }

    /**
     * 剧目简介加载失败回调
     */
    public final void onIntroduceError(Throwable throwable) {
        throwable.printStackTrace();
        ToastUtil2.showShortToast(context, "网络异常，请稍后再试");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Cached at attach time. The share flow reads getActivity() again instead of using this
        // field.
        activity = getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onViewCreated. Skipping it would leave the bus holding
        // this fragment's receiver.
        org.simple.eventbus.EventBus.getDefault().unregister(eventReceiver);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The SDK fragment lives inside this fragment's ViewPager, so hidden, pause, resume and
        // visibility changes are passed on to it explicitly.
        if (drawWidget != null) {
            drawWidget.getFragment().onHiddenChanged(hidden);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (drawWidget != null) {
            drawWidget.getFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (drawWidget != null) {
            drawWidget.getFragment().onResume();
        }
        // dramaId stays 0 until the first play event, so nothing is requested before a drama has
        // played.
        if (dramaId != 0) {
            if (isVisible()) {
                // If detail is still null, loadTotalPraise returns at once. onDetailResponse calls
                // it again once the new detail arrives.
                loadTotalPraise();
                loadVideoDetail();
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //注册事件监听
        org.simple.eventbus.EventBus.getDefault().register(eventReceiver);
        //初始化短剧
        if (DJXSdk.isStartSuccess()) {
            // When the SDK has not started yet, the feed is built later by EventReceiver on a
            // successful SdkInitEvent.
            initDraw();
        }
    }

    /**
     * Failures of the primary detail request are only printed. detail stays null, so the overlay
     * buttons do nothing until the next play event.
     */
    public static void onVideoDetailError(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * A successful response replaces detail and refreshes the totals. A zero id means the server
     * returned no usable detail, which routes to the fallback request instead of the introduction.
     */
    public final void onDetailResponse(BaseResponse baseResponse) {
        if (errorManager.isSuccess(baseResponse)) {
            detail = (VideoDetailBack) baseResponse.getData();
            loadTotalPraise();

            if (detail.id == 0) {
                loadDetailFallback();
            } else {
                loadIntroduce();
            }

        } else {
            errorManager.handleError(baseResponse);
        }
    }

    /**
     * 界面初始化
     */
    private void initDraw() {
        // The unlock mode and unlockEpisodeCount go into the detail-page config, which hides the
        // SDK's top, bottom, more and back controls, because this fragment draws its own overlay.
        DJXDramaDetailConfig configBuilder = DJXDramaDetailConfig.obtain(DJXDramaUnlockAdMode.MODE_SPECIFIC, unlockEpisodeCount, new DramaUnlockListener())
                .hideTopInfo(true)
                .hideBottomInfo(true)
                .hideMore(true)// 是否隐藏【更多短剧】按钮, true=隐藏, false=不隐藏
                .hideBack(true, null)// 是否隐藏【返回】按钮, true=隐藏, false=不隐藏
                .listener(new DramaListener())// 设置短剧详情页监听器
                .adListener(new AdListener());// 设置广告监听器

        // adOffset 0 and content and channel type 1 are passed as given. The SDK's own channel
        // name, drama entry and info bar are hidden, and a fresh AdListener is attached separately
        // from the one on the detail config.
        DJXWidgetDrawParams drawParams = DJXWidgetDrawParams
                .obtain()// 获取参数构造器
                .adOffset(0)// 首个广告的位置偏移
                .drawContentType(1)// 选择短剧内容
                .drawChannelType(1)// 频道类型
                .hideClose(true, null)// 设置是否隐藏顶部【返回】按钮, true=隐藏, false=不隐藏
                .hideChannelName(true)// 设置是否隐藏频道名称, true=隐藏, false=不隐藏
                .hideDramaEnter(true)// 设置是否隐藏底部引导, true=隐藏, false=不隐藏
                .hideDramaInfo(true)// 设置是否隐藏底部信息栏，true=隐藏, false=不隐藏
                .detailConfig(configBuilder) // 设置进入短剧详情页配置
                .listener(new DrawListener())
                .adListener(new AdListener());// 设置广告监听器
        // 创建短剧页Widget
        drawWidget = DJXSdk.factory().createDraw(drawParams);
        // getFragment can return null when the SDK is not ready. The null check that follows
        // decides between retrying and building the tabs.
        drawFragment = drawWidget.getFragment();
        if (drawFragment != null) {
            // Copies the host's current hint to the new fragment. Later changes arrive through
            // this class's setUserVisibleHint override.
            drawFragment.setUserVisibleHint(getUserVisibleHint());
        }
        // A fresh video fragment is made on every attempt, including retries, so only the one
        // created on the final attempt reaches the tabs.
        videoFragment = new CSJDPVideoFragment();
        // Trace: retryCount 0, 1, 2 and 3 each re-initialise the SDK and retry after 300 ms.
        // retryInitDraw raises the count first, so the fifth attempt sees 4 and builds the tabs
        // even if drawFragment is still null.
        if (drawFragment == null && retryCount <= 3) {
            App.instance.initDjx();
            new Handler(Looper.getMainLooper()).postDelayed(this::retryInitDraw, 300);
        } else {
            initTabs();
            // commitNow applies the hide synchronously, so page 1 starts hidden before the first
            // onPageSelected.
            getChildFragmentManager().beginTransaction().hide(videoFragment).commitNow();
        }
    }

    public final void retryInitDraw() {
        retryCount++;
        initDraw();
    }

    public final void initTabs() {

        // Exactly two pages: position 0 returns drawFragment and every other position returns
        // videoFragment.
        viewBinding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return drawFragment;
                } else {
                    return videoFragment;
                }
            }


            @Override
            public int getCount() {
                return 2;
            }
        });
        // Builds the tab strip. The page-change listener below forwards scroll and selection to
        // magicIndicator, which keeps the strip in step with swipes.
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        String[] tabTitles = new String[]{"推荐", "短视频"};
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setColors(Color.WHITE);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // MODE_EXACTLY with a width of dip2px(10) gives a fixed 10 dp white underline,
                // whatever the title width.
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 10));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(tabTitles[position]);
                // The size is computed in pixels through dip2px and then passed to setTextSize.
                clipPagerTitleView.setTextSize(UIUtil.dip2px(context, 18));
                clipPagerTitleView.setClipColor(Color.WHITE);
                clipPagerTitleView.setTextColor(Color.parseColor("#cccccc"));
                // Tapping a title only sets the pager item. Showing and hiding the pages happens
                // in onPageSelected.
                clipPagerTitleView.setOnClickListener(v -> selectTab(position, v));
                return clipPagerTitleView;
            }

            private void selectTab(int position, View v) {
                viewBinding.viewPager.setCurrentItem(position);
            }
        };
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                viewBinding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Besides moving the indicator, each selection swaps which child fragment is shown
                // and toggles the overlay.
                viewBinding.magicIndicator.onPageSelected(position);
                // Page 0 brings back the overlay and the drama feed. Any other page sets the
                // overlay to GONE, which showPlayGroup will not undo, because it only reacts to
                // INVISIBLE.
                if (position == 0) {
                    viewBinding.playGroup.setVisibility(View.VISIBLE);
                    // Each page change is two separate synchronous commits. The outgoing page is
                    // hidden before the incoming one is shown.
                    getChildFragmentManager().beginTransaction().hide(videoFragment).commitNow();
                    getChildFragmentManager().beginTransaction().show(drawFragment).commitNow();
                } else {
                    viewBinding.playGroup.setVisibility(View.GONE);
                    getChildFragmentManager().beginTransaction().hide(drawFragment).commitNow();
                    getChildFragmentManager().beginTransaction().show(videoFragment).commitNow();
                }

            }


            @Override
            public void onPageScrollStateChanged(int state) {
                viewBinding.magicIndicator.onPageScrollStateChanged(state);
            }
        });
        // The adapter is attached to the navigator before the navigator is attached to
        // magicIndicator, so the strip is built with its titles in place.
        commonNavigator.setAdapter(commonNavigatorAdapter);
        viewBinding.magicIndicator.setNavigator(commonNavigator);
        // 检查是否需要自动跳转到短视频Tab
        if (pendingSwitch) {
            // Applies a switch that was requested before the tabs existed.
            switchTabDeferred();
        }
    }

    /**
     * Action 0 marks the drama as not collected and action 1 marks it as collected. The icon and
     * flag change only after the server confirms, and then the totals are reloaded to refresh the
     * counts.
     */
    public final void onCollectResponse(int action, BaseResponse baseResponse) {
        if (errorManager.isSuccess(baseResponse)) {
            if (action == 0) {
                viewBinding.ivCollect.setImageResource(R.drawable.icon_video_uncollect);
                isCollected = false;
            } else {
                viewBinding.ivCollect.setImageResource(R.drawable.icon_video_collected);
                isCollected = true;
            }
            loadTotalPraise();
        } else {
            errorManager.handleError(baseResponse);
        }
        // Dismisses the dialog that invokeCollect opened, on both the success and the error-code
        // branch.
        LoadingDialog.dismiss();
    }

    public final void onCollectError(Throwable throwable) {
        throwable.printStackTrace();
        ToastUtil2.showShortToast(context, "网络异常，请稍后再试");
        LoadingDialog.dismiss();
    }

    public final void onPraiseResponse(int action, BaseResponse baseResponse) {
        if (errorManager.isSuccess(baseResponse)) {
            // Needs a code of 200 on top of isSuccess. Any other successful code leaves the flag
            // and icon unchanged, though the dialog is still dismissed below.
            if (baseResponse.getCode() == 200) {
                if (action == 0) {
                    isPraised = false;
                    viewBinding.ivZan.setImageResource(R.drawable.icon_home_zan_default);
                    ToastUtil2.showShortToast(context, "取消点赞");
                } else {
                    isPraised = true;
                    viewBinding.ivZan.setImageResource(R.drawable.icon_home_zan);
                    ToastUtil2.showShortToast(context, "点赞成功");
                }
                // Reloads the totals so the like count, and isPraised, come from the server rather
                // than the local toggle.
                loadTotalPraise();
            }
        } else {
            errorManager.handleError(baseResponse);
        }
        LoadingDialog.dismiss();
    }

    /**
     * Static because it touches no instance state. It still dismisses the dialog opened by
     * invokePraise.
     */
    public static void onPraiseError(Throwable throwable) {
        throwable.printStackTrace();
        LoadingDialog.dismiss();
    }

    /**
     * 加载视频详情
     */
    private void loadVideoDetail() {
        // Requests the detail for the current dramaId with typeId "S1" and source 1. The response
        // is handled by onDetailResponse, which may chain to the fallback and then to the
        // introduction.
        DetailBodyBean bean = new DetailBodyBean();
        bean.id = dramaId;
        bean.typeId = "S1";
        bean.source = 1;
        // getUserInfo2 is called twice. When it returns null, an empty userId is sent.
        if (AppRepository.getInstance().getUserInfo2() != null) {
            bean.userId = AppRepository.getInstance().getUserInfo2().id + "";
        } else {
            bean.userId = "";
        }
        Logger2.debug(tag, "request bean: " + bean);
        // Overwrites requestDisposable, so only the newest detail request can be cancelled by the
        // next play event.
        requestDisposable = getApiService().videoDetail(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDetailResponse, HomeFragment::onVideoDetailError);
    }

    /**
     * 收藏
     *
     * @param action 1-收藏,0-取消
     */
    private void invokeCollect(int action) {
        // Does nothing without detail, because the request needs detail.id. The loading dialog
        // opens only after this check, so an early return leaves no dialog open.
        if (detail == null) return;
        LoadingDialog.show(context);
        CollectRequestBean bean = new CollectRequestBean();
        bean.setAction(action);
        bean.setId(detail.id);
        bean.setTypeId("S1");
        Logger2.debug(tag, bean.toString());
        // The bean is serialised to JSON and then encrypted into KeyBean.key. The timestamp and
        // signature travel as separate arguments.
        Gson gson = new Gson();
        String s = gson.toJson(bean);

        // The timestamp is in whole seconds as a string. For example, 1234567 ms becomes "1234".
        String ts = "" + (System.currentTimeMillis() / 1000);
        // The signed text joins each name with its value in fixed order, with source fixed at 0.
        // For action 1 and id 42 it becomes "action1id42source0typeIdS1".
        String sign = RecyclerUtils.buildSign(ts, "action" + bean.action +
                "id" + bean.id +
                "source" + 0 +
                "typeId" + bean.typeId);

        KeyBean keyBean = new KeyBean();
        keyBean.key = RecyclerUtils.rsaEncrypt(s);

        // action is captured by the lambda, so onCollectResponse knows which state to apply. This
        // call is not bound to the lifecycle.
        getApiService().collectMovie(ts, sign, keyBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> onCollectResponse(action, resp), this::onCollectError);
    }

    /**
     * Same signed, encrypted scheme as invokeCollect, but with doPraise. It also returns early
     * while detail is null.
     */
    private void invokePraise(int action) {
        if (detail == null) return;
        LoadingDialog.show(context);
        PraiseRequestBean bean = new PraiseRequestBean();
        bean.action = action;
        bean.id = detail.id;
        bean.typeId = "S1";
        // The episode index is always 0 here, so likes apply to the drama as a whole rather than
        // to the episode playing.
        bean.episodeIndex = 0;
        String s = new Gson().toJson(bean);

        String ts = "" + (System.currentTimeMillis() / 1000);
        // The key here is "movieId", although the bean field is id. For action 0 and id 42 the
        // text becomes "action0episodeIndex0movieId42source0typeIdS1".
        String sign = RecyclerUtils.buildSign(ts, "action" + bean.action +
                "episodeIndex" + bean.episodeIndex +
                "movieId" + bean.id +
                "source" + 0 +
                "typeId" + bean.typeId);

        KeyBean keyBean = new KeyBean();
        keyBean.key = RecyclerUtils.rsaEncrypt(s);

        getApiService().doPraise(ts, sign, keyBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> onPraiseResponse(action, resp), HomeFragment::onPraiseError);
    }

    /**
     * Fetches like, favourite and share totals plus this user's flags. The movieId is dramaId from
     * the play event, while typeId comes from detail, so detail must be present.
     */
    private void loadTotalPraise() {
        if (detail == null) return;

        Map<String, Object> params = new HashMap<>();

        params.put("episodeIndex", 0);
        params.put("movieId", dramaId);
        params.put("typeId", detail.typeId);
        params.put("source", 1);

        Logger2.debug(tag, params.toString());
        getApiService().totalPraise(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTotalPraiseResponse, HomeFragment::onTotalPraiseError);
    }

    /**
     * The server response is the source of truth for isPraised and isCollected. Both flags and
     * both icons are overwritten here, along with the three counters.
     */
    private void onTotalPraiseResponse(BaseResponse baseResponse) {
        if (errorManager.isSuccess(baseResponse)) {
            // As with praise, a successful response whose code is not 200 leaves the overlay
            // untouched.
            if (baseResponse.getCode() == 200) {
                PraiseBack info = (PraiseBack) baseResponse.getData();
                this.praiseInfo = info;
                // 当前视频是否被点赞
                isPraised = praiseInfo.isPraise;
                // Each count goes through RecyclerUtils.formatCount before display.
                viewBinding.tvZanCount.setText(RecyclerUtils.formatCount(info.total));
                viewBinding.tvCollectCount.setText(RecyclerUtils.formatCount(praiseInfo.collectNum));
                viewBinding.tvForwardCount.setText(RecyclerUtils.formatCount(praiseInfo.shareNum));
                if (isPraised) {
                    viewBinding.ivZan.setImageResource(R.drawable.icon_home_zan);
                } else {
                    viewBinding.ivZan.setImageResource(R.drawable.icon_home_zan_default);
                }
                isCollected = praiseInfo.isCollect;
                if (isCollected) {
                    viewBinding.ivCollect.setImageResource(R.drawable.icon_video_collected);
                } else {
                    viewBinding.ivCollect.setImageResource(R.drawable.icon_video_uncollect);
                }
            }
        } else {
            errorManager.handleError(baseResponse);
        }
    }

    private static void onTotalPraiseError(Throwable throwable) {
        throwable.printStackTrace();
    }

    public static void onDetailFallbackError(Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Forwarded because the embedded SDK fragment is not told about the host's visibility hint
        // on its own.
        super.setUserVisibleHint(isVisibleToUser);

        if (drawWidget != null) {
            drawWidget.getFragment().setUserVisibleHint(isVisibleToUser);
        }
    }

    /**
     * Reacts to the drama feed's events. Play events reload the overlay and detail, pauses and
     * request events reveal the overlay, completion opens the next episode, and page changes save
     * duration records.
     */
    public class DrawListener extends IDJXDrawListener {

        @Override
        public void onDJXPageChange(int pos, Map info) {
            // Saves the current videoId and duration in LitePal. It uses whatever values those
            // fields hold when the page change arrives.
            super.onDJXPageChange(pos, info);
            Logger2.info(tag, "onDJXPageChange: " + pos + ",map " + info);
            boolean hasUpdate = false;
            // Loads every VideoRecord and scans them in memory for a matching videoId.
            List<VideoRecord> videoRecords = LitePal.findAll(VideoRecord.class);
            for (VideoRecord videoRecord : videoRecords) {

                if (videoRecord.getVideoId() == videoId) {
                    VideoRecord record = new VideoRecord();
                    record.setVideoId(videoId);
                    record.setDuration(duration);
                    Logger2.debug(tag, "duration---" + duration);
                    // Each matching row triggers an updateAll over all rows with that videoId, so
                    // duplicate rows cause repeated identical updates.
                    record.updateAll("videoId = ?", videoId + "");
                    hasUpdate = true;
                }
            }
            // A new row is inserted only when no existing row matched, which keeps one row per
            // video under normal use.
            if (!hasUpdate) {
                VideoRecord record = new VideoRecord();
                record.setVideoId(videoId);
                record.setDuration(duration);
                Logger2.debug(tag, "duration---" + duration);
                record.save();
            }
        }

        @Override
        public void onDJXRefreshFinish() {
            super.onDJXRefreshFinish();
            Logger2.info(tag, "onDJXRefreshFinish: ");
        }

        @Override
        public void onDJXReportResult(boolean b, Map map) {
            super.onDJXReportResult(b, map);
            Logger2.info(tag, "onDJXReportResult: " + b + ",map " + map);
        }

        @Override
        public void onDJXRequestFail(int code, String msg, Map map) {
            super.onDJXRequestFail(code, msg, map);
            Logger2.info(tag, "onDJXRequestFail: " + code + ",msg " + msg + ",map " + map);
            // A failed feed request reveals the overlay again, just as onDJXRequestStart does.
            showPlayGroup();
        }

        @Override
        public void onDJXRequestStart(Map map) {
            super.onDJXRequestStart(map);
            Logger2.info(tag, "onDJXRequestStart: " + map);
            // 请求数据开始，如果 playGroup 原本隐藏则显示
            showPlayGroup();
        }

        @Override
        public void onDJXRequestSuccess(List list) {
            super.onDJXRequestSuccess(list);
            Logger2.info(tag, "onDJXRequestSuccess: " + list);
        }

        @Override
        public void onDJXSeekTo(int code, long time) {
            super.onDJXSeekTo(code, time);
            Logger2.info(tag, "onDJXSeekTo: position " + code + ",time " + time);
        }

        @Override
        public void onDJXVideoCompletion(Map map) {
            // 播放完成后打开下一集的详情
            super.onDJXVideoCompletion(map);
            Logger2.info(tag, "onDJXVideoCompletion: " + map);
            if (detail == null) return;
            // Works on a copy so the shared detail keeps its own episodeIndex and duration.
            VideoDetailBack detail_ = detail.copy();
            // The next episode is the finished index plus one. For example, index 3 opens episode
            // 4, with duration -1 passed to the detail screen.
            detail_.episodeIndex = (int) map.get("index") + 1;
            detail_.duration = -1;
            // Rewinds the feed's current video to 0 before leaving for the detail screen.
            drawWidget.seekTo(0);
            RecyclerUtils.openVideoDetail(context, detail_);
        }

        @Override
        public void onDJXVideoContinue(Map map) {
            super.onDJXVideoContinue(map);
            Logger2.info(tag, "onDJXVideoContinue: " + map);
            // Resuming playback keeps the screen awake again and restarts the 4-second hide
            // countdown.
            enableScreenKeepOn();
            scheduleAutoHide();
        }

        @Override
        public void onDJXVideoOver(Map map) {
            super.onDJXVideoOver(map);
            Logger2.info(tag, "onDJXVideoOver: " + map);
            // 视频播放结束，显示控件
            showPlayGroup();
        }

        @Override
        public void onDJXVideoPause(Map map) {
            super.onDJXVideoPause(map);
            Logger2.info(tag, "onDJXVideoPause: " + map);

            // 用户暂停时显示按钮组
            showPlayGroup();
            // Pausing lets the screen turn off again, reversing the keep-on set by play and
            // continue.
            disableScreenKeepOn();
        }

        @Override
        public void onDJXVideoPlay(Map map) {
            super.onDJXVideoPlay(map);
            enableScreenKeepOn();
            Logger2.info(tag, "onDJXVideoPlay: " + map);
            // String.valueOf turns a missing key into the text "null". The parseInt calls further
            // down would then throw NumberFormatException.
            String drama_id = String.valueOf(map.get("drama_id"));
            String group_id = String.valueOf(map.get("group_id"));
            // The index is parsed from its string form. It is read again from the map with a
            // direct int cast in the "more" handler.
            episodeIndex = Integer.parseInt(map.get("index").toString());
            title = String.valueOf(map.get("title"));
            String total = map.get("total").toString();
            type = String.valueOf(map.get("type"));
            desc = String.valueOf(map.get("desc"));
            coverImage = String.valueOf(map.get("cover_image"));

            //绑定数据到UI
            viewBinding.beian.setText("");
            viewBinding.tvTitle.setText(title);
            viewBinding.totleNum.setText(total + "集");
            viewBinding.type.setText(type);
            // Shows "episode N | description" without expanding the description.
            viewBinding.tvDesc.setContent("第" + episodeIndex + "集" + " | " + desc, false, null);
            // 点击标题等同点击更多
            viewBinding.tvTitle.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    // Tapping the title does whatever tvMore's current listener does, which is
                    // replaced on each play event.
                    viewBinding.tvMore.callOnClick();
                }
            });
            viewBinding.tvTitle.setVisibility(View.VISIBLE);
            viewBinding.tvMore.setVisibility(View.VISIBLE);

            //请求剧目信息
            List<Long> dramaLists = new ArrayList<>();
            dramaLists.add(Long.parseLong(drama_id));
            // Asynchronous lookup of the playing drama. On success, currentDrama is set to the
            // first item in the list.
            DJXSdk.service().requestDrama(dramaLists, new IDJXService.IDJXCallback<List<DJXDrama>>() {
                @Override
                public void onSuccess(List<DJXDrama> list, DJXOthers djxOthers) {
                    Logger2.debug(tag, "list:" + list.size());
                    currentDrama = list.get(0);
                }

                @Override
                public void onError(DJXError djxError) {
                    Logger2.debug(tag, "获取穿山甲短剧信息出错: " + djxError.code + ", msg:" + djxError.msg);
                }
            });

            //点击更多打开详情
            viewBinding.tvMore.setVisibility(View.VISIBLE);
            // A new listener replaces the old one on each play event. It captures this event's
            // map, so the episode index is the one that was playing when it was set.
            viewBinding.tvMore.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    if (detail == null) return;
                    // Math.toIntExact throws ArithmeticException if duration does not fit in an
                    // int.
                    detail.duration = Math.toIntExact(duration);
                    detail.episodeIndex = (int) map.get("index");
                    RecyclerUtils.openVideoDetail(context, detail);
                }
            });
            // These ids are assigned after the overlay is filled. Later page-change records and
            // total-praise requests use them.
            dramaId = Integer.parseInt(drama_id);
            videoId = Integer.parseInt(group_id);

            // Only reads back a stored duration for logging. Nothing here seeks to it.
            List<VideoRecord> videoRecords = LitePal.findAll(VideoRecord.class);
            for (VideoRecord videoRecord : videoRecords) {

                if (videoRecord.getVideoId() == videoId) {
                    int tlDuration = (int) videoRecord.getDuration();
                    Logger2.debug(tag, "play---" + tlDuration);
                }
            }
            // Cancels any detail request still in flight for the previous drama, so its late
            // response cannot overwrite detail.
            if (requestDisposable != null) {
                requestDisposable.dispose();
            }
            // Clearing detail disables collect, praise, share and the "more" handler until the new
            // detail response arrives.
            detail = null;
            //剧目切换完成,加载视频详情
            loadVideoDetail();
            // Starts the hide countdown for the new video when autoHide is on.
            scheduleAutoHide();
        }

        @Override
        public View createCustomView(ViewGroup container, Map map) {
            Logger2.info(tag, "createCustomView: " + map);
            return super.createCustomView(container, map);
        }

        @Override
        public void onChannelTabChange(int index) {
            super.onChannelTabChange(index);
            Logger2.info(tag, "onChannelTabChange: " + index);
        }

        @Override
        public void onDJXClose() {
            super.onDJXClose();
        }

        @Override
        public void onDurationChange(long time) {
            super.onDurationChange(time);
            // Only the latest value is kept. The SDK calls this repeatedly during playback.
            duration = time;
        }
    }


    /**
     * Listener for the SDK's drama detail page. Apart from supplying a custom view, every override
     * only passes to super and logs.
     */
    public class DramaListener extends IDJXDramaListener {
        @Override
        public View createCustomView(ViewGroup container, Map map) {
            Logger2.info(tag, "createCustomView: " + map);
            // Inflated with a null parent. The SDK's container decides the layout, and the title
            // comes from the map's "title" entry.
            View inflate = LayoutInflater.from(context).inflate(R.layout.layout_custom_item, null);
            TextView tvTitle = inflate.findViewById(R.id.tv_title);
            tvTitle.setText(map.get("title").toString());
            return inflate;
        }

        @Override
        public void onDJXRequestSuccess(List list) {
            super.onDJXRequestSuccess(list);
            Logger2.info(tag, "onDJXRequestSuccess: " + list);
        }

        @Override
        public void onDJXRequestFail(int code, String msg, Map map) {
            super.onDJXRequestFail(code, msg, map);
            Logger2.info(tag, "onDJXRequestFail: " + code + ",msg " + msg + ",map " + map);

        }

        @Override
        public void onDJXPageChange(int pos, Map info) {
            super.onDJXPageChange(pos, info);
            Logger2.info(tag, "onDJXPageChange: " + pos + ", map: " + info);
        }

        @Override
        public void onDJXVideoCompletion(Map map) {
            super.onDJXVideoCompletion(map);
            Logger2.info(tag, "onDJXVideoCompletion: " + map);
        }

        @Override
        public void onDJXVideoOver(Map map) {
            super.onDJXVideoOver(map);
            Logger2.info(tag, "onDJXVideoOver: " + map);
        }

        @Override
        public void onDJXRequestStart(Map map) {
            super.onDJXRequestStart(map);
            Logger2.info(tag, "onDJXRequestStart: " + map);
        }

        @Override
        public void onDJXVideoPlay(Map map) {
            super.onDJXVideoPlay(map);
            Logger2.info(tag, "onDJXVideoPlay: " + map);
        }

        @Override
        public void onDJXVideoPause(Map map) {
            super.onDJXVideoPause(map);
            Logger2.info(tag, "onDJXVideoPause: " + map);
        }

        @Override
        public void onDJXVideoContinue(Map map) {
            super.onDJXVideoContinue(map);
            Logger2.info(tag, "onDJXVideoContinue: " + map);
        }

        @Override
        public void onRewardDialogShow(Map map) {
            super.onRewardDialogShow(map);
            Logger2.info(tag, "onRewardDialogShow: " + map);
        }

        @Override
        public void onDJXSeekTo(int code, long time) {
            super.onDJXSeekTo(code, time);
            Logger2.info(tag, "onDJXSeekTo: " + code + ", time: " + time);
        }

        @Override
        public void onUnlockDialogAction(String code, Map map) {
            super.onUnlockDialogAction(code, map);
            Logger2.info(tag, "onUnlockDialogAction: " + code + ",map " + map);
        }

        @Override
        public void onDramaGalleryClick(Map map) {
            super.onDramaGalleryClick(map);
            Logger2.info(tag, "onDramaGalleryClick: " + map);
        }

        @Override
        public void onDramaGalleryShow(Map map) {
            super.onDramaGalleryShow(map);
            Logger2.info(tag, "onDramaGalleryShow: " + map);
        }

        @Override
        public void onDJXClose() {
            super.onDJXClose();
            Logger2.info(tag, "onDJXClose: ");
        }

        @Override
        public void onDurationChange(long current) {
            super.onDurationChange(current);
            Logger2.info(tag, "onDurationChange: current" + current);
        }

        @Override
        public void onDramaSwitch(Map map) {
            super.onDramaSwitch(map);
            Logger2.info(tag, "onDramaSwitch: " + map);
        }

    }

    /**
     * Ad callbacks for both the feed and the detail config. Each override passes to super and
     * logs.
     */
    public class AdListener extends IDJXAdListener {


        @Override
        public void onDJXAdFillFail(Map map) {
            super.onDJXAdFillFail(map);
            Logger2.info(tag, "onDJXAdFillFail: " + map);
        }

        @Override
        public void onDJXAdClicked(Map map) {
            super.onDJXAdClicked(map);
            Logger2.info(tag, "onDJXAdClicked: " + map);
        }

        @Override
        public void onDJXAdPlayComplete(Map map) {
            super.onDJXAdPlayComplete(map);
            Logger2.info(tag, "onDJXAdPlayComplete: " + map);
        }

        @Override
        public void onDJXAdPlayContinue(Map map) {
            super.onDJXAdPlayContinue(map);
            Logger2.info(tag, "onDJXAdPlayContinue: " + map);
        }

        @Override
        public void onDJXAdPlayPause(Map map) {
            super.onDJXAdPlayPause(map);
            Logger2.info(tag, "onDJXAdPlayPause: " + map);
        }

        @Override
        public void onDJXAdPlayStart(Map map) {
            super.onDJXAdPlayStart(map);
            Logger2.info(tag, "onDJXAdPlayStart: " + map);
        }

        @Override
        public void onDJXAdRequest(Map map) {
            super.onDJXAdRequest(map);
            Logger2.info(tag, "onDJXAdRequest: " + map);
        }

        @Override
        public void onDJXAdRequestFail(int code, String msg, Map map) {
            super.onDJXAdRequestFail(code, msg, map);
            Logger2.info(tag, "onDJXAdRequestFail: " + code + ",msg " + msg + ",map " + map);
        }

        @Override
        public void onDJXAdRequestSuccess(Map map) {
            super.onDJXAdRequestSuccess(map);
            Logger2.info(tag, "onDJXAdRequestSuccess: " + map);
        }

        @Override
        public void onDJXAdShow(Map map) {
            super.onDJXAdShow(map);
            Logger2.info(tag, "onDJXAdShow: " + map);
        }

        @Override
        public void onRewardVerify(Map map) {
            super.onRewardVerify(map);
            Logger2.info(tag, "onRewardVerify: " + map);
        }

        @Override
        public void onSkippedVideo(Map map) {
            super.onSkippedVideo(map);
            Logger2.info(tag, "onSkippedVideo: " + map);
        }

    }

    /**
     * 剧目解锁回调监听器
     */
    public class DramaUnlockListener implements IDJXDramaUnlockListener {

        /**
         * The unlock callbacks only log. They read neither the callback objects nor extraInfo.
         */
        @Override
        public void unlockFlowStart(DJXDrama drama, UnlockCallback unlockCallback, Map extraInfo) {
            Logger2.info(tag, "unlockFlowStart: " + drama);
        }

        @Override
        public void unlockFlowEnd(DJXDrama drama, UnlockErrorStatus unlockErrorStatus, Map extraInfo) {
            Logger2.info(tag, "unlockFlowEnd: " + drama);
        }

        @Override
        public void showCustomAd(DJXDrama drama, CustomAdCallback customAdCallback) {

        }
    }


    /**
     * 显示播放组按钮（带动画）
     */
    public void showPlayGroup() {
        // The fade-in runs only when auto-hide left the group INVISIBLE. This avoids replaying the
        // animation when it is already shown, and keeps it GONE on the short-video page.
        if (viewBinding != null && viewBinding.playGroup != null && showAnimation != null
                && viewBinding.playGroup.getVisibility() == View.INVISIBLE) {
            viewBinding.playGroup.setVisibility(View.VISIBLE);
            viewBinding.playGroup.startAnimation(showAnimation);
        }
    }

    /**
     * 隐藏播放组按钮（带动画）
     */
    private void hideGroupAnimated() {
        // Fades the overlay out only when it is VISIBLE, so calling it again while hidden, or on
        // the short-video page where it is GONE, does nothing.
        if (viewBinding != null && viewBinding.playGroup != null && hideAnimation != null) {
            if (viewBinding.playGroup.getVisibility() == View.VISIBLE) {
                // INVISIBLE is used rather than GONE because showPlayGroup fades the overlay back
                // in only from INVISIBLE.
                viewBinding.playGroup.setVisibility(View.INVISIBLE);
                viewBinding.playGroup.startAnimation(hideAnimation);
            }
        }
    }

    /**
     * 切换到短视频Tab，页面未初始化时先记下待切换
     */
    public void switchTabDeferred() {
        // A null videoFragment means initDraw has not finished, so the request is parked in
        // pendingSwitch for initTabs to pick up.
        if (videoFragment == null) {
            pendingSwitch = true;
            return;
        }
        // Posting lets the pager finish its current layout or adapter work before the page
        // changes.
        viewBinding.viewPager.post(this::switchToSecondTab);
    }

    /**
     * 辅助方法：切换Tab
     */
    public final void switchToSecondTab() {
        // Selecting page 1 triggers onPageSelected, which hides the feed and the overlay, and the
        // flag is then cleared so initTabs will not switch again.
        viewBinding.viewPager.setCurrentItem(1);
        pendingSwitch = false;
    }
}
