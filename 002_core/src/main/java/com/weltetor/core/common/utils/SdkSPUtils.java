/*
 * Keeps the SDK's app id, token, user id, OAID, MSA id and a JSON user-info blob in one private
 * SharedPreferences file named XJ_SDK, fetched on every call through XJSDK.getApplication().
 * Getters return an empty string when a key was never written. Writes use apply(), so later reads
 * see them at once while the disk write finishes in the background. getSdkAppUserInfo turns the
 * stored JSON back into an SdkUserInfo.
 */
package com.weltetor.core.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.weltetor.core.XJSDK;
import com.weltetor.core.common.bean.SdkUserInfo;
import com.weltetor.core.common.http.utils.SdkLog;

import org.json.JSONObject;

public class SdkSPUtils {
    private static final String SP_SDK_NAME = "XJ_SDK";
    public static final String SP_SDK_APP_ID = "xj_app_id";
    public static final String SP_SDK_APP_TOKEN = "xj_app_token";
    public static final String SP_SDK_APP_USER_INFO = "xj_app_user_info";
    private static final String SP_SDK_OAID = "xj_sdk_oaid";
    private static final String SP_SDK_MSA_ID = "xj_sdk_msa_id";
    private static final String SP_SDK_USER_ID = "sdk_user_id";

    /**
     * get sp shared preferences
     * @return
     */
    protected static SharedPreferences getSharedPreferences() {
        // XJSDK.getApplication() must return the application before any method here runs; if it
        // returns null, every call throws.
        return XJSDK.getApplication().getSharedPreferences(SP_SDK_NAME, Context.MODE_PRIVATE);
    }

    /**
     * get sdk app id
     */
    public static String getSdkAppId() {
        return getSharedPreferences().getString(SP_SDK_APP_ID, "");
    }

    /**
     * get sdk app token
     */
    public static String getSdkAppToken() {
        return getSharedPreferences().getString(SP_SDK_APP_TOKEN, "");
    }

    /**
     * set sdk appId
     * @param appId
     */
    public static void setSdkAppId(String appId) {
        getSharedPreferences().edit().putString(SP_SDK_APP_ID, appId).apply();
    }

    /**
     * set sdk token
     * @param token
     */
    public static void setSdkAppToken(String token) {
        getSharedPreferences().edit().putString(SP_SDK_APP_TOKEN, token).apply();
    }

    /**
     * set sdk user info
     * @param appUserInfo
     */
    public static void setSdkAppUserInfo(String appUserInfo) {
        getSharedPreferences().edit().putString(SP_SDK_APP_USER_INFO, appUserInfo).apply();
    }

    /**
     * set oaid
     *
     * @param oaid
     */
    public static void setSdkOAID(String oaid) {
        getSharedPreferences().edit().putString(SP_SDK_OAID, oaid).apply();
    }

    /**
     * get oaid
     *
     * @return
     */
    public static String getOAID() {
        return getSharedPreferences().getString(SP_SDK_OAID, "");
    }

    /**
     * set msaId
     * @param msaId
     */
    public static void setSdkMsaID(String msaId) {
        getSharedPreferences().edit().putString(SP_SDK_MSA_ID, msaId).apply();
    }

    /**
     * get msaId
     * @return
     */
    public static String getMSAID() {
        return getSharedPreferences().getString(SP_SDK_MSA_ID, "");
    }

    /**
     * get sdk user info
     * @return
     */
    public static SdkUserInfo getSdkAppUserInfo() {
        try {
            // A missing entry falls back to "{}", which parses to an empty object and gives a
            // blank SdkUserInfo rather than an error.
            JSONObject json = new JSONObject(getSharedPreferences().getString(SP_SDK_APP_USER_INFO, "{}"));
            SdkUserInfo userInfo = new SdkUserInfo();
            // Each field is copied only when present and not JSON null, so absent fields keep
            // SdkUserInfo's defaults. getString turns a stored number such as a coin value of 12
            // into "12".
            if (json.has("thirdUserId") && !json.isNull("thirdUserId")) {
                userInfo.setThirdUserId(json.getString("thirdUserId"));
            }
            if (json.has("nickName") && !json.isNull("nickName")) {
                userInfo.setNickName(json.getString("nickName"));
            }
            if (json.has("avatarUrl") && !json.isNull("avatarUrl")) {
                userInfo.setAvatarUrl(json.getString("avatarUrl"));
            }
            if (json.has("phone") && !json.isNull("phone")) {
                userInfo.setPhone(json.getString("phone"));
            }
            if (json.has("username") && !json.isNull("username")) {
                userInfo.setUsername(json.getString("username"));
            }
            if (json.has("coin") && !json.isNull("coin")) {
                userInfo.setCoin(json.getString("coin"));
            }
            if (json.has("money") && !json.isNull("money")) {
                userInfo.setMoney(json.getString("money"));
            }
            if (json.has("status") && !json.isNull("status")) {
                // status is read as an int. A value that cannot be converted, such as "abc",
                // throws, and the catch then discards every field already read and returns a blank
                // SdkUserInfo.
                userInfo.setStatus(json.getInt("status"));
            }
            if (json.has("sdkUid") && !json.isNull("sdkUid")) {
                userInfo.setSdkUid(json.getString("sdkUid"));
            }
            if (json.has("parentRecommendUserId") && !json.isNull("parentRecommendUserId")) {
                userInfo.setParentRecommendUserId(json.getString("parentRecommendUserId"));
            } else {
                userInfo.setParentRecommendUserId("");
            }
            return userInfo;
        } catch (Exception e) {
            // Any parse failure, such as corrupt JSON, is logged and replaced by a blank object,
            // so this method never returns null.
            SdkLog.error(e);
            return new SdkUserInfo();
        }
    }

    /**
     * 清除token、info、用户id
     */
    public static void clearSdkAppUserInfo() {
        // User info is reset to "{}" rather than removed, so getSdkAppUserInfo still parses it.
        // The app id, OAID and MSA id are left as they are. Each line commits its own edit.
        getSharedPreferences().edit().putString(SP_SDK_APP_USER_INFO, "{}").apply();
        getSharedPreferences().edit().putString(SP_SDK_APP_TOKEN, "").apply();
        getSharedPreferences().edit().putString(SP_SDK_USER_ID, "").apply();
    }

    public static void setSdkUserId(String sdkUserId) {
        getSharedPreferences().edit().putString(SP_SDK_USER_ID, sdkUserId).apply();
    }

    public static String getSdkUserId() {
        return getSharedPreferences().getString(SP_SDK_USER_ID, "");
    }
}
