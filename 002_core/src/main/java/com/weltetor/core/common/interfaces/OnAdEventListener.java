/*
 * Listener for ad show, close and error events, each identified by ad type and ad id, plus a
 * reward event carrying points info.
 */
package com.weltetor.core.common.interfaces;

import com.weltetor.core.common.bean.AdPointsInfo;

public interface OnAdEventListener {
    // 广告展示
    void onAdShow(int adType, String adId);
    // 广告关闭
    void onAdClose(int adType, String adId);
    // 广告错误
    void onAdError(int adType, int code , String errorMsg, String adId);
    // 奖励回调
    void onAdReward(AdPointsInfo pointsInfo);
}
