/*
 * Hosts a web page in a WebView and connects it to native SDK features such as QR scanning, image
 * picking, camera upload, location, ads and user info. The constructor picks the page address from
 * the view type, registers the scan launcher and sets up the picker and camera helpers.
 * onCreateView builds the layout and the WebView, and onViewCreated loads the page and subscribes
 * to location, ad and user events. Native results go back to the page by loading "javascript:"
 * URLs that call named page functions. The JavaScript interface object, the back-press callback,
 * the login prompt and the loading and error overlays all depend on the fragment's hidden and
 * resumed state, and they share its view fields.
 */
package com.weltetor.core.views;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.king.camera.scan.CameraScan;
import com.weltetor.core.XJSDK;
import com.weltetor.core.common.bean.AdPointsInfo;
import com.weltetor.core.common.bean.SDKConfig;
import com.weltetor.core.common.bean.SdkCallbackModel;
import com.weltetor.core.common.bean.SdkUserInfo;
import com.weltetor.core.common.config.BenefitsWebViewJavascriptInterface;
import com.weltetor.core.common.enums.SdkCoreEnum;
import com.weltetor.core.common.http.api.FileApi;
import com.weltetor.core.common.http.callback.HttpNetworkCallback;
import com.weltetor.core.common.http.callback.HttpNetworkError;
import com.weltetor.core.common.http.callback.HttpNetworkResponse;
import com.weltetor.core.common.http.interfaces.HttpNetworkProgressCallback;
import com.weltetor.core.common.http.utils.SdkLog;
import com.weltetor.core.common.interfaces.LocationCallback;
import com.weltetor.core.common.interfaces.OnAdEventListener;
import com.weltetor.core.common.interfaces.OnUserEventListener;
import com.weltetor.core.common.interfaces.WebViewInterface;
import com.weltetor.core.common.utils.CameraUtils;
import com.weltetor.core.common.utils.FilePickUtils;
import com.weltetor.core.common.utils.FileUtils;
import com.weltetor.core.common.utils.GPSUtils;
import com.weltetor.core.common.utils.PermissionUtils;
import com.weltetor.core.common.utils.ReflectionUtils;
import com.weltetor.core.common.utils.SdkSPUtils;
import com.weltetor.core.common.utils.StringUtils;
import com.weltetor.core.common.utils.WebViewVisibilityChecker;
import com.weltetor.core.sdk.SdkAd;
import com.weltetor.sdk.utils.WelteTorSdkUtils;
import com.weltetor.sdk.utils.WelteTorUIUtils;
import com.weltetor.sdk.views.WelteTorSdkActivity;
import com.weltetor.sdk.views.widget.StrokeWhiteTextView;
import com.weltetor.sdk.views.widget.XJLoadErrorDialogView;
import com.weltetor.sdk.views.widget.XJLoadingDialogView;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.UUID;

import org.json.JSONObject;

public class XJBenefitsFragment extends Fragment implements WebViewInterface, OnAdEventListener, CameraUtils.OnPhotoTakenListener, OnUserEventListener {

    /**
     * Permission results carrying this request code are routed by onSdkRequestPermissionsResult to
     * permissionResultCallback.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 100;
    /**
     * Main-thread handler. Listener, network and bridge callbacks post their WebView calls through
     * it so that loadUrl runs on the UI thread, where the WebView was created.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Id handed back to the page by onOpenImage and onOpenCamera. Each of those calls replaces it
     * with a fresh random UUID.
     */
    private String uploadFileId = "";
    /**
     * Fixed in the constructor. Back press, the retry button and the home-URL check in
     * shouldOverrideUrlLoading all reuse it.
     */
    private String webUrl;
    ConstraintLayout rootView;
    LinearLayout contentView;
    WebView webView;
    /**
     * Registered in the constructor because the Activity Result API requires registration before
     * the fragment is created. Results arrive in handleScanResult.
     */
    private ActivityResultLauncher<Intent> scanResultLauncher;
    /**
     * Set by MyWebChromeClient when the page opens a file input. While it is non-null, uploadFile
     * answers this callback instead of uploading, then clears it so the chooser is answered only
     * once.
     */
    ValueCallback<Uri[]> filePathCallback = null;
    FilePickUtils filePickUtils;

    CameraUtils cameraUtils;

    /**
     * Created lazily, either by onResume with the context or by addWebInterface with the activity,
     * whichever runs first.
     */
    BenefitsWebViewJavascriptInterface javascriptInterface = null;

    /**
     * Shared location-permission outcome. It calls the page function onRequestLocationPermission
     * with 'granted', 'denied' or 'permanentlyDenied'. The same object is returned by
     * onRequestPermission and is used for LOCATION_PERMISSION_REQUEST_CODE results.
     */
    PermissionUtils.PermissionResultCallback permissionResultCallback = new PermissionUtils.PermissionResultCallback() {
        @Override
        public void onGranted() {
            SdkLog.info("onRequestPermission: granted");
            webView.loadUrl("javascript:onRequestLocationPermission('granted')");
        }

        @Override
        public void onDenied() {
            SdkLog.info("onRequestPermission: denied");
            webView.loadUrl("javascript:onRequestLocationPermission('denied')");
        }

        @Override
        public void onPermanentlyDenied() {
            SdkLog.info("onRequestPermission: permanentlyDenied");
            webView.loadUrl("javascript:onRequestLocationPermission('permanentlyDenied')");
        }
    };
    /**
     * Decides the start URL, the JavaScript interface name and what back does once history is
     * exhausted ("store" finishes the activity).
     */
    private String viewType;
    /**
     * Non-null only while the "please log in" text is shown in contentView in place of the
     * WebView.
     */
    StrokeWhiteTextView logoutTips = null;
    /**
     * addWebInterface sets this to "AndroidStoreApi" for "mall_home" and to "AndroidApi"
     * otherwise. onPause removes the interface by this name, so it must still match the name used
     * when the interface was added.
     */
    String javaScriptInterfaceName = "AndroidApi";

    /**
     * Stops the interface from being added twice. onPause resets it so the next show or resume
     * adds it again.
     */
    boolean isAddJSInterface = false;


    /**
     * Example: "store" uses the store URL, "mall_home" uses the home URL plus "/mallhome", and any
     * other value, including null, uses the plain home URL.
     */
    public XJBenefitsFragment(String type) {
        if ("store".equals(type)) {
            this.webUrl = SDKConfig.getInstance().getStoreUrl();
        } else if ("mall_home".equals(type)) {
            this.webUrl = SDKConfig.getInstance().getHomeUrl() + "/mallhome";
        } else {
            this.webUrl = SDKConfig.getInstance().getHomeUrl();
        }
        this.viewType = type;
        SdkLog.info("初始化Fragment, type = " + type + " , url = " + webUrl);
        scanResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                activityResult -> handleScanResult(activityResult)
        );

        filePickUtils = FilePickUtils.create();

        cameraUtils = CameraUtils.create();
        cameraUtils.setOnPhotoTakenListener(this);
        // initPick hands this fragment to both helpers, so they are ready from construction, the
        // same point where the scan launcher is registered.
        initPick();
    }

    /**
     * 处理扫描结果
     *
     * @param activityResult
     */
    private void handleScanResult(ActivityResult activityResult) {
        // Acts only on RESULT_OK with result data and an existing WebView.
        int resultCode = activityResult.getResultCode();
        Activity activity = getActivity();
        if (resultCode == Activity.RESULT_OK
                && activityResult.getData() != null && webView != null) {
            Intent data = activityResult.getData();
            String scanResult = data.getStringExtra(CameraScan.SCAN_RESULT);
            if (webView != null) {
                // JSONObject.quote wraps the text in double quotes and escapes it, so a scan of
                // abc"1 is passed as the JS string literal "abc\"1".
                webView.loadUrl("javascript:onScanResult(" + JSONObject.quote(scanResult) + ")");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        SdkLog.info("活动页DEBUG", "================> 创建Fragment:" + savedInstanceState);
        // rootView is a ConstraintLayout that holds the vertical contentView. The loading and
        // error overlays are later added to rootView, so they sit centred on top of the content.
        rootView = new ConstraintLayout(getContext());
        contentView = new LinearLayout(getContext());
        ConstraintLayout.LayoutParams contentViewParams =
                new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.MATCH_PARENT);
        contentView.setLayoutParams(contentViewParams);
        contentView.setOrientation(LinearLayout.VERTICAL);
        rootView.addView(contentView);

        // With no URL the fragment shows an empty layout and no WebView is created. Later code
        // that checks webView for null then does nothing.
        if (StringUtils.isEmpty(webUrl)) {
            return rootView;
        }

        if (savedInstanceState != null) {
            SdkLog.info("APP级刷新");
        }

        if (getActivity() != null) {
            // Tied to this fragment's lifecycle, so the dispatcher drops the callback when the
            // fragment is destroyed.
            getActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        }

        //判断当前SDK的版本是否被支持，如果不支持则显示提示文字
        if (!XJSDK.checkVersion()) {
            StrokeWhiteTextView tips = new StrokeWhiteTextView(getContext());
            tips.setText("暂不支持,请更新APP版本");
            tips.setStrokeWidth(5);
            tips.setTextColor(Color.WHITE);
            tips.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
            tips.setLayoutParams(params);
            contentView.addView(tips);
            return rootView;
        }

        // Debug-only button that opens a dialog for loading any address. Its label shows the SDK
        // version and the value from generateRandomNumber(6).
        Button change = new Button(getContext());
        change.setText("打开网页,SDK版本号:" + XJSDK.getSdkVersion() +"," + WelteTorSdkUtils.generateRandomNumber(6));
        change.setOnClickListener(v -> showUrlInputDialog());

        webView = new WebView(getContext());
        // Must run after webView is assigned because it configures that instance.
        configWebView();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        webView.setLayoutParams(params);
        if (XJSDK.isDebug) {
            // Top margin of 150 pixels for the debug button. The button is added before the
            // WebView, so it sits above it.
            params2.topMargin = 150;
            change.setLayoutParams(params2);
            contentView.addView(change);
        }
        contentView.addView(webView);

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Re-applied on every layout pass of contentView, giving a 15-pixel top padding.
                contentView.setPadding(0, 15, 0, 0);
            }
        });

        return rootView;
    }

    /**
     * Order of checks: a hidden fragment ignores back, then WebView history is used, then the
     * fragment falls back to its start page. "store" finishes the activity; other types reload
     * webUrl instead of leaving. Without a WebView the callback disables itself and re-dispatches.
     * onResume and onHiddenChanged enable it again.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            System.out.println("测试返回：webView = " + webView + " , isHidden = " + isHidden() + " , url = " + webUrl);
            if (isHidden()) {
                return;
            }
            if (webView != null) {
                System.out.println("测试返回：webView.canGoBack() = " + webView.canGoBack());
            }
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else if (webView != null && !isHidden()) {
                if (webView.getVisibility() == View.GONE) {
                    // Restores a WebView hidden by a load error so the reloaded page can be seen.
                    webView.setVisibility(View.VISIBLE);
                }
                if (viewType.equals("store")) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                } else {
                    webView.loadUrl(webUrl);
                }
            } else {
                // 禁用当前回调，再次点击时交由系统处理
                this.setEnabled(false);
                if (getActivity() != null) {
                    // Because this callback is now disabled, the re-dispatched press reaches the
                    // next callback or the activity's default handling.
                    getActivity().onBackPressed();
                }
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // A paused fragment must not consume back presses meant for whatever is now in front.
        onBackPressedCallback.setEnabled(false);
        SdkLog.debug("测试返回", "禁用返回回调," + webView + "," + webUrl);

        // isAddJSInterface is only set when webView was non-null, so the removal here has a
        // WebView to act on.
        if (isAddJSInterface) {
            webView.removeJavascriptInterface(javaScriptInterfaceName);
            isAddJSInterface = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Created before addWebInterface so the interface is built with the fragment's context.
        if (this.javascriptInterface == null) {
            this.javascriptInterface = new BenefitsWebViewJavascriptInterface(getContext(), this);
        }

        //判断当前fragment是否被隐藏,如果隐藏就不启用fragment的返回逻辑
        if (!isHidden()) {
            onBackPressedCallback.setEnabled(true);
            SdkLog.info("测试返回", "启用返回回调," + webView + "," + webUrl, "接口注册:" + isAddJSInterface);
            addWebInterface();
        }


    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //当 hidden 为 false 时表示 Fragment 显示 需要添加 JS Interface
        onBackPressedCallback.setEnabled(!hidden);
        SdkLog.info(viewType, "JS状态:" + isAddJSInterface, "隐藏状态:" + hidden);
        if (!hidden) {
            addWebInterface();
        } else {
            removeWebInterface();
        }

        if (!hidden && webView != null) {
            // A logged-out user gets the login prompt. The SDK user info is refreshed, and the
            // method returns before the page is told the view changed.
            if (!SDKConfig.getInstance().isLogin()) {
                SdkLog.info("检测到未登录");
                SdkAd.getInstance().updateUserInfo();
                logout();
                return;
            }

            // Coming back after the login prompt swaps the prompt out and re-adds the WebView at
            // the end of contentView, after the debug button if there is one.
            if (logoutTips != null) {
                contentView.removeView(logoutTips);
                contentView.addView(webView);
                logoutTips = null;
            }

            onBackPressedCallback.setEnabled(true);
            // Lets the page refresh itself each time the fragment becomes visible again.
            webView.loadUrl("javascript:onViewChange()");
            if (webView.getVisibility() != View.VISIBLE) {
                webView.setVisibility(View.VISIBLE);
            }
            SdkLog.info(viewType, "通知浏览器刷新");
        }
    }

    private void addWebInterface() {
        // No-op when already attached or when no WebView exists. This makes repeated calls from
        // onResume and onHiddenChanged harmless.
        if (isAddJSInterface || webView == null) {
            return;
        }
        if (javascriptInterface == null) {
            javascriptInterface = new BenefitsWebViewJavascriptInterface(getActivity(), this);
        }

        // The name chosen here overrides the one configWebView set. Page scripts must call the
        // bridge by this name.
        if (viewType.equals("mall_home")) {
            javaScriptInterfaceName = "AndroidStoreApi";
        } else {
            javaScriptInterfaceName = "AndroidApi";
        }

        webView.addJavascriptInterface(javascriptInterface, javaScriptInterfaceName);
        isAddJSInterface = true;
        SdkLog.info(viewType, "添加接口注册", javaScriptInterfaceName);
    }

    private void removeWebInterface() {
    }

    /**
     * 退出登录
     */
    private void logout() {
        if (logoutTips != null) {
            // Removing the old prompt first means repeated calls leave exactly one prompt in the
            // layout.
            contentView.removeView(logoutTips);
        }
        logoutTips = new StrokeWhiteTextView(getContext());
        logoutTips.setText("请先登录");
        logoutTips.setStrokeWidth(5);
        logoutTips.setTextColor(Color.WHITE);
        logoutTips.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        logoutTips.setLayoutParams(params);
        contentView.removeView(webView);
        contentView.addView(logoutTips);
    }

    private void showUrlInputDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("请输入网页地址");

        // 创建一个 EditText 作为输入框
        EditText input = new EditText(getActivity());
        input.setHint("例如: https://www.example.com");

        input.setText(webUrl);
        builder.setView(input);

        // 设置确定按钮
        builder.setPositiveButton("确定", (dialog, which) -> {
            String url = input.getText().toString();
            if (url.isEmpty()) {
                url = "http://192.168.1.55:9001/app";
            }
            if (!url.isEmpty()) {
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    url = "https://" + url;
                }
                // 加载输入的网址
                webView.loadUrl(url);
            } else {
                Toast.makeText(getActivity(), "请输入有效的网址", Toast.LENGTH_SHORT).show();
            }
        });

        // 设置取消按钮
        builder.setNegativeButton("取消", (dialog, which) -> dialog.cancel());

        // 显示对话框
        builder.show();
    }

    private void configWebView() {
        // Passing true also clears the disk cache, so each new WebView starts without cached
        // resources.
        webView.clearCache(true);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); // 启用 JavaScript
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new MyWebViewClient()); // 设置 WebViewClient 以处理页面加载

        webSettings.setSupportZoom(true); // 支持缩放
        webSettings.setBuiltInZoomControls(true); // 显示缩放控件
        webSettings.setDisplayZoomControls(false); // 隐藏默认缩放按钮
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); // 使用默认缓存模式
        webSettings.setAllowFileAccess(true); // 允许访问文件
        webSettings.setDomStorageEnabled(true); // 启用 DOM 存储
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW); // 不加载混合内容：页面有 JS 桥
        webSettings.setSupportMultipleWindows(true); // 支持多窗口
        webView.setWebChromeClient(new MyWebChromeClient());

        // Initial interface name. addWebInterface sets it again whenever the interface is
        // attached.
        if (this.viewType.equals("mall_home")) {
            this.javaScriptInterfaceName = "AndroidStoreApi";
        }

        // Pending ad rewards are delivered from here. Every layout change of a visible fragment
        // schedules updateAdInfo after 1000 ms. Extra runs are harmless because updateAdInfo
        // clears pointsInfo after a successful delivery and returns when it is null.
        webView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isHidden()) {
                    SdkLog.info("活动页", "webview监听到布局变动，但是fragment是隐藏不可见的");
                    return;
                }
                SdkLog.info("活动页DEBUG", "================> 监听到WebView布局变化");
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SdkLog.info("活动页DEBUG", "================> 延迟加载页面");
                        updateAdInfo();
                    }
                }, 1000);
            }
        });

        //判断webview是否加载成功
        webView.evaluateJavascript("(function() { return document.body.innerHTML; })();", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String html) {
                // On an empty result the error overlay (if it exists yet) is shown and the WebView
                // is hidden, as in the load-error handlers.
                if (html.isEmpty()) {
                    //加载失败
                    if (errorDialogView != null) {
                        errorDialogView.getView().setVisibility(View.VISIBLE);
                    }
                    webView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //判断当前SDK的版本是否被支持，如果不支持则不加载网页
        if (!XJSDK.checkVersion() || webView == null) {
            return;
        }

        SdkLog.info("加载网页:" + webUrl);

        webView.loadUrl(webUrl);
        // The key includes viewType and matches the one onDestroy unregisters. Fragments of
        // different types therefore keep separate registrations.
        GPSUtils.registerLocationCallback("XJBenefitsFragment_" + viewType, new LocationCallback() {

            Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void onLocationReceived(Location location) {
                handler.post(() -> {
                    SdkLog.info("XJBenefitsFragment", "onLocationReceived, longitude = " + location.getLongitude() + " , latitude = " + location.getLatitude()
                            + " , 精度：" + location.getAccuracy() + "米，时间：" + new Date(location.getTime()));
                    // Longitude comes first, so a fix at latitude 30.25 and longitude 120.5 calls
                    // setLocation(120.5,30.25).
                    webView.loadUrl("javascript:setLocation(" + location.getLongitude() + "," + location.getLatitude() + ")");
                });

            }

            @Override
            public void onError(String error) {
            }
        });
        // Paired with the unregister calls in onDestroy, so events stop reaching the page once the
        // fragment is destroyed.
        SdkAd.registerAdEventListener(this);
        SdkAd.registerUserEventListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GPSUtils.unregisterLocationCallback("XJBenefitsFragment_" + viewType);
        SdkAd.unregisterAdEventListener(this);
        SdkAd.unregisterUserEventListener(this);
    }

    @Override
    public void onScanQRCode() {
        // Opens the SDK scanning activity. Its result comes back through scanResultLauncher to
        // handleScanResult.
        Intent intent = new Intent(getActivity(), WelteTorSdkActivity.class);
        scanResultLauncher.launch(intent);
    }

    @Override
    public PermissionUtils.PermissionResultCallback onRequestPermission() {
        return permissionResultCallback;
    }

    @Override
    public String onOpenImage() {
        // Posted to the main thread because JavaScript interface calls arrive on a WebView
        // background thread. The id is returned at once, before the user has picked anything.
        handler.post(() -> filePickUtils.open());
        uploadFileId = UUID.randomUUID().toString();
        return uploadFileId;
    }

    @Override
    public String onOpenCamera() {
        // Also posted to the main thread. The photo later arrives in onPhotoTaken and is uploaded.
        handler.post(() -> {
            cameraUtils.openCamera(getActivity());
        });
        uploadFileId = UUID.randomUUID().toString();
        return uploadFileId;
    }

    /**
     * Set by registerSwitchView. Until then, onSwitchView reports nothing.
     */
    SdkCallbackModel changeViewCallback = null;

    @Override
    public void onSwitchView(String viewName) {
        if (changeViewCallback != null) {
            ReflectionUtils.invokeSdkCallbackSuccess(changeViewCallback.getCallbackId(), SdkCoreEnum.SDK_SUCCESS, viewName);
        }
    }

    /**
     * Called from the constructor. Every Uri delivered by the picker goes to uploadFile, which
     * handles both the file-chooser and the direct-upload cases.
     */
    public void initPick() {
        cameraUtils.init(this);
        filePickUtils.initPick(this, new ActivityResultCallback<Uri>() {
            @Override
            public void onActivityResult(Uri result) {
                uploadFile(result);
            }
        });
    }

    /**
     * SDK的Activity返回结果回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onSdkActivityResult(int requestCode, int resultCode, Intent data) {
        System.out.println("收到扫码回调");
        System.out.println("requestCode = " + requestCode + ", resultCode = " + resultCode + ", data = " + data);
    }

    /**
     * Latest reward waiting for the page. A newer reward overwrites it before delivery, and
     * updateAdInfo clears it once it has been delivered.
     */
    AdPointsInfo pointsInfo = null;

    @Override
    public void onAdReward(AdPointsInfo pointsInfo) {
        SdkLog.info("SDK收到广告激励回调:" + pointsInfo.toString());
        this.pointsInfo = pointsInfo;
    }

    @Override
    public void onAdError(int adType, int errorCode, String errorMessage, String extra) {
        handler.post(() -> {
            // With an empty extra the page function gets three arguments; otherwise a fourth,
            // extra, is added. The message and extra are placed inside double quotes as-is.
            if (StringUtils.isEmpty(extra)) {
                webView.loadUrl("javascript:onAdError(" + adType + "," + errorCode + ",\"" + errorMessage + "\")");
            } else {
                webView.loadUrl("javascript:onAdError(" + adType + "," + errorCode + ",\"" + errorMessage + "\",\"" + extra + "\")");
            }
        });
    }

    @Override
    public void onAdShow(int adType, String extra) {
        handler.post(() -> {
            if (StringUtils.isEmpty(extra)) {
                webView.loadUrl("javascript:onAdShow(" + adType + ")");
            } else {
                webView.loadUrl("javascript:onAdShow(" + adType + ",\"" + extra + "\")");
            }
        });
    }

    @Override
    public void onAdClose(int adType, String extra) {
        handler.post(() -> {
            if (StringUtils.isEmpty(extra)) {
                webView.loadUrl("javascript:onAdClose(" + adType + ")");
            } else {
                webView.loadUrl("javascript:onAdClose(" + adType + ",\"" + extra + "\")");
            }
        });
    }

    /**
     * rawPoints is parsed as a double and truncated to a long, so "12.9" becomes 12 and "-3.5"
     * becomes -3. A non-numeric value throws and is reported as failure -2. A null rawPoints is
     * reported as failure -1 and returns before pointsInfo is cleared, so that record stays
     * pending. The page function called is the reward's own registerCallback when set, otherwise
     * onAdReward.
     */
    private void updateAdInfo() {
        handler.post(() -> {
            if (pointsInfo == null || webView == null) {
                return;
            }
            String registerCallback = "onAdReward";
            SdkLog.info("SDK通知福利页:", "onAdReward," + pointsInfo);
            if (pointsInfo.rawPoints == null) {
                webView.loadUrl("javascript:onAdRewardFail(" + pointsInfo.adType + ", -1 ,'奖励为空')");
                return;
            }
            try {
                long tmp = (long) Double.parseDouble(pointsInfo.rawPoints);
                if (!StringUtils.isEmpty(pointsInfo.getRegisterCallback())) {
                    registerCallback = pointsInfo.getRegisterCallback();
                }
                if (StringUtils.isEmpty(pointsInfo.extra)) {
                    webView.loadUrl("javascript:" + registerCallback + "(" + pointsInfo.adType + "," + tmp + "," + pointsInfo.propose + ")");
                } else {
                    webView.loadUrl("javascript:" + registerCallback + "(" + pointsInfo.adType + "," + tmp + "," + pointsInfo.propose + ",\"" + pointsInfo.extra + "\")");
                }
            } catch (Exception e) {
                if (StringUtils.isEmpty(pointsInfo.extra)) {
                    webView.loadUrl("javascript:onAdRewardFail(" + pointsInfo.adType + ", -2 ,'奖励为0或负数')");
                } else {
                    webView.loadUrl("javascript:onAdRewardFail(" + pointsInfo.adType + ", -2 ,'奖励为0或负数',\"" + pointsInfo.extra + "\")");
                }
                SdkLog.error(e);
            }
            this.pointsInfo = null;
        });
    }

    /**
     * 上传文件
     *
     * @param result 文件的Uri路径
     */
    private void uploadFile(Uri result) {
        SdkLog.error("result:" + result);
        try {
            if (filePathCallback != null) {
                Uri[] results = result == null ? null : new Uri[]{result};
                filePathCallback.onReceiveValue(results);
                filePathCallback = null;
            } else {
                if (result == null) {
                    webView.loadUrl("javascript:onUploadImageError(-3,'用户已取消')");
                    return;
                }
                // 获取图片的ImageDecoder
                ImageDecoder.Source source = ImageDecoder.createSource(getActivity().getContentResolver(), result);
                // The same cache file name is used for every upload, so each upload overwrites the
                // previous image.
                File imageFile = new File(XJSDK.getApplication().getCacheDir(), "image.png");
                Bitmap bitmap = ImageDecoder.decodeBitmap(source);
                FileUtils.saveBitmap(bitmap, imageFile);
                SdkLog.info("========>保存文件：", imageFile.getAbsolutePath(), imageFile.length() + "");
                FileApi.uploadFile(imageFile, new HttpNetworkCallback() {
                    @Override
                    public void onSuccess(HttpNetworkResponse response) {
                        //上传成功后，通知网页成功
                        System.out.println("response = " + response.getResponseBody());
                        JSONObject json = response.getJsonObject();
                        try {
                            // A missing or non-integer "code" throws JSONException, which the
                            // catch below reports as -1. On code 200, "msg" carries the uploaded
                            // image's URL.
                            if (json.getInt("code") == 200) {
                                String url = json.getString("msg");
                                handler.post(() -> {
                                    webView.loadUrl("javascript:onUploadImage( '" + url + "')");
                                });
                            } else {
                                int code = json.getInt("code");
                                String msg = json.optString("msg");
                                handler.post(() -> {
                                    // Here the server message is passed through JSONObject.quote,
                                    // so it reaches the page as a quoted JS string.
                                    webView.loadUrl("javascript:onUploadImageError(" + code + "," + JSONObject.quote(msg) + ")");
                                });
                            }
                        } catch (Exception e) {
                            handler.post(() -> {
                                webView.loadUrl("javascript:onUploadImageError(-1,'" + e.getMessage() + "')");
                            });
                        }

                    }

                    @Override
                    public void onError(HttpNetworkError error) {
                        //发生了错误，通知网页被错误
                        System.out.println("error = " + error);
                        handler.post(() -> {
                            webView.loadUrl("javascript:onUploadImageError(" + error.getErrorCode() + ",'" + error.getErrorMessage() + "')");
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                }, new HttpNetworkProgressCallback() {
                    @Override
                    public void onProgress(long bytesWritten, long totalBytes) {
                        System.out.println("bytesWritten = " + bytesWritten + ", totalBytes = " + totalBytes);
                        handler.post(() -> {
                            // Each progress step is forwarded, so the page receives calls such as
                            // onProgress(4096,16384) as bytes go out.
                            webView.loadUrl("javascript:onProgress(" + bytesWritten + "," + totalBytes + ")");
                        });
                    }
                });
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Runs on the calling thread, not through the handler, unlike the network callbacks.
            webView.loadUrl("javascript:onUploadImageError(-1,'" + e.getMessage() + "')");
        }
    }

    /**
     * SDK的Activity权限回调
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    public void onSdkRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        System.out.println("收到权限回调");
        // Code 100 goes to the shared location callback. Code 20002 is treated as the camera
        // request: granting opens the camera, denial reports -2 and permanent denial reports -3 to
        // onUploadImageError.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            PermissionUtils.handlePermissionResult(getActivity(), permissions, grantResults, permissionResultCallback);
        } else if (requestCode == 20002) {
            PermissionUtils.handlePermissionResult(getActivity(), permissions, grantResults, new PermissionUtils.PermissionResultCallback() {
                @Override
                public void onGranted() {
                    cameraUtils.openCamera(getActivity());
                }

                @Override
                public void onDenied() {
                    handler.post(() -> {
                        webView.loadUrl("javascript:onUploadImageError(-2,'denied')");
                    });
                }

                @Override
                public void onPermanentlyDenied() {
                    webView.loadUrl("javascript:onUploadImageError(-3,'permanentlyDenied')");
                }
            });
        }
    }

    /**
     * 拍照回调
     *
     * @param photoUri
     */
    @Override
    public void onPhotoTaken(Uri photoUri) {
        // A captured photo takes the same path as a picked image, including answering a waiting
        // file chooser.
        uploadFile(photoUri);
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        handler.post(() -> {
            // The error code and message are passed to the page's onUploadImageError, with the
            // message inside single quotes.
            webView.loadUrl("javascript:onUploadImageError(" + errorCode + ",'" + errorMessage + "')");
        });
    }

    public void registerSwitchView(JSONObject obj) {
        try {
            // On failure the error is logged and any previously registered callback stays in
            // place.
            this.changeViewCallback = ReflectionUtils.getSdkCallbackModel(obj);
        } catch (Exception e) {
            SdkLog.error(e);
        }
    }

    /**
     * Created on the first page start by MyWebViewClient. The client's error handlers,
     * configWebView's load check and the retry button all share it.
     */
    XJLoadErrorDialogView errorDialogView;

    /**
     * The loading overlay appears only for the first page start (guarded by init) and is removed
     * when that page finishes. The error overlay is created once, hidden at every page start and
     * shown on main-frame errors.
     */
    class MyWebViewClient extends WebViewClient {

        XJLoadingDialogView loadingView;
        boolean init = false;


        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            if (detail.didCrash()) {

            }
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (request.getUrl().toString().equals(webUrl) || request.getUrl().toString().equals(webUrl + "/")) {
                //拦截主页URL
                SdkLog.debug("拦截：主页");
                return true;
            }
            //bytedance 开头的不处理直接返回不拦截
            if (request.getUrl().toString().startsWith("bytedance")) {
                SdkLog.debug("拦截：by");
                return false; // 不拦截
            }

            //不是http开头就是DeepLink
            if (!request.getUrl().toString().startsWith("http")) {
                SdkLog.debug("DeepLink:" + request.getUrl().toString());
                gotoDeepLinkApp(request.getUrl());
            } else {
                SdkLog.info("加载URL：" + request.getUrl().toString());
                view.loadUrl(request.getUrl().toString());
                boolean isVisible = WebViewVisibilityChecker.isWebViewBaseVisible(webView);
                boolean inScreen = WebViewVisibilityChecker.isWebViewInScreen(webView);
                boolean isObscured = WebViewVisibilityChecker.isWebViewObscuredByFullScreenView(webView);
            }

            return true;
        }

        private void gotoDeepLinkApp(Uri url) {
            Intent intent = new Intent(Intent.ACTION_VIEW, url);

            // NEW_TASK and BROWSABLE open the target as a separate task and restrict matches to
            // activities that accept browser links. If nothing matches, the error is only logged.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                SdkLog.error(e);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url); // 加载新的页面
            return true; // 返回true表示处理了该链接
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Both overlays are 200 dp squares, centred in rootView by constraining all four edges
            // to the parent. The params are built on every call but used only when an overlay is
            // created.
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(WelteTorUIUtils.dp2px(view.getContext(), 200), WelteTorUIUtils.dp2px(view.getContext(), 200));
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID; // 相对于父容器顶部
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID; // 相对于父容器底部
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID; // 相对于父容器左侧
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID; // 相对于父容器右侧
            if (!init) {
                loadingView = new XJLoadingDialogView(getContext());
                loadingView.getView().setLayoutParams(params);
                rootView.addView(loadingView.getView());
                loadingView.start();
                init = true;
            }

            if (errorDialogView == null) {
                errorDialogView = new XJLoadErrorDialogView(getContext(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry restores the WebView hidden by the error handlers and reloads the
                        // start page.
                        webView.setVisibility(View.VISIBLE);
                        webView.loadUrl(webUrl); // 重新加载网页
                    }
                });
                errorDialogView.getView().setLayoutParams(params);
                rootView.addView(errorDialogView.getView());
            }

            if (errorDialogView != null) {
                // Hidden on every page start so a retry or a new navigation clears any earlier
                // error.
                errorDialogView.getView().setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Because init stays true, later page loads show no loading overlay.
            if (loadingView != null) {
                loadingView.stop();
                rootView.removeView(loadingView.getView());
                loadingView = null;
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Failed sub-resources such as images or scripts are ignored. Only a failed main
            // document hides the page and shows the error overlay.
            if (!request.isForMainFrame()) {
                return;
            }
            SdkLog.error("网页加载失败:" + error.getErrorCode() + "," + error.getDescription());
            webView.setVisibility(View.GONE);
            if (errorDialogView != null) {
                errorDialogView.getView().setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            // WebView reports HTTP status codes of 400 and above here. As above, only the main
            // document triggers the error overlay.
            super.onReceivedHttpError(view, request, errorResponse);
            if (!request.isForMainFrame()) {
                return;
            }
            SdkLog.error("网页加载失败2:" + errorResponse.getStatusCode());
            webView.setVisibility(View.GONE);
            if (errorDialogView != null) {
                errorDialogView.getView().setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onUserInfoUpdate(SdkUserInfo userInfo) {
        // Token, app id and both SDK versions are filled in before sending, overriding whatever
        // the incoming object held.
        userInfo.setToken(SdkSPUtils.getSdkAppToken());
        userInfo.setAppId(SdkSPUtils.getSdkAppId());
        userInfo.setSdkCodeVersion(XJSDK.getSdkVersion());
        userInfo.setSdkVersion(XJSDK.sdkApiVersion);
        // The argument is whatever SdkUserInfo.toString() produces, so that text must form a valid
        // JavaScript expression for the call to run.
        String url = "javascript:onUpdateUserInfo(" + userInfo + ")";
        webView.loadUrl(url);
    }

    /**
     * Returning true from onShowFileChooser commits the app to answering filePathCallback.
     * uploadFile does so when the picker returns, including with null on cancel.
     */
    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            XJBenefitsFragment.this.filePathCallback = filePathCallback;
            filePickUtils.open();
            return true;
        }
    }
}
