/*
 * Click handler for the share popup's copy button. It reads the share link from the fragment's
 * PlatFormBack, copies it to the clipboard and confirms with a toast.
 */
package com.weltatra.ztdh.app.fragment;

import android.text.TextUtils;
import android.view.View;

import nd.AppInfoUtil;
import app.util.ToastUtil2;

import app.util.DebouncedClickListener;

public class CopyClickListener extends DebouncedClickListener {
    private final SharePopup sharePopup;

    public CopyClickListener(SharePopup sharePopup) {
        this.sharePopup = sharePopup;
    }

    @Override
    public void onDebouncedClick(View v) {
        // A null or empty link stops here with a retry-later toast, so nothing is copied.
        if (TextUtils.isEmpty(sharePopup.fragment.getPlatFormBack().shareUrl)) {
            ToastUtil2.showShortToast(sharePopup.getContext(), "链接为空,请稍后重试");
            return;
        }
        AppInfoUtil.copyToClipboard(sharePopup.getContext(), sharePopup.fragment.getPlatFormBack().shareUrl);
        ToastUtil2.showShortToast(sharePopup.getContext(), "已复制");
    }
}
