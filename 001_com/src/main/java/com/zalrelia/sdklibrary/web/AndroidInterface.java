/*
 * Connects page script in a WebView to native actions. Its JavascriptInterface methods check
 * installed packages, start, pause and cancel APK downloads through DownFileService and AppUtils,
 * go back or close the screen, and report device checks. The constructor makes this instance
 * DownFileService's static listener, so download callbacks come back here. They are pushed into
 * the page by loading javascript: URLs that call setProgress or CheckInstall_Return. The
 * packageName field, set by CheckInstall and downloadAPP, decides which callbacks are forwarded,
 * and onDestroy must be called when the screen goes away so callbacks stop reaching this object.
 */
package com.zalrelia.sdklibrary.web;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.liulishuo.filedownloader.BaseDownloadTask;

import com.zalrelia.sdklibrary.constants.Constants;
import com.zalrelia.sdklibrary.service.DownFileService;
import com.zalrelia.sdklibrary.utils.AppUtils;
import com.zalrelia.sdklibrary.utils.EmulatorCheckUtil;
import com.zalrelia.sdklibrary.utils.LogUtil;
import com.zalrelia.sdklibrary.utils.SecurityCheckUtil;
import com.zalrelia.sdklibrary.utils.ToastUtil;

import java.io.File;
import java.lang.ref.WeakReference;

public class AndroidInterface implements DownFileService.onDownloadListener {
    private static final String TAG = "AndroidInterface";
    /**
     * Package last named by CheckInstall or downloadAPP; progress, failure and pause callbacks for
     * any other package are ignored, and InstallAPP passes this value on to the download.
     */
    private String packageName;
    /**
     * Held weakly so the bridge does not keep the WebView or Activity alive; the getters return
     * null once these are collected or onDestroy clears them, and every caller checks for that.
     */
    private WeakReference<WebView> webViewWeakReference;
    private WeakReference<Activity> contextWeakReference;

    public AndroidInterface(WebView webView, Activity context) {
        this.webViewWeakReference = new WeakReference<WebView>(webView);
        this.contextWeakReference = new WeakReference<Activity>(context);
        // The listener is static, so only the most recently constructed instance receives download
        // callbacks.
        DownFileService.listener = this;
    }

    /**
     * Returns the same object as getContext, typed as Activity for onBackPressed and the install
     * calls.
     */
    private Activity getActivity(){
        if (contextWeakReference != null) {
            return contextWeakReference.get();
        }else {
            return null;
        }
    }

    /**
     * @bref 获取上下文环境
     */
    private Context getContext() {
        if (contextWeakReference != null) {
            return contextWeakReference.get();
        }else {
            return null;
        }
    }

    private WebView getWebView(){
        if (webViewWeakReference!=null){
            return webViewWeakReference.get();
        }
        return null;
    }

    /**
     * 打开应用详情里的权限界面
     */
    private void openAppDetails() {
        // Without a context no dialog can be built, so the request is dropped silently.
        if (getContext() == null) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("你还未获取存储权限哦，现在去获取？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The positive button sends the user to the app's permission settings; the
                // negative button only dismisses the dialog.
                AppUtils.jumpPermissionSetting(getContext());
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * @bref 是否为SDK环境
     */
    @JavascriptInterface
    public boolean isSDK(){
        // Always returns true, whatever the device state.
        return true;
    }


    /**
     * @bref 打开浏览器
     */
    @JavascriptInterface
    public void Browser(String url) {
        // Opening the URL is handed to AppUtils; a missing context drops the request.
        LogUtil.i(TAG,"Browser" + url);
        if (getContext() == null) return;
        AppUtils.jumpToBrowser(getContext(),url);

    }

    /**
     * @bref 检测app是否安装
     */
    @JavascriptInterface
    public void CheckInstall(String packageName) {

        LogUtil.i(TAG,"CheckInstall" + packageName);
        // Stored before the check is posted, so later download callbacks for this package are
        // forwarded to the page.
        this.packageName = packageName;
        // Bridge methods run on a background thread while WebView must be used on the UI thread,
        // so the check and the reply are posted there.
        AppUtils.runInUiThread(new Runnable() {
            @Override
            public void run() {
                if (getContext() == null) return;

                // The captured parameter is checked, not the field; an installed package makes the
                // page receive CheckInstall_Return(1), otherwise CheckInstall_Return(0).
                boolean result = AppUtils.isApkInstalled(getContext(), packageName);
                if (getWebView() != null) {
                    getWebView().loadUrl("javascript:CheckInstall_Return(" + (result ? "1)" : "0)"));
                }
            }
        });
    }


    /**
     * @bref 检测app是否安装(同步返回)
     */
    @JavascriptInterface
    public boolean CheckInstallSync(String packageName){
        // Answers the caller directly instead of calling back into the page; an empty name or a
        // missing context gives false.
        if(!TextUtils.isEmpty(packageName)&& getContext()!=null){
            return AppUtils.isApkInstalled(getContext(),packageName);
        }
        return false;
    }


    /**
     * @bref 安装app
     */
    @JavascriptInterface
    public void InstallAPP(String apkUrl) {
        LogUtil.i(TAG,"InstallAPP" + apkUrl);
        if (getContext() == null) return;
        if (TextUtils.isEmpty(apkUrl)) {
            ToastUtil.showToast(getContext(), "下载地址出错");
            return;
        }
        //判断是否获取读写存储权限
        if (AppUtils.verCodeInMQ() && AppUtils.lacksPermissions(getContext(), Constants.STORAGE_PERMISSIONS)) {
            openAppDetails();
            return;
        }

        // packageName here is the field, so the download carries whatever package CheckInstall or
        // downloadAPP stored last, which is null if neither has run.
        DownFileService.startActionFoo(getContext(), packageName, apkUrl);
    }

    /**
     * @bref 直接打开app
     */
    @JavascriptInterface
    public void OpenAPP(String packageName) {
        LogUtil.i(TAG,"OpenAPP" + packageName);
        if (getContext() == null) return;
        AppUtils.startAppByPackageName(getContext(), packageName);
    }

    /**
     * @bref 直接下载
     */
    @JavascriptInterface
    public void downloadAPP(String packageName, String apkUrl) {
        LogUtil.i(TAG, "downloadAPP:packageName = "+packageName + " url："+apkUrl);
        if (getContext() == null) return;
        if (TextUtils.isEmpty(apkUrl)) {
            ToastUtil.showToast(getContext(), "下载地址出错");
            return;
        }
        //判断是否获取读写存储权限
        if (AppUtils.verCodeInMQ() && AppUtils.lacksPermissions(getContext(), Constants.STORAGE_PERMISSIONS)) {
            openAppDetails();
            return;
        }
        // Set only after the checks pass, so a refused request leaves the previous package's
        // callbacks active.
        this.packageName = packageName;


        DownFileService.startActionFoo(getContext(), packageName, apkUrl);
    }

    /**
     * @bref 检测是否在下载中
     */
    @JavascriptInterface
    public boolean isDownloading(String packageName,String downUrl){
        int status = AppUtils.checkDownload(downUrl);
        // Only status 1 counts as downloading; any other code from checkDownload gives false.
        return status == 1;
    }

    /**
     * @bref 检测下载任务状态
     */
    @JavascriptInterface
    public int checkDownload(String packageName, String downUrl){
        // Returns AppUtils's raw status code for the URL, the same code isDownloading compares
        // with 1.
        return AppUtils.checkDownload(downUrl);
    }

    /**
     * @bref 在下载中重启下载
     */
    @JavascriptInterface
    public void restartDownLoad(String packageName, String downUrl){
        // Goes through downloadAPP, so the same empty-URL and permission checks apply and
        // packageName is replaced.
        downloadAPP(packageName,downUrl);
    }

    /**
     * @bref 暂停下载
     */
    @JavascriptInterface
    public void pauseDownLoad(String packageName, String downUrl){
        AppUtils.pauseDownLoad(downUrl);
    }

    /**
     * @bref 取消下载
     */
    @JavascriptInterface
    public void cancelDownLoad(String packageName, String downUrl) {
        AppUtils.cancelDownLoad(downUrl);
    }

    /**
     * @bref 关闭当前页面
     */
    @JavascriptInterface
    public void close() {
        AppUtils.runInUiThread(new Runnable() {
            @Override
            public void run() {
                Activity activity = getActivity();
                if (activity == null)return;
                // Runs the activity's normal back handling instead of finishing it directly.
                activity.onBackPressed();
            }
        });
    }

    /**
     * @bref 返回上一页或者关闭页面
     */
    @JavascriptInterface
    public void goBack() {
        AppUtils.runInUiThread(new Runnable() {
            @Override
            public void run() {
                WebView webView = getWebView();
                if (webView == null)return;
                // The page's own history is used first; the screen is left only when nothing
                // remains to go back to.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    Activity activity = getActivity();
                    if (activity == null){
                        // Falls back to the activity found from the WebView when the weak
                        // reference is empty.
                        activity = AppUtils.getActivityFromView(webView);
                    }
                    if (activity != null){
                        activity.onBackPressed();
                    }
                }
            }
        });
    }

    /**
     * @bref 获取硬件信息
     */
    @JavascriptInterface
    public String getHardware(){
        // Returns the features string that EmulatorCheckUtil builds, unchanged.
        return EmulatorCheckUtil.getSingleInstance().getFeatures();
    }


    /**
     * @bref 判断是否root
     */
    @JavascriptInterface
    public  boolean isRoot(){
        return SecurityCheckUtil.getSingleInstance().isRoot();
    }

    /**
     * @bref 判断是否开启开发者选项
     */
    @JavascriptInterface
    public boolean isDevelopEnable(){
        return  AppUtils.developEnable();
    }

    /**
     * @bref 判断是否开启U盘模式
     */
    @JavascriptInterface
    public boolean isUSBEnable(){
        return  AppUtils.usbEnable();
    }

    /**
     * @bref 判断是否模拟器
     */
    @JavascriptInterface
    public boolean isEmulator(int readDeep,boolean useCache){
        if (useCache) {
            // With useCache the flag EmulatorCheckUtil already holds is returned; otherwise system
            // properties are read again, with readDeep passed through.
            return EmulatorCheckUtil.getSingleInstance().isEmulator;
        }else {
            return EmulatorCheckUtil.getSingleInstance().readSysProperty(readDeep);
        }
    }


    /**
     * @bref 判断是否处于usb充电状态
     */
    @JavascriptInterface
    public boolean useUsbCharging(){
        return SecurityCheckUtil.getSingleInstance().checkIsUsbCharging();
    }


    /**
     * @bref 判断是否存在xposed框架
     */
    @JavascriptInterface
    public boolean isXposedExist(){
        return SecurityCheckUtil.getSingleInstance().isXposedExistByThrow();
    }


    /**
     *下载完成
     */
    @Override
    public void completed(final BaseDownloadTask downloadTask) {
        AppUtils.runInUiThread(new Runnable() {
            @Override
            public void run() {
                if (downloadTask != null) {
                    // The task tag, not the packageName field, names the entry in setProgress, so
                    // completion is not filtered by package the way progress, failure and pause
                    // are.
                    if (getWebView() != null && downloadTask.getTag() != null) {
                        getWebView().loadUrl("javascript:setProgress('" + downloadTask.getTag().toString() + "',100)");
                    }
                    String apkPath = downloadTask.getTargetFilePath();
                    // Progress is still reported when the activity is gone, but installing needs
                    // it, so the rest stops here.
                    if (getActivity() == null) return;
                    //安装
                    if (AppUtils.isGreaterThanO()  && !AppUtils.haveInstallPermission(getActivity())) {
                        AppUtils.showAlert(getActivity(), "安装权限", "需要打开允许来自此来源，请去设置中开启此权限", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (AppUtils.isGreaterThanO()) {
                                    AppUtils.jumpInstallPermissionSetting(getActivity());
                                }
                            }
                        });
                        return;
                    }
                    // An empty target path skips the install silently.
                    if (!TextUtils.isEmpty(apkPath)) {
                        AppUtils.installAPK(getActivity(), new File(apkPath));
                    }

                }
            }
        });
    }

    /**
     * 下载失败
     */
    @Override
    public void onFailed(String packageName, Throwable throwable) {
        LogUtil.d(TAG,"onFailed: ->" + throwable.getMessage());
        //判断是下载哪个
        if (TextUtils.equals(this.packageName, packageName)) {
            AppUtils.runInUiThread(new Runnable() {
                @Override
                public void run() {
                    if (getWebView() != null) {
                        getWebView().loadUrl("javascript:setProgress('" + packageName + "',-1)");
                    }
                }
            });
            // The page update is posted regardless, but the toast appears only while a context is
            // still available.
            if (getContext() == null) return;
            ToastUtil.showToast(getContext(), "下载失败");
        }
    }

    /**
     * 下载进度回调
     */
    @Override
    public void progress(String packageName, final int progress) {
        LogUtil.d(TAG,"progress: ->" + progress+"packName->"+packageName);
        //判断是下载哪个
        if (TextUtils.equals(this.packageName, packageName) && progress <= 100) {
            if (progress > 0 && progress <= 100) {
                AppUtils.runInUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getWebView()==null)return;
                        getWebView().loadUrl("javascript:setProgress('" + packageName + "'," + progress + ")");
                    }
                });
            }
        }
    }

    /**
     * @bref 下载暂停
     */
    @Override
    public void onPaused(String packageName) {
        LogUtil.d(TAG,"onPaused:");
        // A pause reaches the page as -1, the same value used for failure, so script cannot tell
        // the two apart from this call alone.
        if (TextUtils.equals(this.packageName, packageName)) {
            AppUtils.runInUiThread(new Runnable() {
                @Override
                public void run() {
                    if (getWebView() != null) {
                        getWebView().loadUrl("javascript:setProgress('" + packageName + "',-1)");
                    }
                }
            });
        }
    }

    /**
     * Clears both references so pending UI-thread callbacks find null and skip their work, and
     * clears the static listener even if a newer instance had replaced this one.
     */
    public void onDestroy(){
        if (webViewWeakReference != null) {
            webViewWeakReference.clear();
        }
        if (contextWeakReference != null) {
            contextWeakReference.clear();
        }
        DownFileService.listener = null;
    }
}
