// Stand-in for the DJX short-drama SDK's draw-feed parameters
// (com.bytedance.sdk.djx.params.DJXWidgetDrawParams).
package com.bytedance.sdk.djx.params;

import android.view.View;

import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;

public class DJXWidgetDrawParams {
    /** Used when the user opens a feed drama's episodes ("看全集") and for the lock rules of the feed. */
    public DJXDramaDetailConfig mDetailConfig;
    public IDJXDrawListener mListener;
    public IDJXAdListener mAdListener;
    /** Kept as given: the stand-in feed has no ads of its own. */
    public int mAdOffset;
    /** Kept as given: the feed always holds dramas. */
    public int mDrawContentType;
    /** Kept as given: the feed has a single channel. */
    public int mDrawChannelType;
    public boolean mHideClose;
    public View.OnClickListener mCloseListener;
    public boolean mHideChannelName;
    /** Hides the "看全集" button. */
    public boolean mHideDramaEnter;
    /** Hides the title and description over the feed. */
    public boolean mHideDramaInfo;

    public static DJXWidgetDrawParams obtain() {
        return new DJXWidgetDrawParams();
    }

    public DJXWidgetDrawParams detailConfig(DJXDramaDetailConfig config) {
        mDetailConfig = config;
        return this;
    }

    public DJXWidgetDrawParams listener(IDJXDrawListener listener) {
        mListener = listener;
        return this;
    }

    public DJXWidgetDrawParams adListener(IDJXAdListener listener) {
        mAdListener = listener;
        return this;
    }

    public DJXWidgetDrawParams adOffset(int offset) {
        mAdOffset = offset;
        return this;
    }

    public DJXWidgetDrawParams drawContentType(int type) {
        mDrawContentType = type;
        return this;
    }

    public DJXWidgetDrawParams drawChannelType(int type) {
        mDrawChannelType = type;
        return this;
    }

    /** Hides the close button; when shown, a tap calls the listener, or finishes the activity when it is null. */
    public DJXWidgetDrawParams hideClose(boolean hide, View.OnClickListener listener) {
        mHideClose = hide;
        mCloseListener = listener;
        return this;
    }

    public DJXWidgetDrawParams hideChannelName(boolean hide) {
        mHideChannelName = hide;
        return this;
    }

    public DJXWidgetDrawParams hideDramaEnter(boolean hide) {
        mHideDramaEnter = hide;
        return this;
    }

    public DJXWidgetDrawParams hideDramaInfo(boolean hide) {
        mHideDramaInfo = hide;
        return this;
    }
}
