/*
 * Process-wide singleton that holds the app id, the home and store URLs and the core config bean,
 * along with the fragment names home, store and mall_home. Values are only what the setters put
 * in. Login state is not kept here; it is read from SdkSPUtils on every call.
 */
package com.weltetor.core.common.bean;

import com.weltetor.core.common.utils.SdkSPUtils;
import com.weltetor.core.common.utils.StringUtils;

public class SDKConfig {
    private static SDKConfig instance;
    private String appId;
    private String storeUrl;
    private String homeUrl;
    public static final String FRAGMENT_HOME = "home";
    public static final String FRAGMENT_STORE = "store";
    public static final String FRAGMENT_MALL_HOME = "mall_home";
    private SdkConfigCoreBean updateCore;
    private SDKConfig() {
    }

    public static SDKConfig getInstance() {
        // Created lazily. The second null check inside the lock stops two threads that both saw
        // null from building two instances.
        if (instance == null) {
            synchronized (SDKConfig.class) {
                if (instance == null) {
                    instance = new SDKConfig();
                }
            }
        }
        return instance;
    }

    public SdkConfigCoreBean getUpdateCore() {
        return updateCore;
    }

    public void setUpdateCore(SdkConfigCoreBean updateCore) {
        this.updateCore = updateCore;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getHomeUrl() {
        return homeUrl;
    }

    public void setHomeUrl(String homeUrl) {
        this.homeUrl = homeUrl;
    }

    public String getStoreUrl() {
        return storeUrl;
    }

    public void setStoreUrl(String storeUrl) {
        this.storeUrl = storeUrl;
    }

    public boolean isLogin() {
        // Reports logged in only when both the stored token and the stored user id are non-empty;
        // if either is missing, the result is false.
        boolean token = StringUtils.isEmpty(SdkSPUtils.getSdkAppToken());
        boolean id = StringUtils.isEmpty(SdkSPUtils.getSdkUserId());
        return !token && !id;
    }


}
