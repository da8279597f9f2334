/*
 * Bridges page JavaScript to native SDK features: each @JavascriptInterface method either returns
 * stored SDK values or WebViewInterface results, or starts location lookup, reward ads, permission
 * prompts, or the game and mission lists. Android calls these methods on a WebView background
 * thread. UI and Activity work is therefore posted through the main-looper handler, while the
 * getters, showAd, getLocation, openImage and openCamera run on that bridge thread.
 */
package com.weltetor.core.common.config;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.flashgame.xswsdk.XSWManager;
import com.zalrelia.sdklibrary.helper.XWADPage;
import com.zalrelia.sdklibrary.helper.XWADPageConfig;
import com.weltetor.core.XJSDK;
import com.weltetor.core.common.http.utils.SdkLog;
import com.weltetor.core.common.interfaces.WebViewInterface;
import com.weltetor.core.common.utils.GPSUtils;
import com.weltetor.core.common.utils.PermissionUtils;
import com.weltetor.core.common.utils.SdkSPUtils;
import com.weltetor.core.sdk.Sdk;
import com.weltetor.core.sdk.SdkAd;

public class BenefitsWebViewJavascriptInterface {

    private Context context;
    /**
     * Bound to the main looper whatever thread builds this object, so every post here runs on the
     * UI thread after the bridge call has already returned to JavaScript.
     */
    private Handler handler;
    private WebViewInterface webViewInterface;

    public BenefitsWebViewJavascriptInterface(Context context, WebViewInterface webViewInterface) {
        this.context = context;
        handler = new Handler(Looper.getMainLooper());
        this.webViewInterface = webViewInterface;
    }

    /**
     * 获取 token
     */
    @JavascriptInterface
    public String getToken() {
        return SdkSPUtils.getSdkAppToken();
    }

    /**
     * 获取 AppID
     */
    @JavascriptInterface
    public String getAppId() {
        return SdkSPUtils.getSdkAppId();
    }

    /**
     * 获取位置信息
     */
    @JavascriptInterface
    public void getLocation() {
        // Nothing is returned to the page; a new GPSUtils is built for each call and runs on the
        // bridge thread.
        new GPSUtils(context).getBothLocations();
    }

    /**
     * 显示广告
     * @param type
     */
    @JavascriptInterface
    public void showAd(String type) {
        // Shortest form: points default to "-1", remake to null, and extra and registerCallback to
        // empty strings; each longer overload fills one fewer default and forwards.
        showAd(type, "-1", null, "");
    }

    /**
     * 显示广告
     * @param type
     * @param points 积分
     */
    @JavascriptInterface
    public void showAd(String type, String points) {
        showAd(type, points, null, "");
    }

    /**
     * 显示广告
     * @param type
     * @param points 积分
     * @param remake 附言
     */
    @JavascriptInterface
    public void showAd(String type, String points, String remake) {
        showAd(type, points, remake, "");
    }

    /**
     * 显示广告
     * @param type
     * @param points 积分
     * @param remake 附言
     * @param extra  回调接口附加数据
     */
    @JavascriptInterface
    public void showAd(String type, String points, String remake, String extra) {
        showAd(type, points, remake, extra, "");
    }

    /**
     * 显示广告
     * @param type
     * @param points 积分
     * @param remake 附言
     * @param extra  回调接口附加数据
     * @param registerCallback 注册回调
     */
    @JavascriptInterface
    public void showAd(String type, String points, String remake, String extra, String registerCallback) {
        SdkLog.info("页面调用广告", "type = " + type + ",points = " + points + ",remake = " + remake + ",extra = " + extra);
        // Fallback ad type used when type is not an integer: "3" gives 3, while "abc" or null
        // makes parseInt throw and leaves 1000.
        int adType = 1000;
        try {
            adType = Integer.parseInt(type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Points, remake, extra and registerCallback are forwarded unparsed; registerCallback is
        // not in the log line above.
        SdkAd.getInstance().loadRewardAd(adType, points, remake, extra, registerCallback);
    }

    @JavascriptInterface
    public int checkLocationPermission() {
        // Returns an int instead of a boolean: 1 when PermissionUtils reports the fine and coarse
        // location permissions as held, 0 otherwise.
        if (PermissionUtils.checkPermissions(context, new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        })) {
            return 1;
        } else {
            return 0;
        }
    }

    @JavascriptInterface
    public void requestLocationPermission(String title, String msg) {
        // The cast to Activity runs on the main thread when the post executes, so a non-Activity
        // context throws ClassCastException there, not in the JavaScript call; 100 is the request
        // code, and the listener is fetched from webViewInterface.onRequestPermission() at that
        // moment.
        handler.post(() -> PermissionUtils.requestPermissionsWithDialog(
                (Activity) context,
                new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                },
                100,
                title,
                msg,
                webViewInterface.onRequestPermission()
        ));
    }

    @JavascriptInterface
    public void getUserInfo() {
        // Returns nothing to the page; the update runs later on the main thread.
        handler.post(() -> SdkAd.getInstance().updateUserInfo());
    }

    /**
     * 扫描二维码
     */
    @JavascriptInterface
    public void callScanQRCode() {
        handler.post(() -> webViewInterface.onScanQRCode());
    }

    /**
     * 开启图库
     */
    @JavascriptInterface
    public String openImage() {
        // Runs on the bridge thread and hands webViewInterface's string straight back to
        // JavaScript.
        return webViewInterface.onOpenImage();
    }

    /**
     * 开启相机
     */
    @JavascriptInterface
    public String openCamera() {
        return webViewInterface.onOpenCamera();
    }

    @JavascriptInterface
    public void switchView(String type) {
        SdkLog.debug("WebView JS", "切换到:" + type);
        handler.post(() -> {
            webViewInterface.onSwitchView(type);
        });
    }

    @JavascriptInterface
    public String getSdkCoreVersion() {
        return XJSDK.getSdkVersion();
    }

    @JavascriptInterface
    public String getSdkVersion() {
        return XJSDK.sdkApiVersion;
    }

    @JavascriptInterface
    public void openGameList() {
        handler.post(() -> {
            SdkLog.info("OAID = " + SdkSPUtils.getOAID());
            // Game init runs only while isInitGame is false, before the page opens; the page is
            // built from the stored SDK user id with page type 0, and the same OAID value is
            // passed as both msaOAID and cnOAID.
            if (!XJSDK.sdkConfig.isInitGame) {
                Sdk.getInstance().initGame();
            }
            XWADPage.jumpToAD(new XWADPageConfig.Builder(SdkSPUtils.getSdkUserId())
                    .pageType(0)
                    .msaOAID(SdkSPUtils.getOAID())
                    .cnOAID(SdkSPUtils.getOAID())
                    .build());
        });
    }

    @JavascriptInterface
    public void openMissionList() {
        handler.post(() -> {
            // Mission setup runs only while isInitMission is false; the list is then opened with
            // this context and the stored user id.
            if (!XJSDK.sdkConfig.isInitMission) {
                Sdk.getInstance().initMission();
            }
            XSWManager.open(context, SdkSPUtils.getSdkUserId());
        });
    }
}
