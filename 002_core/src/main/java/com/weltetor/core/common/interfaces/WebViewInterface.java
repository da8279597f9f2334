/*
 * Actions a web view host provides: switching views, scanning a code, picking or taking an image
 * with String results, and supplying a permission result callback.
 */
package com.weltetor.core.common.interfaces;

import com.weltetor.core.common.utils.PermissionUtils;

public interface WebViewInterface {
    /**
     * 切换视图的接口
     * @param path 要跳转的视图路径或标识
     */
    void onSwitchView(String path);
    
    /**
     * 扫码的接口
     */
    void onScanQRCode();
    
    /**
     * 打开图片相册选择
     */
    String onOpenImage();
    
    /**
     * 打开相机拍照
     */
    String onOpenCamera();
    
    /**
     * 请求权限
     */
    PermissionUtils.PermissionResultCallback onRequestPermission();
}
