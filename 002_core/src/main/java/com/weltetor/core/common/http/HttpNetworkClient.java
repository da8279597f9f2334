/*
 * Wraps the blocking managers in an asynchronous API: each send, upload or download call starts a
 * new Thread that runs HttpConnectionManager.execute or a FileTransferManager method. The result
 * is delivered through the callback on that thread. The config setters forward to the managers, so
 * their static state changes for every caller.
 */
package com.weltetor.core.common.http;

import com.weltetor.core.common.http.callback.FileDownloadRequest;
import com.weltetor.core.common.http.callback.FileUploadRequest;
import com.weltetor.core.common.http.callback.HttpNetworkCallback;
import com.weltetor.core.common.http.callback.HttpNetworkError;
import com.weltetor.core.common.http.callback.HttpNetworkRequest;
import com.weltetor.core.common.http.callback.HttpNetworkResponse;
import com.weltetor.core.common.http.config.FileTransferConfig;
import com.weltetor.core.common.http.config.HttpNetworkConfig;
import com.weltetor.core.common.http.interfaces.HttpNetworkProgressCallback;

import java.util.HashMap;
import java.util.Map;

public class HttpNetworkClient {
    private static final FileTransferConfig transferConfig = FileTransferConfig.getDefault();
    private static HttpNetworkConfig config = HttpNetworkConfig.getDefaultConfig();
    /**
     * Sized once from the default config when the class loads. A later setConfig does not resize
     * it.
     */
    private static Cache cache = new Cache(config.getCacheMaxSize());


    // 简单的 HTTP 请求
    public static void sendRequest(HttpNetworkRequest request, HttpNetworkCallback callback) {
        sendRequest(request, callback, null);
    }

    // 带进度回调的 HTTP 请求
    public static void sendRequest(HttpNetworkRequest request, HttpNetworkCallback callback, HttpNetworkProgressCallback progressCallback) {
        // A fresh thread is created per call, with no pool. onSuccess and onError run on this
        // thread, not on the caller's.
        new Thread(() -> {
            try {
                HttpNetworkResponse response = HttpConnectionManager.execute(request, progressCallback);
                // When isSuccess is false, the status may be the body's own "code" value from
                // execute, such as 401. It reaches onError as both the code and the text "HTTP
                // Error: 401".
                if (response.isSuccess()) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(new HttpNetworkError(
                        response.getStatusCode(),
                        "HTTP Error: " + response.getStatusCode(),
                        null
                    ));
                }
            } catch (Exception e) {
                // Reached when every attempt in execute has failed. Code -1 marks this case, and
                // the original exception is passed as the cause.
                callback.onError(new HttpNetworkError(
                    -1,
                    "Network Error: " + e.getMessage(),
                    e
                ));
            }
        }).start();
    }

    // 上传文件
    public static void uploadFile(FileUploadRequest request, HttpNetworkCallback callback) {
        uploadFile(request, callback, null);
    }

    // 带进度回调的文件上传
    public static void uploadFile(FileUploadRequest request, HttpNetworkCallback callback, HttpNetworkProgressCallback progressCallback) {
        new Thread(() -> {
            try {
                HttpNetworkResponse response = FileTransferManager.uploadFile(request, progressCallback);
                // Unlike sendRequest, this checks no status: every response that does not throw
                // goes to onSuccess.
                callback.onSuccess(response);
            } catch (Exception e) {
                e.printStackTrace();
                callback.onError(new HttpNetworkError(
                    -1,
                    "Upload Error: " + e.getMessage(),
                    e
                ));
            }
        }).start();
    }

    // 下载文件
    public static void downloadFile(FileDownloadRequest request, HttpNetworkCallback callback) {
        downloadFile(request, callback, null);
    }

    // 带进度回调的文件下载
    public static void downloadFile(FileDownloadRequest request, HttpNetworkCallback callback, HttpNetworkProgressCallback progressCallback) {
        new Thread(() -> {
            try {
                // Like upload, any returned response is treated as success, and only exceptions
                // reach onError with code -1.
                HttpNetworkResponse response = FileTransferManager.downloadFile(request, progressCallback);
                callback.onSuccess(response);
            } catch (Exception e) {
                callback.onError(new HttpNetworkError(
                    -1,
                    "Download Error: " + e.getMessage(),
                    e
                ));
            }
        }).start();
    }

    // 全局设置文件传输配置
    public static void setFileTransferConfig(FileTransferConfig config) {
        FileTransferManager.setConfig(config);
    }

    public static FileTransferConfig getFileTransferConfig() {
        return transferConfig;
    }

    // 全局设置网络配置
    public static void setConfig(HttpNetworkConfig config) {
        HttpNetworkClient.config = config;
        // Turns debug logging on every time, overriding any earlier setDebug(false).
        HttpConnectionManager.setDebug(true);
        HttpConnectionManager.setConfig(config);
    }


    // 开启/关闭缓存
    public static void enableCache(boolean enable) {
        cache.setEnabled(enable);
    }

    // 缓存实现类
    private static class Cache {
        private Map<String, HttpNetworkResponse> cacheMap;
        private final int maxSize;
        private boolean enabled;

        public Cache(int maxSize) {
            this.cacheMap = new HashMap<>();
            this.maxSize = maxSize;
            // Disabling only hides the entries: get returns null, but the map is kept, so
            // re-enabling returns the old responses again.
            this.enabled = false;  // 默认关闭缓存
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
        public void put(String key, HttpNetworkResponse response) {
            if (enabled && cacheMap.size() < maxSize) {
                cacheMap.put(key, response);
            }
        }

        public HttpNetworkResponse get(String key) {
            return enabled ? cacheMap.get(key) : null;
        }
    }
}
