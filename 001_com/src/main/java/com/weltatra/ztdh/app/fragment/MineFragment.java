/*
 * Drives the profile tab. It shows the current user's avatar, name, balances and VIP card, and
 * routes each entry tap to login or to a feature screen. It also shows either an ad-SDK express
 * banner or a configured image banner, hosts a child collection fragment, and keeps a draggable
 * customer-service float on screen. On resume it requests a visitor token when no API header token
 * is stored, otherwise it reloads user info; both routes end in renderUserInfo and
 * loadPlatFormInfo. The userInfo field is shared by the click handlers, renderUserInfo and
 * updateStoreEntry, and both loadUserInfo and the repository's user LiveData observer replace it.
 */
package com.weltatra.ztdh.app.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.activity.WelteTorStoreActivity;
import com.weltatra.ztdh.app.activity.cash.ChargeVipActivity;
import com.weltatra.ztdh.app.activity.cash.InviteFriendsActivity;
import com.weltatra.ztdh.app.activity.cash.MyIncomeActivity;
import com.weltatra.ztdh.app.activity.cash.MyTeamActivity;
import com.weltatra.ztdh.app.activity.login.LoginCenterActivity;
import com.weltatra.ztdh.app.activity.setting.CooperateActivity;
import com.weltatra.ztdh.app.activity.setting.CustomerServiceActivity;
import com.weltatra.ztdh.app.activity.setting.HelpFeedBackActivity;
import com.weltatra.ztdh.app.activity.setting.SettingActivity;
import com.weltatra.ztdh.app.activity.setting.UserInfoActivity;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.base.BaseFragment;
import com.weltatra.ztdh.app.databinding.FragmentMineBinding;
import com.weltatra.ztdh.app.fragment.collect.HomeTabCollectFragment;
import com.squareup.picasso.Picasso;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.PicParamsBean;
import com.weltetor.app.common.net.bean.PlatFormBack;
import com.weltetor.app.common.net.bean.SwitchConfig;
import com.weltetor.app.common.net.bean.TaskConfigBean;
import com.weltetor.app.common.net.bean.TaskIdsBack;
import com.weltetor.app.common.net.bean.UserInfoBean;
import com.weltetor.app.common.net.bean.VisitorBack;
import com.weltetor.app.common.net.http.ApiFactory;
import com.weltetor.sdk.WelteTorSDKManager;
import com.weltetor.sdk.bean.WelteTorViewType;
import com.weltetor.sdk.interfaces.WelteTorSdkCallback;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import com.lzf.easyfloat.EasyFloat;

import prefs.PermissionSpUtils;
import adconfig.AdCodeIds;
import adconfig.AdConfigReader;
import adconfig.BannerConfigLoader;

import com.lzf.easyfloat.enums.SidePattern;

import org.simple.eventbus.EventBus;

import com.lzf.easyfloat.interfaces.OnFloatCallbacks;

import logging.Logger2;

import transition.CrossFadeFactory;

import app.util.CircleCropTransform;
import app.util.DebouncedClickListener;
import app.util.DensityUtils;
import app.util.RecyclerUtils;
import app.util.ToastUtil2;

/**
 * viewBinding, context, preferences, tag and errorManager are used throughout but are inherited
 * from BaseFragment, bound to the FragmentMineBinding layout.
 */
public class MineFragment extends BaseFragment<FragmentMineBinding> {
    /**
     * Null until a load or LiveData emission arrives. Every login gate in this class treats a null
     * user or userType 0 as a visitor.
     */
    public UserInfoBean userInfo;
    /**
     * Last platform info from loadPlatFormInfo. While it is null, the next repository callback
     * triggers onPlatFormLoaded.
     */
    public PlatFormBack platFormInfo;
    /**
     * First ad of the most recent successful express-banner load; showBannerAd renders it into the
     * content container.
     */
    public TTNativeExpressAd expressAd;
    /**
     * Cached reference to the child fragment hosted in flCollect. When it is null, it is looked up
     * again from the child FragmentManager by container id, so a fragment restored after
     * recreation is reused.
     */
    public HomeTabCollectFragment collectFragment = null;

    @Override
    public void initView() {
        // The banner is requested before any config or user data is read, so only stored task
        // config and the repository's current user decide its source.
        loadBannerAd();

        // The switch config alone decides whether the VIP card row is shown. Errors are ignored,
        // so the row keeps whatever visibility the layout gave it.
        AppRepository.getInstance().getSwitchConfig2(new AppRepository.ResultCallback<SwitchConfig>() {
            @Override
            public void onError2(Exception e) {
            }

            @Override
            public void onResult(boolean fromCache, SwitchConfig switchConfig) {
                // The VIP card shows when the config enables VIP (both branches hid it before).
                if(switchConfig.vipEnabled) {
                    viewBinding.vipLl.setVisibility(View.VISIBLE);
                }else {
                    viewBinding.vipLl.setVisibility(View.GONE);
                }
            }
        }, false);
    }

    @Override
    public void initHeadView() {
        viewBinding.titleLayout.leftIv.setVisibility(View.GONE);
        viewBinding.titleLayout.rightIv.setVisibility(View.VISIBLE);
        viewBinding.titleLayout.rightIv.setImageResource(R.drawable.icon_mine_setting);

        viewBinding.titleLayout.rightIv.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onDebouncedClick(View v) {
                // Visitors go to the login screen instead. Logged-in users reach settings with
                // their userType passed as the "type" extra.
                if (userInfo == null || userInfo.userType == 0) {
                    Intent intent = new Intent(context, LoginCenterActivity.class);
                    startActivity(intent);
                    return;
                }

                Intent intent = new Intent(context, SettingActivity.class);
                intent.putExtra("type", userInfo.userType);
                startActivity(intent);
            }
        });

        viewBinding.loginLl.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Same visitor gate as the settings icon: only a logged-in user reaches the
                // profile editor.
                if (userInfo == null || userInfo.userType == 0) {
                    Intent intent = new Intent(context, LoginCenterActivity.class);
                    startActivity(intent);
                    return;
                }
                Intent intent = new Intent(context, UserInfoActivity.class);
                startActivity(intent);
            }
        });

        viewBinding.iconVip.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Visitors get a short toast asking them to log in, and then the login screen
                // opens.
                if (userInfo == null || userInfo.userType == 0) {
                    ToastUtil2.showShortToast(context, "当前为游客,请先登录");
                    Intent intent = new Intent(context, LoginCenterActivity.class);
                    startActivity(intent);
                    return;
                }
                Intent intent = new Intent(context, ChargeVipActivity.class);
                // The nickname wins over the account name. For example, nickName "" and userName
                // "abc" passes "abc" as the "name" extra.
                String userName = !TextUtils.isEmpty(userInfo.nickName) ? userInfo.nickName : userInfo.userName;
                intent.putExtra("name", userName);
                intent.putExtra("head", userInfo.avatar);
                startActivity(intent);
            }
        });

        viewBinding.goToChargeLl.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // All income, team and share entries are gated by RecyclerUtils.checkLogin(); when
                // it returns false, the tap is ignored.
                if (!RecyclerUtils.checkLogin()) {
                    return;
                }
                Intent intent = new Intent(context, MyIncomeActivity.class);
                startActivity(intent);
            }
        });
        // These three rows post only an integer on the "goto_collect" EventBus tag: 1 here, 0 for
        // llCollect and 2 for llDz. Whatever subscribes to that tag decides what happens.
        viewBinding.llHistory.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onDebouncedClick(View v) {
                EventBus.getDefault().post(1, "goto_collect");
            }
        });
        viewBinding.llCollect.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onDebouncedClick(View v) {
                EventBus.getDefault().post(0, "goto_collect");
            }
        });

        viewBinding.llDz.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onDebouncedClick(View v) {
                EventBus.getDefault().post(2, "goto_collect");
            }
        });

        viewBinding.llInvite.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (!RecyclerUtils.checkLogin()) {
                    return;
                }
                Intent intent = new Intent(context, MyTeamActivity.class);
                startActivity(intent);
            }
        });

        viewBinding.llShare.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (!RecyclerUtils.checkLogin()) {
                    return;
                }
                Intent intent = new Intent(context, InviteFriendsActivity.class);
                startActivity(intent);
            }
        });

        viewBinding.llKefu.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The platform request acts as a gate: the store screen opens from the callback
                // without reading the returned data. On error nothing opens.
                AppRepository.getInstance().getPlatform2(new AppRepository.ResultCallback<PlatFormBack>() {
                    @Override
                    public void onError2(Exception e) {
                    }

                    @Override
                    public void onResult(boolean fromCache, PlatFormBack platFormBack) {
                        Intent intent = new Intent(context, WelteTorStoreActivity.class);
                        context.startActivity(intent);
                    }
                }, false);
            }
        });

        viewBinding.llFeedback.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Intent intent = new Intent(context, HelpFeedBackActivity.class);
                startActivity(intent);
            }
        });

        viewBinding.llCooperate.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Intent intent = new Intent(context, CooperateActivity.class);
                startActivity(intent);
            }
        });

        viewBinding.ivClosead.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // After the user closes the banner, rlBanner is GONE, and onHiddenChanged uses
                // that state to request a new banner the next time the tab is shown.
                viewBinding.content.removeAllViews();
                viewBinding.rlBanner.setVisibility(View.GONE);
            }
        });

        //读取配置
        AppRepository.getInstance().getSwitchConfig2(new AppRepository.ResultCallback<SwitchConfig>() {
            @Override
            public void onError2(Exception e) {
            }

            @Override
            public void onResult(boolean fromCache, SwitchConfig switchConfig) {
                if (switchConfig.welfareEnabled) {
                    viewBinding.goToChargeLl.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.goToChargeLl.setVisibility(View.GONE);
                }
            }
        },false);

        // The float is created once here. updateStoreEntry runs with whatever userInfo holds at
        // this point, and if that is still null, llKefu is hidden until the observer below fires.
        initKefuFloat();
        updateStoreEntry();

        // 初始化收藏页
        viewBinding.flCollect.post(new Runnable() {
            @Override
            public void run() {
                initCollectFragment();
            }
        });

        // The observer is bound to this fragment's lifecycle. Each emission replaces userInfo,
        // then re-renders the header, reloads platform info and re-evaluates the store entry in
        // that order.
        AppRepository.getInstance().getUserInfoLiveData().observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean userInfoBean) {
                userInfo = userInfoBean;
                renderUserInfo();
                loadPlatFormInfo();
                updateStoreEntry();
            }
        });
    }

    /**
     * 显示收藏页
     */
    public final void refreshCollectFragment() {
        // Reuses the cached or restored child fragment, builds it when none exists, and otherwise
        // only makes it visible. It runs from onResume and whenever the tab becomes visible again.
        if (viewBinding.flCollect != null) {
            if (collectFragment == null) {
                collectFragment = (HomeTabCollectFragment) getChildFragmentManager().findFragmentById(viewBinding.flCollect.getId());
            }
            if (collectFragment == null) {
                initCollectFragment();
            } else {
                if (!collectFragment.isAdded() || collectFragment.isHidden()) {
                    // commitAllowingStateLoss lets this run from onResume or onHiddenChanged
                    // without an exception if the host state was already saved.
                    getChildFragmentManager().beginTransaction().show(collectFragment).commitAllowingStateLoss();
                }
            }
        }
    }

    /**
     * 初始化收藏页
     */
    public final void initCollectFragment() {
        // The lookup by container id comes first so a fragment restored by the system is kept
        // rather than a second one being added on top.
        collectFragment = (HomeTabCollectFragment) getChildFragmentManager()
                .findFragmentById(viewBinding.flCollect.getId());
        if (collectFragment == null) {
            collectFragment = new HomeTabCollectFragment();
            getChildFragmentManager().beginTransaction()
                    .replace(viewBinding.flCollect.getId(), collectFragment)
                    .commitAllowingStateLoss();
        }
        // The commit runs asynchronously, so the tab reset is posted and resetCollectScroll still
        // checks isAdded before touching the child.
        viewBinding.flCollect.post(new Runnable() {
            @Override
            public void run() {
                resetCollectScroll();
            }
        });
    }

    public final void resetCollectScroll() {
        // setCurrentTab is called only once the child is attached; if the transaction has not run
        // yet, the reset is skipped.
        if (collectFragment != null && collectFragment.isAdded()) {
            collectFragment.setCurrentTab(0);
        }
    }

    public final void initKefuFloat() {
        // The float is tagged "item_kefu", and onHiddenChanged shows or hides it by that tag.
        // Gravity 5 is Gravity.RIGHT, and the y offset is 60% of the screen height, e.g. 1200 px
        // on a 2000 px screen. The callback keeps this fragment so it can start activities.
        EasyFloat.with(getActivity())
                .setLayout(R.layout.item_main_my_float_kf)
                .setSidePattern(SidePattern.RIGHT)
                .setTag("item_kefu")
                .setGravity(5,0,(int) (DensityUtils.getScreenHeight(this.getContext()) * 0.6F))
                .setDragEnable(true)
                .registerCallbacks(new KefuFloatCallback(this))
                .show();
    }

    public final void updateStoreEntry() {
        Logger2.print("店铺", userInfo == null ? "用户为空" : "" + userInfo.openStore);
        // Only a loaded user with openStore set shows llKefu and asks the SDK for the STORE view.
        // Visitors and a null user get the row hidden.
        if (userInfo != null && userInfo.openStore) {
            Logger2.print("店铺", userInfo.toString());

            viewBinding.llKefu.setVisibility(View.VISIBLE);
            //主动请求是否开启可展示
            WelteTorSDKManager.getInstance().getFragment(WelteTorViewType.STORE, new WelteTorSdkCallback<Fragment>(){

                // Plain helper reached from onSuccess; it forwards to the callback's own onSuccess
                // and logs the permission.
                public void showStoreFragment(Fragment t, Integer code, String msg) {
                    super.onSuccess(t, code, msg);
                    Logger2.print("店铺", "允许显示门店");
                }


                @Override
                public void onError(Integer code, String msg) {
                    super.onError(code, msg);
                    Logger2.print("店铺", "显示错误", "" + code, msg);
                }


                @Override
                public void onSuccess(Fragment fragment, Integer code, String msg) {
                    showStoreFragment(fragment, code, msg);
                }
            });

        } else {
            viewBinding.llKefu.setVisibility(View.GONE);
        }
    }

    private void loadVisitorInfo() {
        // Runs on the io scheduler and delivers on the main thread, since both handlers write to
        // views. Success stores the token and continues with loadUserInfo; failure shows a toast.
        getApiService().getVisitorInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(visitorBackBaseResponse -> {
                    handleVisitorResponse(visitorBackBaseResponse);
                }, throwable -> {
                    handleVisitorError(throwable);
                }).isDisposed();
    }

    private void loadUserInfo() {
        // The repository returns its current user synchronously, possibly null, and may also call
        // back later. needNotify re-renders only when no user was held yet or the result is marked
        // fromCache. For example, if cached user A is returned here and a network result B arrives
        // later with fromCache false, the field becomes B without a second render.
        userInfo = AppRepository.getInstance().getUserInfo(new AppRepository.SimpleResultCallback<UserInfoBean>() {

            @Override
            public void onResult(boolean fromCache, UserInfoBean userInfo) {
                boolean needNotify = MineFragment.this.userInfo == null || fromCache;
                MineFragment.this.userInfo = userInfo;
                if (needNotify) {
                    renderUserInfo();
                    loadPlatFormInfo();
                }
            }

            @Override
            public void onError2(Exception e) {

            }
        }, true);
        // Renders the synchronously returned user at once, so the header does not wait for the
        // callback.
        if(userInfo != null){
            renderUserInfo();
            loadPlatFormInfo();
        }
    }

    private void loadPlatFormInfo() {

        // Same synchronous-return-plus-callback pattern as loadUserInfo. onPlatFormLoaded fires
        // for the returned value and for a callback that finds the field null or is marked
        // fromCache.
        platFormInfo = AppRepository.getInstance().getPlatform2(new AppRepository.SimpleResultCallback<PlatFormBack>() {

            @Override
            public void onResult(boolean fromCache, PlatFormBack info) {
                boolean needNotify = platFormInfo == null || fromCache;
                platFormInfo = info;
                if (needNotify) {
                    onPlatFormLoaded();
                }
            }

            @Override
            public void onError2(Exception e) {

            }
        }, false);

        if (platFormInfo != null) {
            onPlatFormLoaded();
        }
    }

    private void loadBannerAd() {
        String eventCode = AdCodeIds.KEY_MINE;
        TaskConfigBean adEvent = PermissionSpUtils.getTaskConfig(preferences);
        // The config value for the banner group and this page's code picks the source. Any value
        // other than "1" uses a configured image banner, and the area is hidden when no image
        // banner is found; "1" loads an express banner from the ad SDK.
        String needBanner = AdConfigReader.readAdConfig(AppRepository.getInstance().getUserInfo2(), AdCodeIds.GROUP_BANNER, eventCode, adEvent);
        //检查全局开关
        if (!"1".equals(needBanner)) {
            TaskIdsBack currentEvent = PermissionSpUtils.getPhotoAdsTaskIds(preferences);
            PicParamsBean param = BannerConfigLoader.loadBanner(AppRepository.getInstance().getUserInfo2(), eventCode, currentEvent);
            if (param != null) {
                showBannerImage(param);
            } else {
                viewBinding.rlBanner.setVisibility(View.GONE);
            }
            return;
        }
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        // The requested size is the screen width minus 32 dp by 170 dp. For example, on a 1080 px
        // screen where 32 dp converts to 96 px, the width is 984 px.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdCodeIds.getCodeId(AdCodeIds.GROUP_BANNER, eventCode, PermissionSpUtils.getTaskIds(preferences))).setSupportDeepLink(true).
                setImageAcceptedSize(DensityUtils.getScreenWidth(context) - DensityUtils.dpToPx(context, 32), DensityUtils.dpToPx(context, 170)).build();

        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                // Load failures are only logged, so rlBanner keeps its current visibility.
                Logger2.debug(tag, "banner load fail: errCode: " + i + ", errMsg: " + s);

            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // Only the first ad in the list is kept and shown; an empty or null list leaves
                // expressAd unchanged.
                if (list != null && list.size() > 0) {
                    Logger2.debug(tag, "banner load success");
                    expressAd = list.get(0);
                    showBannerAd();
                } else {
                    Logger2.debug(tag, "banner load success, but list is null");
                }
            }
        });
    }

    private void showBannerAd() {
        if (expressAd != null) {

            // The interaction callbacks only log; the banner's visibility depends on the dislike
            // callback and the close button.
            expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    Logger2.debug(tag, "banner clicked");
                }

                @Override
                public void onAdShow(View view, int type) {
                    Logger2.debug(tag, "banner showed");
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    Logger2.debug(tag, "banner renderFail, errCode" + code + ", errMsg: " + msg);
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    Logger2.debug(tag, "banner render success");
                }
            });

            expressAd.setDislikeCallback(getActivity(), new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {

                }

                // Choosing any dislike reason removes the ad view and hides the banner area, just
                // as the close button does.
                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    Logger2.debug(tag, "banner closed");
                    viewBinding.content.removeAllViews();
                    viewBinding.rlBanner.setVisibility(View.GONE);
                }

                @Override
                public void onCancel() {
                }
            });

            // Existing children are cleared before adding, so a reload replaces the previous
            // banner instead of stacking views. Nothing is shown when the SDK returns no view.
            View view = expressAd.getExpressAdView();
            if (view != null && viewBinding.content != null) {
                viewBinding.rlBanner.setVisibility(View.VISIBLE);
                viewBinding.content.removeAllViews();
                viewBinding.content.addView(view);
            }
        } else {
            Logger2.debug(tag, "请先加载广告或等待广告加载完毕后再展示广告");
        }
    }

    private void showBannerImage(PicParamsBean bean) {
        viewBinding.rlBanner.setVisibility(View.VISIBLE);
        viewBinding.ivClosead.setVisibility(View.VISIBLE);
        // 设置宽高比
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewBinding.content.getLayoutParams();
        // The content area keeps a 792:304 width-to-height ratio. For example, 792 px wide gives
        // 304 px high, and 396 px wide gives 152 px.
        String ratio = "792:304";
        layoutParams.dimensionRatio = ratio;
        // 应用布局
        viewBinding.content.setLayoutParams(layoutParams);

        ImageView iv = new ImageView(getContext());
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        iv.setLayoutParams(lp);
        iv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The ad's params string is opened as a URI only when some activity can handle it.
                // The 1 report to recordAdsWatch happens on every tap, whether or not anything
                // opened.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bean.ad.params));
                if (intent.resolveActivity(MineFragment.this.getContext().getPackageManager()) != null) {
                    startActivity(intent);
                }
                AppRepository.getInstance().recordAdsWatch(1, bean.ad.id);
            }
        });
        // Reported with 0 once per banner setup, before the image has loaded.
        AppRepository.getInstance().recordAdsWatch(0, bean.ad.id);

        //直接展示
        Glide.with(getContext()).load(bean.ad.url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.shape_default_6dp)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(context, 6)))
                .transition(CrossFadeFactory.withCrossFade(300))
                .into(iv);

        viewBinding.content.removeAllViews();
        viewBinding.content.addView(iv);
    }

    /**
     * On success the header is reset to the login prompt with an empty id. The visitor token is
     * put in ApiFactory's static header field so the following loadUserInfo request can use it. A
     * failed response is passed to errorManager.
     */
    public final void handleVisitorResponse(BaseResponse<VisitorBack> visitorBackBaseResponse) {
        if (errorManager.isSuccess(visitorBackBaseResponse)) {
            Logger2.info(tag, visitorBackBaseResponse.getData().toString());
            VisitorBack tmp = visitorBackBaseResponse.getData();
            viewBinding.tvName.setText("点击登录");
            viewBinding.tvId.setText("");
            ApiFactory.apiHeaderToken = tmp.token;

            loadUserInfo();
        } else {
            errorManager.handleError(visitorBackBaseResponse);
        }
    }

    /**
     * Transport errors only print the stack trace and show a network-error toast; no retry is
     * made.
     */
    public final void handleVisitorError(Throwable throwable) {
        throwable.printStackTrace();
        ToastUtil2.showShortToast(context, "网络异常，请稍后再试");
    }

    /**
     * Requires userInfo to be non-null, since every branch reads its fields. The avatar is
     * circle-cropped by Picasso and falls back to the default head image on an empty URL or a load
     * error.
     */
    public final void renderUserInfo() {
        if (!TextUtils.isEmpty(userInfo.avatar)) {
            Picasso.get().load(userInfo.avatar)
                    .transform(new CircleCropTransform())
                    .error(R.mipmap.icon_new_head)
                    .into(viewBinding.ivHead);
        } else {
            viewBinding.ivHead.setImageResource(R.mipmap.icon_new_head);
        }

        // tvId shows agentName, and only when a nickname is set; otherwise it is cleared.
        if (TextUtils.isEmpty(userInfo.nickName)) {
            viewBinding.tvId.setText("");
        } else {
            viewBinding.tvId.setText(userInfo.agentName);
        }

        // An empty balance is shown as "0"; goldBalance is shown as it is.
        viewBinding.charge.setText((TextUtils.isEmpty(userInfo.balance) ? "0" : userInfo.balance) + "");
        viewBinding.coinCharge.setText(userInfo.goldBalance + "");

        // For visitors, the name area shows the login prompt when any login method (feature flag,
        // SMS or one-key) is enabled; otherwise it shows the visitor's nickname. The card keeps
        // the non-VIP styling.
        if (userInfo.userType == 0) {
            if (AppRepository.getInstance().isFeatureEnabled() || AppRepository.getInstance().isSmsEnabled() || AppRepository.getInstance().isOnekeyEnabled()) {

                viewBinding.tvName.setText("点击登录");
            } else {
                viewBinding.tvName.setText(userInfo.nickName);
            }
            //游客接口，不显示开通vip按钮
            viewBinding.vip.setVisibility(View.GONE);
            viewBinding.iconVip.setImageResource(R.drawable.ic_vip_bg);
            viewBinding.vipTitle.setTextColor(Color.parseColor("#212121"));
            viewBinding.vipExp.setTextColor(Color.parseColor("#764E1F"));
        } else {

            viewBinding.vip.setVisibility(View.GONE);
            // Only isVip equal to 1 gets the VIP styling and the remaining-days text built from
            // vipExpire; any other value shows the prompt to open VIP.
            if (userInfo.isVip == 1) {
                viewBinding.vip.setImageResource(R.drawable.icon_mine_is_vip);
                viewBinding.vipTitle.setText("尊贵的VIP会员");
                viewBinding.vipExp.setText("到期时间：" + userInfo.vipExpire + "天");
                viewBinding.iconVip.setImageResource(R.drawable.ic_is_vip_bg);
                viewBinding.vipTitle.setTextColor(Color.WHITE);
                viewBinding.vipExp.setTextColor(Color.parseColor("#99FFFFFF"));
            } else {
                viewBinding.vip.setImageResource(R.drawable.icon_mine_no_vip);
                viewBinding.vipTitle.setText("开通VIP");
                viewBinding.vipExp.setText("畅享平台所有精彩内容");
                viewBinding.iconVip.setImageResource(R.drawable.ic_vip_bg);
                viewBinding.vipTitle.setTextColor(Color.parseColor("#212121"));
                viewBinding.vipExp.setTextColor(Color.parseColor("#764E1F"));
            }

            // The nickname takes priority over userName, the same rule the VIP card click uses.
            if (!TextUtils.isEmpty(userInfo.nickName)) {
                viewBinding.tvName.setText(userInfo.nickName);
            } else {
                viewBinding.tvName.setText(userInfo.userName);
            }
        }
    }

    /**
     * Invoked by loadPlatFormInfo when platform info arrives. Its body is empty, so loading
     * platform info only updates the platFormInfo field.
     */
    public final void onPlatFormLoaded() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the tab becomes visible, a banner is requested again only if the area is GONE
        // (closed, empty or never shown), user info is reloaded and the collection child is
        // refreshed. The getFloatView check keeps show and hide from running before the float
        // exists.
        if (!hidden) {
            if (viewBinding.rlBanner.getVisibility() == View.GONE) {
                loadBannerAd();
            }

            loadUserInfo();
            if (EasyFloat.getFloatView("item_kefu") != null) {
                EasyFloat.show("item_kefu");
            }
            // 刷新收藏页
            refreshCollectFragment();
        } else {
            // The float is hidden along with the tab so it does not stay over other tabs.
            if (EasyFloat.getFloatView("item_kefu") != null) {
                EasyFloat.hide("item_kefu");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The stored header token decides the route: with no token a visitor session is requested
        // first, otherwise user info is reloaded directly.
        if (TextUtils.isEmpty(PermissionSpUtils.getApiHeaderToken(preferences))) {
            //请求游客接口
            loadVisitorInfo();
        } else {
            loadUserInfo();
        }
        // 刷新收藏页
        refreshCollectFragment();
    }

    /**
     * Caches the customer-service target. A null customerUrl means it has not been fetched yet, so
     * the first tap requests platform info and stores the URL and type, and later taps use the
     * stored values. Type 0 opens the in-app customer service screen, and any other type opens the
     * URL through ACTION_VIEW when something can handle it.
     */
    public static class KefuFloatCallback implements OnFloatCallbacks {
        public String customerUrl;
        public int customerType;
        private final MineFragment fragment;

        public KefuFloatCallback(MineFragment fragment) {
            this.fragment = fragment;
            customerUrl = null;
            customerType = 0;
        }

        @Override
        public void createdResult(boolean b, String tag, View view) {
            if (view != null) {
                bindClick(view);
            }
        }

        @Override
        public void show(View v) {
            bindClick(v);
        }

        public final void bindClick(View v) {
            v.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    if (customerUrl != null) {
                        if (customerType == 0) {
                            Intent intent = new Intent(fragment.context, CustomerServiceActivity.class);
                            fragment.startActivity(intent);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(customerUrl));
                            if (intent.resolveActivity(fragment.getContext().getPackageManager()) != null) {
                                fragment.startActivity(intent);
                            }
                        }
                    } else {
                        AppRepository.getInstance().getPlatform2(new AppRepository.ResultCallback<PlatFormBack>() {
                            @Override
                            public void onError2(Exception e) {

                            }

                            @Override
                            public void onResult(boolean fromCache, PlatFormBack platFormBack) {
                                // The values are stored before navigation, so the next tap skips
                                // the request; an error leaves customerUrl null and the next tap
                                // tries again.
                                customerUrl = platFormBack.customerUrl;
                                customerType = platFormBack.customerType;
                                if (customerType == 0) {
                                    Intent intent = new Intent(fragment.context, CustomerServiceActivity.class);
                                    fragment.getActivity().startActivity(intent);
                                } else {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(platFormBack.customerUrl));
                                    if (intent.resolveActivity(fragment.getContext().getPackageManager()) != null) {
                                        fragment.getActivity().startActivity(intent);
                                    }
                                }
                            }
                        }, false);
                    }
                }
            });
        }

        /**
         * The remaining float events need no handling for this button.
         */
        @Override
        public void dismiss() {

        }

        @Override
        public void drag(View v, MotionEvent event) {

        }

        @Override
        public void dragEnd(View v) {

        }

        @Override
        public void touchEvent(View v, MotionEvent event) {

        }

        @Override
        public void hide(View v) {

        }

    }
}
