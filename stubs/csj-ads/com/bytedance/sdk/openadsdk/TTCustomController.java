// Stand-in for TTCustomController of the Pangle/CSJ ad SDK: the app's answers on which device
// data the SDK may use. The stand-in reads no device data, so it only keeps the controller;
// these defaults are what a controller that overrides nothing answers.
package com.bytedance.sdk.openadsdk;

import java.util.Map;

public abstract class TTCustomController {
    public boolean isCanUseLocation() {
        return false;
    }

    public boolean isCanUsePhoneState() {
        return false;
    }

    public boolean isCanUseAndroidId() {
        return false;
    }

    public boolean isCanUseWriteExternal() {
        return false;
    }

    public boolean isCanUsePermissionRecordAudio() {
        return false;
    }

    public boolean isCanUseWifiState() {
        return false;
    }

    public boolean alist() {
        return false;
    }

    public String getDevOaid() {
        return null;
    }

    public String getAndroidId() {
        return null;
    }

    public Map<?, ?> userPrivacyConfig() {
        return null;
    }
}
