// Stand-in for the DJX short-drama SDK's detail-page configuration
// (com.bytedance.sdk.djx.model.DJXDramaDetailConfig). The stand-in widget reads the public m-fields.
package com.bytedance.sdk.djx.model;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaAdCustomProvider;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;

public class DJXDramaDetailConfig {

    /** Asked when the user picks "举报" in the widget's "更多" menu. */
    public interface IDJXCustomReportListener {
        void onEnterCustomReport(Context context, long groupId);
    }

    public DJXDramaUnlockAdMode mAdMode;
    /** Episodes 1..mFreeSet are free. */
    public int mFreeSet;
    public IDJXDramaUnlockListener mUnlockListener;
    public IDJXDramaListener mListener;
    public IDJXAdListener mAdListener;
    public IDJXDramaAdCustomProvider mAdCustomProvider;
    public IDJXCustomReportListener mCustomReport;
    public boolean mHideBack;
    public View.OnClickListener mBackListener;
    public boolean mHideTopInfo;
    public boolean mHideBottomInfo;
    public boolean mHideMore;
    /** Kept as given: the stand-in has no like, favourite or reward (tipping) buttons, nor a cellular toast. */
    public boolean mHideLikeButton;
    public boolean mHideFavorButton;
    public boolean mHideRewardDialog;
    public boolean mHideCellularToast;
    public boolean mInfiniteScroll = true;
    /** Kept as given: the stand-in shows no licence or script tips. */
    public int mIcpTipsBottomMargin = -1;
    public int mScriptTipsTopMargin = -1;
    /** Space above the top bar and below the bottom info, in pixels; -1: none. */
    public int mTopOffset = -1;
    public int mBottomOffset = -1;

    public static DJXDramaDetailConfig obtain(DJXDramaUnlockAdMode mode, int freeSet, IDJXDramaUnlockListener unlockListener) {
        DJXDramaDetailConfig config = new DJXDramaDetailConfig();
        config.mAdMode = mode == null ? DJXDramaUnlockAdMode.MODE_SPECIFIC : mode;
        config.mFreeSet = freeSet;
        config.mUnlockListener = unlockListener;
        return config;
    }

    public DJXDramaDetailConfig listener(IDJXDramaListener listener) {
        mListener = listener;
        return this;
    }

    public DJXDramaDetailConfig adListener(IDJXAdListener listener) {
        mAdListener = listener;
        return this;
    }

    public DJXDramaDetailConfig adCustomProvider(IDJXDramaAdCustomProvider provider) {
        mAdCustomProvider = provider;
        return this;
    }

    public DJXDramaDetailConfig setCustomReport(IDJXCustomReportListener listener) {
        mCustomReport = listener;
        return this;
    }

    /** Hides the back button; when shown, a tap calls the listener, or finishes the activity when it is null. */
    public DJXDramaDetailConfig hideBack(boolean hide, View.OnClickListener listener) {
        mHideBack = hide;
        mBackListener = listener;
        return this;
    }

    public DJXDramaDetailConfig hideTopInfo(boolean hide) {
        mHideTopInfo = hide;
        return this;
    }

    public DJXDramaDetailConfig hideBottomInfo(boolean hide) {
        mHideBottomInfo = hide;
        return this;
    }

    public DJXDramaDetailConfig hideMore(boolean hide) {
        mHideMore = hide;
        return this;
    }

    public DJXDramaDetailConfig hideLikeButton(boolean hide) {
        mHideLikeButton = hide;
        return this;
    }

    public DJXDramaDetailConfig hideFavorButton(boolean hide) {
        mHideFavorButton = hide;
        return this;
    }

    public DJXDramaDetailConfig hideRewardDialog(boolean hide) {
        mHideRewardDialog = hide;
        return this;
    }

    public DJXDramaDetailConfig hideCellularToast(boolean hide) {
        mHideCellularToast = hide;
        return this;
    }

    /** After the last episode, go on to another drama. */
    public DJXDramaDetailConfig infiniteScrollEnabled(boolean enabled) {
        mInfiniteScroll = enabled;
        return this;
    }

    public DJXDramaDetailConfig setIcpTipsBottomMargin(int px) {
        mIcpTipsBottomMargin = px;
        return this;
    }

    public DJXDramaDetailConfig setScriptTipsTopMargin(int px) {
        mScriptTipsTopMargin = px;
        return this;
    }

    public DJXDramaDetailConfig setTopOffset(int px) {
        mTopOffset = px;
        return this;
    }

    public DJXDramaDetailConfig setBottomOffset(int px) {
        mBottomOffset = px;
        return this;
    }
}
