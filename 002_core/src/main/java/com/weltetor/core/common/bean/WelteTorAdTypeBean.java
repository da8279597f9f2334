/*
 * Integer codes for the five ad formats, spaced 1000 apart. These are the same codes listed beside
 * AdPointsInfo's adType field.
 */
package com.weltetor.core.common.bean;

public class WelteTorAdTypeBean {
    public static final int AD_TYPE_REWARD_VIDEO = 1000;            // 激励视频
    public static final int AD_TYPE_INTERSTITIAL = 2000;            // 插屏
    public static final int AD_TYPE_BANNER = 3000;                  // 横幅
    public static final int AD_TYPE_NATIVE = 4000;                  // 自渲染
    public static final int AD_TYPE_SPLASH = 5000;                  // 开屏
}
