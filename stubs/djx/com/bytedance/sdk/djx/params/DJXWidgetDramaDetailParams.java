// Stand-in for the DJX short-drama SDK's detail-widget parameters
// (com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams).
package com.bytedance.sdk.djx.params;

import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;

public class DJXWidgetDramaDetailParams {

    /** Where the user came from; kept with the widget. */
    public enum DJXDramaEnterFrom {
        DEFAULT
    }

    public long mDramaId;
    /** The episode to open (1-based; 0 or less: 1). */
    public int mIndex;
    public DJXDramaDetailConfig mDetailConfig;
    /** Where the first episode starts, in milliseconds. */
    public int mCurrentDuration;
    public String mFromGid;
    public DJXDramaEnterFrom mFrom = DJXDramaEnterFrom.DEFAULT;

    public static DJXWidgetDramaDetailParams obtain(long dramaId, int index, DJXDramaDetailConfig config) {
        DJXWidgetDramaDetailParams params = new DJXWidgetDramaDetailParams();
        params.mDramaId = dramaId;
        params.mIndex = index;
        params.mDetailConfig = config;
        return params;
    }

    public DJXWidgetDramaDetailParams currentDuration(int ms) {
        mCurrentDuration = ms;
        return this;
    }

    public DJXWidgetDramaDetailParams fromGid(String gid) {
        mFromGid = gid;
        return this;
    }

    public DJXWidgetDramaDetailParams from(DJXDramaEnterFrom from) {
        mFrom = from == null ? DJXDramaEnterFrom.DEFAULT : from;
        return this;
    }
}
