/*
 * Extends the app-side user with four core fields. They have setters but no getters here, so the
 * JSON form is the only way they leave the object.
 */
package com.weltetor.core.common.bean;

import com.weltetor.sdk.bean.WelteTorUserInfo;

import org.json.JSONObject;

/**
 * The core's copy of the host app's user: the app's WelteTorUserInfo, plus the SDK token, the app
 * id and the two version fields the core sends with it.
 */
public class SdkUserInfo extends WelteTorUserInfo {
    private String token;
    private String appId;
    private String sdkCodeVersion;
    private String sdkVersion;

    public void setToken(String token) {
        this.token = token;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setSdkCodeVersion(String sdkCodeVersion) {
        this.sdkCodeVersion = sdkCodeVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    /**
     * The app's keys (SdkSPUtils and AdControlRef read them back) and the core's own; unset fields
     * are left out.
     */
    @Override
    public String toJson() {
        try {
            // The parent's JSON is the starting point, so the app's own keys stay as the parent
            // writes them; org.json's put with a null value removes the key.
            JSONObject json = new JSONObject(super.toJson());
            json.put("token", token);
            json.put("appId", appId);
            json.put("sdkCodeVersion", sdkCodeVersion);
            json.put("sdkVersion", sdkVersion);
            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // If the parent's string cannot be parsed or extended, the parent's JSON goes out
            // without the four core fields.
            return super.toJson();
        }
    }
}
