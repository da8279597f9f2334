/*
 * Mutable holder for user profile data, handed to login and the init config and delivered by
 * getUserInfo's callback. Apart from plain getters and setters, toJson writes each field into a
 * flat JSON object under its own field name. toString returns that same text.
 */
package com.weltetor.sdk.bean;

import java.util.Date;

import org.json.JSONObject;

public class WelteTorUserInfo {

    private String thirdUserId;

    private String nickName;

    private String avatarUrl;

    private String phone;

    /**
     *  用户名
     */
    private String username;

    /**
     * Coin and money are kept as strings, so no numeric parsing or rounding happens here.
     */
    private String coin;

    private String money;

    /**
     * Defaults to 0 if never set, and toJson always writes it, unlike string and date fields that
     * are null.
     */
    private int status;

    private String sdkUid;

    private Date lastLoginTime;

    private Date createAt;

    private String parentRecommendUserId;


    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCoin() {
        return coin;
    }

    public Date getCreateAt() {
        return createAt;
    }

    public Date getLastLoginTime() {
        return lastLoginTime;
    }

    public String getMoney() {
        return money;
    }

    public String getNickName() {
        return nickName;
    }

    public String getParentRecommendUserId() {
        return parentRecommendUserId;
    }

    public String getPhone() {
        return phone;
    }

    public String getSdkUid() {
        return sdkUid;
    }

    public int getStatus() {
        return status;
    }

    public String getThirdUserId() {
        return thirdUserId;
    }

    public String getUsername() {
        return username;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setCreateAt(Date createAt) {
        this.createAt = createAt;
    }

    public void setLastLoginTime(Date lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setParentRecommendUserId(String parentRecommendUserId) {
        this.parentRecommendUserId = parentRecommendUserId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSdkUid(String sdkUid) {
        this.sdkUid = sdkUid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setThirdUserId(String thirdUserId) {
        this.thirdUserId = thirdUserId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Null fields are left out because org.json's put removes a key given null. An object with
     * only status set gives {"status":0} when status is 0.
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
            // Dates are not JSON types; org.json keeps the object and writes its toString text,
            // not epoch milliseconds.
            json.put("lastLoginTime", lastLoginTime);
            json.put("createAt", createAt);
            json.put("parentRecommendUserId", parentRecommendUserId);
        } catch (Exception e) {
            // Only prints the trace; the JSON built up to the failing put is still returned.
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Logging the object, as WelteTorSDKConfig.toString does, shows this JSON.
     */
    @Override
    public String toString() {
        return toJson();
    }
}
