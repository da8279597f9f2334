/*
 * Static entry point that host code calls with JSON arguments and a callback descriptor. Each
 * public operation forwards to Sdk, User, SdkAd or BenefitsUi, so this class holds only shared
 * process state. That state is the Application saved by init, a weak reference to the current
 * Activity, the core config, a main-looper Handler and the version code 119, which
 * SdkConfigCoreBean.update compares with the server's core version. init must run first, because
 * getApplication returns null until it has.
 */
package com.weltetor.core;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.weltetor.core.common.bean.SdkConfigCoreBean;
import com.weltetor.core.common.enums.SdkCoreEnum;
import com.weltetor.core.common.http.utils.SdkLog;
import com.weltetor.core.common.interfaces.ActivityRunnable;
import com.weltetor.core.common.utils.ReflectionUtils;
import com.weltetor.core.common.utils.SdkUtils;
import com.weltetor.core.sdk.BenefitsUi;
import com.weltetor.core.sdk.Sdk;
import com.weltetor.core.sdk.SdkAd;
import com.weltetor.core.sdk.User;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class XJSDK {
    public static boolean isDebug = false;
    private static String TAG = "SDK 初始化";
    private static int sdkVersion = 119;
    private static Application application;
    public static SdkConfigCoreBean sdkConfig;
    public static String sdkApiVersion = "1.0.3";
    public static String minSdkVersion = "1.0.4";
    /**
     * Held weakly so this static field does not by itself keep an Activity alive. runActivity
     * skips its task while the field is null or its referent has been cleared.
     */
    public static WeakReference<Activity> appActivity = null;

    public static Application getApplication() {
        return application;
    }

    /**
     * Runs the task on the caller's thread at once. When no Activity is available, the task is
     * dropped with no notice to the caller.
     */
    public static void runActivity(ActivityRunnable runnable) {
        if (appActivity != null && appActivity.get() != null) {
            runnable.run(appActivity.get());
        }
    }

    public static boolean checkVersion() {
        // Compares versions by deleting the dots and reading the rest as one integer. With the
        // initial values, "1.0.4" becomes 104 and "1.0.3" becomes 103, so the result is false.
        // Only the current version's parse is guarded, and a failure there leaves cVersion at 0.
        int minVersion = Integer.parseInt(minSdkVersion.replaceAll("\\.", ""));
        int cVersion = 0;
        try {
            cVersion = Integer.parseInt(sdkApiVersion.replaceAll("\\.", ""));
        } catch (Exception e) {
            SdkLog.error(e);
        }
        return cVersion >= minVersion;
    }

    public static String getSdkVersion() {
        return "" + sdkVersion;
    }

    public static int getSdkVersionCode() {
        return sdkVersion;
    }

    /**
     * Built once at class load on the main looper, so tasks posted through getHandler run on the
     * UI thread whichever thread posts them.
     */
    static Handler handler = new Handler(Looper.getMainLooper());

    public static Handler getHandler() {
        return handler;
    }


    /**
     * SDK初始化
     *
     * @param callbackInfo 回调信息
     */
    public static void init(Application app, JSONObject args, JSONObject callbackInfo) {
        // Saved before anything else, so from here on getApplication no longer returns null.
        // Lifecycle callbacks are registered before Sdk.init runs.
        application = app;
        SdkUtils.registerActivityLifecycleCallbacks();
        Sdk.getInstance().init(args, callbackInfo);
    }


    /**
     * 登录
     *
     * @param callbackInfo 回调信息
     */
    public static void login(JSONObject args, JSONObject callbackInfo) {
        User.login(args, callbackInfo);
    }


    /**
     * 登出
     *
     * @param callbackInfo 回调信息
     */
    public static void logout(JSONObject callbackInfo) {
        User.logout(callbackInfo);
    }


    /**
     * 设置授权码
     *
     * @param code         授权码
     * @param callbackInfo 回调信息
     */
    public static void setAuthCode(String code, JSONObject callbackInfo) {
        Sdk.getInstance().setAuthCode(code, callbackInfo);
    }

    /**
     * 获取用户信息
     *
     * @param callbackInfo 回调信息
     */
    public static void getUserInfo(JSONObject callbackInfo) {
        User.getUserInfo(callbackInfo);
    }

    /**
     * 注册广告
     *
     * @param obj          广告信息
     * @param callbackInfo 回调信息
     */
    public static void registerRewardAd(Object obj, JSONObject callbackInfo) {
        SdkAd.getInstance().registerRewardAd(obj, callbackInfo);
    }

    /**
     * 获取任务界面
     *
     * @param params       请求参数
     * @param callbackInfo 回调信息
     */
    public static void getFragment(String params, JSONObject callbackInfo) {
        BenefitsUi.getFragment(params, callbackInfo);
    }

    /**
     * 推送广告数据
     *
     * @param args         广告数据
     * @param callbackInfo 回调信息
     */
    public static void submitAdData(JSONObject args, JSONObject callbackInfo) {
        long money = 0;
        String id = "";
        Integer type = 0;
        // The points value may carry a fraction, but the long cast truncates it toward zero, so
        // "12.9" gives 12. A missing remark becomes a single space, while a missing points or type
        // throws.
        try {
            money = (long) Double.parseDouble(args.getString("points"));
            id = args.has("remark") ? args.getString("remark") : " ";
            type = Integer.parseInt(args.getString("type"));
        } catch (JSONException | NumberFormatException e) {
            SdkLog.error(e);
            // Any missing or malformed field reports SDK_FAIL to the caller's callback id and
            // returns, so pushAdData is never reached with partial values.
            ReflectionUtils.invokeSdkCallbackError(ReflectionUtils.getSdkCallbackModel(callbackInfo).getCallbackId(), SdkCoreEnum.SDK_FAIL);
            return;
        }
        SdkAd.getInstance().pushAdData(money, type, id, callbackInfo);
    }

    /**
     * 事件上报
     *
     * @param args         事件参数
     * @param callbackInfo 回调信息
     */
    public static void reportEvent(JSONObject args, JSONObject callbackInfo) {
        Sdk.getInstance().reportEvent(args, callbackInfo);
    }
}
