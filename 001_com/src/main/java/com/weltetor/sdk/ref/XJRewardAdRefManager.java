/*
 * Singleton that hands the host's ad control to the core's static XJSDK.registerRewardAd, passing
 * the control as an Object parameter and the callback as a JSON descriptor from
 * createCallbackInfo.
 */
package com.weltetor.sdk.ref;

import com.weltetor.sdk.interfaces.WelteTorAdControl;
import com.weltetor.sdk.interfaces.WelteTorSdkCallback;

public class XJRewardAdRefManager extends XJBaskRefManager{
    private static XJRewardAdRefManager instance;

    public static XJRewardAdRefManager getInstance() {
        if (instance == null) {
            synchronized (XJRewardAdRefManager.class) {
                if (instance == null) {
                    instance = new XJRewardAdRefManager();
                }
            }
        }
        return instance;
    }
    private XJRewardAdRefManager() {
    }

    public void registerSdkListener(WelteTorAdControl welteTorAdControl, WelteTorSdkCallback<Boolean> adControlCallback) {
        try {
            // Core failures reach adControlCallback.onError; only errors while building the
            // descriptor are rethrown.
            setMethod("XJSDK", "registerRewardAd", true, welteTorAdControl, createCallbackInfo(adControlCallback));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
