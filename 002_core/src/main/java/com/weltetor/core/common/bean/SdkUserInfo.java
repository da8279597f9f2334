package com.weltetor.core.common.bean;

import org.json.JSONObject;

/**
 * The core's copy of the host user (the app's WelteTorUserInfo, read from its toJson keys), plus
 * the SDK fields the benefits page is given (token, app id, versions). toJson and toString give
 * the same JSON object text, so it can be written straight into a javascript: call.
 */
public class SdkUserInfo {
    private String thirdUserId;
    private String nickName;
    private String avatarUrl;
    private String phone;
    private String username;
    private String coin;
    private String money;
    private int status;
    private String sdkUid;
    private String parentRecommendUserId;
    private String token;
    private String appId;
    private String sdkCodeVersion;
    private String sdkVersion;

    public String getThirdUserId() {
        return thirdUserId;
    }

    public void setThirdUserId(String thirdUserId) {
        this.thirdUserId = thirdUserId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSdkUid(String sdkUid) {
        this.sdkUid = sdkUid;
    }

    public String getParentRecommendUserId() {
        return parentRecommendUserId;
    }

    public void setParentRecommendUserId(String parentRecommendUserId) {
        this.parentRecommendUserId = parentRecommendUserId;
    }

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
     * Same keys as the app's WelteTorUserInfo.toJson (SdkSPUtils and AdControlRef read them back);
     * unset fields are left out.
     */
    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("thirdUserId", thirdUserId);
            json.put("nickName", nickName);
            json.put("avatarUrl", avatarUrl);
            json.put("phone", phone);
            json.put("username", username);
            json.put("coin", coin);
            json.put("money", money);
            json.put("status", status);
            json.put("sdkUid", sdkUid);
            json.put("parentRecommendUserId", parentRecommendUserId);
            json.put("token", token);
            json.put("appId", appId);
            json.put("sdkCodeVersion", sdkCodeVersion);
            json.put("sdkVersion", sdkVersion);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    @Override
    public String toString() {
        return toJson();
    }
}
