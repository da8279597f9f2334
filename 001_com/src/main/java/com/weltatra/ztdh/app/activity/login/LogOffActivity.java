/*
 * Shows the account-cancellation agreement in a WebView and, once the user ticks the consent box
 * and confirms, calls the log-off API. When the screen opens, bodyMethod shows the loading dialog
 * and loadProtocol fetches the LOGOUT protocol HTML for the WebView to render. The dialog closes
 * when the page reaches 100% progress or when the fetch fails. A successful log-off clears stored
 * user and login data. fetchVisitorInfo then obtains a visitor token, stores it in ApiFactory and
 * preferences, and replaces this screen with NewLoginPhoneActivity. Network results are observed
 * on the main thread, so the handlers touch views and dialogs directly.
 */
package com.weltatra.ztdh.app.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.weltatra.ztdh.app.base.BaseActivity;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.databinding.AcLogoffBinding;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.ProtocolBack;
import com.weltetor.app.common.net.bean.VisitorBack;
import com.weltetor.app.common.net.http.ApiFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import prefs.PermissionSpUtils;

import loading.LoadingDialog;

import logging.Logger2;

import app.util.StatusBarUtil;
import app.util.DebouncedClickListener;
import app.util.ToastUtil2;

public class LogOffActivity extends BaseActivity<AcLogoffBinding> {

    /**
     * 设置网页文字颜色
     *
     * @param webView 网页
     * @param color   字体颜色 "#666666"
     */
    public final void setWebTextColor(WebView webView, String color) {
        // Builds a script that sets the body's CSS color; for example, "#FFFFFF" gives
        // setProperty('color', '#FFFFFF'). The script needs a loaded document, which is why it is
        // called from onPageFinished.
        String script = "javascript:document.body.style.setProperty('color', '" + color + "');";
        webView.evaluateJavascript(script, null);
    }

    /**
     * Runs only after a successful log-off. A result goes to onVisitorInfo and a failure to
     * onVisitorError, both on the main thread.
     */
    public final void fetchVisitorInfo() {
        getApiService().getVisitorInfo()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onVisitorInfo(response), e -> onVisitorError(e));
    }

    public final void loadProtocol() {
        // The string LOGOUT selects which protocol text is fetched. On success the callback fills
        // the WebView; on failure it closes the loading dialog opened by bodyMethod and toasts the
        // exception message.
        AppRepository.getInstance().getProtocol2("LOGOUT", new AppRepository.ResultCallback() {

            @Override
            public void onError2(Exception e) {
                LoadingDialog.dismiss();
                ToastUtil2.showShortToast(LogOffActivity.this, e.getMessage());
            }

            @Override
            public void onResult(boolean bSuccess, Object response) {

                // The response is cast to ProtocolBack, whose content field holds the HTML to
                // show.
                loadContent(bSuccess, (ProtocolBack) response);
            }

            public void loadContent(boolean bSuccess, ProtocolBack backData) {
                // A null base URL loads the HTML as inline data. The WebChromeClient closes the
                // loading dialog once this render reaches 100%.
                mViewBinding.webView.loadDataWithBaseURL(null, backData.content, "text/html", "utf-8", null);
            }
        }, false);
    }

    public final void onVisitorInfo(BaseResponse response) {
        if (mErrorManager.isSuccess(response)) {
            LoadingDialog.dismiss();
            Logger2.debug(TAG, ((VisitorBack) response.getData()).toString());
            // The visitor token is stored in the static ApiFactory.apiHeaderToken field and in
            // preferences. It is written only after onLogOffResponse has cleared the old user and
            // login data.
            ApiFactory.apiHeaderToken = ((VisitorBack) response.getData()).token;
            PermissionSpUtils.saveToken(mSetting, ApiFactory.apiHeaderToken);
            // The phone-login screen is started before finish(), so this logged-off screen leaves
            // the back stack.
            Intent intent = new Intent(mContext, NewLoginPhoneActivity.class);
            startActivity(intent);
            finish();
        } else {
            LoadingDialog.dismiss();
            mErrorManager.handleError(response);
        }
    }

    public final void onVisitorError(Throwable e) {
        LoadingDialog.dismiss();
        e.printStackTrace();
        ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
    }

    public final void onLogOffResponse(BaseResponse response) {
        if (mErrorManager.isSuccess(response)) {
            // Both the error manager's success check and an exact code of 200 are required. Other
            // codes that pass the check only show the server message.
            if (response.getCode() == 200) {
                ToastUtil2.showShortToast(mContext, "注销成功");
                //退出登录，数据清空
                PermissionSpUtils.clearUserInfo(mSetting);
                PermissionSpUtils.clearLoginInfo(mSetting);
                // The visitor token is fetched after the clears, so they cannot remove the newly
                // saved token. Navigation to login happens in onVisitorInfo.
                fetchVisitorInfo();
            } else {
                ToastUtil2.showShortToast(mContext, response.getMsg());
            }
        } else {
            mErrorManager.handleError(response);
        }
        // Runs on every branch, including right after fetchVisitorInfo has started, so the dialog
        // closes before the visitor request completes.
        LoadingDialog.dismiss();
    }

    public final void onLogOffError(Throwable e) {
        e.printStackTrace();
        LoadingDialog.dismiss();
        ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
    }

    /**
     * 调用注销接口
     */
    public final void requestLogOff() {
        // The dialog is closed by onLogOffResponse or by onLogOffError.
        LoadingDialog.show(mContext);
        getApiService().logOutUser()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onLogOffResponse(response), e -> onLogOffError(e));
    }

    @Override
    public void bodyMethod() {

        LoadingDialog.show(mContext);

        loadProtocol();
    }

    @Override
    public void initHeadView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarStyle(getWindow(), false);

        mViewBinding.ivBack.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finish();
            }
        });

        mViewBinding.tvLogoff.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Log-off is sent only while the agreement checkbox is ticked; otherwise a prompt
                // is shown and no request goes out.
                if (!mViewBinding.ckAc.isChecked()) {
                    ToastUtil2.showShortToast(mContext, "请先勾选协议");
                    return;
                }
                requestLogOff();
            }
        });
    }

    @Override
    public void initView() {

        // A dark page background, paired with the white text set in onPageFinished.
        mViewBinding.webView.setBackgroundColor(Color.parseColor("#0f0f0f"));

        WebSettings settings = mViewBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Single-column layout, together with the image script in onPageFinished, keeps content
        // within the screen width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setDisplayZoomControls(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        mViewBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                setWebTextColor(view, "#FFFFFF");

                // Caps every img at the page width and keeps its aspect ratio by setting its
                // height to auto.
                String jsCodeImg = "javascript:(function(){var objs = document.getElementsByTagName('img');"
                        + " for(var i=0;i<objs.length;i++) {"
                        + "var img = objs[i];"
                        + "  img.style.maxWidth = '100%'; img.style.height = 'auto'; "
                        + "}" + "})()";

                view.loadUrl(jsCodeImg);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https links stay in this WebView. Returning true stops the WebView from
                // loading the URL again, since loadUrl already did.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    Logger2.debug(TAG, "--是http或https开头------------");
                    view.loadUrl(url);
                    return true;
                }
                Logger2.debug(TAG, "---------不是http或https开头, url = " + url);
                //其他开头的，外部打开
                try {
                    // Any other scheme, such as tel:, is handed to the system. If startActivity
                    // throws because nothing can handle it, returning false lets the WebView try
                    // the URL.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } catch (Exception e) {
                    return false;
                }

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书校验失败时不继续加载
                handler.cancel();
            }
        });

        mViewBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Closes the dialog shown in bodyMethod once the protocol page has fully loaded.
                if (newProgress == 100) {
                    LoadingDialog.dismiss();
                }
            }
        });
    }
}
