/*
 * Handles the result of the popup's storage permission request. On grant it snapshots the popup's
 * content layout through the fragment, saves it as a PNG via the host activity and confirms with a
 * toast; on denial it only shows a toast that the feature needs storage permission.
 */
package com.weltatra.ztdh.app.fragment;

import android.graphics.Bitmap;

import com.weltatra.ztdh.app.app.PermissionManager;

import app.util.BitmapSaver;
import app.util.ToastUtil2;

public class StoragePermissionCallback implements PermissionManager.PermissionCallback {
    private final SharePopup sharePopup;

    public StoragePermissionCallback(SharePopup sharePopup) {
        this.sharePopup = sharePopup;
    }

    @Override
    public void onGranted() {
        Bitmap bitmap = sharePopup.fragment.getViewBitmap(sharePopup.contentLayout);
        BitmapSaver.saveBitmap(sharePopup.getHostActivity(), bitmap, Bitmap.CompressFormat.PNG, 50, true);
        ToastUtil2.showShortToast(sharePopup.getHostActivity(), "已保存");
    }

    @Override
    public void onDenied() {
        ToastUtil2.showShortToast(sharePopup.getHostActivity(), "无存储权限，该功能无法使用");
    }
}
