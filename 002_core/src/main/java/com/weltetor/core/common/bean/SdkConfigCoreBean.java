/*
 * Core configuration from the server: extension credentials keyed by name, plus the version,
 * download URL and MD5 of a hotfix core jar. buildExtConfig fills the extension map from a JSON
 * array and must run before getExtConfig or hasExtConfig, which read the map directly. update
 * compares the server version with XJSDK's version code. When the server is newer, it downloads
 * the jar into app-private storage and keeps it only if its MD5 matches coreMd5, then records that
 * MD5 in a file next to it.
 */
package com.weltetor.core.common.bean;

import com.weltetor.core.XJSDK;
import com.weltetor.core.common.http.api.FileApi;
import com.weltetor.core.common.http.callback.HttpNetworkCallback;
import com.weltetor.core.common.http.callback.HttpNetworkError;
import com.weltetor.core.common.http.callback.HttpNetworkResponse;
import com.weltetor.core.common.http.utils.SdkLog;
import com.weltetor.core.common.utils.FileUtils;
import com.weltetor.core.common.utils.StringUtils;
import com.weltetor.sdk.utils.XJSdkLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SdkConfigCoreBean {
    /**
     * Null until buildExtConfig runs; after that it is always a map, possibly empty.
     */
    private Map<String, ExtConfig> extConfigs;
    private String coreVersion;
    private String coreUrl;
    private String coreMd5;
    public boolean isInitGame = false;
    public boolean isInitMission = false;

    public static class ExtConfig {
        private String key;
        private String id;
        private String secret;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSecret() {
            return secret;
        }

        public void setSecret(String secret) {
            this.secret = secret;
        }

        @Override
        public String toString() {
            return "ExtConfig{" +
                    "key='" + key + '\'' +
                    ", id='" + id + '\'' +
                    ", secret='" + secret + '\'' +
                    '}';
        }
    }

    public String getCoreVersion() {
        return coreVersion;
    }

    public void setCoreVersion(String coreVersion) {
        this.coreVersion = coreVersion;
    }

    public String getCoreUrl() {
        return coreUrl;
    }

    public void setCoreUrl(String coreUrl) {
        this.coreUrl = coreUrl;
    }

    public String getCoreMd5() {
        return coreMd5;
    }

    public void setCoreMd5(String coreMd5) {
        this.coreMd5 = coreMd5;
    }

    public ExtConfig getExtConfig(String extConfigKey) {
        // Returns null for a key that was never added.
        if (extConfigs.containsKey(extConfigKey)) {
            return extConfigs.get(extConfigKey);
        } else {
            return null;
        }
    }

    public boolean hasExtConfig(String extConfigKey) {
        return extConfigs.containsKey(extConfigKey);
    }

    public void update() {
        SdkLog.info("==========>开始更新热修复包,服务器版本:" + this.coreVersion);
        // With no server version there is nothing to compare, so no download is attempted.
        if (StringUtils.isEmpty(this.coreVersion)) {
            return;
        }
        try {
            // Keeps only the digits before comparing. For example, "1.2.0" gives 120, which
            // exceeds the current code 119 and starts a download, while "v1.1.9" gives 119 and
            // stops. A value with no digits, or too many to fit an int, throws and is logged.
            int version = Integer.parseInt(this.coreVersion.replaceAll("[^0-9]", ""));
            if (version > XJSDK.getSdkVersionCode()) {
                downloadHotfix(this.coreUrl);
            } else {
                SdkLog.info("==========>终止更新热修复包,服务器版本:" + version + ",当前版本:" + XJSDK.getSdkVersionCode());
            }
        } catch (Exception e) {
            SdkLog.error(e);
        }
    }

    private void downloadHotfix(String url) {
        if (StringUtils.isEmpty(url)) {
            return;
        }
        // 内部存储目录
        File directory = new File(XJSDK.getApplication().getFilesDir(), "xj/core");
        File hotfixFile = new File(directory, "_hotfix.jar");
        if (hotfixFile.exists()) {
            // An earlier jar is deleted before the download starts.
            hotfixFile.delete();
        }
        FileApi.downloadFile(url, hotfixFile, new HttpNetworkCallback() {
            @Override
            public void onSuccess(HttpNetworkResponse response) {
                String fileMd5 = fileMd5(hotfixFile);
                // The download is accepted only if coreMd5 is set and, once trimmed, equals the
                // file's digest ignoring case. An unreadable file gives a null digest and is
                // rejected the same way.
                if (StringUtils.isEmpty(coreMd5) || fileMd5 == null || !coreMd5.trim().equalsIgnoreCase(fileMd5)) {
                    SdkLog.info("==========>插件包MD5不一致,已删除:" + hotfixFile.toString());
                    if (hotfixFile.exists()) {
                        hotfixFile.delete();
                    }
                    return;
                }
                // The jar's version is read only for the log line; it plays no part in whether the
                // file is kept.
                String jarVersion = XJSdkLoader.getInstance().getJarVersion(XJSDK.getApplication(), hotfixFile);
                SdkLog.info("==========>下载插件包版本:" + jarVersion + " ,下载文件:" + hotfixFile.toString());
                File md5File = new File(directory, "_hotfix.jar.md5");
                // The MD5 file is written only after the digest has matched, in the same directory
                // as the jar.
                FileUtils.writeString(md5File, coreMd5);
            }

            @Override
            public void onError(HttpNetworkError error) {
                // Failures are only logged, and a cancelled download does nothing, so no caller is
                // told that the update did not happen.
                SdkLog.info("==========>下载插件包失败:" + error.toString());

            }

            @Override
            public void onCancel() {
            }
        }, null);
    }

    private static String fileMd5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // Reads the file in 8192-byte chunks, so the whole jar is never held in memory at
            // once.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // Each digest byte becomes two lowercase hex digits, which gives a 32-character
                // string.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            SdkLog.error(e);
            // Any read or digest error returns null, and the download callback treats that as a
            // mismatch.
            return null;
        }
    }

    @Override
    public String toString() {
        return "SdkConfigCoreBean{" +
                "coreVersion='" + coreVersion + '\'' +
                ", coreUrl='" + coreUrl + '\'' +
                ", coreMd5='" + coreMd5 + '\'' +
                ", extConfigs=" + extConfigs +
                '}';
    }

    public void buildExtConfig(JSONArray configArr) {
        // The map is replaced before the input is checked, so a null or empty array leaves an
        // empty map and clears any earlier entries.
        extConfigs = new HashMap<>();
        if (configArr == null || configArr.length() == 0) {
            return;
        }
        try {
            for (int i = 0; i < configArr.length(); i++) {
                JSONObject item = configArr.getJSONObject(i);
                ExtConfig extConfig = new ExtConfig();
                // Every item needs key, id and secret. If one is missing, getString throws, the
                // loop stops, and only the items before it stay in the map. A repeated key keeps
                // the later item.
                extConfig.setKey(item.getString("key"));
                extConfig.setId(item.getString("id"));
                extConfig.setSecret(item.getString("secret"));
                extConfigs.put(extConfig.getKey(), extConfig);
            }
        } catch (Exception e) {
            SdkLog.error(e);
        }
    }
}
