/*
 * Runs the SDK core lifecycle: startup setup, the authorization-code login, event reporting and
 * startup of two third-party SDKs. init stores the app and device identifiers and opens the
 * request database, then reports success. After that it triggers a version check and a background
 * retry of stored failed requests. setAuthCode exchanges a code plus the PKCE verifier held in the
 * shared static field for a token and persists the result; the game and mission SDKs start only
 * after a later successful version check. reportEvent forwards events for logged-in users and logs
 * out through SdkAd on code 100003.
 */
package com.weltetor.core.sdk;

import com.flashgame.xswsdk.XSWManager;
import com.flashgame.xswsdk.XswConfig;
import com.zalrelia.sdklibrary.helper.XWAdSdk;
import com.weltetor.core.XJSDK;
import com.weltetor.core.common.bean.SDKConfig;
import com.weltetor.core.common.bean.SdkCallbackModel;
import com.weltetor.core.common.bean.SdkUserInfo;
import com.weltetor.core.common.databases.HttpDatabasesManager;
import com.weltetor.core.common.enums.SdkCoreEnum;
import com.weltetor.core.common.http.api.SdkApi;
import com.weltetor.core.common.http.callback.HttpNetworkCallback;
import com.weltetor.core.common.http.callback.HttpNetworkError;
import com.weltetor.core.common.http.callback.HttpNetworkResponse;
import com.weltetor.core.common.http.utils.SdkLog;
import com.weltetor.core.common.utils.ReflectionUtils;
import com.weltetor.core.common.utils.SdkSPUtils;
import com.weltetor.core.common.utils.StringUtils;

import java.util.Iterator;

import org.json.JSONObject;

public class Sdk extends BaseSdk {
    /**
     * Created lazily by getInstance; the constructor is private, so this is the only instance.
     */
    private static Sdk instance;
    /**
     * Log tag used for event report responses.
     */
    private static String TAG= "SDK Core";
    private Sdk() {

    }

    /**
     * Double-checked creation: the lock is taken only while no instance exists yet.
     */
    public static Sdk getInstance() {
        if (instance == null) {
            synchronized (Sdk.class) {
                if (instance == null) {
                    instance = new Sdk();
                }
            }
        }
        return instance;
    }
    //初始化
    public void init(JSONObject jsonObject,JSONObject jsonObject1) {
        // The callback model is resolved before the try block so the failure path can still report
        // to the caller.
        SdkCallbackModel callback = ReflectionUtils.getSdkCallbackModel(jsonObject1);
        try {
            // sdk_appid is required: if it is absent, getString throws, the error callback fires
            // and the exception is rethrown.
            String appId = jsonObject.getString("sdk_appid");
            SdkSPUtils.setSdkAppId(appId);
            if(jsonObject.has("oaid")) {
                String oaid = jsonObject.getString("oaid");
                SdkSPUtils.setSdkOAID(oaid);
            }
            // msaid falls back to oaid, so when only oaid is given both stored values are the
            // oaid.
            if(jsonObject.has("msaid")) {
                String msaid = jsonObject.getString("msaid");
                SdkSPUtils.setSdkMsaID(msaid);
            }else if(jsonObject.has("oaid")) {
                String oaid = jsonObject.getString("oaid");
                SdkSPUtils.setSdkMsaID(oaid);
            }
            // When present, sdk_version overrides the API version held on XJSDK.
            if(jsonObject.has("sdk_version")) {
                String sdkVersion = jsonObject.getString("sdk_version");
                XJSDK.sdkApiVersion = sdkVersion;
            }
            // 初始化数据库
            HttpDatabasesManager.getInstance().init(XJSDK.getApplication());
            // Success is reported only after the database manager is initialised, since the retry
            // started below goes through the same manager.
            ReflectionUtils.invokeSdkCallbackSuccess(callback.getCallbackId(), SdkCoreEnum.SDK_INIT_SUCCESS,true);
        } catch (Exception e) {
            // Reporting the error is wrapped so a failure there cannot replace the original
            // exception being rethrown.
            try {
                String callbackId = callback.getCallbackId();
                ReflectionUtils.invokeSdkCallbackError(callbackId, SdkCoreEnum.SDK_INIT_FAIL);
            }catch (Exception e1) {
                e1.printStackTrace();
            }
            throw new RuntimeException(e);
        }
        // Reached only when setup succeeded, because the catch block rethrows; this version check
        // runs with no callback.
        checkUpdate(null);
        checkNetworkError();
    }

    //重试所有错误请求
    private void checkNetworkError() {
        // Each call starts a new thread, so retrying pending requests stays off the calling
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                SdkLog.debug("重试所有错误请求");
                HttpDatabasesManager.getInstance().retryPendingRequests();
            }
        }).start();

    }

    //授权接入登录
    public void setAuthCode(String authCode, JSONObject jsonObject) {
        SdkCallbackModel callback = ReflectionUtils.getSdkCallbackModel(jsonObject);
        try{
            // pkceParams must be set before this call; without it there is no code verifier and
            // the call fails with SDK_INIT_FAIL_NOT_VERIFIER.
            if(pkceParams==null) {
                ReflectionUtils.invokeSdkCallbackError(callback.getCallbackId(), SdkCoreEnum.SDK_INIT_FAIL_NOT_VERIFIER);
                return;
            }
            SdkApi.getAuthCode(SdkSPUtils.getSdkAppId(), authCode,SdkSPUtils.getSdkAppUserInfo(), pkceParams.getCodeVerifier(), new HttpNetworkCallback() {
                @Override
                public void onSuccess(HttpNetworkResponse response) {
                    try{
                        JSONObject jsonObject = new JSONObject(response.getResponseBody());

                        // Only a body code of 200 counts as a login; any other code is passed to
                        // the caller with the server message.
                        if(jsonObject.getInt("code")==200) {

                            // The success payload is a one-element array holding sdk_user_id, not
                            // the token.
                            Object[] token = new Object[]{jsonObject.getJSONObject("result").getString("sdk_user_id")};
                            String sdkUserId = jsonObject.getJSONObject("result").getString("sdk_user_id");
                            String sdkToken = jsonObject.getJSONObject("result").getString("token");
                            String expire_at = jsonObject.getJSONObject("result").getString("expire_at");
                            //保存token和sdk_user_id
                            SdkSPUtils.setSdkUserId(sdkUserId);
                            SdkSPUtils.setSdkAppToken(sdkToken);
                            SdkUserInfo userInfo = SdkSPUtils.getSdkAppUserInfo();
                            userInfo.setSdkUid(sdkUserId);
                            SdkSPUtils.setSdkAppUserInfo(userInfo.toJson());
                            // After success the verifier is cleared, so a second exchange needs
                            // new PKCE parameters.
                            ReflectionUtils.invokeSdkCallbackSuccess(callback.getCallbackId(), SdkCoreEnum.SDK_AUTH_SUCCESS, token);
                            //清空pkce参数
                            pkceParams=null;
                            // The game and mission SDKs start only when this version check
                            // succeeds; on error or cancel they stay uninitialised.
                            checkUpdate(new HttpNetworkCallback() {
                                @Override
                                public void onSuccess(HttpNetworkResponse response) {
                                    initGame();
                                    initMission();
                                }

                                @Override
                                public void onError(HttpNetworkError error) {

                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        }else{
                            ReflectionUtils.invokeSdkCallbackError(callback.getCallbackId(), jsonObject.getInt("code"), jsonObject.getString("message"));
                        }

                    }catch (Exception e){
                        // Any parse failure, such as a missing result field, ends as
                        // SDK_AUTH_FAIL.
                        SdkLog.error(e);
                        ReflectionUtils.invokeSdkCallbackError(callback.getCallbackId(), SdkCoreEnum.SDK_AUTH_FAIL);
                    }
                }

                @Override
                public void onError(HttpNetworkError error) {
                    SdkLog.error(error.getErrorMessage()+" cod23123e = "+error.getErrorCode());
                    // Network errors pass their own code and message through.
                    ReflectionUtils.invokeSdkCallbackError(callback.getCallbackId(), error.getErrorCode(),error.getErrorMessage());
                }

                @Override
                public void onCancel() {

                }
            });
        }catch (Exception e){
            // A synchronous failure while starting the request also reports SDK_AUTH_FAIL.
            ReflectionUtils.invokeSdkCallbackError(callback.getCallbackId(), SdkCoreEnum.SDK_AUTH_FAIL);
        }
    }



    //检查更新
    private void checkUpdate(HttpNetworkCallback callback) {
        // Passes the callback through unchanged; init calls this with null, and setAuthCode calls
        // it with a handler that starts the extra SDKs.
        SdkApi.initSdkVersion(callback);
    }

    //上报事件数据
    public void reportEvent(JSONObject jsonObject,JSONObject callbackJson){
        try{
            // When not logged in, returns without invoking any callback.
            if(!SDKConfig.getInstance().isLogin()) return;
            SdkCallbackModel callback = ReflectionUtils.getSdkCallbackModel(callbackJson);
            //处理参数
            JSONObject reportData = new JSONObject();
            // watch_type and action_id are set first, so same-named keys in data overwrite them.
            reportData.put("watch_type",jsonObject.getString("eventType"));
            // action_id is the current time in milliseconds, written as a decimal string.
            reportData.put("action_id",""+System.currentTimeMillis());
            JSONObject data = jsonObject.getJSONObject("data");
            // Every entry of data is copied flat into the report.
            Iterator<String> keys = data.keys();
            while(keys.hasNext()){
                String key = keys.next();
                reportData.put(key,data.get(key));
            }
            SdkApi.reportEvent(reportData, new HttpNetworkCallback() {
                @Override
                public void onSuccess(HttpNetworkResponse response) {
                    SdkLog.info(TAG,"上报数据:"+response.getResponseBody());
                    try{
                        JSONObject _jsonObject = response.getJsonObject();
                        int _code = _jsonObject.getInt("code");
                        // Code 100003 logs the user out through SdkAd; the success callback still
                        // fires afterwards.
                        if(_code == 100003){
                            //退出登录
                            SdkAd.getInstance().logout();
                        }
                    }catch (Exception e){
                        SdkLog.error(e);
                    }
                    ReflectionUtils.invokeSdkCallbackSuccess(callback.getCallbackId(), SdkCoreEnum.SDK_SUCCESS,true);
                }

                @Override
                public void onError(HttpNetworkError error) {
                    SdkLog.error(TAG,"上报数据失败:"+error.toString());
                    try{
                        int _code = error.getErrorCode();
                        // The same 100003 logout applies when that code arrives as a network
                        // error.
                        if(_code == 100003){
                            //退出登录
                            SdkAd.getInstance().logout();
                        }
                    }catch (Exception e){
                        SdkLog.error(e);
                    }
                    ReflectionUtils.invokeSdkCallbackError(callback.getCallbackId(), error.getErrorCode(), error.getErrorMessage());
                }

                @Override
                public void onCancel() {

                }
            });
        }catch (Exception e){
            // Errors while building the report, such as a missing eventType or data, are only
            // logged, and the caller gets no callback.
            SdkLog.error(e);
        }
    }




    //初始化游戏
    public void initGame() {
        // Credentials come from the "zalrelia" entry of the external config.
        String key = "zalrelia";
        if(XJSDK.sdkConfig!=null&&
                XJSDK.sdkConfig.hasExtConfig(key)){
            String _appId = XJSDK.sdkConfig.getExtConfig(key).getId();
            String _appSecret = XJSDK.sdkConfig.getExtConfig(key).getSecret();
            SdkLog.info("初始化游戏SDK",_appId);
            // Returns early, leaving isInitGame unset, when StringUtils.isEmpty rejects the id and
            // secret.
            if(StringUtils.isEmpty(_appId,_appSecret)) return;
            XWAdSdk.init(_appId, _appSecret);
            XWAdSdk.showLOG(true);
            // Set only after XWAdSdk.init has run with both values.
            XJSDK.sdkConfig.isInitGame = true;
        }else{
            SdkLog.error("游戏初始化失败,"+XJSDK.sdkConfig);
        }


    }
    //初始化任务
    public void initMission() {
        // Credentials come from the "shanyou" entry of the external config.
        String key = "shanyou";
        if(XJSDK.sdkConfig!=null&&
                XJSDK.sdkConfig.hasExtConfig(key)){
            String _channelId = XJSDK.sdkConfig.getExtConfig(key).getId();
            String _secretKey = XJSDK.sdkConfig.getExtConfig(key).getSecret();
            SdkLog.info("初始化任务SDK",_channelId);
            // Returns early, leaving isInitMission unset, when StringUtils.isEmpty rejects the
            // channel id and key.
            if(StringUtils.isEmpty(_channelId,_secretKey)) return;
            XswConfig xswConfig = new XswConfig(_channelId,_secretKey);
            XSWManager.setConfig(xswConfig);
            // Set only after the mission config has been handed to XSWManager.
            XJSDK.sdkConfig.isInitMission = true;
        }else{
            SdkLog.error("任务初始化失败,"+XJSDK.sdkConfig);
        }
    }





}
