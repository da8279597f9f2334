/*
 * Keeps the device's public IP in a static field and fills it in the background. fetchIpAddress
 * returns the cached value when it is set. Otherwise it starts a thread that sends a GET to a
 * lookup URL, stores the trimmed body through setIpAddress, and returns null at once. The first
 * call therefore yields null, and later calls see the value once the request has finished. The
 * class also opens the dialer for a number and looks up string resources by name.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import com.weltatra.ztdh.app.app.App;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import java.net.HttpURLConnection;

import nd.ApiHeaderProvider;

import logging.Logger2;

public abstract class NetworkUtils {
    public static String ipAddress;
    public static String getIpAddress() {
        return ipAddress;
    }
    public static void setIpAddress(String ipAddress) {
        NetworkUtils.ipAddress = ipAddress;
    }
    public static void dial(String num, Context context) {
        // 意图
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + num));
        // 开始跳转
        context.startActivity(intent);
    }

    public static String fetchIpAddress() {
        String serverUrl = ipAddress;

        if (serverUrl != null) {
            return serverUrl;
        }

        // Each call made while ipAddress is still null starts its own thread, so several early
        // calls send several requests.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // 创建URL对象
                    // On this machine the app.baseUrl setting points the lookup at the server stand-in.
                    String base = System.getProperty(ApiHeaderProvider.BASE_URL_PROPERTY);
                    // When the system property named by BASE_URL_PROPERTY is set, the configured
                    // API base plus "ip" is used; otherwise a fixed public lookup service.
                    URL url = new URL(base != null ? ApiHeaderProvider.getBaseUrl() + "ip" : "https://ip.3322.net/");

                    // 打开HTTPS连接
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("GET");

                    // 设置超时时间
                    conn.setConnectTimeout(5000); // 连接超时5秒
                    conn.setReadTimeout(5000); // 读取超时5秒

                    // 获取IP地址
                    StringBuilder response = new StringBuilder();
                    BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    String line;
                    while ((line = in.readLine()) != null) {
                        response.append(line);
                    }
                    in.close();

                    // 关闭连接
                    conn.disconnect();
                    // Lines are joined without separators and trimmed; a failed request leaves
                    // ipAddress null, so the next call retries.
                    setIpAddress(response.toString().trim());
                    Logger2.info("获取IP", getIpAddress());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

        return null;
    }


    public static String getStringResource(String resourceName) {
        try {
            Resources resources = App.instance.getResources();
            // getIdentifier returns 0 for an unknown name, and that case falls through to null, as
            // any exception does.
            int resourceId = resources.getIdentifier(resourceName, "string", App.instance.getPackageName());
            if (resourceId != 0) {
                return resources.getString(resourceId);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        return null;
    }
}
