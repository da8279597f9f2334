/*
 * Answers three separate questions about a view, with no shared state. The first is whether it is
 * shown, attached, not fully transparent and has a size. The second is whether at least a tenth of
 * its area is on screen. The third is whether a later-drawn sibling of it, or of any ancestor,
 * fills that parent and covers the view's visible rectangle.
 */
package com.weltetor.core.common.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class WebViewVisibilityChecker {

    private WebViewVisibilityChecker() {

    }

    public static boolean isWebViewBaseVisible(View webView) {
        if (webView.getVisibility() != View.VISIBLE) {
            return false;
        }

        if (!webView.isAttachedToWindow()) {
            return false;
        }

        if (webView.getAlpha() == 0f) {
            return false;
        }

        if (webView.getWidth() == 0 || webView.getHeight() == 0) {
            return false;
        }

        return true;
    }

    public static boolean isWebViewInScreen(View webView) {
        Rect screenRect = new Rect();
        boolean isAtLeastPartiallyVisible = webView.getGlobalVisibleRect(screenRect);

        if (!isAtLeastPartiallyVisible) {
            return false;
        }

        // For a 1000x500 view with a 1000x40 visible rect, the ratio is 40000 / 500000 = 0.08,
        // below 0.1, so the view counts as not on screen.
        float totalArea = webView.getWidth() * webView.getHeight();
        float visibleArea = screenRect.width() * screenRect.height();

        return (visibleArea / totalArea) >= 0.1f;
    }

    public static boolean isWebViewObscuredByFullScreenView(View webView) {
        ViewParent parent = webView.getParent();
        View current = webView;

        // Climbs one ancestor per pass and tests only the siblings of current, the branch that
        // holds the WebView. current then becomes this parent for the next level.
        while (parent instanceof ViewGroup) {
            ViewGroup currentParent = (ViewGroup) parent;

            for (int i = 0; i < currentParent.getChildCount(); i++) {
                View child = currentParent.getChildAt(i);

                if (child != current && isFullScreenObscuringView(child, currentParent)) {
                    if (isViewAbove(child, current)) {
                        if (isViewFullyCover(webView, child)) return true;
                    }
                }
            }

            current = currentParent;
            parent = parent.getParent();
        }

        return false;
    }

    private static boolean isFullScreenObscuringView(View view, ViewGroup parent) {
        if (!isViewBaseVisible(view)) return false;

        // A view counts as full-size if its layout params say MATCH_PARENT or its laid-out size
        // equals the parent's, so a fixed-size view that happens to match also qualifies.
        boolean widthMatches = view.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT
                || (view.getWidth() == parent.getWidth());

        boolean heightMatches = view.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT
                || (view.getHeight() == parent.getHeight());

        return widthMatches && heightMatches;
    }

    private static boolean isViewAbove(View viewA, View viewB) {
        ViewParent parent = viewA.getParent();

        if (!(parent instanceof ViewGroup)) return false;

        ViewGroup group = (ViewGroup) parent;

        // A higher child index is taken as drawn later and so on top. Both views share this group
        // because current is always a direct child of it.
        int indexA = group.indexOfChild(viewA);
        int indexB = group.indexOfChild(viewB);

        return indexA > indexB;
    }

    private static boolean isViewFullyCover(View viewA, View viewB) {
        Rect rectA = new Rect();
        viewA.getGlobalVisibleRect(rectA);

        Rect rectB = new Rect();
        viewB.getGlobalVisibleRect(rectB);

        // Pulls A's edges inward before the containment test, so (100, 200, 1000, 1800) becomes
        // (101, 202, 990, 1782). B therefore need not reach A's exact edges to count as covering
        // it.
        int scaledLeftA = (int) (rectA.left * 1.01f);
        int scaledTopA = (int) (rectA.top * 1.01f);
        int scaledRightA = (int) (rectA.right * 0.99f);
        int scaledBottomA = (int) (rectA.bottom * 0.99f);

        return rectB.contains(scaledLeftA, scaledTopA, scaledRightA, scaledBottomA);
    }

    private static boolean isViewBaseVisible(View view) {
        return view.getVisibility() == View.VISIBLE &&
                view.isAttachedToWindow() &&
                view.getAlpha() != 0f;
    }
}
