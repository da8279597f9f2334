/*
 * Shows an HTML page whose title and kind come from the launching intent's "name" and "type"
 * extras. The kind picks the source: "INIVT" fetches an article through the API service,
 * subscribed on an io thread with results handled on the main thread, while any other kind asks
 * AppRepository.getProtocol2 for a protocol. Either way the HTML content is loaded into the
 * WebView as a data string with a null base URL. pageType is read in initHeadView and used by
 * loadContent, so initHeadView must have run before bodyMethod.
 */
package com.weltatra.ztdh.app.activity.setting;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.base.BaseActivity;
import com.weltatra.ztdh.app.databinding.AcWebViewBinding;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.ProtocolBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import loading.LoadingDialog;

import app.util.DebouncedClickListener;
import app.util.StatusBarUtil;
import app.util.ToastUtil2;

import logging.Logger2;

public class WebViewActivity extends BaseActivity<AcWebViewBinding> {


    /**
     * Title from the "name" extra, shown in the title bar.
     */
    public String pageTitle;
    /**
     * Content kind from the "type" extra; if the extra is absent it is null, and
     * "INIVT".equals(null) is false, so the protocol branch runs.
     */
    public String pageType;

    @Override
    public void bodyMethod() {
        loadContent();
    }

    @Override
    public void initHeadView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarStyle(getWindow(),false);
        mViewBinding.titleLayout.leftIv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                finish();
            }
        });

        pageTitle = getIntent().getStringExtra("name");
        mViewBinding.titleLayout.title.setText(pageTitle);
        pageType = getIntent().getStringExtra("type");
    }

    @Override
    public void initView() {
        // The night background matches the white body text applied after each page load.
        mViewBinding.webView.setBackgroundColor(getColor(R.color.main_color_night));
        WebSettings settings = mViewBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setDisplayZoomControls(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // Renders page text at 90 percent of the default size.
        settings.setTextZoom(90);


        mViewBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished page, including pages reached through links, so the
                // text colour and image sizing apply to each one.
                setBodyTextColor(view,"#FFFFFF");
                // Caps each img at the width of its container and lets height follow, keeping the
                // aspect ratio of wide images.
                view.loadUrl("javascript:(function(){" +
                    "var objs = document.getElementsByTagName('img'); " +
                    "for(var i=0;i<objs.length;i++) " +
                    "{" +
                    "var img = objs[i];  "   +
                    "img.style.maxWidth = '100%'; img.style.height = 'auto'; " +
                    "}" +
                    "})()");
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancels the load on any SSL error instead of proceeding, so a page with a
                // certificate problem is not shown.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String s) {
                // A non-web link such as "tel:123" is handed to the system as an ACTION_VIEW
                // intent and true stops the WebView loading it; if startActivity throws, for
                // example when no app handles the scheme, false lets the WebView handle it.
                if (!s.startsWith("http://") && !s.startsWith("https://")){
                    Logger2.debug(TAG,"---------不是http或https开头, url = "+s);
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                        startActivity(intent);
                        return true;
                    }catch (Exception e){
                        return false;
                    }
                }
                Logger2.debug(TAG,"--是http或https开头------------");
                // http and https links load in this same WebView, and true is returned because the
                // load has already been started here.
                view.loadUrl(s);
                return true;
            }
        });
        mViewBinding.webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The loading dialog is dismissed only at 100 percent; lower progress values leave
                // it showing.
                if(newProgress == 100){
                    LoadingDialog.dismiss();
                }
            }
        });
    }
    /**
     * 设置文本颜色
     */
    private void setBodyTextColor(WebView webView, String textColorHexString){
        // The colour string is spliced between single quotes in the script, so it must not itself
        // contain a quote; the null callback discards the script's result.
        webView.evaluateJavascript("javascript:document.body.style.setProperty('color', '" + textColorHexString + "');", null);
    }

    /**
     * For example, pageType "INIVT" sends the map {essayEnum=INIVT} to getArticel, while "USER" or
     * null goes to getProtocol2.
     */
    private void loadContent() {
        if ("INIVT".equals(pageType)) {
            Map<String, String> request = new HashMap<>();
            request.put("essayEnum", pageType);
            getApiService().getArticel(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleArticleResponse, this::handleNetworkError)
                    .isDisposed();
        }else {
            AppRepository.getInstance().getProtocol2(pageType, new AppRepository.ResultCallback() {
                @Override
                public void onError2(Exception e) {
                    ToastUtil2.showShortToast(WebViewActivity.this, e.getMessage());
                }

                @Override
                public void onResult(boolean success, Object object) {
                    // Casts the result object to ProtocolBack and loads its content into the
                    // WebView as HTML.
                    loadProtocol(success, (ProtocolBack) object);
                }

                public void loadProtocol(boolean success, ProtocolBack protocol) {
                    mViewBinding.webView.loadDataWithBaseURL(null, protocol.content, "text/html", "utf-8", null);
                }
            },false);
        }
    }
    /**
     * Two gates: mErrorManager.isSuccess must pass and the code must be 200 before
     * r.getData().content is loaded; a passing response with another code shows the server
     * message, and a failing one goes to mErrorManager.handleError.
     */
    private void handleArticleResponse(BaseResponse<ProtocolBack> r) {
        if (mErrorManager.isSuccess(r)) {
            if (r.getCode() == 200){
                mViewBinding.webView.loadDataWithBaseURL(null, r.getData().content, "text/html", "utf-8", null);
            }else {
                ToastUtil2.showShortToast(mContext, r.getMsg());
            }
        } else {
            mErrorManager.handleError(r);
        }
    }

    /**
     * Handles errors raised by the request stream, such as a failed connection: prints the trace
     * and shows a fixed toast.
     */
    private void handleNetworkError(Throwable t) {
        t.printStackTrace();
        ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
    }
}
