// Stand-in for the game-wall SDK's com.zalrelia.sdklibrary.helper.XWAdSdk (the SDK is not served here): keeps the app id
// and secret the SDK core starts it with, and the log switch.
package com.zalrelia.sdklibrary.helper;

public final class XWAdSdk {
    private static volatile String appId;
    private static volatile String appSecret;
    private static volatile boolean logEnabled;

    private XWAdSdk() {
    }

    public static void init(String id, String secret) {
        appId = id;
        appSecret = secret;
    }

    public static void showLOG(boolean enabled) {
        logEnabled = enabled;
    }

    public static boolean isInitialized() {
        return appId != null && appSecret != null;
    }

    public static boolean isLogEnabled() {
        return logEnabled;
    }
}
