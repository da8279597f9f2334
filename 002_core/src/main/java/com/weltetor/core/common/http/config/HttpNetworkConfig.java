/*
 * Holds general HTTP client settings: timeouts, retry count, default headers, a cache toggle and
 * size, and a weak-network toggle. getDefaultConfig builds a new instance, with its own header
 * map, on each call, so changing one config does not affect another. The setters only store
 * values, without range checks.
 */
package com.weltetor.core.common.http.config;

import java.util.HashMap;
import java.util.Map;

public class HttpNetworkConfig {
    // 连接超时时间（毫秒）
    private int connectTimeout = 15000;
    
    // 读取超时时间（毫秒）
    private int readTimeout = 15000;
    
    // 最大重试次数
    private int maxRetries = 1;
    
    // 默认请求头
    private Map<String, String> defaultHeaders = new HashMap<>();

    // 是否启用缓存
    private boolean enableCache = false;

    /**
     * Like the other numeric settings, zero or negative values are accepted as given.
     */
    private int cacheMaxSize = 100;

    // 是否启用弱网处理
    private boolean enableWeakNetworkHandling = false;
    
    // 获取默认配置
    public static HttpNetworkConfig getDefaultConfig() {
        return new HttpNetworkConfig();
    }
    
    // 配置连接超时时间
    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }
    
    // 配置读取超时时间
    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }
    
    // 添加默认请求头
    public void addDefaultHeader(String key, String value) {
        // A repeated key replaces the earlier header value.
        this.defaultHeaders.put(key, value);
    }

    // 是否启用缓存
    public void enableCache(boolean enableCache) {
        // Unlike the other setters this one has no set prefix; isCacheEnabled reads the same
        // field.
        this.enableCache = enableCache;
    }

    public void setCacheMaxSize(int cacheMaxSize) {
        this.cacheMaxSize = cacheMaxSize;
    }

    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    public void setEnableWeakNetworkHandling(boolean enableWeakNetworkHandling) {
        this.enableWeakNetworkHandling = enableWeakNetworkHandling;
    }

    // 获取连接超时时间
    public int getConnectTimeout() {
        return connectTimeout;
    }
    
    // 获取读取超时时间
    public int getReadTimeout() {
        return readTimeout;
    }
    
    // 获取默认请求头
    public Map<String, String> getDefaultHeaders() {
        // Returns the live map rather than a copy, so a caller that modifies it changes this
        // config's default headers.
        return defaultHeaders;
    }

    public boolean isCacheEnabled() {
        return enableCache;
    }

    public int getCacheMaxSize() {
        return cacheMaxSize;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public boolean isWeakNetworkHandlingEnabled() {
        return enableWeakNetworkHandling;
    }
}
