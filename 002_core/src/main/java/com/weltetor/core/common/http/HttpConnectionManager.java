/*
 * Performs a blocking HTTP call with HttpURLConnection and repeats it for up to the configured
 * number of attempts. An attempt counts as successful only when the status is 200 and the body is
 * JSON with a "code" field. The config and debug flag are static and shared by every caller, and
 * setConfig swaps the config for all later calls. For two reporting URLs, the last failed attempt
 * is stored through HttpDatabasesManager. If no attempt returns, the last exception is rethrown to
 * the caller, which HttpNetworkClient runs on a background thread.
 */
package com.weltetor.core.common.http;

import com.weltetor.core.common.databases.HttpDatabasesManager;
import com.weltetor.core.common.http.callback.HttpNetworkRequest;
import com.weltetor.core.common.http.callback.HttpNetworkResponse;
import com.weltetor.core.common.http.config.HttpNetworkConfig;
import com.weltetor.core.common.http.interfaces.HttpNetworkProgressCallback;
import com.weltetor.core.common.http.utils.SdkLog;
import com.weltetor.core.common.utils.StringUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class HttpConnectionManager {
    private static final String TAG = "SDK网络管理";
    private static HttpNetworkConfig config = HttpNetworkConfig.getDefaultConfig();
    private static boolean DEBUG = true;
    public static void setDebug(boolean debug) {
        DEBUG = debug;
    }

    public static void setConfig(HttpNetworkConfig networkConfig) {
        config = networkConfig;
    }
    /**
     * When these flags are true, every attempt is forced to fail: TEST_1 replaces the status with
     * 404 and TEST_2 empties the body, both after the real response has been read.
     */
    public static boolean TEST_1 = false;
    public static boolean TEST_2 = false;
    public static HttpNetworkResponse execute(HttpNetworkRequest request, HttpNetworkProgressCallback progressCallback) throws Exception {
        Exception lastException = null;
        // This is the total number of attempts, not extra tries after the first. For example, 3
        // gives three attempts, while 0 runs no attempt and ends at the generic "Unknown error
        // occurred" exception.
        int maxRetries = config.getMaxRetries();
        System.err.println("=== HTTP Request ===" + maxRetries);
        // Taken once before the loop, so both logged durations cover every attempt so far, not
        // only the current one.
        long startTime = System.currentTimeMillis();
        for (int i = 0; i < maxRetries; i++) {
            boolean needRetry = false;
            try {
                // needRetry does not control looping, since every failed attempt loops anyway. It
                // only marks these two report URLs for storage after the final failure.
                if(request.getUrl().contains("/api/user/watch-duration/report")||request.getUrl().contains("/api/user/report-points")){
                    needRetry = true;
                    SdkLog.debug(TAG,request.getUrl()+"请求,设置重试请求");
                }
                URL url = new URL(request.getUrl());
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();

                // 设置超时时间
                connection.setConnectTimeout(config.getConnectTimeout());
                connection.setReadTimeout(config.getReadTimeout());

                // 设置请求方法
                connection.setRequestMethod(request.getMethod());

                // 设置默认请求头
                for (Map.Entry<String, String> entry : config.getDefaultHeaders().entrySet()) {
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }

                // 设置自定义请求头
                for (Map.Entry<String, String> entry : request.getHeaders().entrySet()) {
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }

                // 处理请求体
                if (request.getMethod().equals("POST") || 
                    request.getMethod().equals("PUT") ||
                    request.getMethod().equals("PATCH")) {
                    connection.setDoOutput(true);
                    if (request.getRequestBody() != null) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        out.write(request.getRequestBody().getBytes("UTF-8"));
                        try (OutputStream os = connection.getOutputStream()) {
                            os.write(out.toByteArray());
                            os.flush();
                        }
                    }
                }

                // 获取响应
                int responseCode = connection.getResponseCode();
                Map<String, List<String>> headers = connection.getHeaderFields();
                String responseBody;

                // A 2xx status is read from the input stream and any other status from the error
                // stream. If the error stream is null, building the reader throws, and that
                // attempt fails like any other.
                try (BufferedReader reader = new BufferedReader(
                        new InputStreamReader(responseCode >= 200 && responseCode < 300 ? 
                                connection.getInputStream() : 
                                connection.getErrorStream()))) {
                    StringBuilder response = new StringBuilder();
                    String line;
                    // readLine strips line breaks, so a multi-line body is joined without
                    // separators. JSON parsing still works on the result.
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                    responseBody = response.toString();
                }

                long endTime = System.currentTimeMillis();
                responseCode = TEST_1 ? 404 : responseCode;
                responseBody = TEST_2 ? "" : responseBody;
                // 打印请求信息
                if (DEBUG) {
                    StringBuffer sb = new StringBuffer();
                    sb.append("=== HTTP Request Debug Info ===").append("\n");
                    sb.append("URL: " + request.getUrl()).append("\n");
                    sb.append("Method: " + request.getMethod()).append("\n");
                    sb.append("Request Body: " + request.getRequestBody()).append("\n");
                    Map<String, String> requestHeaders = request.getHeaders();
                    if (!requestHeaders.isEmpty()) {
                        for (String key : requestHeaders.keySet()) {
                            sb.append("Request Header: " + key + ": " + requestHeaders.getOrDefault(key, "")).append("\n");
                        }
                    }
                    sb.append("Response Code: " + responseCode).append("\n");
                    sb.append("Response Body: " + responseBody).append("\n");
                    sb.append("Request Time: " + (endTime - startTime) + "ms").append("\n");
                    sb.append("===============================").append("\n");
                    SdkLog.info(TAG, sb.toString());
                }
                // Only exactly 200 passes. A 201 or 204 throws here and moves on to the next
                // attempt.
                if (responseCode != 200) {
                    throw new RuntimeException("http 请求错误 code = " + responseCode);
                }
                if(StringUtils.isEmpty(responseBody)){
                    throw new RuntimeException("http 响应为空");
                }
                // A body that is not valid JSON throws a JSONException here, which also counts as
                // a failed attempt.
                JSONObject jsonObject = new JSONObject(responseBody);
                if(!jsonObject.has("code")){
                    throw new RuntimeException("http 响应格式错误");
                }
                // A JSON code other than 200 returns at once without another attempt, and that
                // code becomes the status. For example, the body {"code":401} yields a response
                // with status 401.
                if(jsonObject.getInt("code")!=200){
                    return new HttpNetworkResponse(jsonObject.getInt("code"), headers, responseBody);
                }
                return new HttpNetworkResponse(responseCode, headers, responseBody);

            } catch (Exception e) {
                lastException = e;


                // This runs only on the final failed attempt, so one record is stored for the
                // same request.
                if(!request.isSdkResetRequest() && needRetry && i == maxRetries - 1) {
                    // Only the request's own headers are saved. The config's default headers are
                    // left out, so a replay of the stored record must add them again.
                    JSONObject header = new JSONObject();
                    for (String key : request.getHeaders().keySet()) {
                        header.put(key,request.getHeaders().get(key));
                    }
                    HttpDatabasesManager.getInstance().saveFailedRequest(request.getUrl(), request.getMethod(), header.toString(),request.getRequestBody(),5,1);
                }
            }
        }

        // 打印错误信息
        if (DEBUG && lastException != null) {
            StringBuffer sb = new StringBuffer();
            sb.append("=== HTTP Request Error ===").append("\n");
            sb.append("URL: " + request.getUrl()).append("\n");
            sb.append("Error: " + lastException.getMessage()).append("\n");
            sb.append("Request Time: " + (System.currentTimeMillis() - startTime) + "ms").append("\n");
            sb.append("==========================").append("\n");

            SdkLog.error("HTTP", sb.toString());
        }

        throw lastException != null ? lastException : new Exception("Unknown error occurred");
    }
}
