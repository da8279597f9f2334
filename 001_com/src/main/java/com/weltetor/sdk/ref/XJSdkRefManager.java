/*
 * Singleton facade for the host app's main SDK calls. Most methods pack their inputs into
 * JSONObjects, add a callback descriptor from createCallbackInfo and call a static method on the
 * core XJSDK class through setMethod, so failures go to the callback rather than being thrown.
 * Fragment calls instead invoke public methods on the fragment itself, and only when its class
 * name ends in XJBenefitsFragment. getSdkVersion uses getMethod and throws on failure, while
 * getToken reads shared preferences without touching the core.
 */
package com.weltetor.sdk.ref;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.weltetor.sdk.bean.WelteTorUserInfo;
import com.weltetor.sdk.bean.WelteTorViewType;
import com.weltetor.sdk.config.WelteTorSDKConfig;
import com.weltetor.sdk.interfaces.WelteTorSdkCallback;

import java.lang.reflect.Method;

import org.json.JSONObject;

public class XJSdkRefManager extends XJBaskRefManager {
    private static XJSdkRefManager instance;

    public static XJSdkRefManager getInstance() {
        if (instance == null) {
            synchronized (XJSdkRefManager.class) {
                if (instance == null) {
                    instance = new XJSdkRefManager();
                }
            }
        }
        return instance;
    }

    private XJSdkRefManager() {
    }

    /**
     * 初始化sdk
     * @param application application
     */
    public void init(Application application, String versionName, WelteTorSDKConfig WelteTorSDKConfig, WelteTorSdkCallback<Boolean> adControlCallback) {
        // The core's init must be static and take (Application, JSONObject, JSONObject): the
        // Application is widened to its base class, and both JSON arguments match by runtime
        // class.
        try {
            JSONObject sdkVersionObj = new JSONObject();
            sdkVersionObj.put("sdk_appid", WelteTorSDKConfig.getAppId());
            sdkVersionObj.put("sdk_version",versionName);
            // A null oaid or msaid leaves that key out, because org.json's put with a null value
            // removes the mapping.
            sdkVersionObj.put("oaid",WelteTorSDKConfig.getOaid());
            sdkVersionObj.put("msaid",WelteTorSDKConfig.getMsaId());
            JSONObject callbackInfo = createCallbackInfo(adControlCallback);
            System.err.println("-----2----   " +WelteTorSDKConfig+" , "+WelteTorSDKConfig.getOaid()+" , "+sdkVersionObj.toString());
            setMethod("XJSDK", "init", true, application, sdkVersionObj,callbackInfo);

        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void logout(WelteTorSdkCallback<Boolean> adControlCallback) {
        try {
            // Only the descriptor is passed, so the core's logout takes a single JSONObject.
            setMethod("XJSDK", "logout", true, createCallbackInfo(adControlCallback));
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    public void registerSwitchView(Fragment fragment,WelteTorSdkCallback<String> welteTorSdkCallback) {
        // A null fragment is reported with code -3000; a fragment of any other class is ignored,
        // and then the callback is never called.
        if(fragment == null){
            welteTorSdkCallback.onError(-3000,"Fragment为空");
            return;
        }
        if(fragment.getClass().getName().endsWith("XJBenefitsFragment")) {
            try {
                JSONObject callbackObj = createCallbackInfo(welteTorSdkCallback);
                // Class.getMethod finds public methods, inherited ones included; the fragment
                // receives the descriptor, not the callback object.
                fragment.getClass().getMethod("registerSwitchView", JSONObject.class).invoke(fragment,callbackObj);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public void getFragment(WelteTorViewType viewType, WelteTorSdkCallback<Fragment> welteTorSdkCallback) {
        try {
            // HOME maps to "home", MALL_HOME to "mall_home", and any other value, null included,
            // to "store".
            String viewTypeStr = viewType == WelteTorViewType.HOME?"home":viewType == WelteTorViewType.MALL_HOME?"mall_home":"store";
            setMethod("XJSDK", "getFragment", true, viewTypeStr,createCallbackInfo(welteTorSdkCallback));
        }catch (Exception e){
            throw new RuntimeException(e);
        }

    }

    public void reportEvent(JSONObject bean,WelteTorSdkCallback<Boolean> welteTorSdkCallback) {
        try {
            setMethod("XJSDK", "reportEvent", true, bean, createCallbackInfo(welteTorSdkCallback));
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void login( WelteTorUserInfo welteTorUserInfo, WelteTorSdkCallback<String> welteTorSdkCallback) {
        try {
            JSONObject sdkVersionObj = new JSONObject();
            // Throws if welteTorUserInfo is null.
            sdkVersionObj.put("userInfo",welteTorUserInfo.toJson());
            setMethod("XJSDK", "login", true, sdkVersionObj, createCallbackInfo(welteTorSdkCallback));
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void setAuthCode(String authCode, WelteTorSdkCallback<String> welteTorSdkCallback) {
        try {
            // authCode must be non-null, since setMethod reads its class to look up a String
            // parameter and fails before it reaches the callback.
            setMethod("XJSDK", "setAuthCode", true, authCode, createCallbackInfo(welteTorSdkCallback));
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    /**
     * 提交广告数据
     */
    public void submitAdData(String adId,Integer adMediaId,String message, WelteTorSdkCallback<Boolean> adControlCallback) {
        try {

            JSONObject sdkVersionObj = new JSONObject();
            // adId is sent under points, adMediaId under type and message under remark; a null
            // value leaves its key out.
            sdkVersionObj.put("points",adId);
            sdkVersionObj.put("type",adMediaId);
            sdkVersionObj.put("remark",message);
            setMethod("XJSDK", "submitAdData", true, sdkVersionObj,createCallbackInfo(adControlCallback));
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void onSdkActivityResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        System.out.println("SDK外壳收到扫码回调");
        if (fragment == null) {
            return;
        }
        System.err.println("onSdkActivityResult: "+fragment.getClass().getName());
        if (fragment.getClass().getName().endsWith("XJBenefitsFragment")) {
            try {
                // Only public methods are found; any failure, including an exception from the
                // fragment's own handler, is rethrown as RuntimeException.
                Method method = fragment.getClass().getMethod("onSdkActivityResult", int.class, int.class, Intent.class);
                method.invoke(fragment, requestCode, resultCode, data);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public void onSdkRequestPermissionsResult(Fragment fragment, int requestCode,
                                                             @NonNull String[] permissions,
                                                             @NonNull int[] grantResults) {
        if (fragment == null) {
            return;
        }
        System.err.println("onSdkRequestPermissionsResult: "+fragment.getClass().getName());
        if (fragment.getClass().getName().endsWith("XJBenefitsFragment")) {
            try {
                // Parameter types must match exactly: int, String[] and int[].
                Method method = fragment.getClass().getMethod("onSdkRequestPermissionsResult", int.class, String[].class, int[].class);
                method.invoke(fragment, requestCode, permissions, grantResults);

            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public String getSdkVersion() {
        // Any failure throws, and a result that is not a String fails the cast.
        return (String) getMethod("XJSDK", "getSdkVersion", true);
    }

    public String getToken(Context context) {
        // Read straight from the app's private preferences without the core; returns null when no
        // token has been saved.
        SharedPreferences sharedPreferences = context.getSharedPreferences("XJ_SDK", Context.MODE_PRIVATE);
        return sharedPreferences.getString("xj_app_token",null);
    }


}
