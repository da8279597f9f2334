/*
 * Hosts the bottom-tab home screen. It builds the tab views, picks a fragment set, and swaps
 * fragments in one container when tabs, SDK page jumps or event-bus posts ask for it. When
 * AppConfig.appIsXjsdk is false, it builds four local fragments at once. Otherwise it asks
 * WelteTorSDKManager for the HOME fragment and lets FragmentInitCallback and MallHomeCallback fill
 * fragments later, so fragments may be null for a while and changeFragment retries after the
 * build. A LiveData observer keeps the SDK login in step with the app user, and an SDK listener
 * answers ad, user-info and logout requests. The public fields are shared state that the callback
 * classes read and write.
 */
package com.weltatra.ztdh.app.activity;

import timer.AdTimer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.activity.login.LoginCenterActivity;
import com.weltatra.ztdh.app.activity.setting.YoungActivity;
import com.weltatra.ztdh.app.app.AppConfig;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.base.BaseActivity;
import com.weltatra.ztdh.app.base.BaseFragment;
import com.weltatra.ztdh.app.base.ResultCallback;
import com.weltatra.ztdh.app.databinding.AcHomeBinding;
import com.weltatra.ztdh.app.fragment.HomeFragment;
import com.weltatra.ztdh.app.fragment.MineFragment;
import com.weltatra.ztdh.app.fragment.MoneyFragment;
import com.weltatra.ztdh.app.fragment.csjdy.CSJDPVideoFragment;
import com.weltatra.ztdh.app.fragment.csjnov.CSJNovVideoFragment2;
import com.weltatra.ztdh.app.fragment.recommend.RecommendFragment;
import com.weltatra.ztdh.app.util.DialogManager;
import com.weltatra.ztdh.app.view.HomeTabItemView;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.CheckTypeBack;
import com.weltetor.app.common.net.bean.SwitchConfig;
import com.weltetor.app.common.net.bean.UserInfoBean;
import com.weltetor.sdk.WelteTorSDKManager;
import com.weltetor.sdk.bean.WelteTorViewType;
import com.weltetor.sdk.interfaces.OnAdControlCallback;
import com.weltetor.sdk.interfaces.OnUserInfoCallback;
import com.weltetor.sdk.interfaces.WelteTorAdControl;
import com.weltetor.sdk.interfaces.WelteTorSdkCallback;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import app.util.ReadTimerManager;
import app.util.ToastUtil2;
import app.weltetor.bridge.SessionHelper;
import app.weltetor.bridge.WelteTorSdkHelper;

import ads.AdManager;
import prefs.PermissionSpUtils;
import logging.Logger2;
import logging.UserTracker;

public class HomeActivity extends BaseActivity<AcHomeBinding> {
    /**
     * Set in onResume and cleared in onPause. onChooseClick and onFuliClick switch tabs directly
     * only while it is true; otherwise they relaunch this activity with the request in the type
     * extra.
     */
    public boolean resumed = false;
    /**
     * Id of the category named 短剧 from the type list, also saved through PermissionSpUtils.
     */
    public String shortVideoTypeId;
    /**
     * Last user type seen by the user-info observer, not a tab index. The starting value -1 lets a
     * first value of 0 (a null or type-0 user) pass the duplicate check.
     */
    public int currentIndex = -1;
    /**
     * Fragments by tab index: four local ones without the SDK, or five with it (home, recommend,
     * SDK home, mall, mine). The array is null until a build finishes, and slots 2 and 3 stay null
     * when their SDK request failed.
     */
    public Fragment[] fragments;
    /**
     * Tab views by index. Slot 2 is a placeholder that is never shown, because the centre tab is
     * the ivCenter image.
     */
    public HomeTabItemView[] tabItems;
    /**
     * Fragment currently in homeTabContainer; changeFragment hides it before it shows the next
     * one.
     */
    public Fragment currentFragment;
    public BaseFragment novelFragment;
    public Fragment weltetorFragment;
    public Fragment weltetorMallHomeFragment;
    public CSJDPVideoFragment dpVideoFragment;
    public RecommendFragment recommendFragment;
    public HomeFragment homeFragment;

    /**
     * Gates showAd: while this timer is not ready, ad requests for position 1000 are dropped.
     */
    public AdTimer timerController;
    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }
    //获取分类列表

    private void getType() {
        // Requests the category list on an io thread. There is no observeOn, so handleTypeList and
        // logError also run on that thread.
        getApiService()
                .checkTypeList()
                .subscribeOn(Schedulers.io())
                .subscribe(
                        data -> handleTypeList(data),
                        error -> logError(error)
                )
                .isDisposed();
    }

    public static void logError(Throwable e) {
        e.printStackTrace();
    }

    /**
     * Scans for the entry named 短剧. If several entries match, the id of the last one is kept and
     * saved; other names are ignored, and an unsuccessful response goes to mErrorManager.
     */
    public final void handleTypeList(BaseResponse<List<CheckTypeBack>> data) {
        if (mErrorManager.isSuccess(data)) {
            Logger2.warn(TAG, data.getData().toString());
            for (CheckTypeBack back : data.getData()) {
                switch (back.name) {
                    case "短剧":
                        shortVideoTypeId = back.id;
                        PermissionSpUtils.saveTypeId(mSetting, shortVideoTypeId);
                        break;
                }
            }
        } else {
            mErrorManager.handleError(data);
        }
    }

    /**
     * Without the SDK, builds four fragments synchronously, shows recommend at index 1, marks
     * tabItems[1], and never calls the callback. With the SDK, it only starts the HOME request;
     * FragmentInitCallback later builds the five-slot array and reports to the callback if one was
     * given.
     */
    private void initLocalHomeFragment(ResultCallback callback) {
        if (!AppConfig.appIsXjsdk) {
            recommendFragment = new RecommendFragment();
            //展示小说
            novelFragment = new CSJNovVideoFragment2();
            // dpVideoFragment is assigned inside the array literal, so index 0 and the field hold
            // the same instance.
            fragments = new Fragment[]{dpVideoFragment = new CSJDPVideoFragment(), recommendFragment, new MoneyFragment(), new MineFragment()};
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.homeTabContainer, fragments[1])
                    .commit();
            currentFragment = recommendFragment;
            tabItems[1].setSelectStatus(true);
            return;
        }
        WelteTorSDKManager.getInstance().getFragment(WelteTorViewType.HOME, new FragmentInitCallback(this, callback));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch while the home fragment is visible calls scheduleAutoHide again, before the
        // event is dispatched.
        if (homeFragment != null
                && !homeFragment.isHidden()) {
            homeFragment.scheduleAutoHide();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initHeadView(Bundle savedInstanceState) {

    }

    /**
     * Shows fragments[pressIndex] and hides currentFragment but never touches the tab views, so
     * callers set the selection themselves.
     */
    public final void changeFragment(final int pressIndex) {
        if (fragments == null) {
            // No fragment set yet: start a build and replay this call from its callback. Only the
            // SDK path calls back; the local path builds the array without replaying the tap.
            initLocalHomeFragment(new ResultCallback() {
                @Override
                public void onResult(Object obj, int code) {
                    handleResult((Boolean) obj, code);
                }

                private void handleResult(Boolean obj, int code) {
                    changeFragment(pressIndex);
                }
            });
            return;
        }
        //小桔的提币和我的数据都得做判断处理
        if (pressIndex == 2 || pressIndex == 3) {
            // Without the SDK there is no SDK login: the welfare tab asks for a member.
            if (AppConfig.appIsXjsdk ? !WelteTorSdkHelper.isLoggedIn() : !SessionHelper.getInstance().isMember()) {
                ToastUtil2.showShortToast(HomeActivity.this, "当前为游客,请先登录");
                startActivity(new Intent(this, LoginCenterActivity.class));
                return;
            }
        }
        //得到要选择的那个类型的index然后show出要显示的fragment然后hide到以前的fragment
        int index = pressIndex < fragments.length ? pressIndex : fragments.length - 1;

        //hidefragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(currentFragment);
        Logger2.debug("changeFragment", index + "," + fragments.length);
        Fragment toFragment = fragments[index];
        Logger2.debug("changeFragment", "pressIndex = " + index + " , " + toFragment);
        // An SDK slot is still null: the begun transaction is never committed, so the current
        // fragment stays visible. The build is then rerun, and its callback replays the clamped
        // index.
        if ((index == 2 || index == 3) && toFragment == null) {
            initLocalHomeFragment(new ResultCallback() {
                @Override
                public void onResult(Object obj, int code) {
                    handleResult((Boolean) obj, code);
                }

                private void handleResult(Boolean obj, int code) {
                    changeFragment(index);
                }
            });
            return;
        }
        // Any other null slot stops here with a toast.
        if (null == toFragment) {
            ToastUtil2.showShortToast(mContext,"服务器开小差了,请稍后重试");
            return;
        }

        // A fragment is added only on its first visit and only shown after that, so each one keeps
        // its state while hidden.
        if (toFragment.isAdded()) {
            transaction.show(toFragment);
        } else {
            transaction.add(R.id.homeTabContainer, toFragment);
        }
        transaction.commit();
        currentFragment = toFragment;
    }

    /**
     * Loads the welfare icon from the switch config into ivCenter with a circle crop, using
     * ic_home_tab_fl while loading and on failure. Errors from the config request are ignored.
     */
    @Override
    public void bodyMethod() {
        //刷新福利的图标
        AppRepository.getInstance().getSwitchConfig2(new AppRepository.ResultCallback() {
            @Override
            public void onError2(Exception e) {

            }

            @Override
            public void onResult(boolean isSuccess, Object obj) {
                handleSwitchConfig(isSuccess, (SwitchConfig) obj);
            }

            private void handleSwitchConfig(boolean isSuccess, SwitchConfig switchConfig) {
                Glide.with(mContext)
                        .load(switchConfig.welfareImg)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_home_tab_fl)
                        .error(R.drawable.ic_home_tab_fl)
                        .transform(new CircleCrop())
                        .into(mViewBinding.ivCenter);
            }
        }, false);

        // Posting on the decor view queues loadHomeData on the main thread behind the current
        // work, so popups and requests start after this setup.
        getWindow().getDecorView().post(this::loadHomeData);
    }

    /**
     * Shows the home popups, then starts the category request and prefetches the withdrawal
     * config, protocol, platform and hot-short data. The null callbacks leave those results to
     * AppRepository.
     */
    public final void loadHomeData() {
        DialogManager.getInstance().showHomePopups(HomeActivity.this);
        getType();
        //获取提现规则！！！！
        AppRepository.getInstance().getWithdrawalConfig2(null, true);
        //获取协议！！！
        AppRepository.getInstance().getProtocol2("", null, true);
        AppRepository.getInstance().getPlatform2(null, true);
        AppRepository.getInstance().fetchHotShort();
    }

    @Override
    public void initView() {
        prepareContext(mContext);

        // A stored YOUNG_PASS sends the user to YoungActivity. finish() does not return, so the
        // rest of this setup still runs.
        String young_pass = MMKV.defaultMMKV().getString("YOUNG_PASS", "");
        if (!TextUtils.isEmpty(young_pass)) {
            startActivity(new Intent(this, YoungActivity.class));
            finish();
        }

        // AdTimer gets three items in this order. While it waits, onWait shows the item's message
        // with the seconds left in a dialog.
        timerController = new AdTimer();
        // 设置序列
        List<AdTimer.Item> list = new ArrayList<>();
        list.add(new AdTimer.Item(1, 30L, "权重不足或拉取广告过于频繁，请去提高权重，休息一会儿吧~"));
        list.add(new AdTimer.Item(2, 60L, "权重不足或拉取广告过于频繁，请去提高权重，休息一会儿吧~"));
        list.add(new AdTimer.Item(3, 300L, "权重不足或拉取广告过于频繁，请去提高权重，休息一会儿吧~"));
        timerController.setItems(list);
        // 注册监听器
        timerController.setOnTimerStateListener(new AdTimer.TimerStateListener() {
            @Override
            public void onWait(AdTimer.Item item, long remainingSeconds) {
                DialogManager.showConfirmDialog(mContext, "广告加载失败", item.getMessage() + "\n(" + remainingSeconds + "s)");
            }

            @Override
            public void onFinish() {
            }
        });

        // The callback is tied to this activity's lifecycle, so the back check runs only while the
        // activity is started. onCenterClick and onTabClick switch it off and on.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        // The tabs must exist before refreshWelfareTab runs, because its callback builds fragments
        // that select entries of tabItems.
        initTabs();
        refreshWelfareTab();

        WelteTorSDKManager.getInstance().registerSdkListener(new WelteTorAdControl() {
            public Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void onAdLoad(Integer adPosId, OnAdControlCallback callback) {
                // adPosId is unboxed here, so a null id would throw. Position 1000 goes through
                // showAd and its timer gate. Any other position gets the fixed reward and a close
                // 3 seconds later, without an ad being shown.
                if (adPosId == 1000) {
                    // 调用 带时间序列的广告加载
                    showAd(callback);
                } else {
                    // This postDelayed overload takes a token (0) and then the delay in
                    // milliseconds (3000).
                    handler.postDelayed(() -> rewardAndClose(callback), 0, 3 * 1000);
                }
            }

            private void rewardAndClose(OnAdControlCallback callback) {
                callback.onAdReward("1231", "11.4");
                callback.onAdClose();
            }


            // Fetches user info and hands the SDK the converted user. onError2 is empty, so a
            // failed fetch sends the SDK no reply.
            @Override
            public void updateUserInfo(OnUserInfoCallback callback) {
                AppRepository.getInstance().getUserInfo(new AppRepository.ResultCallback() {
                    @Override
                    public void onError2(Exception e) {
                    }

                    @Override
                    public void onResult(boolean isSuccess, Object obj) {
                        handleUserInfo(isSuccess, (UserInfoBean) obj);
                    }

                    private void handleUserInfo(boolean isSuccess, UserInfoBean data) {
                        callback.onUserInfo(WelteTorSdkHelper.toWelteTorUser(data));
                    }
                }, true);
            }

            //SDK通知主业务重新登录
            @Override
            public void onLogout() {
                // The SDK asks the app to log in again. Guests are sent to the login screen;
                // members are logged back in to the SDK with the user info AppRepository returns
                // at once, without a result callback.
                Logger2.debug("SDK通知重新登录");
                if (!SessionHelper.getInstance().isMember()) {
                    ToastUtil2.showShortToast(mContext, "当前为游客,请先登录");
                    Intent toLogin = new Intent(mContext, LoginCenterActivity.class);
                    startActivity(toLogin);
                    return;
                }
                // With a null callback and false, the cached user is read directly from the return
                // value.
                UserInfoBean userInfoBean = AppRepository.getInstance()
                        .getUserInfo(
                                null
                                , false);
                WelteTorSdkHelper.login2(userInfoBean, null);
            }
        }, new WelteTorSdkCallback() {
            // Receives the result of the listener registration and only passes it to the base
            // class.
            @Override
            public void onSuccess(Object data, Integer code, String message) {
                handleResult((Boolean) data, code, message);
            }

            private void handleResult(Boolean isReady, Integer code, String message) {
                super.onSuccess(isReady, code, message);
            }
        });

        // Keeps the SDK login in step with the app user's type; only a change of type is acted on.
        AppRepository.getInstance()
                .getUserInfoLiveData()
                .observe(this, new Observer() {
                    @Override
                    public void onChanged(Object o) {
                        handleUserInfo((UserInfoBean) o);
                    }

                    private void handleUserInfo(UserInfoBean userInfo) {
                        // A null user counts as type 0, so a null that follows type 0 is skipped
                        // by the check below.
                        int userType = (null != userInfo) ? userInfo.userType : 0;
                        if (currentIndex == userType) {
                            return;
                        }
                        currentIndex = userType;
                        if (null != userInfo) {
                            Logger2.debug(TAG, "用户数据变动:" + userInfo.nickName + ", " + userInfo.userType + " , " + userInfo.toString() + " , sdk状态:" + WelteTorSdkHelper.isLoggedIn());
                            UserTracker.track(mContext);
                            // Type 0 with an SDK session logs the SDK out. A non-zero type without
                            // a session signs in to analytics and then the SDK. When both sides
                            // already agree, nothing happens.
                            if (userType == 0 && WelteTorSdkHelper.isLoggedIn()) {
                                WelteTorSdkHelper.logout2();
                            } else if (userType != 0 && !WelteTorSdkHelper.isLoggedIn()) {
                                MobclickAgent.onProfileSignIn("" + userInfo.id);
                                WelteTorSdkHelper.login2(userInfo, new WelteTorSdkCallback() {
                                    @Override
                                    public void onSuccess(Object data, Integer code, String message) {
                                        handleLoginResult((String) data, code, message);
                                    }

                                    private void handleLoginResult(String data, Integer code, String message) {
                                        super.onSuccess(data, code, message);
                                        // 等待登录结束后再初始化
                                        initDefaultFragment();
                                        // The SDK user id returned by the login is recorded as an
                                        // analytics profile field.
                                        MobclickAgent.userProfile("xj_sdk_uid", data);
                                    }
                                });
                            }
                        } else {
                            // Null user: the only step is to clear an SDK session if one exists.
                            if (WelteTorSdkHelper.isLoggedIn()) {
                                Logger2.debug(TAG, "用户数据变动：用户为空");
                                WelteTorSdkHelper.logout2();
                            }
                        }
                    }
                });

    }

    //初始化fragment
    public final void initDefaultFragment() {
        // Passes no callback, so no tap is replayed after this build.
        initLocalHomeFragment(null);
    }
   //初始化tab
    public final void initTabs() {
        // The array keeps five slots so that tab tags match the fragment indexes, with the centre
        // image taking slot 2.
        tabItems = new HomeTabItemView[]{
                mViewBinding.tab1, mViewBinding.tab2,
                new HomeTabItemView(mContext),
                mViewBinding.tab3, mViewBinding.tab4};

        int selectedColor = ContextCompat.getColor(mContext, R.color.main_important_color);
        int normalColor = ContextCompat.getColor(mContext, R.color.main_text_detail_color_night);
        // These hex colours replace the two theme colours read above, and they are the ones
        // applied.
        selectedColor = Color.parseColor("#FE2C49");
        normalColor = Color.parseColor("#8A8A8A");
        for (int i = 0; i < tabItems.length; i++) {
            // Slot 2 gets no colour, tag or listener; its clicks come from ivCenter.
            if (i == 2) {
                mViewBinding.ivCenter.setOnClickListener(this::onCenterClick);
                continue;
            }
            HomeTabItemView item = tabItems[i];
            item.setTextColor(selectedColor, normalColor);
            // The tag is the array index, which onTabClick reads back as the fragment index.
            item.setTag(i);
            item.setOnClickListener(v -> onTabClick(item, v));
        }
    }
    //选择中间的tab
    public final void onCenterClick(View view) {
        // Reading timers stop before any check, even when the tap ends in the login screen.
        ReadTimerManager.getInstance(mContext).stopAll();

        // Turns off the double-press check, so back on the centre tab falls through to other
        // callbacks or the default behaviour.
        backPressedCallback.setEnabled(false);
        // Without the SDK the centre slot is the welfare tab, made with the other tabs.
        if (AppConfig.appIsXjsdk && weltetorFragment == null) {
            // A member triggers a rebuild and must tap again; a guest is sent to login.
            if (SessionHelper.getInstance().isMember()) {
                initDefaultFragment();
            } else {
                ToastUtil2.showShortToast(mContext, "当前为游客,请先登录");
                startActivity(new Intent(mContext, LoginCenterActivity.class));
            }
            return;
        }
        // Only the other tabs are deselected; the placeholder in slot 2 has no state to set.
        for (int i = 0; i < tabItems.length; i++) {
            if (i != 2) tabItems[i].setSelectStatus(false);
        }
        // changeFragment still applies its own login gate for index 2.
        changeFragment(2);
    }

    //点击切换fragment
    public final void onTabClick(HomeTabItemView item, View view) {
        // This local shadows the currentIndex field and holds the tab tag.
        int currentIndex = (int) item.getTag();

        ReadTimerManager.getInstance(mContext).stopAll();

        // In the SDK build the mall tab cannot open before its fragment exists; members trigger a
        // rebuild instead and must tap again.
        if (AppConfig.appIsXjsdk && weltetorMallHomeFragment == null && currentIndex == 3) {
            if (SessionHelper.getInstance().isMember()) {
                initDefaultFragment();
            } else {
                ToastUtil2.showShortToast(mContext, "当前为游客,请先登录");
                startActivity(new Intent(mContext, LoginCenterActivity.class));
            }
            return;
        }
        backPressedCallback.setEnabled(true);
        // A second tap on the selected tab does nothing beyond re-enabling the back check above.
        if (item.getSelectStatus()) {
            return;
        }
        int index = (int) item.getTag();
        item.setSelectStatus(true);
        deselectOtherTabs(index);
        changeFragment(index);
    }
  //刷新福利
    public final void refreshWelfareTab() {
        // Success and failure both start the fragment build. On success, flFl is shown only when
        // welfareEnabled is true.
        AppRepository.getInstance().getSwitchConfig2(new AppRepository.ResultCallback() {
            @Override
            public void onError2(Exception e) {
                initDefaultFragment();
            }

            @Override
            public void onResult(boolean isSuccess, Object obj) {
                handleSwitchConfig(isSuccess, (SwitchConfig) obj);

            }

            private void handleSwitchConfig(boolean isSuccess, SwitchConfig switchConfig) {
                initDefaultFragment();

                if (switchConfig.welfareEnabled) {
                    mViewBinding.flFl.setVisibility(View.VISIBLE);
                } else {
                    mViewBinding.flFl.setVisibility(View.GONE);
                }
            }
        }, false);

    }
    //tab选择状态
    public final void deselectOtherTabs(int selectedIndex) {
        // Slot 2 is skipped because it is the placeholder, and the selected index is skipped to
        // keep its state.
        for (int i = 0; i < tabItems.length; i++) {
            if (i == 2 || i == selectedIndex) continue;
            tabItems[i].setSelectStatus(false);
        }
    }

    /**
     * Two presses within 2000 ms finish the activity. A first press at time t shows the toast and
     * records t; a second press at t+1500 finishes, while one at t+2500 toasts again and records
     * its own time. The very first press compares against 0, so it always toasts.
     */
    public OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
                finish();
            } else {
                ToastUtil2.showShortToast(HomeActivity.this, "再按一次退出应用");
                lastBackPressTime = System.currentTimeMillis();
            }
        }
    };

    public long lastBackPressTime = 0L;

    @Override
    public void onDestroy() {
        super.onDestroy();
        backPressedCallback.remove();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);


        if (intent != null) {
            // Type fuli opens the welfare tab, and any other non-empty type is a key for the
            // recommend tabs. The 600 ms delay lets onResume set resumed first, so the handlers
            // switch tabs instead of relaunching again.
            String intentType = intent.getStringExtra("type");
            if (!TextUtils.isEmpty(intentType)) {
                if (intentType.equals("fuli")) {
                    getWindow().getDecorView().postDelayed(() -> {
                        handleFuliTask(intentType);
                    }, 600L);
                } else {
                    getWindow().getDecorView().postDelayed(() -> {
                        handleWatchTask(intentType);
                    }, 600L);
                }

            }
        }
    }

    public final void handleFuliTask(String intentType) {
        onFuliClick(intentType);
    }

    public final void handleWatchTask(String intentType) {
        onChooseClick(intentType);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing the bundle also drops the state the fragment manager wrote, so a recreated
        // activity starts with no restored fragments and builds them again.
        outState.clear();
    }


    /**
     * Called by the event bus for posts tagged refresh_sdk_success. After 500 ms it rebuilds the
     * fragments if the SDK home fragment is still missing.
     */
    @Subscriber(tag = "refresh_sdk_success")
    private void xjsdkLoginSuccess(String from) {
        System.err.println("更新布局");
        /**
         * 利用Handler的postDelayed方法延迟500毫秒执行语句
         */
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // This check repeats inside ensureDefaultFragment; together they skip the rebuild once
            // the SDK fragment has arrived.
            if (weltetorFragment == null) {
                ensureDefaultFragment();
            }
        }, 500);
    }

    /**
     * Event-bus handler for watch_task; from is the key passed to the recommend fragment's tab
     * selection.
     */
    @Subscriber(tag = "watch_task")
    private void onChooseClick(String from) {
        if (!resumed) {
            Intent intent = new Intent(HomeActivity.this, HomeActivity.class);
            intent.putExtra("type", from);
            startActivity(intent);
        } else {
            // selectTabByKey needs recommendFragment to be set, and either fragment build sets it.
            tabItems[1].setSelectStatus(true);
            deselectOtherTabs(1);
            changeFragment(1);
            recommendFragment.selectTabByKey(from);
        }
    }

    /**
     * Event-bus handler that opens CollectActivity with the posted int as its type extra.
     */
    @Subscriber(tag = "goto_collect")
    private void gotoCollect(int i) {
        Intent intent = new Intent(HomeActivity.this, CollectActivity.class);
        intent.putExtra("type", i);
        startActivity(intent);
    }

    /**
     * Event-bus handler for fuli_task. A relaunch always carries fuli, whatever from holds.
     */
    @Subscriber(tag = "fuli_task")
    private void onFuliClick(String from) {
        if (!resumed) {
            Intent intent = new Intent(HomeActivity.this, HomeActivity.class);
            intent.putExtra("type", "fuli");
            startActivity(intent);
        } else {
            deselectOtherTabs(2);
            changeFragment(2);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Activity results are forwarded to the SDK home fragment only once it exists.
        if (weltetorFragment != null) {
            WelteTorSDKManager.getInstance().onSdkActivityResult(weltetorFragment, requestCode, resultCode, intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results follow the same rule: they reach the SDK only after its home fragment
        // exists.
        if (weltetorFragment != null) {
            System.out.println("APP触发权限回调");
            WelteTorSDKManager.getInstance().onSdkRequestPermissionsResult(weltetorFragment, requestCode, permissions, grantResults);
        }
    }

    public static void prepareContext(Context context) {
    }
    //确认默认页面有效性
    public final void ensureDefaultFragment() {
        // Rebuilds only while the SDK home fragment is missing, so repeated events do not replace
        // a working set.
        if (weltetorFragment == null) {
            initDefaultFragment();
        }
    }

    //供小桔回调类读取日志TAG
    public String getLogTag() {
        return TAG;
    }

    // 广告

    public final void showAd(OnAdControlCallback callback) {
        // When the timer is not ready, the request returns without calling back. Otherwise
        // AdManager's events are forwarded: showing an ad pauses the timer and an error resets it.
        if (timerController != null && !timerController.isReady()) {
            return;
        }

        AdManager.getInstance().show(HomeActivity.this, new OnAdControlCallback() {
            @Override
            public void onAdShow() {
                callback.onAdShow();
                if (timerController != null) {
                    timerController.pause();
                }
            }

            @Override
            public void onAdReward(String awardData, String awardAmount) {
                callback.onAdReward(awardData, awardAmount);
            }

            @Override
            public void onAdError(int errorCode, String errorMsg) {
                callback.onAdError(errorCode, errorMsg);
                if (timerController != null) {
                    timerController.reset();
                }
            }

            @Override
            public void onAdClose() {
                // Only close checks callback for null; the other forwards call it directly.
                if (callback != null) {
                    callback.onAdClose();
                }
            }
        });
    }
}
