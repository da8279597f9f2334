/*
 * Shows a web page whose address and title come from the launching Intent's "url" and "title"
 * extras. initHeadView reads the extras and sets the title, and bodyMethod shows the loading
 * dialog and loads the address. The chrome client dismisses the dialog when progress reaches 100.
 * The view client keeps http and https links inside the WebView, hands any other scheme to the
 * system, and after each page load runs scripts that make body text white and fit images to the
 * page width.
 */
package com.weltatra.ztdh.app.activity.setting;

import android.annotation.SuppressLint;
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
import com.weltatra.ztdh.app.databinding.AcWebViewBinding;

import loading.LoadingDialog;

import logging.Logger2;

import app.util.DebouncedClickListener;
import app.util.StatusBarUtil;

public class H5WebviewActivity extends BaseActivity<AcWebViewBinding> {

    public String url;
    public String title;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        // A dark background matches the white body text set after load.
        mViewBinding.webView.setBackgroundColor(Color.parseColor("#0f0f0f"));
        WebSettings webSettings = mViewBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setDisplayZoomControls(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        //设置网页字体大小
        webSettings.setTextZoom(90);

        mViewBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // These run after every finished page, including ones reached by links, so each
                // page gets the white text and image sizing.
                setBodyTextColor(view, "#FFFFFF");
                view.loadUrl("javascript:(function(){var objs = document.getElementsByTagName('img'); for(var i=0;i<objs.length;i++) {var img = objs[i];  img.style.maxWidth = '100%'; img.style.height = 'auto'; }})()");
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so such a page is not shown.
                handler.cancel();
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String loadurl) {
                // The WebView loads http and https links itself, and returning true stops the
                // default handling.
                if (loadurl.startsWith("http://") || loadurl.startsWith("https://")) {
                    Logger2.debug(TAG, "--是http或https开头------------");
                    view.loadUrl(loadurl);
                    return true;
                } else {
                    Logger2.debug(TAG, "---------不是http或https开头, url = " + loadurl);
                    try {
                        // Any other scheme, such as a mail or phone link, is offered to other
                        // apps. If starting the activity throws, for example because no app
                        // handles it, returning false leaves the link to the WebView.
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(loadurl));
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        return false;
                    }
                }
            }
        });
        mViewBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The dialog opened in bodyMethod closes only when progress reaches 100.
                if (newProgress == 100) {
                    LoadingDialog.dismiss();
                }
            }
        });
    }

    private void setBodyTextColor(WebView webView, String color) {
        // The color is pasted straight into the script text, so callers pass a plain CSS color
        // such as "#FFFFFF". The null callback ignores the script's result.
        String js = "javascript:" +
                "document.body.style.setProperty('color', '" + color + "');"; // 设置body字体颜色
        webView.evaluateJavascript(js, null);
    }
    @Override
    public void initHeadView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarStyle(getWindow(),false);
        mViewBinding.titleLayout.leftIv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                H5WebviewActivity.this.finish();
            }
        });
        // url is read here and loaded in bodyMethod. A missing extra leaves it null.
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        mViewBinding.titleLayout.title.setText(title);
    }

    @Override
    public void bodyMethod() {
        LoadingDialog.show(mContext);
        mViewBinding.webView.loadUrl(url);
    }
}
