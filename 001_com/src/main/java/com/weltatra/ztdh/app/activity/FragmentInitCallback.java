/*
 * Drives the SDK branch of HomeActivity's fragment build. When the HOME request succeeds, it
 * stores the SDK fragment, registers TabJumpCallback for page jumps from that fragment, and
 * requests the mall fragment through MallHomeCallback, which finishes with initFragments. When the
 * request fails, the SDK session is dropped. A -200 error for a member tries one new login through
 * FallbackCallback, and any other failure builds the tabs at once without the SDK home fragment.
 */
package com.weltatra.ztdh.app.activity;

import androidx.fragment.app.Fragment;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.base.ResultCallback;
import com.weltatra.ztdh.app.fragment.HomeFragment;
import com.weltatra.ztdh.app.fragment.MineFragment;
import com.weltatra.ztdh.app.fragment.csjdy.CSJDPVideoFragment;
import com.weltatra.ztdh.app.fragment.recommend.RecommendFragment;
import com.weltetor.sdk.WelteTorSDKManager;
import com.weltetor.sdk.bean.WelteTorViewType;
import com.weltetor.sdk.interfaces.WelteTorSdkCallback;

import logging.Logger2;

import app.weltetor.bridge.SessionHelper;
import app.weltetor.bridge.WelteTorSdkHelper;

public class FragmentInitCallback extends WelteTorSdkCallback{

    public final HomeActivity activity;
    public final ResultCallback resultCallback;

    public FragmentInitCallback(HomeActivity activity, ResultCallback resultCallback) {
        this.activity = activity;
        this.resultCallback = resultCallback;
    }

    /**
     * Creates new local fragments on each call, so a rebuild replaces the home, recommend and
     * video instances. With firstShow it puts index 0 in the container and selects tabItems[0]. It
     * reports success to resultCallback whenever one is set, and that report is how changeFragment
     * replays a pending tap.
     */
    public final void initFragments(boolean firstShow) {
        activity.recommendFragment = new RecommendFragment();
        activity.homeFragment  = new HomeFragment();
        activity.dpVideoFragment = new CSJDPVideoFragment();

        Logger2.debug("initFragment: ", "weltetorFragment = " + activity.weltetorFragment + " , weltetorMallHomeFragment = " + activity.weltetorMallHomeFragment);
        // Slots 2 and 3 hold whatever the SDK has delivered so far, so a failed request leaves
        // null there. changeFragment starts a rebuild when one of those slots is tapped.
        activity.fragments = new Fragment[]{activity.homeFragment, activity.recommendFragment, activity.weltetorFragment, activity.weltetorMallHomeFragment, new MineFragment()};

        if (firstShow) {
            // commitAllowingStateLoss lets this run from an SDK callback that arrives after the
            // activity has saved its state.
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.homeTabContainer, activity.fragments[0])
                    .commitAllowingStateLoss();
            activity.currentFragment = activity.homeFragment;
            activity.tabItems[0].setSelectStatus(true);
        }
        if (resultCallback != null) {
            resultCallback.onResult(true, 0);
        }
    }
    //小桔模块首页面加载成功后注册页面跳转监听并加载商城
    public void onHomeFragmentReady(Fragment data, Integer code, String message) {
        // Jump requests from this SDK fragment go to TabJumpCallback, and the mall request starts
        // only after the home fragment is stored.
        super.onSuccess(data, code, message);

        activity.weltetorFragment = data;
        WelteTorSDKManager.getInstance().registerSwitchView(activity.weltetorFragment, new TabJumpCallback(this));

        loadMallHome();
    }

    /**
     * 加载商城--------------------------------------------------------------------------------------------------------------
     */
    public final void loadMallHome() {
        WelteTorSDKManager.getInstance().getFragment(WelteTorViewType.MALL_HOME, new MallHomeCallback(this));
    }


    @Override
    public void onError(Integer code, String message) {
        super.onError(code, message);
        //处理异常,这里我们需要重新初始化
        System.out.println("c11ode = " + code + ", message = " + message + "  , " + SessionHelper.getInstance().isMember());
        // The logout comes first, so both the retry login and the direct build start without the
        // failed session.
        WelteTorSdkHelper.logout2();
        // The login is retried only for code -200 from a member user; guests and other codes go
        // straight to building the tabs.
        if (code == -200 && SessionHelper.getInstance().isMember()) {
            WelteTorSdkHelper.login2(AppRepository.getInstance().getUserInfo2(), new FallbackCallback(this));
        } else {
            initFragments(true);
        }
    }

    @Override
    public void onSuccess(Object data, Integer code, String message) {
        onHomeFragmentReady((Fragment) data, code, message);
    }
}
