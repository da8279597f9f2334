/*
 * Listener for ad events: shown, closed, rewarded with an order id and ad id, or failed with a
 * code.
 */
package com.weltetor.sdk.interfaces;

public interface OnAdControlCallback {
    /**
     * 广告显示回调
     */
    void onAdShow();

    /**
     * 广告关闭
     */
    void onAdClose();

    /**
     * 激励通知
     */
    void onAdReward(String orderId,String adId);

    /**
     * 广告异常
     */
    void onAdError(int code, String msg);
}
