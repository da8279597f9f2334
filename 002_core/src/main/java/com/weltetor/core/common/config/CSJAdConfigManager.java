/*
 * Lazily created singleton that hands out ad identifiers held in fields; appId and
 * rewardVideoAdCode are fixed string literals, and nothing in the class assigns
 * fullScreenVideoAdCode, so its getter returns null.
 */
package com.weltetor.core.common.config;

public class CSJAdConfigManager {

    private static CSJAdConfigManager instance;
    private String appId = "YOUR_CSJ_APP_ID";
    private String rewardVideoAdCode = "YOUR_CSJ_REWARD_VIDEO_AD_CODE";
    private String fullScreenVideoAdCode;


    private CSJAdConfigManager() {
    }

    public static CSJAdConfigManager getInstance() {
        if (instance == null) {
            synchronized (CSJAdConfigManager.class) {
                if (instance == null) {
                    instance = new CSJAdConfigManager();
                }
            }
        }
        return instance;
    }

    public String getAppId() {
        return appId;
    }

    public String getRewardVideoAdCode() {
        return rewardVideoAdCode;
    }

    public String getFullScreenVideoAdCode() {
        return fullScreenVideoAdCode;
    }
}
