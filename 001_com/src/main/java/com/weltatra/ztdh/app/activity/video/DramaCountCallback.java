/*
 * Takes the result of a drama-list request. If the list has entries, it stores the first drama's
 * total episode count on the activity as a string. It then asks the activity to load the player
 * and page, on success and on error alike, so the page still opens when the count is unknown.
 */
package com.weltatra.ztdh.app.activity.video;

import com.bytedance.sdk.djx.IDJXService;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;

import java.util.List;

/**
 * DramaCountCallback 用作内部回调类，
 * 用于处理返回的短剧列表并记录集数，最后调用 CSJShortVideoDetailActivity 的加载方法。
 */

public class DramaCountCallback implements IDJXService.IDJXCallback {
    public final CSJShortVideoDetailActivity activity;

    public DramaCountCallback(CSJShortVideoDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * A null or empty list skips storing the count but still reaches the load call; a total of 80
     * is stored as the string "80".
     */
    public void handleDramaList(List<DJXDrama> dramaList, DJXOthers others) {
        if (dramaList != null && !dramaList.isEmpty()) {
            // 记录返回的短剧集数
            DJXDrama djxDrama = dramaList.get(0);
            CSJShortVideoDetailActivity.setTotalEpisodes(activity, djxDrama.total+"");
        }
        // 最后尝试加载播放器和页面
        CSJShortVideoDetailActivity.loadDramaFor(activity);
    }

    @Override
    public void onError(DJXError djxError) {
        // 如果出错，也要让Activity尝试加载
        CSJShortVideoDetailActivity.loadDramaFor(activity);
    }

    @Override
    public void onSuccess(Object o, DJXOthers djxOthers) {
        // The success payload is treated as a list of dramas, and only its first entry is read.
        handleDramaList((List<DJXDrama>) o, djxOthers);
    }
}
