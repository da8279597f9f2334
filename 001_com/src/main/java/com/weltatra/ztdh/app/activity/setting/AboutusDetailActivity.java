/*
 * Shows one server-provided HTML article in a WebView, titled from the "name" extra and chosen by
 * the "type" extra. initHeadView must read the extras before bodyMethod, because loadArticle sends
 * type as essayEnum. On success the article HTML goes into the WebView, and the loading dialog
 * stays up until page progress reaches 100. Every failure path dismisses the dialog itself. The
 * WebView client opens http and https links in place, hands other schemes to the system, and
 * cancels loads that hit SSL errors.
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

import com.weltatra.ztdh.app.base.BaseActivity;
import com.weltatra.ztdh.app.databinding.AcWebViewBinding;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.ProtocolBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import loading.LoadingDialog;

import logging.Logger2;

import app.util.DebouncedClickListener;
import app.util.StatusBarUtil;
import app.util.ToastUtil2;

public class AboutusDetailActivity extends BaseActivity<AcWebViewBinding> {
    public ProtocolBack back;
    public String title;
    public String type;

    public void bodyMethod() {
        LoadingDialog.show(this.mContext);
        loadArticle();
    }

    public void initView() {
        WebSettings webSettings = ((AcWebViewBinding) this.mViewBinding).webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDomStorageEnabled(true);// 开启本地DOM存储
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setDisplayZoomControls(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // Renders text at 90% of its normal size.
        webSettings.setTextZoom(90);
        ((AcWebViewBinding) this.mViewBinding).webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every page finishes: each img gets a max width of its container and
                // an automatic height, so wide images shrink in proportion instead of overflowing
                // the single column.
                view.loadUrl("javascript:(function(){var objs = document.getElementsByTagName('img'); for(var i=0;i<objs.length;i++) {var img = objs[i];  " +
                        "img.style.maxWidth = '100%'; img.style.height = 'auto'; }})()");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Web links stay inside this WebView. Any other scheme, such as tel: or mailto:,
                // is sent to the system as a VIEW intent.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    //处理http和https开头的url
                    Logger2.debug(TAG,"--是http或https开头------------");
                    view.loadUrl(url);
                } else {
                    Logger2.debug(TAG,"---------不是http或https开头, url = " + url);
                    try {
                        // The BROWSABLE category, plus clearing the component and selector, means
                        // the intent is resolved only by action, data and category, and only by
                        // activities that accept browsable links.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        // startActivity throws when no activity can handle the link; returning
                        // false then lets the WebView try to load the URL itself.
                        return false;
                    }

                }
                // True because the http(s) page was already loaded explicitly with loadUrl above.
                return true;
            }

            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate problem aborts the load, so such a page never renders.
                sslErrorHandler.cancel();
            }
        });
        ((AcWebViewBinding) this.mViewBinding).webView.setWebChromeClient(new WebChromeClient() {

            public void onProgressChanged(WebView webView, int i) {
                // On the success path, this is where the loading dialog closes: once the loaded
                // article reports full progress.
                if (i == 100) {
                    LoadingDialog.dismiss();
                }
            }
        });
    }

    public void initHeadView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarStyle(getWindow(), false);
        ((AcWebViewBinding) this.mViewBinding).titleLayout.leftIv.setOnClickListener(new DebouncedClickListener() {
            public void onDebouncedClick(View view) {
                AboutusDetailActivity.this.finish();
            }
        });
        this.title = getIntent().getStringExtra("name");
        ((AcWebViewBinding) this.mViewBinding).titleLayout.title.setText((CharSequence) this.title);
        this.type = getIntent().getStringExtra("type");
    }

    private void loadArticle() {
        Map<String, String> params = new HashMap<>();
        // If the "type" extra was absent, this puts a null value, which HashMap accepts.
        params.put("essayEnum", this.type);
        getApiService().getArticel(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    public void accept(Object obj) throws Exception {
                        onArticleResponse((BaseResponse) obj);
                    }
                }, new Consumer() {
                    public void accept(Object obj) throws Exception {
                        onArticleError((Throwable) obj);
                    }
                });
    }

    public final void onArticleResponse(BaseResponse baseResponse) {
        if (this.mErrorManager.isSuccess(baseResponse)) {
            // A response can pass isSuccess and still carry a code other than 200; that case shows
            // the server message instead of content.
            if (baseResponse.getCode() == 200) {
                // Loaded with a null base URL, so relative links or images in the HTML have no
                // site to resolve against.
                this.back = (ProtocolBack) baseResponse.getData();
                ((AcWebViewBinding) this.mViewBinding).webView.loadDataWithBaseURL(null, this.back.content, "text/html", "utf-8", null);
            } else {
                LoadingDialog.dismiss();
                ToastUtil2.showShortToast(this.mContext, baseResponse.getMsg());
            }
        } else {
            LoadingDialog.dismiss();
            this.mErrorManager.handleError(baseResponse);
        }
    }

    public final void onArticleError(Throwable throwable) {
        throwable.printStackTrace();
        ToastUtil2.showShortToast(this.mContext, "网络异常，请稍后再试");
        // No page load follows here, so the dialog must be closed directly.
        LoadingDialog.dismiss();
    }
}
