/*
 * Mutable settings for file transfers: timeouts, retry count, chunk size, and cache and MD5 flags.
 * getDefault returns a fresh instance with the field defaults below, so each caller gets its own
 * copy to change.
 */
package com.weltetor.core.common.http.config;

public class FileTransferConfig {
    private int connectTimeout = 15000; // ms
    private int readTimeout = 30000; // ms
    private int maxRetry = 2;
    /**
     * One mebibyte, 1024 * 1024 = 1,048,576 bytes.
     */
    private int chunkSize = 1024 * 1024;
    private boolean enableCache = true;
    private boolean verifyMd5 = false;

    public static FileTransferConfig getDefault() {
        return new FileTransferConfig();
    }

    /**
     * No setter checks its value, so zero or negative timeouts, counts and sizes are stored as
     * given.
     */
    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public void setMaxRetry(int maxRetry) {
        this.maxRetry = maxRetry;
    }

    public void setChunkSize(int chunkSize) {
        this.chunkSize = chunkSize;
    }

    public void setEnableCache(boolean enableCache) {
        this.enableCache = enableCache;
    }

    public void setVerifyMd5(boolean verifyMd5) {
        this.verifyMd5 = verifyMd5;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getMaxRetry() {
        return maxRetry;
    }

    public int getChunkSize() {
        return chunkSize;
    }

    public boolean isEnableCache() {
        return enableCache;
    }

    public boolean isVerifyMd5() {
        return verifyMd5;
    }
}
