package com.weltetor.core.common.http.api;

import com.weltetor.core.XJSDK;
import com.weltetor.core.common.http.HttpNetworkClient;
import com.weltetor.core.common.http.callback.FileUploadRequest;
import com.weltetor.core.common.http.callback.HttpNetworkCallback;
import com.weltetor.core.common.http.callback.HttpNetworkRequest;
import com.weltetor.core.common.http.interfaces.HttpNetworkProgressCallback;
import com.weltetor.core.common.utils.SdkSPUtils;
import com.weltetor.core.common.utils.StringUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * API基础类
 */
public abstract class BaseApi {
    // 基础URL地址
    public static String BASE_URL = System.getProperty("app.baseUrl", "https://sdk.service.example").replaceAll("/+$", "");
    // 全局请求头
    protected static Map<String, String> headers = new HashMap<String,String>();

    /**
     * When non-empty, checkUrl replaces BASE_URL with this value before every request.
     */
    public static String TEST_URL = "";

    static {
        // 初始化默认请求头
        if(XJSDK.getApplication() != null && !StringUtils.isEmpty(SdkSPUtils.getSdkAppToken())) {
            // This runs once at class load; addHeader sets Authorization on every request from
            // the stored token, after the global headers, so the stored token wins.
            addGlobalHeader("Authorization", "Bearer " + SdkSPUtils.getSdkAppToken());
        }
    }

    /**
     * 发送GET请求
     *
     * @param url      请求URL
     * @param callback 回调接口
     */
    protected static void sendGetRequest(String url, HttpNetworkCallback callback) {
        // checkUrl must run before BASE_URL is read, because it may switch the base address.
        checkUrl();
        HttpNetworkRequest request = new HttpNetworkRequest(BASE_URL + url);
        request.setMethod("GET");
        // 添加全局请求头
        addHeader(request);

        HttpNetworkClient.sendRequest(request, callback);
    }

    /**
     * 发送POST请求
     *
     * @param url      请求URL
     * @param params   请求参数
     * @param callback 回调接口
     */
    protected static void sendPostRequest(String url, String params, HttpNetworkCallback callback) {
        sendPostRequest(url, params, null, callback);
    }

    /**
     * 发送POST请求
     *
     * @param url      请求URL
     * @param params   请求参数
     * @param headers  请求头
     * @param callback 回调接口
     */
    protected static void sendPostRequest(String url, String params, Map<String, String> headers, HttpNetworkCallback callback) {
        checkUrl();
        // 构建完整的URL
        HttpNetworkRequest request = new HttpNetworkRequest(BASE_URL + url);
        request.setMethod("POST");
        request.setRequestBody(params);
        // JSON content type is set before the global and per-call headers, so either of those can
        // replace it if addHeader overwrites.
        request.addHeader("Content-Type", "application/json");
        // 添加全局请求头
        addHeader(request);
        // Per-call headers are added last, after the global ones, so they take precedence for the
        // same name when addHeader overwrites.
        if(headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                request.addHeader(entry.getKey(), entry.getValue());
            }
        }
        HttpNetworkClient.sendRequest(request, callback);
    }

    /**
     * 发送PUT请求
     *
     * @param url      请求URL
     * @param params   请求参数
     * @param callback 回调接口
     */
    protected static void sendPutRequest(String url, String params, HttpNetworkCallback callback) {
        checkUrl();
        // 构建完整的URL
        HttpNetworkRequest request = new HttpNetworkRequest(BASE_URL + url);
        request.setMethod("PUT");
        request.setRequestBody(params);
        request.addHeader("Content-Type", "application/json");
        // 添加全局请求头
        addHeader(request);
        HttpNetworkClient.sendRequest(request, callback);

    }

    /**
     * 发送DELETE请求
     *
     * @param url      请求URL
     * @param callback 回调接口
     */
    protected static void sendDeleteRequest(String url, HttpNetworkCallback callback) {
        checkUrl();
        // 构建完整的URL
        HttpNetworkRequest request = new HttpNetworkRequest(BASE_URL + url);
        request.setMethod("DELETE");
        // 添加全局请求头
        addHeader(request);
        HttpNetworkClient.sendRequest(request, callback);
    }

    /**
     * 发送带进度回调的请求
     *
     * @param request          请求对象
     * @param callback         回调接口
     * @param progressCallback 进度回调接口
     */
    protected static void sendRequestWithProgress(HttpNetworkRequest request, HttpNetworkCallback callback, HttpNetworkProgressCallback progressCallback) {
        checkUrl();
        HttpNetworkClient.sendRequest(request, callback, progressCallback);
    }

    /**
     * 发送文件上传PUT请求
     *
     * @param url              请求URL
     * @param file             要上传的文件
     * @param callback         回调接口
     * @param progressCallback 进度回调接口
     */
    protected static void sendFilePutRequest(String url, File file, HttpNetworkCallback callback, HttpNetworkProgressCallback progressCallback) {
        // The url is used as given, without BASE_URL, and checkUrl is not called here.
        FileUploadRequest request = new FileUploadRequest(url, file);
        request.setMethod("PUT");
        request.setFileFieldName("file");
        request.setFileName(file.getName());
        // 添加全局请求头
        addHeader(request);
        HttpNetworkClient.uploadFile(request, callback, progressCallback);
    }

    /**
     * 添加全局请求头
     *
     * @param name  请求头名称
     * @param value 请求头值
     */
    protected static void addGlobalHeader(String name, String value) {
        headers.put(name, value);
    }

    /**
     * Debug mode switches to the test address; a non-empty TEST_URL then wins over both. Once
     * changed, BASE_URL is never restored for the process.
     */
    protected static void checkUrl() {
        if(XJSDK.isDebug) {
            BASE_URL = System.getProperty("app.baseUrl", "http://dev2.service.example").replaceAll("/+$", "");//测试地址
        }
        if(!StringUtils.isEmpty(TEST_URL)) {
            BASE_URL = TEST_URL;
        }
    }


    /**
     * Fixed headers go first and the global map after; the stored token goes last, so a global
     * Authorization from class load or an earlier login does not outlive a later login or logout.
     */
    private static void addHeader(HttpNetworkRequest request){
        request.addHeader("X-App-Id" , SdkSPUtils.getSdkAppId());
        request.addHeader("XJ-SDK-VERSION" , XJSDK.sdkApiVersion);
        request.addHeader("XJ-SDK-CODE-VERSION" , XJSDK.getSdkVersion());
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            request.addHeader(entry.getKey(), entry.getValue());
        }
        request.addHeader("Authorization", "Bearer " + SdkSPUtils.getSdkAppToken());
    }
}
