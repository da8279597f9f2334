/*
 * Calls the SDK's user endpoints for login sync, config fetch and watch-duration reports. When a
 * sync response body has code 200, the returned token is stored as a global Authorization header
 * and initSdkVersion is called. initSdkVersion fills SDKConfig's home and store URLs and replaces
 * XJSDK.sdkConfig with a newly built core bean. Each wrapper forwards the raw response to the
 * caller's callback before parsing it, so callers see the response even when the body code is not
 * 200.
 */
package com.weltetor.core.common.http.api;

import com.weltetor.core.XJSDK;
import com.weltetor.core.common.bean.SDKConfig;
import com.weltetor.core.common.bean.SdkConfigCoreBean;
import com.weltetor.core.common.bean.SdkUserInfo;
import com.weltetor.core.common.http.callback.HttpNetworkCallback;
import com.weltetor.core.common.http.callback.HttpNetworkError;
import com.weltetor.core.common.http.callback.HttpNetworkResponse;
import com.weltetor.core.common.http.utils.SdkLog;
import com.weltetor.core.common.utils.AppUtils;
import com.weltetor.core.common.utils.SdkSPUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * SDK相关接口
 */
public class SdkApi extends BaseApi {

    /**
     * loginUser must be non-null. A null user, like any JSON error while building the body, is
     * caught and printed, and the callback is never called. The nickname fills both third_username
     * and nickname.
     */
    public static void getAuthCode(String appId, String authCode, SdkUserInfo loginUser, String codeVerifier, HttpNetworkCallback callback) {
        JSONObject object = new JSONObject();
        try {
            object.put("app_id" , appId);
            object.put("auth_code" , authCode);
            object.put("third_user_id" , loginUser.getThirdUserId());
            object.put("third_username" , loginUser.getNickName());
            object.put("nickname" , loginUser.getNickName());
            object.put("avatar_url" , loginUser.getAvatarUrl());
            object.put("phone" , loginUser.getPhone());
            object.put("inviter_third_user_id" , loginUser.getParentRecommendUserId());
            object.put("code_verifier" , codeVerifier);
            sendPostRequest("/api/user/sync", object.toString(), new HttpNetworkCallback() {
                @Override
                public void onSuccess(HttpNetworkResponse response) {
                    // Called before the body is checked, so callers get every HTTP success,
                    // including ones whose JSON code is not 200 or cannot be parsed.
                    callback.onSuccess(response);
                    try {
                        JSONObject obj = new JSONObject(response.getResponseBody());
                        int code = obj.getInt("code");
                        if(code != 200){
                            return;
                        }
                        JSONObject result = obj.getJSONObject("result");
                        String token = result.getString("token");
                        // Stored in the global map, so later requests from BaseApi subclasses
                        // carry it among the global headers.
                        BaseApi.addGlobalHeader("Authorization", "Bearer " + token);
                        initSdkVersion(null);
                    } catch (Exception e) {
                        SdkLog.error(e);
                    }
                }

                @Override
                public void onError(HttpNetworkError error) {
                    callback.onError(error);
                }

                // Cancellation is not passed on to the caller's callback.
                @Override
                public void onCancel() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final String report_url = "/api/user/watch-duration/report";
    /**
     * The caller's object must contain an action_id string, which is signed together with the
     * stored app id and the JSON text. A missing key or any other failure is rethrown as a
     * RuntimeException instead of reaching the callback.
     */
    public static void reportEvent(JSONObject object, HttpNetworkCallback callback) {
        try {
            Map<String, String> headers = new HashMap<>();
            headers.put("X-App-Id",  SdkSPUtils.getSdkAppId());
            String sign = AppUtils.sign(SdkSPUtils.getSdkAppId(), object.getString("action_id"), object.toString());
            headers.put("X-Signature", sign);
            sendPostRequest(report_url, object.toString(), headers, callback);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Logs the call stack at this point, one frame per line under the DebugUtils tag, with this
     * method's own frame first.
     */
    public static void showStackTrace() {
        // 获取当前调用的堆栈跟踪元素
        StackTraceElement[] stackTraceElements = new Throwable().getStackTrace();
        StringBuilder sb = new StringBuilder();
        // 遍历堆栈跟踪元素，拼接堆栈信息
        for (StackTraceElement element : stackTraceElements) {
            if(element == null) continue;
            sb.append(element).append("\n");
        }
        SdkLog.error("DebugUtils",sb.toString());
    }


    /**
     * netWorkCallback may be null, as when getAuthCode triggers this after login; each event is
     * then handled only internally.
     */
    public static void initSdkVersion(HttpNetworkCallback netWorkCallback){
        try {
            JSONObject object = new JSONObject();
            object.put("app_id" , SdkSPUtils.getSdkAppId());
            object.put("core_version" , XJSDK.getSdkVersion());
            sendPostRequest("/api/user/sdk-config", object.toString(), new HttpNetworkCallback() {
                @Override
                public void onSuccess(HttpNetworkResponse response) {
                    if(netWorkCallback != null) {
                        netWorkCallback.onSuccess(response);
                    }
                    try{
                        JSONObject resp = response.getJsonObject();
                        int code = resp.getInt("code");
                        if(code != 200){
                            return;
                        }
                        JSONObject result = resp.getJSONObject("result");
                        SdkConfigCoreBean coreBean = new SdkConfigCoreBean();
                        coreBean.setCoreVersion(result.getString("core_version"));
                        coreBean.setCoreMd5(result.getString("core_md5"));
                        coreBean.setCoreUrl(result.getString("core_download_url"));
                        try{
                            // ext_config is optional. When it is absent, null goes to
                            // buildExtConfig, and a failure there is logged without stopping the
                            // rest of the update.
                            JSONArray ext = result.has("ext_config") ? result.getJSONArray("ext_config") : null;
                            coreBean.buildExtConfig(ext);
                        }catch (Exception e){
                            SdkLog.error(e);
                        }
                        // A missing core_version, core_md5, core_download_url or home_url aborts
                        // before any global change. A missing store_manager_url leaves the new
                        // home URL stored while XJSDK.sdkConfig keeps its previous bean.
                        SDKConfig.getInstance().setHomeUrl(result.getString("home_url"));
                        SDKConfig.getInstance().setStoreUrl(result.getString("store_manager_url"));
                        coreBean.update();
                        XJSDK.sdkConfig = coreBean;
                    }catch (Exception e){
                        SdkLog.error(e);
                    }
                }

                @Override
                public void onError(HttpNetworkError error) {
                    if(netWorkCallback != null) {
                        netWorkCallback.onError(error);
                    }
                }

                @Override
                public void onCancel() {
                    if(netWorkCallback != null) {
                        netWorkCallback.onCancel();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
