/*
 * Builds the recommendation screen: a tab strip and pager whose pages come from a server category
 * list, a search box whose hint cycles through hot-search terms, and full-screen video ads driven
 * by remote config. initView starts the category request in getType, which fills tabTitles and
 * tabFragments on an IO thread and then calls setupTabs on the main thread. Tab selection requests
 * that arrive before the tabs exist are remembered in the pending flags and replayed at the end of
 * setupTabs. Ads follow one of two paths, interstitial or fallback, depending on a stored token
 * and on config values. The fallback ad can repeat through a Timer every configured number of
 * minutes, and the handler re-posts itself every three seconds to advance the search hint.
 */
package com.weltatra.ztdh.app.fragment.recommend;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.google.android.material.tabs.TabLayout;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.activity.search.CheckTypeActivity;
import com.weltatra.ztdh.app.activity.search.SearchActivity;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.base.BaseFragment;
import com.weltatra.ztdh.app.base.ErrorState;
import com.weltatra.ztdh.app.base.LoadingState;
import com.weltatra.ztdh.app.databinding.FmRecommendBinding;
import com.weltatra.ztdh.app.fragment.csjnov.CSJNovVideoFragment;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.HotSearchBack;
import com.weltetor.app.common.net.bean.RecommendListBack;
import com.weltetor.app.common.net.bean.UserInfoBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import prefs.PermissionSpUtils;

import adconfig.AdCodeIds;
import adconfig.AdConfigReader;

import pageload.PageWrapper;
import pageload.PageWrapperFactory;

import logging.Logger2;

import app.util.DebouncedClickListener;
import app.util.RecyclerUtils;
import app.util.ToastUtil2;

/**
 * 推荐分类
 */
public class RecommendFragment extends BaseFragment<FmRecommendBinding> {

    /**
     * Replaced with server data in getType; each entry becomes one tab after the two fixed tabs.
     */
    public List<RecommendListBack> recommendList = new ArrayList<>();

    /**
     * Parallel to tabFragments: index i of each describes tab i. Both are null until getType
     * succeeds, which is the condition selectFirstTab and selectNovelTab check before deferring.
     */
    public String[] tabTitles;
    public List<Fragment> tabFragments;
    /**
     * Set by the hot-search callback even when that request fails, so it can be null;
     * showNextHotSearch stops the hint loop in that case.
     */
    public List<HotSearchBack> hotSearchList;

    public PageWrapper statusView;

    /**
     * Kept so that onDestroy can dispose the category request if it is still running.
     */
    private Disposable typeDisposable;

    /**
     * Holds the fragment weakly so delayed hint messages do not keep it reachable. Each message
     * calls showNextHotSearch, which queues the next message, so the two form a three-second loop.
     */
    public static class RecommendHandler extends Handler {
        public final WeakReference<RecommendFragment> fragmentRef;

        public RecommendHandler(RecommendFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            // Once the fragment has been collected, no new message is sent and the loop ends.
            RecommendFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.showNextHotSearch();
            }
        }
    }

    /**
     * Uses the no-argument Handler constructor, so it is bound to the looper of the thread that
     * constructs the fragment.
     */
    public RecommendHandler handler = new RecommendHandler(this);

    /**
     * Grows by one on each hint and is reduced modulo the list size only when read, so a list that
     * changes size still yields a valid index.
     */
    public int currentIndex = 0;
    
    // 广告相关变量
    public String adCodeId;
    /**
     * Filled from the cached value or from the refresh callback; applyUserAdConfig reads userType
     * from it, so it must be non-null before that call.
     */
    public UserInfoBean userInfo;
    /**
     * Held after caching so onDestroy can release its mediation manager; the fallback ad below is
     * kept separately for the same reason.
     */
    public TTFullScreenVideoAd mttFullVideoAd;
    public TTAdNative.FullScreenVideoAdListener adLoadListener;
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener adInteractionListener;
    public TTFullScreenVideoAd mttFallbackFullVideoAd;
    public TTAdNative.FullScreenVideoAdListener adLoadListener2;
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener adInteractionListener2;
    
    // 定时器相关变量
    public Timer countdownTimer;
    /**
     * Seconds left before the next fallback load. The Timer thread decrements it once a second,
     * and cancelCountdown resets it to zero.
     */
    public int remainingSeconds;
    /**
     * Minutes between fallback loads. A value of -1 means the config is missing and no ad loads, 0
     * means one load with no timer, and a positive value means a repeating load.
     */
    public int adIntervalMinutes;

    public int switchPosition = 1;

    /**
     * Runs four independent steps: it starts the category request, chooses an ad path, fetches
     * hot-search terms and starts the RecyclerUtils task on the decor view. retryLoad calls this
     * again and repeats all four.
     */
    @Override
    public void initView() {
        getType();
        // Without a stored token, the user type is forced to 0 and ads are chosen straight from
        // config. With a token, the choice waits for user info.
        if (TextUtils.isEmpty(PermissionSpUtils.getApiHeaderToken(preferences))) {
            PermissionSpUtils.setUserType(preferences, 0);
            // loadInterstitialAd reads this field, so it must be set before that call.
            adCodeId = AdCodeIds.getCodeId(AdCodeIds.GROUP_INTERSTITIAL, AdCodeIds.KEY_RECOMMEND, PermissionSpUtils.getTaskIds(preferences));
            String ad_interstitial = AdConfigReader.readAdConfig(AppRepository.getInstance().getUserInfo2(), AdCodeIds.GROUP_INTERSTITIAL, AdCodeIds.KEY_RECOMMEND, PermissionSpUtils.getTaskConfig(preferences));
            if (!TextUtils.isEmpty(ad_interstitial)) {
                // Integer.parseInt throws NumberFormatException on non-numeric config. For
                // example, "2" loads the interstitial and "0" falls to the fallback path.
                if (Integer.parseInt(ad_interstitial) > 0) {
                    // 加载插屏广告
                    loadInterstitialAd();
                } else {
                    // 不显示插屏广告，直接加载兜底广告
                    adIntervalMinutes = readFullscreenInterval();
                    // readFullscreenInterval gives -1 when the fullscreen config is empty, so
                    // neither branch runs and no ad loads. An interval of 3 gives remainingSeconds
                    // = 180.
                    if (adIntervalMinutes > 0) {
                        // 间隔时间大于0，则加载兜底广告并启动定时器
                        loadFallbackAd();
                        remainingSeconds = adIntervalMinutes * 60; // 转换为秒
                        startCountdown();
                    } else if (adIntervalMinutes == 0) {
                        // 间隔时间为0，则直接启动广告 - 加载兜底广告
                        loadFallbackAd();
                    }
                }
            } else {
                // Reached only when the interstitial config is empty. Here an empty fullscreen
                // value means no ad at all, and adIntervalMinutes changes only when the value is
                // positive.
                String ad_fullscreen = AdConfigReader.readAdConfig(AppRepository.getInstance().getUserInfo2(), AdCodeIds.GROUP_FULL_SCREEN, AdCodeIds.KEY_RECOMMEND, PermissionSpUtils.getTaskConfig(preferences));
                if (!TextUtils.isEmpty(ad_fullscreen)) {
                    int intervalMinutes = Integer.parseInt(ad_fullscreen);
                    if (intervalMinutes > 0) {
                        // 间隔时间大于0，则加载兜底广告并启动定时器
                        loadFallbackAd();
                        // Assigned before startCountdown because each timer cycle recomputes
                        // remainingSeconds from this field.
                        adIntervalMinutes = intervalMinutes;
                        remainingSeconds = intervalMinutes * 60; // 转换为秒
                        startCountdown();
                    } else if (intervalMinutes == 0) {
                        // 间隔时间为0，则直接启动广告 - 加载兜底广告
                        loadFallbackAd();
                    }
                }
            }
        } else {
            // 获取用户信息后应用对应的广告配置
            UserInfoBean localInfo = AppRepository.getInstance().getUserInfo(new AppRepository.SimpleResultCallback<UserInfoBean>() {
                @Override
                public void onResult(boolean success, UserInfoBean info) {
                    // The refreshed value is applied only on success. When a cached value was also
                    // non-null, applyUserAdConfig runs once for each value.
                    if (success) {
                        userInfo = info;
                        applyUserAdConfig();
                    }
                }
            }, false);
            // The cached value is returned synchronously; null means the ad choice waits for the
            // callback.
            userInfo = localInfo;
            if (localInfo != null) {
                applyUserAdConfig();
            }
        }

        // 获取热搜
        AppRepository.getInstance().getHotSearch(new AppRepository.SimpleResultCallback<List<HotSearchBack>>() {
            @Override
            public void onResult(boolean success, List<HotSearchBack> data) {
                // The list is stored whatever success reports; showNextHotSearch returns early on
                // null or empty data.
                hotSearchList = data;
                showNextHotSearch();
            }
        });

        // 获取当前窗口的 ContentView 的父布局

        ViewGroup rootView = (ViewGroup) getActivity().getWindow().getDecorView();
        // Paired with RecyclerUtils.removeTaskIcon on the same decor view in onHiddenChanged.
        RecyclerUtils.startTask(0, false, rootView);

    }

    /**
     * Wraps the pager in statusView for loading, error and content states, with retryLoad as the
     * retry action, and wires the search and filter buttons.
     */
    @Override
    public void initHeadView() {
        // 初始化缺省页管理
        statusView = PageWrapperFactory.getInstance().wrap(viewBinding.viewPagerList, this::retryLoad);

        viewBinding.search.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                Intent intent;
                intent = new Intent(context, SearchActivity.class);
                // getText returns a CharSequence, so the extra "key" carries the hint that is
                // showing at click time, which may be empty before hot search loads.
                intent.putExtra("key", viewBinding.keyWords.getText());
                startActivity(intent);
            }
        });

        // 点击筛选
        viewBinding.filter.setOnClickListener(new DebouncedClickListener() {
            // Opens the filter screen with no extras.
            @Override
            public void onDebouncedClick(View view) {
                Intent intent;
                intent = new Intent(context, CheckTypeActivity.class);
                startActivity(intent);
            }
        });

    }

    
    /**
     * 应用用户广告配置
     */
    public final void applyUserAdConfig() {
        // 根据用户类型获取对应的广告配置
        PermissionSpUtils.setUserType(preferences, userInfo.userType);
        // If the interstitial code id is empty, the interstitial config is skipped entirely and
        // only the fullscreen interval decides.
        adCodeId = AdCodeIds.getCodeId(AdCodeIds.GROUP_INTERSTITIAL, AdCodeIds.KEY_RECOMMEND, PermissionSpUtils.getTaskIds(preferences));
        
        // 检查扩展位
        if (TextUtils.isEmpty(adCodeId)) {
            adIntervalMinutes = readFullscreenInterval();
            if (adIntervalMinutes > 0) {
                // 间隔时间大于0，则加载兜底广告并启动定时器
                loadFallbackAd();
                remainingSeconds = adIntervalMinutes * 60; // 转换为秒
                startCountdown();
            } else if (adIntervalMinutes == 0) {
                // 间隔时间为0，则直接启动广告 - 加载兜底广告
                loadFallbackAd();
            }
        } else {
            // 检查插屏广告配置
            String ad_interstitial = AdConfigReader.readAdConfig(AppRepository.getInstance().getUserInfo2(), AdCodeIds.GROUP_INTERSTITIAL, AdCodeIds.KEY_RECOMMEND, PermissionSpUtils.getTaskConfig(preferences));
             // Unlike the no-token branch in initView, an empty interstitial value here still
             // falls through to the fullscreen interval.
             if (!TextUtils.isEmpty(ad_interstitial) && Integer.parseInt(ad_interstitial) > 0) {
                // 加载插屏广告
                loadInterstitialAd();
            } else {
                // 不显示插屏广告，直接加载兜底广告
                adIntervalMinutes = readFullscreenInterval();
                if (adIntervalMinutes > 0) {
                    // 间隔时间大于0，则加载兜底广告并启动定时器
                    loadFallbackAd();
                    remainingSeconds = adIntervalMinutes * 60; // 转换为秒
                    startCountdown();
                } else if (adIntervalMinutes == 0) {
                    // 间隔时间为0，则直接启动广告 - 加载兜底广告
                    loadFallbackAd();
                }
            }
        }
    }
    
    /**
     * 初始化插屏广告监听器
     */
    public final void initInterstitialListeners() {
        // The ad is shown as soon as its video is cached. Both listeners are built here before
        // loadFullScreenVideoAd is called, so adInteractionListener already exists when the cache
        // callback attaches it.
        adLoadListener = new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger2.info(tag, "InterstitialFull onError code = " + code + " msg = " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Logger2.info(tag, "InterstitialFull onFullScreenVideoLoaded");
            }

            @Override
            public void onFullScreenVideoCached() {
                Logger2.info(tag, "InterstitialFull onFullScreenVideoCached");
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                Logger2.info(tag, "InterstitialFull onFullScreenVideoCached");
                // The reference is kept so onDestroy can release this ad's mediation manager.
                mttFullVideoAd = ad;
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(adInteractionListener);
                mttFullVideoAd.showFullScreenVideoAd(getActivity());
            }
        };

        adInteractionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdVideoBarClick() {
                Logger2.info(tag, "InterstitialFull onAdVideoBarClick");
            }

            @Override
            public void onAdShow() {
                Logger2.info(tag, "InterstitialFull onAdShow");
            }

            @Override
            public void onVideoComplete() {
                Logger2.info(tag, "InterstitialFull onVideoComplete");
            }

            @Override
            public void onSkippedVideo() {
                Logger2.info(tag, "InterstitialFull onSkippedVideo");
            }

            @Override
            public void onAdClose() {
                Logger2.info(tag, "InterstitialFull onAdClose");
                if (TextUtils.isEmpty(PermissionSpUtils.getApiHeaderToken(preferences))) {

                    adIntervalMinutes = readFullscreenInterval();

                } else {
                    adIntervalMinutes = readFullscreenInterval();

                }
                
                // 根据间隔时间决定是加载广告还是启动定时器
                if (adIntervalMinutes > 0) {
                    // 间隔时间大于0，则加载广告并启动定时器
                    loadFallbackAd();
                    // Closing the interstitial starts the fallback cycle. For example, an interval
                    // of 2 sets a 120-second countdown, and 0 loads one fallback ad with no timer.
                    remainingSeconds = adIntervalMinutes * 60; // 转换为秒
                    startCountdown();
                } else if (adIntervalMinutes == 0) {
                    // 间隔时间为0，则直接启动广告
                    loadFallbackAd(); // 加载兜底广告
                }
            }   
        };
    }
    
    /**
     * Returns -1 for an empty value and the parsed number otherwise. A negative config passes
     * through unchanged, and callers treat it as off because they test for > 0, == 0 or >= 0.
     */
    private int readFullscreenInterval() {
        String value = AdConfigReader.readAdConfig(AppRepository.getInstance().getUserInfo2(), AdCodeIds.GROUP_FULL_SCREEN, AdCodeIds.KEY_RECOMMEND, PermissionSpUtils.getTaskConfig(preferences));
        return TextUtils.isEmpty(value) ? -1 : Integer.parseInt(value);
    }

    /**
     * 初始化兜底广告监听器
     */
    public final void initFallbackListeners() {
        // Mirrors the interstitial listeners but writes to separate fields, so both ads can be
        // held and released independently.
        adLoadListener2 = new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger2.info(tag, "InterstitialFull onError code = " + code + " msg = " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Logger2.info(tag, "InterstitialFull onFullScreenVideoLoaded");
            }

            @Override
            public void onFullScreenVideoCached() {
                Logger2.info(tag, "InterstitialFull onFullScreenVideoCached");
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                Logger2.info(tag, "InterstitialFull onFullScreenVideoCached");
                mttFallbackFullVideoAd = ad;
                mttFallbackFullVideoAd.setFullScreenVideoAdInteractionListener(adInteractionListener2);
                mttFallbackFullVideoAd.showFullScreenVideoAd(getActivity());
            }
        };

        adInteractionListener2 = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdVideoBarClick() {
                Logger2.info(tag, "InterstitialFull onAdVideoBarClick");
            }

            @Override
            public void onAdShow() {
                Logger2.info(tag, "InterstitialFull onAdShow");
            }

            @Override
            public void onVideoComplete() {
                Logger2.info(tag, "InterstitialFull onVideoComplete");
            }

            @Override
            public void onSkippedVideo() {
                Logger2.info(tag, "InterstitialFull onSkippedVideo");
            }

            // Closing this ad starts nothing; a repeat comes only from the countdown timer started
            // by the caller.
            @Override
            public void onAdClose() {
               // 广告关闭后不需要特殊处理
            }
        };
    }



    /**
     * Expects tabTitles to have one entry per fragment, which getType guarantees. The off-screen
     * limit of 1 keeps one neighbour page on each side alive.
     */
    private void setupTabs() {
        //页码变换，联动TabLayout
        MyFragmentAdapter fragmentAdapter = new MyFragmentAdapter(getChildFragmentManager(), tabFragments);
        viewBinding.viewPagerList.setAdapter(fragmentAdapter);
        viewBinding.viewPagerList.setOffscreenPageLimit(1);
        // Creates one tab per adapter page. Their titles are replaced by the custom views attached
        // below.
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPagerList);
        // updateTabStyle reads each tab's custom view. The loop below draws the initial selected
        // state itself from isSelected when it attaches those views.
        viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabStyle(tab);
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabStyle(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        viewBinding.tabLayout.getTabAt(0).select();

        //再关联自定义view替换掉原来的view
        for (int i = 0; i < viewBinding.tabLayout.getTabCount(); i++) {

            TabLayout.Tab tab = viewBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                View tabCustomView = LayoutInflater.from(context).inflate(R.layout.item_recommend_tablayout, null);
                TextView tv_tab_title = tabCustomView.findViewById(R.id.tab_title);
                ImageView tv_tab_img = tabCustomView.findViewById(R.id.tab_img);
                View bg = tabCustomView.findViewById(R.id.bg);
                tv_tab_title.setText(tabTitles[i]);
                // Only the two fixed tabs, short drama at index 0 and rankings at index 1, get
                // icons; category tabs hide the image.
                if (i == 0) {
                    tv_tab_img.setVisibility(View.VISIBLE);
                    tv_tab_img.setImageResource(tab.isSelected() ? R.drawable.ic_jc_duanju_select : R.drawable.ic_jc_duanju);
                } else if (i == 1) {
                    tv_tab_img.setVisibility(View.VISIBLE);
                    tv_tab_img.setImageResource(tab.isSelected() ? R.drawable.ic_jc_paihangbang_select : R.drawable.ic_jc_paihangbang);
                } else {
                    tv_tab_img.setVisibility(View.GONE);
                }
                bg.setSelected(tab.isSelected());
                tv_tab_title.setTextColor(tab.isSelected() ? Color.WHITE : getResources().getColor(R.color.main_text_detail_color_night));
                tv_tab_title.setTypeface(tab.isSelected() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                tab.setCustomView(tabCustomView);
            }
        }

        // 如果有待处理的Tab选择，执行
        if (pendingNovelSelect) {
            selectNovelTab();
        }
        if (pendingFirstTabSelect) {
            selectFirstTab();
        }
    }

    // 是否等待tab数据
    public boolean pendingNovelSelect = false;
    // 是否等待第一个tab数据
    public boolean pendingFirstTabSelect = false;



    /**
     * Returns the same fragment instances built in getType. Because destroyItem does not call
     * super, pages leaving the off-screen range stay in the fragment manager instead of being
     * removed with their state saved.
     */
    public class MyFragmentAdapter extends FragmentStatePagerAdapter {

        public List<Fragment> fragments;

        public MyFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
            // With this behaviour, only the current page reaches RESUMED; the other pages stop at
            // STARTED.
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // 不销毁已创建的Fragment
        }
    }

    /**
     * Shows the loading state, then reruns all of initView, including the ad setup and the
     * hot-search fetch, not only the category request.
     */
    private void retryLoad(View view) {
        statusView.showCallback(LoadingState.class);
        // 重新初始化页面
        initView();
    }

    /**
     * The map step runs on the IO thread and builds every tab fragment. It returns true on
     * success, which leads to setupTabs, and false on a non-success response, which shows the
     * error page; exceptions show the error page and a toast.
     */
    private void getType() {
        Observable<BaseResponse<List<RecommendListBack>>> album = getApiService().recommendList();
        typeDisposable = album.map(recommendListBackBaseResponse -> {
                    if (errorManager.isSuccess(recommendListBackBaseResponse)) {
                        // A null data list would throw inside map, which routes to the throwable
                        // handler below.
                        recommendList = recommendListBackBaseResponse.getData();
                        tabFragments = new ArrayList<>();
                        // 添加短剧
                        Fragment jc_dj = new JCDJFragment();
                        Bundle b_dj = new Bundle();
                        b_dj.putInt("index", 0);
                        b_dj.putString("name","短剧");
                        jc_dj.setArguments(b_dj);
                        // 添加排行榜
                        Fragment jc_phb = new JCPHBFragment();
                        Bundle b = new Bundle();
                        b.putInt("index", 1);
                        b.putString("name","排行榜");
                        jc_phb.setArguments(b);
                        tabFragments.add(jc_dj);
                        tabFragments.add(jc_phb);
                        // 初始化tab
                        tabTitles = new String[recommendList.size()+2];
                        tabTitles[0] = "短剧";
                        tabTitles[1] = "排行榜";
                        for (int j = 0; j < recommendList.size(); j++) {
                            // This category gets a CSJNovVideoFragment with no arguments;
                            // selectNovelTab later finds it by type rather than by position.
                            if (recommendList.get(j).id == 68) {
                                tabFragments.add(new CSJNovVideoFragment());
                            } else {
                                Fragment jc_common = new JCCommonFragment();
                                Bundle bundle = new Bundle();
                                // For category pages "index" holds the category id, while the
                                // fixed pages use 0 and 1.
                                bundle.putInt("index",  recommendList.get(j).id);
                                bundle.putString("name", recommendList.get(j).title);
                                jc_common.setArguments(bundle);
                                tabFragments.add(jc_common);
                            }
                            tabTitles[j+2] = recommendList.get(j).title;
                        }
                        return true;
                    } else
                        return false;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(finalNeedCSJNovel -> {
                    // The flag is the success result returned by the map step above.
                    if (finalNeedCSJNovel) {
                        statusView.showSuccess();
                        setupTabs();
                    } else {
                        statusView.showCallback(ErrorState.class);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    statusView.showCallback(ErrorState.class );
                    ToastUtil2.showShortToast(context, "网络异常，请稍后再试");
                });
    }

    /**
     * Example with 3 terms: currentIndex values 0, 1, 2 and 3 show terms 0, 1, 2 and then 0 again.
     * Each call queues exactly one further message.
     */
    public final void showNextHotSearch() {
        if (hotSearchList == null || hotSearchList.isEmpty()) {
            return;
        }
        int index = currentIndex % hotSearchList.size();
        HotSearchBack item = hotSearchList.get(index);
        String hint = item.value;
        viewBinding.keyWords.setText(hint);
        currentIndex++;
        // The handler turns this message back into a call to this method.
        handler.sendEmptyMessageDelayed(0, 3000); // 3秒后发送消息
    }

    /**
     * Called before the tabs exist, it only sets the pending flag; setupTabs calls it again.
     */
    public void selectFirstTab() {
        if (tabFragments == null || tabFragments.isEmpty()) {
            pendingFirstTabSelect = true;
            return;
        }
        viewBinding.viewPagerList.setCurrentItem(0);
        pendingFirstTabSelect = false;
    }

    /**
     * Selects the first CSJNovVideoFragment page. If none exists, nothing is selected, but the
     * pending flag is still cleared.
     */
    public void selectNovelTab() {
        if (tabFragments == null || tabFragments.isEmpty()) {
            pendingNovelSelect = true;
            return;
        }
        int tabIndex = -1;
        for (int i = 0; i < tabFragments.size(); i++) {
            if (tabFragments.get(i) instanceof CSJNovVideoFragment) {
                tabIndex = i;
                break;
            }
        }
        Logger2.info(tag, "选择小说的tab , " + tabIndex);
        final int finalIndex = tabIndex;
        if (finalIndex != -1) {
            // Posted to the pager so the selection runs after the current message, once setupTabs
            // has finished.
            viewBinding.viewPagerList.post(() -> selectTab(finalIndex));
        }
        pendingNovelSelect = false;
    }

    /**
     * The key may be "title:pageType", for example "排行榜:2", which selects the rankings tab and
     * passes "2". Without a colon, pageType stays "0". A key ending in ":" splits into one part,
     * so parts[1] throws ArrayIndexOutOfBoundsException.
     */
    public void selectTabByKey(String key) {
        String pageType = "0";
        // 解析tab键名和页面类型
        if (key.contains(":")) {
            String[] parts = key.split(":");
            key = parts[0];  // tab键名
            pageType = parts[1]; // 页面类型
        }
        // Needs tabTitles to be built and selects the first exact title match. The pageType is
        // then passed to the page at index 1 whichever tab matched.
        for (int j = 0; j < tabTitles.length; j++) {
            if (key.equals(tabTitles[j])) {
                viewBinding.tabLayout.getTabAt(j).select();
                break;
            }
        }

        // 传递页面类型给排行榜Fragment
            ((JCPHBFragment) tabFragments.get(1)).selectPage(pageType);

    }

    /**
     * Changing the pager item also moves the linked tab, which fires the style listener.
     */
    public final void selectTab(int position) {
        viewBinding.viewPagerList.setCurrentItem(position);
    }

    /**
     * Recognises the fixed tabs by their title text, not their position. It needs the custom view
     * that setupTabs attaches.
     */
    private void updateTabStyle(TabLayout.Tab tab) {
        View tabCustomView = tab.getCustomView();
        TextView tv_tab_title = tabCustomView.findViewById(R.id.tab_title);
        ImageView tv_tab_img = tabCustomView.findViewById(R.id.tab_img);
        View bg = tabCustomView.findViewById(R.id.bg);
        // 样式更新
        if (tv_tab_title.getText().toString().equals("短剧")) {
            tv_tab_img.setImageResource(tab.isSelected() ? R.drawable.ic_jc_duanju_select : R.drawable.ic_jc_duanju);
        } else if (tv_tab_title.getText().toString().equals("排行榜")) {
            tv_tab_img.setImageResource(tab.isSelected() ? R.drawable.ic_jc_paihangbang_select : R.drawable.ic_jc_paihangbang);
        }
        bg.setSelected(tab.isSelected());
        tv_tab_title.setTextColor(tab.isSelected() ?  Color.WHITE : getResources().getColor(R.color.main_text_detail_color_night));
        tv_tab_title.setTypeface(tab.isSelected() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    /**
     * Releases both ads' mediation managers, stops the countdown timer and disposes the category
     * request.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        
        // 回收插屏广告资源
        if (mttFullVideoAd != null && mttFullVideoAd.getMediationManager() != null) {
            mttFullVideoAd.getMediationManager().destroy();
        }
        
        // 回收兜底广告资源
        if (mttFallbackFullVideoAd != null && mttFallbackFullVideoAd.getMediationManager() != null) {
            mttFallbackFullVideoAd.getMediationManager().destroy();
        }
        
        // 清理定时器资源
        cancelCountdown();

        if (typeDisposable != null) {
            typeDisposable.dispose();
        }
    }
    
    /**
     * 加载插屏广告
     */
    public final void loadInterstitialAd() {
        // 创建TTAdSlot对象
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adCodeId)
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                                    .setMuted(true)
                                    .setVolume(0.7f)
                                    .setBidNotify(true)
                                    .build())
                .build();
        
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        // The listeners are rebuilt on every load, before the request starts, because the cache
        // callback uses them.
        initInterstitialListeners();
        mTTAdNative.loadFullScreenVideoAd(adSlot, adLoadListener);
    }
    
    /**
     * 加载兜底广告
     */
    public final void loadFallbackAd() {
        // The same FULLSCREEN value serves as both the countdown interval and the on/off switch.
        // An ad loads when that interval is 0 or more (a negative or missing one turns it off)
        // and the code id is not "-1".
        int ad_fullscreen = readFullscreenInterval();
        // A code id of "-1" turns off the fallback ad even when the interval allows it.
        String ad_fullscreen2 = AdCodeIds.getCodeId(AdCodeIds.GROUP_FULL_SCREEN, AdCodeIds.KEY_RECOMMEND, PermissionSpUtils.getTaskIds(preferences));
        
        // 检查兜底广告开关是否开启且扩展位存在
        if (ad_fullscreen >= 0 && !"-1".equals(ad_fullscreen2)) {
            // 创建TTAdSlot对象
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(ad_fullscreen2)
                    .setOrientation(TTAdConstant.VERTICAL)
                    .setMediationAdSlot(new MediationAdSlot.Builder()
                                    .setMuted(true)
                                    .setVolume(0.7f)
                                    .setBidNotify(true)
                                    .build())
                    .build();
            
            TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
            initFallbackListeners();
            mTTAdNative.loadFullScreenVideoAd(adSlot, adLoadListener2);
        }
    }
    
    /**
     * 启动定时器
     */
    private void startCountdown() {
        // 创建定时器任务
        countdownTimer = new Timer();
        // Runs at once and then every second on the Timer thread. Example: remainingSeconds = 120
        // becomes 119 on the first run and reaches 0 on the run about 119 seconds later, which
        // loads an ad and starts a fresh timer.
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // This runs on the Timer's background thread, not the main thread.
                remainingSeconds--;
                
                // 检查是否到达设定时间
                if (remainingSeconds <= 0) {
                    // 取消定时器
                    cancelCountdown();
                    
                    // 显示广告
                    loadFallbackAd();
                    // 重新设置倒计时
                    remainingSeconds = adIntervalMinutes * 60;
                    // 重新启动定时器
                    startCountdown();
                }
            }
        }, 0, 1000); // 每秒执行一次
    }
    
    /**
     * 取消定时器
     */
    private void cancelCountdown() {
        // Cancelling from inside the running task is allowed: that run finishes and no further
        // runs happen.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        // Callers that restart the countdown must set remainingSeconds after this call, as the
        // timer task does.
        remainingSeconds = 0;
        Logger2.debug(tag,"定时器取消----------");
    }

    /**
     * Fires on show and hide transactions, not on lifecycle changes. Showing restarts the
     * RecyclerUtils task on the decor view, and hiding removes its icon.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 在这里执行Fragment关于是否显示的逻辑
        if (!hidden) {
            // Fragment显示时执行的逻辑

            // 获取当前窗口的 ContentView 的父布局

            ViewGroup rootView = (ViewGroup) getActivity().getWindow().getDecorView();
            RecyclerUtils.startTask(0, false, rootView);

        } else {
            // Fragment隐藏时执行的逻辑

            // 获取当前窗口的 ContentView 的父布局
            ViewGroup rootView = (ViewGroup) getActivity().getWindow().getDecorView();
            RecyclerUtils.removeTaskIcon(rootView);
        }
    }
}
