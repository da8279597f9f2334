/*
 * Turns SDK page ids into HomeActivity tab switches. Each tab case calls changeFragment, selects
 * the matching tab view and clears the others; shortVideo, video and novel also ask the shown
 * fragment to open a sub-tab. Invite instead fetches share data for ShareInfoCallback, and unknown
 * ids do nothing.
 */
package com.weltatra.ztdh.app.activity;

import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.fragment.HomeFragment;
import com.weltatra.ztdh.app.fragment.recommend.RecommendFragment;
import com.weltetor.sdk.interfaces.WelteTorSdkCallback;

import logging.Logger2;

//小桔页面跳转监听
public class TabJumpCallback extends WelteTorSdkCallback {

    public final FragmentInitCallback fragmentInitCallback;

    public TabJumpCallback(FragmentInitCallback fragmentInitCallback) {
        this.fragmentInitCallback = fragmentInitCallback;
    }

    /**
     * 返回pageId: shortVideo, video, my, novel, invite
     */
    public void handlePageJump(String data, Integer code, String message) {
        super.onSuccess(data, code, message);
        HomeActivity activity = fragmentInitCallback.activity;
        Logger2.debug(activity.getLogTag(), "监听页面跳转:" + data);
        // The instanceof checks matter because changeFragment can return early or start a rebuild,
        // which leaves a different fragment current.
        if ("shortVideo".equals(data)) {
            activity.changeFragment(1);
            // changeFragment does not update the tab views, so they are selected here and the
            // other tabs are deselected.
            activity.tabItems[1].setSelectStatus(true);
            activity.deselectOtherTabs(1);
            if (activity.currentFragment instanceof RecommendFragment) {
                ((RecommendFragment) activity.currentFragment).selectFirstTab();
            }
        } else if ("video".equals(data)) {
            activity.changeFragment(0);
            activity.tabItems[0].setSelectStatus(true);
            activity.deselectOtherTabs(0);
            if (activity.currentFragment instanceof HomeFragment) {
                ((HomeFragment) activity.currentFragment).switchTabDeferred();
            }
        } else if ("my".equals(data)) {
            // my maps to the last slot, which with five fragments is index 4 and tabItems[4].
            // fragments must already be set at this point.
            activity.changeFragment(activity.fragments.length - 1);
            activity.tabItems[activity.fragments.length - 1].setSelectStatus(true);
            activity.deselectOtherTabs(activity.fragments.length - 1);
        } else if ("novel".equals(data)) {
            // The novel tab is chosen first and the tab views are set afterwards, the reverse of
            // the shortVideo case; the final state is the same.
            activity.changeFragment(1);
            Logger2.debug(activity.getLogTag(), "选择小说，当前fragment = " + activity.currentFragment);
            if (activity.currentFragment instanceof RecommendFragment) {
                //当前为小说页面,切换到小说
                Logger2.debug(activity.getLogTag(), "是小说所在的fragment，跳过去");
                ((RecommendFragment) activity.currentFragment).selectNovelTab();
            }
            activity.tabItems[1].setSelectStatus(true);
            activity.deselectOtherTabs(1);
        } else if ("invite".equals(data)) {
            // Share data comes from getPlatform2, and ShareInfoCallback then shows the share
            // screen or a toast.
            AppRepository.getInstance().getPlatform2(new ShareInfoCallback(this), false);
        }
    }

    @Override
    public void onSuccess(Object data, Integer code, String message) {
        handlePageJump((String) data, code, message);
    }
}
