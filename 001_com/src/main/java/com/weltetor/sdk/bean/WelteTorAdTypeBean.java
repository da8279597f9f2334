/*
 * Integer codes for ad formats, in steps of 1000. submitAdData takes an Integer adType of this
 * kind.
 */
package com.weltetor.sdk.bean;

public class WelteTorAdTypeBean {

    /**
     * 激励视频广告
     */
    public static final int AD_TYPE_REWARD_VIDEO = 1000;

    /**
     * 插屏广告
     */
    public static final int AD_TYPE_INTERSTITIAL = 2000;

    /**
     * banner广告
     */
    public static final int AD_TYPE_BANNER = 3000;

    /**
     * 原生广告
     */
    public static final int AD_TYPE_NATIVE = 4000;

    /**
     * 开屏广告
     */
    public static final int AD_TYPE_SPLASH = 5000;

}
