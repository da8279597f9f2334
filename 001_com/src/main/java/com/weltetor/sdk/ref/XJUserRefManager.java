/*
 * Fetches the current user through the core's static XJSDK.getUserInfo. The caller's typed
 * callback is wrapped in an adapter that receives the raw JSONObject, and the adapter is what gets
 * stored, so each call registers a new id.
 */
package com.weltetor.sdk.ref;

import com.weltetor.sdk.bean.WelteTorUserInfo;
import com.weltetor.sdk.interfaces.WelteTorSdkCallback;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton for user queries; turns the core JSON into WelteTorUserInfo.
 */
public class XJUserRefManager extends  XJBaskRefManager{
    private static XJUserRefManager instance;

    public static XJUserRefManager getInstance() {
        if (instance == null) {
            synchronized (XJUserRefManager.class) {
                if (instance == null) {
                    instance = new XJUserRefManager();
                }
            }
        }
        return instance;
    }

    private XJUserRefManager() {
    }

    /**
     * 获取用户信息
     * @param callback 用户信息回调
     */
    public void getUserInfo(WelteTorSdkCallback<WelteTorUserInfo> callback) {
        try {
            setMethod("XJSDK", "getUserInfo", true, createCallbackInfo(new WelteTorSdkCallback<JSONObject>() {
                @Override
                public void onError(Integer code, String message) {
                    // Errors are passed through unchanged.
                    callback.onError(code, message);
                }

                @Override
                public void onSuccess(JSONObject data, Integer code, String message) {
                    WelteTorUserInfo welteTorUserInfo = new WelteTorUserInfo();
                    try {
                        // user_info and each field read with getString or getInt must be present;
                        // otherwise onSuccess throws and the caller hears neither onSuccess nor
                        // onError.
                        JSONObject userInfoObj = data.getJSONObject("user_info");
                        welteTorUserInfo.setThirdUserId(userInfoObj.getString("third_user_id"));
                        welteTorUserInfo.setNickName(userInfoObj.getString("nickname"));
                        welteTorUserInfo.setAvatarUrl(userInfoObj.getString("avatar_url"));
                        welteTorUserInfo.setPhone(userInfoObj.getString("phone"));
                        welteTorUserInfo.setSdkUid(userInfoObj.getString("sdk_user_id"));
                        welteTorUserInfo.setStatus(userInfoObj.getInt("status"));
                        // Times arrive in seconds and are scaled to milliseconds, e.g. 1700000000
                        // becomes 1700000000000; a missing field gives 0, the epoch.
                        welteTorUserInfo.setLastLoginTime(new Date(userInfoObj.optLong("last_login_time")*1000L));
                        welteTorUserInfo.setCreateAt(new Date(userInfoObj.optLong("created_at")*1000L));
                        welteTorUserInfo.setUsername(userInfoObj.getString("third_username"));
                        callback.onSuccess(welteTorUserInfo,code, message);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }

                }
            }));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

}
