/*
 * Shows protocol content in a WebView in a plain Activity that does not use BaseActivity. onCreate
 * reads the "url" and "name" extras, binds the views by id, applies the WebView settings, and then
 * calls loadContent. loadContent asks AppRepository.getProtocol2 for the protocol keyed by the url
 * value and loads the returned content as HTML. Errors show the exception message as a toast.
 */
package com.weltatra.ztdh.app.activity.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltetor.app.common.net.bean.ProtocolBack;

import app.util.DebouncedClickListener;
import app.util.StatusBarUtil;
import app.util.ToastUtil2;

public class CustomWebViewActivity extends Activity {
    public ImageView leftIconView;
    public TextView titleView;
    /**
     * The "PAID" default is overwritten in onCreate by the "url" extra, which is null if the
     * caller did not supply it.
     */
    public String url = "PAID";
    public WebView webView;

    public final void loadContent() {
        // The url field is passed as a lookup key to the repository, not opened as a web address.
        AppRepository.getInstance().getProtocol2(this.url, new AppRepository.ResultCallback() {
            public void onError2(Exception exc) {
                ToastUtil2.showShortToast(CustomWebViewActivity.this, exc.getMessage());
            }

            public void onResult(boolean z, Object protocolBack) {
                showProtocol(z, (ProtocolBack) protocolBack);
            }

            public void showProtocol(boolean z, ProtocolBack protocolBack) {
                // Content is loaded as HTML with a null base URL, so relative links in it cannot
                // resolve to a site.
                CustomWebViewActivity.this.webView.loadDataWithBaseURL(null, protocolBack.content, "text/html", "utf-8", null);
            }
        }, false);
    }

    public final void initWebSettings() {
        WebSettings webSettings = this.webView.getSettings();
        webSettings.setBlockNetworkImage(false);
        webSettings.setBlockNetworkLoads(false);
        webSettings.setJavaScriptEnabled(true);// setJavaScriptEnabled启用js功能
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//设置缓存
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);// setLoadWithOverviewMode加载的页面自适应手机屏幕
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);//隐藏内置缩放控件，若此属性不设置，控件会一直显示
        webSettings.setAllowFileAccess(true);  //启用或禁止WebView访问文件数据
        webSettings.setDatabaseEnabled(true);  //开启数据库
        webView.setVerticalScrollbarOverlay(false);
        webSettings.setUseWideViewPort(true); //自适应屏幕
        // These lines repeat earlier settings and the last value wins. Built-in zoom and zoom
        // support end up enabled while the on-screen controls stay hidden, so pinch zoom works
        // without buttons.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false); //隐藏放大缩小
        webSettings.setSupportZoom(true);  //支持变焦
        webSettings.setDomStorageEnabled(true); //支持domStorage
        webSettings.setDatabaseEnabled(true); //支持database
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_custom_web);
        StatusBarUtil.setStatusBarStyle(getWindow(), true);
        this.url = getIntent().getStringExtra("url");
        String stringExtra = getIntent().getStringExtra("name");
        this.webView = (WebView) findViewById(R.id.webView);
        this.titleView = (TextView) findViewById(R.id.title);
        this.titleView.setText(stringExtra);
        this.leftIconView = (ImageView) findViewById(R.id.leftIv);
        this.leftIconView.setOnClickListener(new DebouncedClickListener() {
            public void onDebouncedClick(View view) {
                CustomWebViewActivity.this.finish();
            }
        });
        // Settings are applied before loadContent so they are in place when the content arrives.
        initWebSettings();
        loadContent();
    }
}
