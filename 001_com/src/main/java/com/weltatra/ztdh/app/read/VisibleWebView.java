/*
 * Keeps a WebView's page running while its window is hidden by overriding its one visibility
 * callback; the three constructors only hand their arguments on to WebView.
 */
package com.weltatra.ztdh.app.read;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A web view that goes on running its page while its window is hidden (the screen off, another
 * screen in front): it always reports its window as visible, so the page's scripts, timers and
 * sound are not paused.
 */
public class VisibleWebView extends WebView {

    public VisibleWebView(Context context) {
        super(context);
    }

    public VisibleWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VisibleWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        // Whatever value arrives, INVISIBLE or GONE included, WebView is handed VISIBLE, so it
        // never takes its hidden-window path.
        super.onWindowVisibilityChanged(VISIBLE);
    }
}
