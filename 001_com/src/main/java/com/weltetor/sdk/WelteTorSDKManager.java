/*
 * Single public entry point of the SDK, where each method hands its arguments and callback to a
 * singleton from the ref package and returns nothing itself. init has to run first. It stores the
 * Application from the config in a static field, then calls XJSdkRefManager.init only if
 * XJSdkLoader.loadHotfixJar reports success. Otherwise it reports error -1 through the callback.
 * The other methods make no checks of their own, so what they do before a successful init depends
 * on the managers they forward to.
 */
package com.weltetor.sdk;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.weltetor.sdk.bean.WelteTorUserInfo;
import com.weltetor.sdk.bean.WelteTorViewType;
import com.weltetor.sdk.config.WelteTorSDKConfig;
import com.weltetor.sdk.interfaces.WelteTorAdControl;
import com.weltetor.sdk.interfaces.WelteTorSdkCallback;
import com.weltetor.sdk.ref.XJRewardAdRefManager;
import com.weltetor.sdk.ref.XJSdkRefManager;
import com.weltetor.sdk.ref.XJUserRefManager;
import com.weltetor.sdk.utils.XJSdkLoader;

public class WelteTorSDKManager {

    /**
     * Wrapper version passed into init and shown first by getSdkVersion, as in "1.0.7(x)", where x
     * is the text XJSdkRefManager returns.
     */
    private final static String version = "1.0.7";
    /**
     * Static, so it lives outside the singleton; it stays null until init runs, and getApplication
     * returns null before that.
     */
    private static Application application;

    private static WelteTorSDKManager instance;

    private WelteTorSDKManager() {

    }

    public static WelteTorSDKManager getInstance() {
        // Lazy creation under the class lock; the second null check stops two threads that both
        // saw null from each making an instance.
        if (instance == null) {
            synchronized (WelteTorSDKManager.class) {
                if (instance == null) {
                    instance = new WelteTorSDKManager();
                }
            }
        }
        return instance;
    }

    public Application getApplication() {
        return application;
    }

    /**
     * 获取可使用的组件
     */
    public void getFragment(WelteTorViewType type, WelteTorSdkCallback<Fragment> listener) {
        XJSdkRefManager.getInstance().getFragment(type, listener);
    }

    /**
     * 获取版本号
     */
    public String getSdkVersion() {
        return version + "(" + XJSdkRefManager.getInstance().getSdkVersion() + ")";
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(WelteTorSdkCallback<WelteTorUserInfo> listener) {
        XJUserRefManager.getInstance().getUserInfo(listener);
    }

    /**
     * 初始化SDK
     */
    public void init(WelteTorSDKConfig config, WelteTorSdkCallback<Boolean> listener) {
        // Set before loading, so getApplication works even if loading fails; a null config throws
        // NullPointerException here.
        application = config.getApplication();
        if (XJSdkLoader.getInstance().loadHotfixJar(application)) {
            XJSdkRefManager.getInstance().init(application, version, config, listener);
        } else {
            // On failure only onError is called, with code -1, so the listener must not be null.
            listener.onError(-1, "SDK加载失败");
        }
    }

    /**
     * 登录SDK
     */
    public void login(WelteTorUserInfo info, WelteTorSdkCallback<String> listener) {
        XJSdkRefManager.getInstance().login(info, listener);
    }

    /**
     * 退出登录
     */
    public void logout(WelteTorSdkCallback<Boolean> listener) {
        XJSdkRefManager.getInstance().logout(listener);
    }

    /**
     * Lets the host pass the fragment's activity result on to the SDK.
     */
    public void onSdkActivityResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        XJSdkRefManager.getInstance().onSdkActivityResult(fragment, requestCode, resultCode, data);
    }

    /**
     * Lets the host pass the fragment's permission result on to the SDK.
     */
    public void onSdkRequestPermissionsResult(Fragment fragment, int requestCode, String[] permissions, int[] grantResults) {
        XJSdkRefManager.getInstance().onSdkRequestPermissionsResult(fragment, requestCode, permissions, grantResults);
    }

    /**
     * 提交广告参与数据
     */
    public void submitAdData(String adId, Integer adType, String data, WelteTorSdkCallback<Boolean> listener) {
        XJSdkRefManager.getInstance().submitAdData(adId, adType, data, listener);
    }

    /**
     * 注册SDK事件监听
     */
    public void registerSdkListener(WelteTorAdControl control, WelteTorSdkCallback<Boolean> callback) {
        // This is the only call that goes to XJRewardAdRefManager rather than XJSdkRefManager.
        XJRewardAdRefManager.getInstance().registerSdkListener(control, callback);
    }

    /**
     * 注册各类页面
     */
    public void registerSwitchView(Fragment fragment, WelteTorSdkCallback<String> listener) {
        XJSdkRefManager.getInstance().registerSwitchView(fragment, listener);
    }

    /**
     * 设置授权码
     */
    public void setAuthCode(String code, WelteTorSdkCallback<String> listener) {
        XJSdkRefManager.getInstance().setAuthCode(code, listener);
    }

}
