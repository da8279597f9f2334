/*
 * Reports transfer progress. Only onProgress must be implemented, because the two network hooks
 * default to doing nothing.
 */
package com.weltetor.core.common.http.interfaces;

public interface HttpNetworkProgressCallback {

    void onProgress(long current, long total);

    // 网络状态变化回调
    default void onNetworkStatusChanged(String networkType, boolean isConnected) {
        // 默认空实现，子类可以选择性实现
    }
    
    // 弱网状态回调
    default void onWeakNetworkDetected(boolean isWeakNetwork) {
        // 默认空实现，子类可以选择性实现
    }
}
